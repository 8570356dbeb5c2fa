package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersCreditCardFeatures implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CreditCardFeaturesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CreditCardFeaturesTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersCreditCardFeatures(CreditCardFeatures)";
  }
  
  @Generated(from = "CreditCardFeatures", generator = "Gsons")
  private static class CreditCardFeaturesTypeAdapter extends TypeAdapter<CreditCardFeatures> {
    
    CreditCardFeaturesTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return CreditCardFeatures.class == type.getRawType() || ImmutableCreditCardFeatures.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader json, ImmutableCreditCardFeatures.Builder builder) throws IOException {
      String attributeName = json.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(json, builder);
          return;
        }
        break;
      case 'p':
        if ("payment3DSEligibility".equals(attributeName)) {
          readInIsPayment3DSEligibility(json, builder);
          return;
        }
        break;
      default:
        break;
      }
      json.skipValue();
    }
    
    private CreditCardFeatures readCreditCardFeatures(JsonReader json) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      ImmutableCreditCardFeatures.Builder builder = ImmutableCreditCardFeatures.builder();
      json.beginObject();
      while (json.hasNext()) {
        eachAttribute(json, builder);
      }
      json.endObject();
      return builder.build();
    }
    
    private void readInIsPayment3DSEligibility(JsonReader json, ImmutableCreditCardFeatures.Builder builder) throws IOException {
      builder.isPayment3DSEligibility(json.nextBoolean());
    }
    
    private void readInType(JsonReader json, ImmutableCreditCardFeatures.Builder builder) throws IOException {
      builder.type(json.nextString());
    }
    
    private void writeCreditCardFeatures(JsonWriter json, CreditCardFeatures instance) throws IOException {
      json.beginObject();
      json.name("type");
      json.value(instance.getType());
      json.name("payment3DSEligibility");
      json.value(instance.isPayment3DSEligibility());
      json.endObject();
    }
    
    @Override
    public CreditCardFeatures read(JsonReader json) throws IOException {
      return readCreditCardFeatures(json);
    }
    
    @Override
    public void write(JsonWriter json, CreditCardFeatures value) throws IOException {
      if (value == null) {
        json.nullValue();
        return;
      }
      writeCreditCardFeatures(json, value);
    }
  }
}
