/*
 * Converts MobileSpaceComfort values to and from flat JSON objects that hold two string
 * attributes, code and description. The factory returns an adapter only for the exact
 * MobileSpaceComfort or ImmutableMobileSpaceComfort type tokens, and returns null for any other
 * type so that Gson keeps looking. Writing always emits both attributes. Reading feeds the known
 * names, in any order, into an ImmutableMobileSpaceComfort builder, skips unknown ones and builds
 * after the closing brace.
 */
package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileSpaceComfort implements TypeAdapterFactory {
  @Override
  @SuppressWarnings({"unchecked"})
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The cast is sound because only the two accepted tokens reach the constructor, and read
    // always yields an ImmutableMobileSpaceComfort.
    return (TypeAdapter<T>) (MobileSpaceComfortTypeAdapter.adapts(type)
        ? new MobileSpaceComfortTypeAdapter(gson)
        : null);
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileSpaceComfort(MobileSpaceComfort)";
  }

  private static class MobileSpaceComfortTypeAdapter extends TypeAdapter<MobileSpaceComfort> {
    private static final TypeToken<MobileSpaceComfort> MOBILE_SPACE_COMFORT_ABSTRACT =
        TypeToken.get(MobileSpaceComfort.class);

    private static final TypeToken<ImmutableMobileSpaceComfort> MOBILE_SPACE_COMFORT_IMMUTABLE =
        TypeToken.get(ImmutableMobileSpaceComfort.class);

    MobileSpaceComfortTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_SPACE_COMFORT_ABSTRACT.equals(type)
          || MOBILE_SPACE_COMFORT_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileSpaceComfort value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileSpaceComfort(out, value);
      }
    }

    @Override
    public MobileSpaceComfort read(JsonReader in) throws IOException {
      // The null is consumed so that the reader advances past it before null is returned.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMobileSpaceComfort(in);
    }

      private void writeMobileSpaceComfort(JsonWriter out, MobileSpaceComfort instance) throws IOException {
        out.beginObject();
        // Both names are written even when the value is null, because JsonWriter.value(String)
        // writes a JSON null for a null argument.
        out.name("code");
        out.value(instance.getCode());
        out.name("description");
        out.value(instance.getDescription());
        out.endObject();
      }

        private MobileSpaceComfort readMobileSpaceComfort(JsonReader in) throws IOException {
          ImmutableMobileSpaceComfort.Builder builder = ImmutableMobileSpaceComfort.builder();

          in.beginObject();
          while (in.hasNext()) {
            eachAttribute(in, builder);
          }
          in.endObject();

          // build receives whatever the loop set, in the order the attributes appeared in the
          // input.
          return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableMobileSpaceComfort.Builder builder) throws IOException {
          String attributeName = in.nextName();

          // The first letter picks the one candidate name. For example "count" reaches case 'c',
          // fails the full comparison and drops through to skipValue.
          switch (attributeName.charAt(0)) {
              case 'c': {
                if ("code".equals(attributeName)) {
                  readInCode(in, builder);
                  return;
                }
                break;
              }
              case 'd': {
                if ("description".equals(attributeName)) {
                  readInDescription(in, builder);
                  return;
                }
                break;
              }
            default: {
              break;
            }
          }
          // Unknown attributes are ignored
          in.skipValue();
        }

        private void readInCode(JsonReader in, ImmutableMobileSpaceComfort.Builder builder) throws IOException {
                  // A numeric code such as 5 is read as "5", and an explicit JSON null makes
                  // nextString throw IllegalStateException.
                  builder.code(in.nextString());
        }

        private void readInDescription(JsonReader in, ImmutableMobileSpaceComfort.Builder builder) throws IOException {
                  builder.description(in.nextString());
        }
  }
}
