package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

/**
 * GSON adapters for {@code CompanionBradeLia} type. *
 */
@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
public final class GsonAdaptersCompanionBradeLia implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CompanionBradeLiaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CompanionBradeLiaTypeAdapter(gson);
    }
    return null;
  }
  
  @Override public String toString() {
    return "GsonAdaptersCompanionBradeLia(CompanionBradeLia)";
  }
  
  @Generated(from = "CompanionBradeLia", generator = "Gsons")
  private static class CompanionBradeLiaTypeAdapter extends TypeAdapter<CompanionBradeLia> {
    
    CompanionBradeLiaTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return CompanionBradeLia.class == type.getRawType()
          || ImmutableCompanionBradeLia.class == type.getRawType();
    }
    
    @Override public void write(JsonWriter out, CompanionBradeLia value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCompanionBradeLia(out, value);
      }
    }
    
    @Override public CompanionBradeLia read(JsonReader in) throws IOException {
      return readCompanionBradeLia(in);
    }
    
    private void writeCompanionBradeLia(JsonWriter out, CompanionBradeLia instance) throws IOException {
      out.beginObject();
      Object typeValue = instance.getType();
      out.name("type");
      out.value((String) typeValue);
      
      Object cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        out.name("cardNumber");
        out.value((String) cardNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("cardNumber");
        out.nullValue();
      }
      Object internalIdValue = instance.getInternalId();
      if (internalIdValue != null) {
        out.name("internalId");
        out.value((String) internalIdValue);
      } else if (out.getSerializeNulls()) {
        out.name("internalId");
        out.nullValue();
      }
      out.endObject();
    }
    
    private CompanionBradeLia readCompanionBradeLia(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableCompanionBradeLia.Builder builder = ImmutableCompanionBradeLia.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableCompanionBradeLia.Builder builder) throws IOException {
      String attributeName = in.nextName();
      
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("internalId".equals(attributeName)) {
          readInInternalId(in, builder);
          return;
        }
        break;
      
      case 'c':
        if ("cardNumber".equals(attributeName)) {
          readInCardNumber(in, builder);
          return;
        }
        break;
      
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      
      default:
      }
      in.skipValue();
    }
    
    private void readInInternalId(JsonReader in, ImmutableCompanionBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.internalId(in.nextString());
      }
    }
    
    private void readInCardNumber(JsonReader in, ImmutableCompanionBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cardNumber(in.nextString());
      }
    }
    
    private void readInType(JsonReader in, ImmutableCompanionBradeLia.Builder builder) throws IOException {
      builder.type(in.nextString());
    }
  }
}
