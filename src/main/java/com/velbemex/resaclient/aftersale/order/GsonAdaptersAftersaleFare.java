/*
 * Serializes AftersaleFare values to JSON and back through Gson, as three optional string
 * attributes. The factory supplies the adapter only when asked for the AftersaleFare interface or
 * its immutable implementation. Writing leaves out null strings unless the writer is set to
 * serialize nulls. Reading copies each known non-null attribute into an ImmutableAftersaleFare
 * builder and skips everything else.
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

/**
 * Adapters for immutable objects to transform to or from JSON representation.
 * <p>To configure Gson to use generated adapters, use following code:
 * <pre>
 *     Gson gson = new GsonBuilder()
 *         .registerTypeAdapterFactory(new GsonAdaptersAftersaleFare())
 *         .create();
 * </pre>
 *
 * @see <a href="http://google.github.io/gson/apidocs/com/google/gson/TypeAdapter.html">com.google.gson.TypeAdapter</a>
 * @see <a href="http://google.github.io/gson/apidocs/com/google/gson/GsonBuilder.html">com.google.gson.GsonBuilder</a>
 */
@SuppressWarnings("all")
public final class GsonAdaptersAftersaleFare implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AftersaleFareTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleFareTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleFare(AftersaleFare)";
  }

  private static class AftersaleFareTypeAdapter extends TypeAdapter<AftersaleFare> {

    /**
     * Every attribute is a plain string, so no nested adapters are looked up from the Gson
     * instance.
     */
    AftersaleFareTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AftersaleFare.class == type.getRawType()
          || ImmutableAftersaleFare.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleFare instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersaleFare(out, instance);
      }
    }

    @Override
    public AftersaleFare read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and yields a null fare, not an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleFare(in);
    }

    private void writeAftersaleFare(JsonWriter out, AftersaleFare instance) throws IOException {
      out.beginObject();
      String passengerId = instance.getPassengerId();
      // A null passengerId is dropped entirely by default. With serializeNulls on, it is written
      // as "passengerId": null so the key still appears.
      if (passengerId != null) {
        out.name("passengerId");
        out.value(passengerId);
      } else if (out.getSerializeNulls()) {
        out.name("passengerId");
        out.nullValue();
      }
      String conditions = instance.getConditions();
      if (conditions != null) {
        out.name("conditions");
        out.value(conditions);
      } else if (out.getSerializeNulls()) {
        out.name("conditions");
        out.nullValue();
      }
      String name = instance.getName();
      if (name != null) {
        out.name("name");
        out.value(name);
      } else if (out.getSerializeNulls()) {
        out.name("name");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersaleFare readAftersaleFare(JsonReader in) throws IOException {
      ImmutableAftersaleFare.Builder builder = ImmutableAftersaleFare.builder();
      // Names are handled in whatever order they appear, and the builder is built once the closing
      // brace is reached.
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleFare.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatching on the first letter narrows each name to one candidate. For example,
      // "conditions" reaches case 'c' and then passes the full string check.
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("passengerId".equals(attributeName)) {
          readInPassengerId(in, builder);
          return;
        }

        break;
      case 'c':
        if ("conditions".equals(attributeName)) {
          readInConditions(in, builder);
          return;
        }

        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }

        break;
      default:
        break;
      }
      // Unrecognized names have their whole value skipped, including nested objects or arrays, so
      // the stream stays positioned on the next name.
      in.skipValue();
    }

    private void readInPassengerId(JsonReader in, ImmutableAftersaleFare.Builder builder) throws IOException {
      // An explicit JSON null is consumed without calling the builder, leaving passengerId unset
      // just as if the key were absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.passengerId(in.nextString());
      }
    }

    private void readInConditions(JsonReader in, ImmutableAftersaleFare.Builder builder) throws IOException {
      // The same rule holds here: a null conditions value is read off the stream but never passed
      // to the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.conditions(in.nextString());
      }
    }

    private void readInName(JsonReader in, ImmutableAftersaleFare.Builder builder) throws IOException {
      // A null name is treated the same way, which matches the writer omitting null names by
      // default.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.name(in.nextString());
      }
    }
  }
}
