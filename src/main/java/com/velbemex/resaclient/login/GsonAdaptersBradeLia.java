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
 * GSON adapters for {@code BradeLia} type. *
 */
@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
public final class GsonAdaptersBradeLia implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BradeLiaTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BradeLiaTypeAdapter(gson);
    }
    return null;
  }
  
  @Override public String toString() {
    return "GsonAdaptersBradeLia(BradeLia)";
  }
  
  @Generated(from = "BradeLia", generator = "Gsons")
  private static class BradeLiaTypeAdapter extends TypeAdapter<BradeLia> {
    public final java.util.Date validityBeginsTypeSample = null;
    public final java.util.Date validityEndsTypeSample = null;
    private final TypeAdapter<java.util.Date> validityBeginsTypeAdapter;
    private final TypeAdapter<java.util.Date> validityEndsTypeAdapter;
    
    BradeLiaTypeAdapter(Gson gson) {
      this.validityBeginsTypeAdapter = gson.getAdapter(java.util.Date.class);
      this.validityEndsTypeAdapter = gson.getAdapter(java.util.Date.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BradeLia.class == type.getRawType()
          || ImmutableBradeLia.class == type.getRawType();
    }
    
    @Override public void write(JsonWriter out, BradeLia value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBradeLia(out, value);
      }
    }
    
    @Override public BradeLia read(JsonReader in) throws IOException {
      return readBradeLia(in);
    }
    
    private void writeBradeLia(JsonWriter out, BradeLia instance) throws IOException {
      out.beginObject();
      Object typeValue = instance.getType();
      out.name("type");
      out.value((String) typeValue);
      
      java.util.Date validityBeginsValue = instance.getValidityBegins();
      if (validityBeginsValue != null) {
        out.name("validityBegins");
        validityBeginsTypeAdapter.write(out, validityBeginsValue);
      } else if (out.getSerializeNulls()) {
        out.name("validityBegins");
        out.nullValue();
      }
      java.util.Date validityEndsValue = instance.getValidityEnds();
      if (validityEndsValue != null) {
        out.name("validityEnds");
        validityEndsTypeAdapter.write(out, validityEndsValue);
      } else if (out.getSerializeNulls()) {
        out.name("validityEnds");
        out.nullValue();
      }
      Object pushContextValue = instance.getPushContext();
      if (pushContextValue != null) {
        out.name("pushContext");
        out.value((String) pushContextValue);
      } else if (out.getSerializeNulls()) {
        out.name("pushContext");
        out.nullValue();
      }
      Object pushCardValue = instance.getPushCard();
      if (pushCardValue != null) {
        out.name("pushCard");
        out.value((String) pushCardValue);
      } else if (out.getSerializeNulls()) {
        out.name("pushCard");
        out.nullValue();
      }
      Object pushUrlValue = instance.getPushUrl();
      if (pushUrlValue != null) {
        out.name("pushUrl");
        out.value((String) pushUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("pushUrl");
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
      Object cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        out.name("cardNumber");
        out.value((String) cardNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("cardNumber");
        out.nullValue();
      }
      out.endObject();
    }
    
    private BradeLia readBradeLia(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableBradeLia.Builder builder = ImmutableBradeLia.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      String attributeName = in.nextName();
      
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("pushContext".equals(attributeName)) {
          readInPushContext(in, builder);
          return;
        }
        
        if ("pushCard".equals(attributeName)) {
          readInPushCard(in, builder);
          return;
        }
        
        if ("pushUrl".equals(attributeName)) {
          readInPushUrl(in, builder);
          return;
        }
        break;
      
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
      
      case 'v':
        if ("validityBegins".equals(attributeName)) {
          readInValidityBegins(in, builder);
          return;
        }
        
        if ("validityEnds".equals(attributeName)) {
          readInValidityEnds(in, builder);
          return;
        }
        break;
      
      default:
      }
      in.skipValue();
    }
    
    private void readInPushContext(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pushContext(in.nextString());
      }
    }
    
    private void readInPushCard(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pushCard(in.nextString());
      }
    }
    
    private void readInPushUrl(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pushUrl(in.nextString());
      }
    }
    
    private void readInInternalId(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.internalId(in.nextString());
      }
    }
    
    private void readInCardNumber(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cardNumber(in.nextString());
      }
    }
    
    private void readInType(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      builder.type(in.nextString());
    }
    
    private void readInValidityBegins(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        java.util.Date value = validityBeginsTypeAdapter.read(in);
        builder.validityBegins(value);
      }
    }
    
    private void readInValidityEnds(JsonReader in, ImmutableBradeLia.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        java.util.Date value = validityEndsTypeAdapter.read(in);
        builder.validityEnds(value);
      }
    }
  }
}
