/*
 * Gson TypeAdapterFactory for PreferredPlacement. create hands out an adapter only for the
 * interface or ImmutablePreferredPlacement type tokens, and write and read turn a value into a
 * JSON object with code and description keys and back. Reading fills an
 * ImmutablePreferredPlacement.Builder key by key and then calls build, so an object without code
 * fails with IllegalStateException, while unknown keys are skipped.
 */
package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all", "deprecation"})
public final class GsonAdaptersPreferredPlacement implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type lets Gson fall through to the next registered factory.
    return PreferredPlacementTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new PreferredPlacementTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPreferredPlacement(PreferredPlacement)";
  }

  private static class PreferredPlacementTypeAdapter
      extends TypeAdapter<PreferredPlacement> {
    private static final TypeToken<PreferredPlacement>
        PREFERRED_PLACEMENT_ABSTRACT = TypeToken.get(PreferredPlacement.class);

    private static final TypeToken<ImmutablePreferredPlacement>
        PREFERRED_PLACEMENT_IMMUTABLE = TypeToken.get(ImmutablePreferredPlacement.class);

    static boolean adapts(TypeToken<?> type) {
      return PREFERRED_PLACEMENT_ABSTRACT.equals(type)
          || PREFERRED_PLACEMENT_IMMUTABLE.equals(type);
    }

    /**
     * The Gson instance is not kept, because both attributes are plain strings that need no nested
     * adapters.
     */
    PreferredPlacementTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter out, PreferredPlacement value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePreferredPlacement(out, value);
      }
    }

    @Override
    public PreferredPlacement read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readPreferredPlacement(in);
    }

    private void writePreferredPlacement(JsonWriter out, PreferredPlacement instance)
        throws IOException {
      out.beginObject();
      out.name("code");
      // code is written every time; description is left out when null unless the writer serializes
      // nulls.
      out.value(instance.getCode());
      String descriptionValue = instance.getDescription();
      if (descriptionValue != null) {
        out.name("description");
        out.value(descriptionValue);
      } else {
        if (out.getSerializeNulls()) {
          out.name("description");
          out.nullValue();
        }
      }
      out.endObject();
    }

    private PreferredPlacement readPreferredPlacement(JsonReader in) throws IOException {
      ImmutablePreferredPlacement.Builder builder = ImmutablePreferredPlacement.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // A repeated key overwrites the earlier builder value, so {"code":"A","code":"B"} reads as
      // code B.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutablePreferredPlacement.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the full name check; any name that does
      // not match exactly falls through to skipValue, so the reader stays positioned on the next
      // key.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }


    private void readInCode(JsonReader in, ImmutablePreferredPlacement.Builder builder) throws IOException {
      // nextString also accepts a JSON number as its text, but a JSON null here throws.
      builder.code(in.nextString());
    }

    private void readInDescription(JsonReader in, ImmutablePreferredPlacement.Builder builder) throws IOException {
      JsonToken tok = in.peek();
      // A null description consumes the token and leaves the builder's description unset, so it
      // stays null.
      if (tok == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.description(in.nextString());
      }
    }

  }
}
