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
public final class GsonAdaptersAddress implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calls to adapts
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AddressTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AddressTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersAddress(Address)";
  }
  @Generated(from = "Address", generator = "Gsons")
  private static class AddressTypeAdapter extends TypeAdapter<Address> {
    AddressTypeAdapter(Gson gson) {
    }
    static boolean adapts(TypeToken<?> type) {
      return Address.class == type.getRawType()
          || ImmutableAddress.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      final String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("field1".equals(attributeName)) {
          readInCompany(reader, builder);
          return;
        }
        if ("field3".equals(attributeName)) {
          readInStreet(reader, builder);
          return;
        }
        if ("field2".equals(attributeName)) {
          readInBuilding(reader, builder);
          return;
        }
        if ("field4".equals(attributeName)) {
          readInTown(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("city".equals(attributeName)) {
          readInCity(reader, builder);
          return;
        }
        if ("country".equals(attributeName)) {
          readInCountry(reader, builder);
          return;
        }
        break;
      case 'z':
        if ("zipCode".equals(attributeName)) {
          readInZipCode(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }
    private Address readAddress(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableAddress.Builder builder = ImmutableAddress.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void readInBuilding(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.building(reader.nextString());
      }
    }
    private void readInCity(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      builder.city(reader.nextString());
    }
    private void readInCompany(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.company(reader.nextString());
      }
    }
    private void readInCountry(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      builder.country(reader.nextString());
    }
    private void readInStreet(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      builder.street(reader.nextString());
    }
    private void readInTown(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.town(reader.nextString());
      }
    }
    private void readInZipCode(JsonReader reader, ImmutableAddress.Builder builder) throws IOException {
      builder.zipCode(reader.nextString());
    }
    private void writeAddress(JsonWriter writer, Address instance) throws IOException {
      writer.beginObject();
      String companyValue = instance.getCompany();
      if (companyValue != null) {
        writer.name("field1");
        writer.value(companyValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("field1");
        writer.nullValue();
      }
      String streetValue = instance.getStreet();
      writer.name("field3");
      writer.value(streetValue);
      String buildingValue = instance.getBuilding();
      if (buildingValue != null) {
        writer.name("field2");
        writer.value(buildingValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("field2");
        writer.nullValue();
      }
      String townValue = instance.getTown();
      if (townValue != null) {
        writer.name("field4");
        writer.value(townValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("field4");
        writer.nullValue();
      }
      String zipCodeValue = instance.getZipCode();
      writer.name("zipCode");
      writer.value(zipCodeValue);
      String cityValue = instance.getCity();
      writer.name("city");
      writer.value(cityValue);
      String countryValue = instance.getCountry();
      writer.name("country");
      writer.value(countryValue);
      writer.endObject();
    }
    @Override
    public Address read(JsonReader reader) throws IOException {
      return readAddress(reader);
    }
    @Override
    public void write(JsonWriter writer, Address instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeAddress(writer, instance);
      }
    }
  }
}
