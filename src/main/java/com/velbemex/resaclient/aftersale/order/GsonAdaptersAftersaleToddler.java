/*
 * Serializes and deserializes AftersaleToddler values to and from JSON objects with the keys rank,
 * firstname and lastname, through a Gson TypeAdapterFactory. The factory supplies an adapter only
 * for the AftersaleToddler and ImmutableAftersaleToddler raw types. Gson then calls write, which
 * emits each string field, or read, which streams the object's attributes into an
 * ImmutableAftersaleToddler builder and builds the result. Unknown keys are skipped, and JSON
 * nulls leave the matching builder field unset.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersAftersaleToddler implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type tells Gson to ask its next registered factory, so this
    // factory claims only the two toddler types.
    if (AftersaleToddlerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleToddlerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleToddler(AftersaleToddler)";
  }

  private static class AftersaleToddlerTypeAdapter extends TypeAdapter<AftersaleToddler> {
    /**
     * The Gson argument is accepted to match the factory call but not kept, since every field is a
     * plain string written directly.
     */
    AftersaleToddlerTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      // The raw type is matched with ==, so subclasses other than ImmutableAftersaleToddler are
      // not claimed.
      return AftersaleToddler.class == type.getRawType()
          || ImmutableAftersaleToddler.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleToddler instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersaleToddler(out, instance);
      }
    }

    @Override
    public AftersaleToddler read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result rather than to an empty
      // builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleToddler(in);
    }

    private void writeAftersaleToddler(JsonWriter out, AftersaleToddler instance)
        throws IOException {
      out.beginObject();
      String value$rank = instance.getRank();
      // A null field is left out entirely unless the writer is set to serialize nulls, in which
      // case the key is written with a JSON null; firstname and lastname below follow the same
      // rule.
      if (value$rank != null) {
        out.name("rank");
        out.value(value$rank);
      } else if (out.getSerializeNulls()) {
        out.name("rank");
        out.nullValue();
      }
      String value$firstname = instance.getFirstName();
      if (value$firstname != null) {
        out.name("firstname");
        out.value(value$firstname);
      } else if (out.getSerializeNulls()) {
        out.name("firstname");
        out.nullValue();
      }
      String value$lastname = instance.getLastName();
      if (value$lastname != null) {
        out.name("lastname");
        out.value(value$lastname);
      } else if (out.getSerializeNulls()) {
        out.name("lastname");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersaleToddler readAftersaleToddler(JsonReader in) throws IOException {
      ImmutableAftersaleToddler.Builder builder = ImmutableAftersaleToddler.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleToddler.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the exact string comparison. For
      // example, key "rank" goes to case 'r' and matches, while "age" falls to default and its
      // value is skipped at the end.
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("rank".equals(attributeName)) {
          readInRank(in, builder);
          return;
        }
        break;
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // This is reached only for unrecognized keys; skipping the value keeps the reader positioned
      // at the next name so the loop in readAftersaleToddler can continue.
      in.skipValue();
    }

    private void readInRank(JsonReader in, ImmutableAftersaleToddler.Builder builder)
        throws IOException {
      // A JSON null is consumed so the stream advances, but the setter is not called, leaving rank
      // at whatever the builder holds without it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.rank(in.nextString());
      }
    }

    private void readInFirstName(JsonReader in, ImmutableAftersaleToddler.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstName(in.nextString());
      }
    }

    private void readInLastName(JsonReader in, ImmutableAftersaleToddler.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lastName(in.nextString());
      }
    }
  }
}
