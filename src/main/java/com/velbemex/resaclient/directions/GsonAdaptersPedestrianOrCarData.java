package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersPedestrianOrCarData
  implements TypeAdapterFactory
{
  @Override
  @SuppressWarnings("unchecked") // safe unchecked, it is done using runtime type check
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PedestrianOrCarDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PedestrianOrCarDataTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersPedestrianOrCarData(PedestrianOrCarData)";
  }
  
  @Generated(from = "PedestrianOrCarData", generator = "Gsons")
  private static class PedestrianOrCarDataTypeAdapter extends TypeAdapter<PedestrianOrCarData> {
    PedestrianOrCarDataTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return PedestrianOrCarData.class == type.getRawType()
          || ImmutablePedestrianOrCarData.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader in, ImmutablePedestrianOrCarData.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
          return;
        }
        if ("distance".equals(attributeName)) {
          readInDistance(in, builder);
          return;
        }
        break;
      case 's':
        if ("shape".equals(attributeName)) {
          readInShape(in, builder);
          return;
        }
        break;
      case 'f':
        if ("flags".equals(attributeName)) {
          readInFlags(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }
    
    private void readInDuration(JsonReader in, ImmutablePedestrianOrCarData.Builder builder) throws IOException {
      builder.duration(in.nextLong());
    }
    
    private void readInDistance(JsonReader in, ImmutablePedestrianOrCarData.Builder builder) throws IOException {
      builder.distance(in.nextInt());
    }
    
    private void readInShape(JsonReader in, ImmutablePedestrianOrCarData.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addShape(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addShape(in.nextString());
      }
    }
    
    private void readInFlags(JsonReader in, ImmutablePedestrianOrCarData.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFlags(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFlags(in.nextString());
      }
    }
    
    private PedestrianOrCarData readPedestrianOrCarData(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutablePedestrianOrCarData.Builder builder = ImmutablePedestrianOrCarData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void writePedestrianOrCarData(JsonWriter out, PedestrianOrCarData instance) throws IOException {
      out.beginObject();
      out.name("duration");
      out.value(instance.getDuration());
      out.name("distance");
      out.value(instance.getDistance());
      List<String> shape = instance.getShape();
      out.name("shape");
      out.beginArray();
      for (String element : shape) {
        out.value(element);
      }
      out.endArray();
      List<String> flags = instance.getFlags();
      out.name("flags");
      out.beginArray();
      for (String element : flags) {
        out.value(element);
      }
      out.endArray();
      out.endObject();
    }
    
    @Override
    public PedestrianOrCarData read(JsonReader in) throws IOException {
      return readPedestrianOrCarData(in);
    }
    
    @Override
    public void write(JsonWriter out, PedestrianOrCarData value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writePedestrianOrCarData(out, value);
      }
    }
  }
}
