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
public final class GsonAdaptersCreditCardOwner implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CreditCardOwnerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CreditCardOwnerTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersCreditCardOwner(CreditCardOwner)";
  }
  
  @Generated(from = "CreditCardOwner", generator = "Gsons")
  private static class CreditCardOwnerTypeAdapter extends TypeAdapter<CreditCardOwner> {
    
    CreditCardOwnerTypeAdapter(Gson gson) {
    }
    
    static boolean adapts(TypeToken<?> type) {
      return CreditCardOwner.class == type.getRawType() || ImmutableCreditCardOwner.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      String attributeName = json.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(json, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(json, builder);
          return;
        }
        break;
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(json, builder);
          return;
        }
        break;
      case 'a':
        if ("address".equals(attributeName)) {
          readInAddress(json, builder);
          return;
        }
        break;
      case 'm':
        if ("mobileNumber".equals(attributeName)) {
          readInMobileNumber(json, builder);
          return;
        }
        break;
      case 'z':
        if ("zipCode".equals(attributeName)) {
          readInZipCode(json, builder);
          return;
        }
        break;
      case 'c':
        if ("city".equals(attributeName)) {
          readInCity(json, builder);
          return;
        }
        if ("countryCode".equals(attributeName)) {
          readInCountryCode(json, builder);
          return;
        }
        break;
      default:
        break;
      }
      json.skipValue();
    }
    
    private CreditCardOwner readCreditCardOwner(JsonReader json) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return null;
      }
      ImmutableCreditCardOwner.Builder builder = ImmutableCreditCardOwner.builder();
      json.beginObject();
      while (json.hasNext()) {
        eachAttribute(json, builder);
      }
      json.endObject();
      return builder.build();
    }
    
    private void readInAddress(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.address(json.nextString());
    }
    
    private void readInCity(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.city(json.nextString());
    }
    
    private void readInCountryCode(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.countryCode(json.nextString());
    }
    
    private void readInEmail(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.email(json.nextString());
    }
    
    private void readInFirstName(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.firstName(json.nextString());
    }
    
    private void readInLastName(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.lastName(json.nextString());
    }
    
    private void readInMobileNumber(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.mobileNumber(json.nextString());
    }
    
    private void readInZipCode(JsonReader json, ImmutableCreditCardOwner.Builder builder) throws IOException {
      JsonToken token = json.peek();
      if (token == JsonToken.NULL) {
        json.nextNull();
        return;
      }
      builder.zipCode(json.nextString());
    }
    
    private void writeCreditCardOwner(JsonWriter json, CreditCardOwner instance) throws IOException {
      json.beginObject();
      String firstNameValue = instance.getFirstName();
      if (firstNameValue  != null) {
        json.name("firstname");
        json.value(firstNameValue);
      } else if (json.getSerializeNulls()) {
        json.name("firstname");
        json.nullValue();
      }
      String lastNameValue = instance.getLastName();
      if (lastNameValue  != null) {
        json.name("lastname");
        json.value(lastNameValue);
      } else if (json.getSerializeNulls()) {
        json.name("lastname");
        json.nullValue();
      }
      String emailValue = instance.getEmail();
      if (emailValue  != null) {
        json.name("email");
        json.value(emailValue);
      } else if (json.getSerializeNulls()) {
        json.name("email");
        json.nullValue();
      }
      String addressValue = instance.getAddress();
      if (addressValue  != null) {
        json.name("address");
        json.value(addressValue);
      } else if (json.getSerializeNulls()) {
        json.name("address");
        json.nullValue();
      }
      String mobileNumberValue = instance.getMobileNumber();
      if (mobileNumberValue  != null) {
        json.name("mobileNumber");
        json.value(mobileNumberValue);
      } else if (json.getSerializeNulls()) {
        json.name("mobileNumber");
        json.nullValue();
      }
      String zipCodeValue = instance.getZipCode();
      if (zipCodeValue  != null) {
        json.name("zipCode");
        json.value(zipCodeValue);
      } else if (json.getSerializeNulls()) {
        json.name("zipCode");
        json.nullValue();
      }
      String cityValue = instance.getCity();
      if (cityValue  != null) {
        json.name("city");
        json.value(cityValue);
      } else if (json.getSerializeNulls()) {
        json.name("city");
        json.nullValue();
      }
      String countryCodeValue = instance.getCountryCode();
      if (countryCodeValue  != null) {
        json.name("countryCode");
        json.value(countryCodeValue);
      } else if (json.getSerializeNulls()) {
        json.name("countryCode");
        json.nullValue();
      }
      json.endObject();
    }
    
    @Override
    public CreditCardOwner read(JsonReader json) throws IOException {
      return readCreditCardOwner(json);
    }
    
    @Override
    public void write(JsonWriter json, CreditCardOwner value) throws IOException {
      if (value == null) {
        json.nullValue();
        return;
      }
      writeCreditCardOwner(json, value);
    }
  }
}
