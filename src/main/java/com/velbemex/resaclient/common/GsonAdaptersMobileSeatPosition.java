package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersMobileSeatPosition implements TypeAdapterFactory {
  /** Get the {@code TypeAdapter} to use for serialization. */
  @Override public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    return (TypeAdapter<T>) (MobileSeatPositionTypeAdapter.adapts(type) ? new MobileSeatPositionTypeAdapter(gson) : null);
  }

  @Override public String toString() {
    return "GsonAdaptersMobileSeatPosition(MobileSeatPosition)";
  }

  @Generated(from = "MobileSeatPosition", generator = "Gsons")
  private static class MobileSeatPositionTypeAdapter extends TypeAdapter<MobileSeatPosition> {
    MobileSeatPositionTypeAdapter(final Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return MobileSeatPosition.class == type.getRawType() || ImmutableMobileSeatPosition.class == type.getRawType();
    }

    @Override
    public void write(final JsonWriter out, final MobileSeatPosition value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileSeatPosition(out, value);
      }
    }

    @Override
    public MobileSeatPosition read(final JsonReader in) throws IOException {
      return readMobileSeatPosition(in);
    }

    private void eachAttribute(final JsonReader in, final ImmutableMobileSeatPosition.Builder builder) throws IOException {
      String _n = in.nextName();
      switch (_n.charAt(0)) {
          case 'c':
            if ("code".equals(_n)) {
              readInCode(in, builder); return;
            }
            break;
          case 'd':
            if ("description".equals(_n)) {
              readInDescription(in, builder); return;
            }
            break;
      }
      in.skipValue();
    }

    private void readInCode(final JsonReader in, final ImmutableMobileSeatPosition.Builder builder) throws IOException {
      String value = in.nextString();
      builder.code(value);
    }

    private void readInDescription(final JsonReader in, final ImmutableMobileSeatPosition.Builder builder) throws IOException {
      String value = in.nextString();
      builder.description(value);
    }

    private MobileSeatPosition readMobileSeatPosition(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      final ImmutableMobileSeatPosition.Builder builder = ImmutableMobileSeatPosition.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeMobileSeatPosition(final JsonWriter out, final MobileSeatPosition value) throws IOException {
      out.beginObject();
      out.name("code");
      out.value(value.getCode());
      out.name("description");
      out.value(value.getDescription());
      out.endObject();
    }
  }
}
