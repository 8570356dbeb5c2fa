package com.velbemex.resaclient.common;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
final public class GsonAdaptersMobileCoachType implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (MobileCoachTypeTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileCoachTypeTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileCoachType(MobileCoachType)";
  }

  @Generated(from = "MobileCoachType", generator = "Gsons")
  private static class MobileCoachTypeTypeAdapter extends TypeAdapter<MobileCoachType> {

    MobileCoachTypeTypeAdapter(com.google.gson.Gson gson) {
    }

    static boolean adapts(com.google.gson.reflect.TypeToken<?> type) {
      return MobileCoachType.class == type.getRawType()
          || ImmutableMobileCoachType.class == type.getRawType();
    }

    private void eachAttribute(
        com.google.gson.stream.JsonReader in,
        ImmutableMobileCoachType.Builder builder) throws IOException {
      String attributeName = in.nextName();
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
      }
      in.skipValue();
    }

    private void readInCode(com.google.gson.stream.JsonReader reader,
        ImmutableMobileCoachType.Builder builder) throws IOException {
      builder.code(reader.nextString());
    }

    private void readInDescription(com.google.gson.stream.JsonReader reader,
        ImmutableMobileCoachType.Builder builder) throws IOException {
      builder.description(reader.nextString());
    }

    private MobileCoachType readMobileCoachType(
        com.google.gson.stream.JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileCoachType.Builder builder = ImmutableMobileCoachType.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    // --- write

    private void writeMobileCoachType(
        com.google.gson.stream.JsonWriter writer,
        MobileCoachType instance) throws IOException {
      writer.beginObject();
      writer.name("code");
      writer.value(instance.getCode());
      writer.name("description");
      writer.value(instance.getDescription());
      writer.endObject();
    }

    @Override
    public MobileCoachType read(
        com.google.gson.stream.JsonReader reader) throws IOException {
      return readMobileCoachType(reader);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter writer,
        MobileCoachType instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileCoachType(writer, instance);
      }
    }

  }

}
