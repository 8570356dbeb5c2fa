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
public final class GsonAdaptersMobileDeckLevel implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileDeckLevelTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileDeckLevelTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileDeckLevel(MobileDeckLevel)";
  }

  @Generated(from = "MobileDeckLevel", generator = "Gsons")
  private static class MobileDeckLevelTypeAdapter extends TypeAdapter<MobileDeckLevel> {

    MobileDeckLevelTypeAdapter(Gson gson) {
    }
    
    
    static boolean adapts(TypeToken<?> type) {
      return MobileDeckLevel.class == type.getRawType()
          || ImmutableMobileDeckLevel.class == type.getRawType();
    }

    @Override
    public MobileDeckLevel read(JsonReader reader) throws IOException {
      return readMobileDeckLevel(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileDeckLevel instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileDeckLevel(writer, instance);
      }
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableMobileDeckLevel.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(jsonReader, builder);
          return;
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(jsonReader, builder);
          return;
        }
        break;
      default:
      }
      jsonReader.skipValue();
    }

    private void readInCode(JsonReader jsonReader, ImmutableMobileDeckLevel.Builder builder) throws IOException {
      builder.code(jsonReader.nextString());
    }

    private void readInDescription(JsonReader jsonReader, ImmutableMobileDeckLevel.Builder builder) throws IOException {
      builder.description(jsonReader.nextString());
    }

    private MobileDeckLevel readMobileDeckLevel(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableMobileDeckLevel.Builder builder = ImmutableMobileDeckLevel.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void writeMobileDeckLevel(JsonWriter jsonWriter, MobileDeckLevel instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("code");
      jsonWriter.value(instance.getCode());
      jsonWriter.name("description");
      jsonWriter.value(instance.getDescription());
      jsonWriter.endObject();
    }
  }
}
