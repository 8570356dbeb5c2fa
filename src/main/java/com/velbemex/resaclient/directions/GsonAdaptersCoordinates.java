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
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersCoordinates implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (CoordinatesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CoordinatesTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCoordinates(Coordinates)";
  }

  @Generated(from = "Coordinates", generator = "Gsons")
  private static class CoordinatesTypeAdapter extends TypeAdapter<Coordinates> {

    CoordinatesTypeAdapter(final Gson gson){
      
    }

    static boolean adapts(final TypeToken<?> type) {
      return Coordinates.class == type.getRawType()
          || ImmutableCoordinates.class == type.getRawType();
    }

    private Coordinates readCoordinates(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      final ImmutableCoordinates.Builder builder = ImmutableCoordinates.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader reader, final ImmutableCoordinates.Builder builder) throws IOException {
        final String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'l':
          if ("latitude".equals(_name)) {
            readInLatitude(reader, builder);
            return;
          }
          if ("longitude".equals(_name)) {
            readInLongitude(reader, builder);
            return;
          }
          break;
        default:
          break;
        }
        reader.skipValue();
    }

    private void readInLatitude(final JsonReader reader, final ImmutableCoordinates.Builder builder) throws IOException {
      
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        builder.latitude(reader.nextString());
      }
    }

    private void readInLongitude(final JsonReader reader, final ImmutableCoordinates.Builder builder) throws IOException {
      
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        builder.longitude(reader.nextString());
      }
    }

    private void writeCoordinates(final JsonWriter writer, final Coordinates instance) throws IOException {
      writer.beginObject();
      String latitude = instance.getLatitude();      if (latitude != null) {
        writer.name("latitude");
        writer.value(latitude);
      }      else if (writer.getSerializeNulls()) {
        writer.name("latitude");
        writer.nullValue();
      }
      String longitude = instance.getLongitude();      if (longitude != null) {
        writer.name("longitude");
        writer.value(longitude);
      }      else if (writer.getSerializeNulls()) {
        writer.name("longitude");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public void write(final JsonWriter writer, final Coordinates value) throws IOException {
      if (value == null) {
        writer.nullValue();
      }      else {
        writeCoordinates(writer, value);
      }
    }

    @Override
    public Coordinates read(final JsonReader reader) throws IOException {
      return readCoordinates(reader);
    }
  }
}
