package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue", "rawtypes" })
public final class GsonAdaptersStation implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (StationTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new StationTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersStation(Station)";
  }
  
  @Generated(from = "Station", generator = "Gsons")
  private static class StationTypeAdapter extends TypeAdapter<Station> {
    
    StationTypeAdapter(@SuppressWarnings("unused") Gson gson) {}
    
    static boolean adapts(TypeToken<?> type) {
      return Station.class == type.getRawType()
          || ImmutableStation.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, Station value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeStation(out, value);
      }
    }
    
    @Override
    public Station read(JsonReader in) throws IOException {
      return readStation(in);
    }
    
    private void writeStation(JsonWriter out, Station instance) throws IOException {
      out.beginObject();
      {
        String _value = instance.getCode();
        if (_value != null) {
          out.name("code");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("code");
          out.nullValue();
        }
      }
      {
        String _value = instance.getLabel();
        if (_value != null) {
          out.name("label");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("label");
          out.nullValue();
        }
      }
      out.endObject();
    }
    
    private Station readStation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableStation.Builder builder = ImmutableStation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableStation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInCode(JsonReader in, ImmutableStation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.code(in.nextString());
      }
    }
    
    private void readInLabel(JsonReader in, ImmutableStation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.label(in.nextString());
      }
    }
  }
}
