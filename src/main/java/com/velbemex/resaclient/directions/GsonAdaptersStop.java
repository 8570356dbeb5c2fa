package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersStop implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (StopTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new StopTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersStop(Stop)";
  }

  @Generated(from = "Stop", generator = "Gsons")
  private static class StopTypeAdapter extends TypeAdapter<Stop> {
    @SuppressWarnings("unused")
    public final Coordinates coordinatesTypeSample = null;
    private final TypeAdapter<Coordinates> coordinatesTypeAdapter;
    StopTypeAdapter(Gson gson) {
      this.coordinatesTypeAdapter = gson.getAdapter(Coordinates.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Stop.class == type.getRawType()
          || ImmutableStop.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableStop.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("coordinates".equals(attributeName)) {
          readInCoordinates(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInCoordinates(JsonReader reader, ImmutableStop.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.coordinates(coordinatesTypeAdapter.read(reader));
      }
    }

    private void readInLabel(JsonReader reader, ImmutableStop.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.label(reader.nextString());
      }
    }

    private Stop readStop(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableStop.Builder builder = ImmutableStop.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeStop(JsonWriter writer, Stop instance) throws IOException {
      writer.beginObject();

      String labelValue = instance.getLabel();
      if (labelValue != null) {
        writer.name("label");
        writer.value(labelValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("label");
        writer.nullValue();
      }

      Coordinates coordinatesValue = instance.getCoordinates();
      if (coordinatesValue != null) {
        writer.name("coordinates");
        coordinatesTypeAdapter.write(writer, coordinatesValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("coordinates");
        writer.nullValue();
      }

      writer.endObject();
    }

    @Override
    public Stop read(JsonReader reader) throws IOException {
      return readStop(reader);
    }

    @Override
    public void write(JsonWriter writer, Stop instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeStop(writer, instance);
      }
    }
  }
}
