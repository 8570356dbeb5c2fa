package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersDateRange implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked") // safe unchecked, adapter is for DateRange
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>) (DateRangeTypeAdapter.adapts(type)
        ? new DateRangeTypeAdapter(gson)
        : null);
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersDateRange(DateRange)";
  }
  
  @Generated(from = "DateRange", generator = "Gsons")
  private static class DateRangeTypeAdapter extends TypeAdapter<DateRange> {
    DateRangeTypeAdapter(Gson gson) {
      this.startTypeAdapter = gson.getAdapter(Date.class);
      this.endTypeAdapter = gson.getAdapter(Date.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return (DateRange.class == type.getRawType())
          || (ImmutableDateRange.class == type.getRawType());
    }
    
    private final TypeAdapter<Date> startTypeAdapter;
    private final TypeAdapter<Date> endTypeAdapter;
    public final Date startTypeSample = null;
    public final Date endTypeSample = null;
    
    @Override
    public DateRange read(JsonReader in) throws IOException {
      return DateRangeTypeAdapter.this.readDateRange(in);
    }
    
    @Override
    public void write(JsonWriter out, DateRange value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        DateRangeTypeAdapter.this.writeDateRange(out, value);
      }
    }
    
    private void eachAttribute(JsonReader in, ImmutableDateRange.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("start".equals(attributeName)) {
          readInStart(in, builder);
          return;
        }
        
      case 'e':
        if ("end".equals(attributeName)) {
          readInEnd(in, builder);
          return;
        }
        
      default:
        in.skipValue();
      }
    }
    
    private DateRange readDateRange(JsonReader in) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }
        
        ImmutableDateRange.Builder builder = ImmutableDateRange.builder();
        
        in.beginObject();
        while (in.hasNext()) {
          eachAttribute(in, builder);
        }
        in.endObject();
        
        return builder.build();
      }
    }
    
    private void readInEnd(JsonReader in, ImmutableDateRange.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          Date instance = endTypeAdapter.read(in);
          
          builder.end(instance);
        }
      }
    }
    
    private void readInStart(JsonReader in, ImmutableDateRange.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          Date instance = startTypeAdapter.read(in);
          
          builder.start(instance);
        }
      }
    }
    
    private void writeDateRange(JsonWriter out, DateRange instance) throws IOException {
      out.beginObject();
      {
        Date value = instance.getStart();
        if (value != null) {
          out.name("start");
          startTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("start");
          out.nullValue();
        }
      }
      {
        Date value = instance.getEnd();
        if (value != null) {
          out.name("end");
          endTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("end");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
