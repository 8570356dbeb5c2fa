package com.velbemex.resaclient.common;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
final public class GsonAdaptersMobileBerthLevel implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (MobileBerthLevelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileBerthLevelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileBerthLevel(MobileBerthLevel)";
  }

  @Generated(from = "MobileBerthLevel", generator = "Gsons")
  private static class MobileBerthLevelTypeAdapter extends TypeAdapter<MobileBerthLevel> {

    MobileBerthLevelTypeAdapter(com.google.gson.Gson gson) {
    }

    static boolean adapts(com.google.gson.reflect.TypeToken<?> type) {
      return MobileBerthLevel.class == type.getRawType()
          || ImmutableMobileBerthLevel.class == type.getRawType();
    }

    private void eachAttribute(
        com.google.gson.stream.JsonReader in,
        ImmutableMobileBerthLevel.Builder builder) throws IOException {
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
        ImmutableMobileBerthLevel.Builder builder) throws IOException {
      builder.code(reader.nextString());
    }

    private void readInDescription(com.google.gson.stream.JsonReader reader,
        ImmutableMobileBerthLevel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
      builder.description(reader.nextString());
      }
    }

    private MobileBerthLevel readMobileBerthLevel(
        com.google.gson.stream.JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileBerthLevel.Builder builder = ImmutableMobileBerthLevel.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    // --- write

    private void writeMobileBerthLevel(
        com.google.gson.stream.JsonWriter writer,
        MobileBerthLevel instance) throws IOException {
      writer.beginObject();
      writer.name("code");
      writer.value(instance.getCode());
      String description = instance.getDescription();
      if (description != null) {
        writer.name("description");
        writer.value(description);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("description");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public MobileBerthLevel read(
        com.google.gson.stream.JsonReader reader) throws IOException {
      return readMobileBerthLevel(reader);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter writer,
        MobileBerthLevel instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileBerthLevel(writer, instance);
      }
    }

  }

}
