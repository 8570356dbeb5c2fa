/*
 * Converts MobilePlacementOption values, a code and a description, to and from JSON with Gson's
 * streaming API. The factory answers only for MobilePlacementOption and
 * ImmutableMobilePlacementOption. Writing emits both fields on every call. Reading routes each
 * name to a reader that feeds an ImmutableMobilePlacementOption builder, skips unknown names, and
 * builds once the object closes.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersMobilePlacementOption implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, types are matched
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Any other type gets null so Gson keeps looking through its other factories.
    return MobilePlacementOptionTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobilePlacementOptionTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePlacementOption(MobilePlacementOption)";
  }

  private static class MobilePlacementOptionTypeAdapter extends TypeAdapter<MobilePlacementOption> {
    private static final TypeToken<MobilePlacementOption> MOBILE_PLACEMENT_OPTION_ABSTRACT = TypeToken.get(MobilePlacementOption.class);
    private static final TypeToken<ImmutableMobilePlacementOption> MOBILE_PLACEMENT_OPTION_IMMUTABLE = TypeToken.get(ImmutableMobilePlacementOption.class);


    /**
     * Gson is not used here, since both fields are plain strings written and read directly.
     */
    MobilePlacementOptionTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_PLACEMENT_OPTION_ABSTRACT.equals(type) || MOBILE_PLACEMENT_OPTION_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobilePlacementOption value) throws IOException { 
      if (value == null) {
        out.nullValue();
      } else {
        writeMobilePlacementOption(out, value);
      }
    }

    @Override
    public MobilePlacementOption read(JsonReader in) throws IOException {
      MobilePlacementOption value;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readMobilePlacementOption(in);
      }
      return value;
    }

    private void writeMobilePlacementOption(JsonWriter out, MobilePlacementOption value) throws IOException {
      // Neither field has the null check or serializeNulls branch used for the optional fields in
      // the sibling adapters, so both names are written whatever the values are.
      out.beginObject();
      {
        out.name("code");
        out.value(value.getCode());
      }
      {
        out.name("description");
        out.value(value.getDescription());
      }
      out.endObject();
    }

    private MobilePlacementOption readMobilePlacementOption(JsonReader in) throws IOException {
      ImmutableMobilePlacementOption.Builder builder = ImmutableMobilePlacementOption.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobilePlacementOption.Builder builder)
        throws IOException {
      String attributeName = in.nextName();

      // An empty name throws at charAt(0). Otherwise the first character picks a case and equals
      // confirms the full name, so for example "currency" reaches case 'c' and then falls through
      // to skipValue.
      switch (attributeName.charAt(0)) {
      case 'c':
        {
          if ("code".equals(attributeName)) {
            readInCode(in, builder);
            return;
          }
          break;
        }
      case 'd':
        {
          if ("description".equals(attributeName)) {
            readInDescription(in, builder);
            return;
          }
          break;
        }
      }
      // Unknown names have their whole value skipped to keep the reader aligned.
      in.skipValue();
    }

    /**
     * No null check is made: a JSON null for code or description makes nextString throw
     * IllegalStateException, while a number token is accepted as its text.
     */
    private void readInCode(JsonReader in, ImmutableMobilePlacementOption.Builder builder) throws IOException {
      String value = in.nextString();
      builder.code(value);
    }

    private void readInDescription(JsonReader in, ImmutableMobilePlacementOption.Builder builder) throws IOException {
      String value = in.nextString();
      builder.description(value);
    }
  }
}
