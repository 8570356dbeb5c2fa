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
public final class GsonAdaptersError implements TypeAdapterFactory {
  
  @SuppressWarnings("unchecked") // safe unchecked, adapter is for Error
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    return (TypeAdapter<T>) (ErrorTypeAdapter.adapts(type)
        ? new ErrorTypeAdapter(gson)
        : null);
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersError(Error)";
  }
  
  @Generated(from = "Error", generator = "Gsons")
  private static class ErrorTypeAdapter extends TypeAdapter<Error> {
    ErrorTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return (Error.class == type.getRawType())
          || (ImmutableError.class == type.getRawType());
    }
    
    @Override
    public Error read(JsonReader in) throws IOException {
      return ErrorTypeAdapter.this.readError(in);
    }
    
    @Override
    public void write(JsonWriter out, Error value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        ErrorTypeAdapter.this.writeError(out, value);
      }
    }
    
    private void eachAttribute(JsonReader in, ImmutableError.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'm':
        if ("message".equals(attributeName)) {
          readInMessage(in, builder);
          return;
        }
        
      default:
        in.skipValue();
      }
    }
    
    private Error readError(JsonReader in) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }
        
        ImmutableError.Builder builder = ImmutableError.builder();
        
        in.beginObject();
        while (in.hasNext()) {
          eachAttribute(in, builder);
        }
        in.endObject();
        
        return builder.build();
      }
    }
    
    private void readInMessage(JsonReader in, ImmutableError.Builder builder) throws IOException {
      {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          String instance = in.nextString();
          
          builder.message(instance);
        }
      }
    }
    
    private void writeError(JsonWriter out, Error instance) throws IOException {
      out.beginObject();
      {
        String value = instance.getMessage();
        if (value != null) {
          out.name("message");
          out.value(value);
        } else if (out.getSerializeNulls()) {
          out.name("message");
          out.nullValue();
        }
      }
      out.endObject();
    }
  }
}
