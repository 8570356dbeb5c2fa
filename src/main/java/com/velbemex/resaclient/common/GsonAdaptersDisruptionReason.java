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
@SuppressWarnings({"unchecked", "immediates"})
public final class GsonAdaptersDisruptionReason implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DisruptionReasonTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DisruptionReasonTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDisruptionReason(DisruptionReason)";
  }

  @Generated(from = "DisruptionReason", generator = "Gsons")
  private static class DisruptionReasonTypeAdapter extends TypeAdapter<DisruptionReason> {

    DisruptionReasonTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return DisruptionReason.class == type.getRawType()
          || ImmutableDisruptionReason.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableDisruptionReason.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    private DisruptionReason readDisruptionReason(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDisruptionReason.Builder builder = ImmutableDisruptionReason.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInCode(JsonReader in, ImmutableDisruptionReason.Builder builder) throws IOException {
      builder.code(in.nextString());
    }

    private void readInDescription(JsonReader in, ImmutableDisruptionReason.Builder builder) throws IOException {
      builder.description(in.nextString());
    }

    private void writeDisruptionReason(JsonWriter out, DisruptionReason instance) throws IOException {
      out.beginObject();
      out.name("code");
      out.value(instance.getCode());
      out.name("description");
      out.value(instance.getDescription());
      out.endObject();
    }

    @Override
    public DisruptionReason read(JsonReader in) throws IOException {
      return readDisruptionReason(in);
    }

    @Override
    public void write(JsonWriter out, DisruptionReason value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDisruptionReason(out, value);
      }
    }
  }
}
