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
public final class GsonAdaptersTimeRange implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (TimeRangeTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new TimeRangeTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersTimeRange(TimeRange)";
  }
  
  @Generated(from = "TimeRange", generator = "Gsons")
  private static class TimeRangeTypeAdapter extends TypeAdapter<TimeRange> {
    
    TimeRangeTypeAdapter(@SuppressWarnings("unused") Gson gson) {}
    
    static boolean adapts(TypeToken<?> type) {
      return TimeRange.class == type.getRawType()
          || ImmutableTimeRange.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, TimeRange value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeTimeRange(out, value);
      }
    }
    
    @Override
    public TimeRange read(JsonReader in) throws IOException {
      return readTimeRange(in);
    }
    
    private void writeTimeRange(JsonWriter out, TimeRange instance) throws IOException {
      out.beginObject();
      {
        String _value = instance.getStart();
        if (_value != null) {
          out.name("start");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("start");
          out.nullValue();
        }
      }
      {
        String _value = instance.getEnd();
        if (_value != null) {
          out.name("end");
          out.value(_value);
        } else if (out.getSerializeNulls()) {
          out.name("end");
          out.nullValue();
        }
      }
      out.endObject();
    }
    
    private TimeRange readTimeRange(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableTimeRange.Builder builder = ImmutableTimeRange.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableTimeRange.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'e':
        if ("end".equals(attributeName)) {
          readInEnd(in, builder);
          return;
        }
        break;
      case 's':
        if ("start".equals(attributeName)) {
          readInStart(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInEnd(JsonReader in, ImmutableTimeRange.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.end(in.nextString());
      }
    }
    
    private void readInStart(JsonReader in, ImmutableTimeRange.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.start(in.nextString());
      }
    }
  }
}
