package com.velbemex.resaclient.common;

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

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersDeliveryModeCreditCardAssociation implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DeliveryModeCreditCardAssociationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DeliveryModeCreditCardAssociationTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersDeliveryModeCreditCardAssociation(DeliveryModeCreditCardAssociation)";
  }
  
  @Generated(from = "DeliveryModeCreditCardAssociation", generator = "Gsons")
  private static class DeliveryModeCreditCardAssociationTypeAdapter extends TypeAdapter<DeliveryModeCreditCardAssociation> {
    
    DeliveryModeCreditCardAssociationTypeAdapter(Gson gson) {
      this.creditCardsFeaturesTypeAdapter = gson.getAdapter(CreditCardFeatures.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return DeliveryModeCreditCardAssociation.class == type.getRawType() || ImmutableDeliveryModeCreditCardAssociation.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader json, ImmutableDeliveryModeCreditCardAssociation.Builder builder) throws IOException {
      String attributeName = json.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("creditCardsFeatures".equals(attributeName)) {
          readInCreditCardsFeatures(json, builder);
          return;
        }
        break;
      case 'd':
        if ("deliveryMode".equals(attributeName)) {
          readInDeliveryMode(json, builder);
          return;
        }
        break;
      default:
        break;
      }
      json.skipValue();
    }
    
    private DeliveryModeCreditCardAssociation readDeliveryModeCreditCardAssociation(JsonReader json) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      ImmutableDeliveryModeCreditCardAssociation.Builder builder = ImmutableDeliveryModeCreditCardAssociation.builder();
      json.beginObject();
      while (json.hasNext()) {
        eachAttribute(json, builder);
      }
      json.endObject();
      return builder.build();
    }
    
    private void readInCreditCardsFeatures(JsonReader json, ImmutableDeliveryModeCreditCardAssociation.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.BEGIN_ARRAY) {
        json.beginArray();
        while (json.hasNext()) {
          builder.addCreditCardsFeatures(creditCardsFeaturesTypeAdapter.read(json));
        }
        json.endArray();
      } else if (token == JsonToken.NULL) {
        json.nextNull();
      } else {
        builder.addCreditCardsFeatures(creditCardsFeaturesTypeAdapter.read(json));
      }
    }
    
    private void readInDeliveryMode(JsonReader json, ImmutableDeliveryModeCreditCardAssociation.Builder builder) throws IOException {
      builder.deliveryMode(json.nextString());
    }
    
    private void writeDeliveryModeCreditCardAssociation(JsonWriter json, DeliveryModeCreditCardAssociation instance) throws IOException {
      json.beginObject();
      json.name("deliveryMode");
      json.value(instance.getDeliveryMode());
      List<CreditCardFeatures> creditCardsFeaturesValue = instance.getCreditCardsFeatures();
      json.name("creditCardsFeatures");
      json.beginArray();
      for (CreditCardFeatures item : creditCardsFeaturesValue) {
        creditCardsFeaturesTypeAdapter.write(json, item);
      }
      json.endArray();
      json.endObject();
    }
    
    @Override
    public DeliveryModeCreditCardAssociation read(JsonReader json) throws IOException {
      return readDeliveryModeCreditCardAssociation(json);
    }
    
    @Override
    public void write(JsonWriter json, DeliveryModeCreditCardAssociation value) throws IOException {
      if (value == null) {
        json.nullValue();
        return;
      }
      writeDeliveryModeCreditCardAssociation(json, value);
    }
    
    public final CreditCardFeatures creditCardsFeaturesTypeSample = null;
    private final TypeAdapter<CreditCardFeatures> creditCardsFeaturesTypeAdapter;
  }
}
