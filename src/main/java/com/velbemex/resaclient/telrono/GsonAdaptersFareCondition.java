package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersFareCondition implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked") // safe unchecked, adapter is for FareCondition
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>) (FareConditionTypeAdapter.adapts(type)
        ? new FareConditionTypeAdapter(gson)
        : null);
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersFareCondition(FareCondition)";
  }
  
  @Generated(from = "FareCondition", generator = "Gsons")
  private static class FareConditionTypeAdapter extends TypeAdapter<FareCondition> {
    FareConditionTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return (FareCondition.class == type.getRawType())
          || (ImmutableFareCondition.class == type.getRawType());
    }
    
    @Override
    public FareCondition read(JsonReader in) throws IOException {
      return FareConditionTypeAdapter.this.readFareCondition(in);
    }
    
    @Override
    public void write(JsonWriter out, FareCondition value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        FareConditionTypeAdapter.this.writeFareCondition(out, value);
      }
    }
    
    private void eachAttribute(JsonReader in, ImmutableFareCondition.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("conditions".equals(attributeName)) {
          readInConditions(in, builder);
          return;
        }
        
      case 'f':
        if ("fareName".equals(attributeName)) {
          readInFareName(in, builder);
          return;
        }
        
      default:
        in.skipValue();
      }
    }
    
    private FareCondition readFareCondition(JsonReader in) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }
        
        ImmutableFareCondition.Builder builder = ImmutableFareCondition.builder();
        
        in.beginObject();
        while (in.hasNext()) {
          eachAttribute(in, builder);
        }
        in.endObject();
        
        return builder.build();
      }
    }
    
    private void readInConditions(JsonReader in, ImmutableFareCondition.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          boolean empty = true;
          if (in.peek() == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
              empty = false;
              String element = in.nextString();
              
              builder.addConditions(element);
            }
            in.endArray();
          } else {
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
            } else {
              empty = false;
              String item = in.nextString();
              builder.addConditions(item);
            }
          }
          if (empty) {
            builder.addAllConditions(Collections.<String>emptyList());
          }
        }
      }
    }
    
    private void readInFareName(JsonReader in, ImmutableFareCondition.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String instance = in.nextString();
          
          builder.fareName(instance);
        }
      }
    }
    
    private void writeFareCondition(JsonWriter out, FareCondition instance) throws IOException {
      out.beginObject();
      {
        String value = instance.getFareName();
        if (value != null) {
          out.name("fareName");
          out.value(value);
        } else if (out.getSerializeNulls()) {
          out.name("fareName");
          out.nullValue();
        }
      }
      {
        List<String> value = instance.getConditions();
        if (value != null) {
          out.name("conditions");
          out.beginArray();
          for (String item : value) {
            out.value(item);
          }
          out.endArray();
        } else if (out.getSerializeNulls()) {
          out.name("conditions");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
