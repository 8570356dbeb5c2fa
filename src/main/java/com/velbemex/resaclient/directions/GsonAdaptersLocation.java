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
public final class GsonAdaptersLocation
  implements TypeAdapterFactory
{
  @Override
  @SuppressWarnings("unchecked") // safe unchecked, it is done using runtime type check
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (LocationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LocationTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersLocation(Location)";
  }
  
  @Generated(from = "Location", generator = "Gsons")
  private static class LocationTypeAdapter extends TypeAdapter<Location> {
    private final TypeAdapter<Coordinates> coordinatesTypeAdapter;
    
    LocationTypeAdapter(Gson gson) {
      this.coordinatesTypeAdapter = gson.getAdapter(Coordinates.class);
    }
    
    public final Coordinates coordinatesTypeSample = null;
    
    static boolean adapts(TypeToken<?> type) {
      return Location.class == type.getRawType()
          || ImmutableLocation.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader in, ImmutableLocation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        }
        break;
      case 'c':
        if ("coordinates".equals(attributeName)) {
          readInCoordinates(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }
    
    private void readInType(JsonReader in, ImmutableLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.type(in.nextString());
      }
    }
    
    private void readInLabel(JsonReader in, ImmutableLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.label(in.nextString());
      }
    }
    
    private void readInCoordinates(JsonReader in, ImmutableLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.coordinates(coordinatesTypeAdapter.read(in));
      }
    }
    
    private Location readLocation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableLocation.Builder builder = ImmutableLocation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void writeLocation(JsonWriter out, Location instance) throws IOException {
      out.beginObject();
      String type = instance.getType();
      if (type != null) {
        out.name("type");
        out.value(type);
      } else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      String label = instance.getLabel();
      if (label != null) {
        out.name("label");
        out.value(label);
      } else if (out.getSerializeNulls()) {
        out.name("label");
        out.nullValue();
      }
      Coordinates coordinates = instance.getCoordinates();
      if (coordinates != null) {
        out.name("coordinates");
        coordinatesTypeAdapter.write(out, coordinates);
      } else if (out.getSerializeNulls()) {
        out.name("coordinates");
        out.nullValue();
      }
      out.endObject();
    }
    
    @Override
    public Location read(JsonReader in) throws IOException {
      return readLocation(in);
    }
    
    @Override
    public void write(JsonWriter out, Location value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLocation(out, value);
      }
    }
  }
}
