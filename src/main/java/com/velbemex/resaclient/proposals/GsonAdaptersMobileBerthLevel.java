/*
 * Converts MobileBerthLevel values to and from JSON objects holding two strings, code and
 * description. Writing always emits both keys in a fixed order. Reading accepts them in any order,
 * skips unknown keys, and builds the result through an ImmutableMobileBerthLevel builder.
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

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersMobileBerthLevel implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calling TypeToken
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the exact MobileBerthLevel or ImmutableMobileBerthLevel token matches; for any other
    // type create returns null and Gson asks its next factory.
    if (MobileBerthLevelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileBerthLevelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileBerthLevel(MobileBerthLevel)";
  }

  private static class MobileBerthLevelTypeAdapter extends TypeAdapter<MobileBerthLevel> {
    private static final TypeToken<MobileBerthLevel> MOBILE_BERTH_LEVEL_ABSTRACT =
        TypeToken.get(MobileBerthLevel.class);
    private static final TypeToken<ImmutableMobileBerthLevel> MOBILE_BERTH_LEVEL_IMMUTABLE =
        TypeToken.get(ImmutableMobileBerthLevel.class);

    MobileBerthLevelTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_BERTH_LEVEL_ABSTRACT.equals(type) || MOBILE_BERTH_LEVEL_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileBerthLevel value) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileBerthLevel(out, value);
      }
    }

    @Override
    public MobileBerthLevel read(JsonReader in) throws IOException {
      // The null token must be consumed with nextNull before returning, or the reader would stay
      // on it and fail on the next read.
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readMobileBerthLevel(in);
    }

    private void writeMobileBerthLevel(JsonWriter out, MobileBerthLevel instance) throws IOException {
      out.beginObject();
      out.name("code");
      out.value(instance.getCode());
      out.name("description");
      out.value(instance.getDescription());
      out.endObject();
    }

    private MobileBerthLevel readMobileBerthLevel(JsonReader in) throws IOException {
      ImmutableMobileBerthLevel.Builder builder = ImmutableMobileBerthLevel.builder();
      in.beginObject();
      // A repeated key calls the builder setter again for the same attribute.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileBerthLevel.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first letter, 'c' or 'd', then compare the full name.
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
      // Skipping unmatched values keeps the reader aligned, so extra fields in the input are
      // tolerated.
      in.skipValue();
    }

    private void readInCode(JsonReader in, ImmutableMobileBerthLevel.Builder builder) throws IOException {
      // A number token such as 3 is read as the code "3"; a JSON null throws
      // IllegalStateException.
      String value = in.nextString();
      builder.code(value);
    }

    private void readInDescription(JsonReader in, ImmutableMobileBerthLevel.Builder builder) throws IOException {
      // Same rules as readInCode: string or number tokens only.
      String value = in.nextString();
      builder.description(value);
    }
  }
}
