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
public final class GsonAdaptersMailMatch implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked") // safe unchecked, adapter is for MailMatch
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>) (MailMatchTypeAdapter.adapts(type)
        ? new MailMatchTypeAdapter(gson)
        : null);
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersMailMatch(MailMatch)";
  }
  
  @Generated(from = "MailMatch", generator = "Gsons")
  private static class MailMatchTypeAdapter extends TypeAdapter<MailMatch> {
    MailMatchTypeAdapter(Gson gson) {
      this.outwardDateTypeAdapter = gson.getAdapter(Date.class);
      this.inwardDateTypeAdapter = gson.getAdapter(Date.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return (MailMatch.class == type.getRawType())
          || (ImmutableMailMatch.class == type.getRawType());
    }
    
    private final TypeAdapter<Date> outwardDateTypeAdapter;
    private final TypeAdapter<Date> inwardDateTypeAdapter;
    public final Date outwardDateTypeSample = null;
    public final Date inwardDateTypeSample = null;
    
    @Override
    public MailMatch read(JsonReader in) throws IOException {
      return MailMatchTypeAdapter.this.readMailMatch(in);
    }
    
    @Override
    public void write(JsonWriter out, MailMatch value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        MailMatchTypeAdapter.this.writeMailMatch(out, value);
      }
    }
    
    private void eachAttribute(JsonReader in, ImmutableMailMatch.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("outwardDate".equals(attributeName)) {
          readInOutwardDate(in, builder);
          return;
        }
        
      case 'i':
        if ("inwardDate".equals(attributeName)) {
          readInInwardDate(in, builder);
          return;
        }
        
      default:
        in.skipValue();
      }
    }
    
    private MailMatch readMailMatch(JsonReader in) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }
        
        ImmutableMailMatch.Builder builder = ImmutableMailMatch.builder();
        
        in.beginObject();
        while (in.hasNext()) {
          eachAttribute(in, builder);
        }
        in.endObject();
        
        return builder.build();
      }
    }
    
    private void readInInwardDate(JsonReader in, ImmutableMailMatch.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          Date instance = inwardDateTypeAdapter.read(in);
          
          builder.inwardDate(instance);
        }
      }
    }
    
    private void readInOutwardDate(JsonReader in, ImmutableMailMatch.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          Date instance = outwardDateTypeAdapter.read(in);
          
          builder.outwardDate(instance);
        }
      }
    }
    
    private void writeMailMatch(JsonWriter out, MailMatch instance) throws IOException {
      out.beginObject();
      {
        Date value = instance.getOutwardDate();
        if (value != null) {
          out.name("outwardDate");
          outwardDateTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("outwardDate");
          out.nullValue();
        }
      }
      {
        Date value = instance.getInwardDate();
        if (value != null) {
          out.name("inwardDate");
          inwardDateTypeAdapter.write(out, value);
        } else if (out.getSerializeNulls()) {
          out.name("inwardDate");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
