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
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersAgencyInformation implements TypeAdapterFactory {
  @SuppressWarnings("unused")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    if (AgencyInformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AgencyInformationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAgencyInformation(AgencyInformation)";
  }

  @Generated(from = "AgencyInformation", generator = "Gsons")
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static class AgencyInformationTypeAdapter extends TypeAdapter<AgencyInformation> {

    AgencyInformationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AgencyInformation.class == type.getRawType()
          || ImmutableAgencyInformation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AgencyInformation value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAgencyInformation(out, value);
      }
    }

    @Override
    public AgencyInformation read(JsonReader in) throws IOException {
      return readAgencyInformation(in);
    }

    private void writeAgencyInformation(JsonWriter out, AgencyInformation instance) throws IOException {
      out.beginObject();
      String name = instance.getName();
      if (name != null) {
        out.name("name");
        out.value(name);
      }
      else if (out.getSerializeNulls()) {
        out.name("name");
        out.nullValue();
      }
      String address1 = instance.getAddress1();
      if (address1 != null) {
        out.name("address1");
        out.value(address1);
      }
      else if (out.getSerializeNulls()) {
        out.name("address1");
        out.nullValue();
      }
      String address2 = instance.getAddress2();
      if (address2 != null) {
        out.name("address2");
        out.value(address2);
      }
      else if (out.getSerializeNulls()) {
        out.name("address2");
        out.nullValue();
      }
      String city = instance.getCity();
      if (city != null) {
        out.name("city");
        out.value(city);
      }
      else if (out.getSerializeNulls()) {
        out.name("city");
        out.nullValue();
      }
      String zipCode = instance.getZipCode();
      if (zipCode != null) {
        out.name("zipCode");
        out.value(zipCode);
      }
      else if (out.getSerializeNulls()) {
        out.name("zipCode");
        out.nullValue();
      }
      String openingHours = instance.getOpeningHours();
      if (openingHours != null) {
        out.name("openingHours");
        out.value(openingHours);
      }
      else if (out.getSerializeNulls()) {
        out.name("openingHours");
        out.nullValue();
      }
      String additionnalInformation = instance.getAdditionnalInformation();
      if (additionnalInformation != null) {
        out.name("additionnalInformation");
        out.value(additionnalInformation);
      }
      else if (out.getSerializeNulls()) {
        out.name("additionnalInformation");
        out.nullValue();
      }
      out.endObject();
    }

    private AgencyInformation readAgencyInformation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAgencyInformation.Builder builder = ImmutableAgencyInformation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'a':
        if ("address1".equals(attributeName)) {
          readInAddress1(in, builder);
          return;
        }
        if ("address2".equals(attributeName)) {
          readInAddress2(in, builder);
          return;
        }
        if ("additionnalInformation".equals(attributeName)) {
          readInAdditionnalInformation(in, builder);
          return;
        }
        break;
      case 'z':
        if ("zipCode".equals(attributeName)) {
          readInZipCode(in, builder);
          return;
        }
        break;
      case 'c':
        if ("city".equals(attributeName)) {
          readInCity(in, builder);
          return;
        }
        break;
      case 'o':
        if ("openingHours".equals(attributeName)) {
          readInOpeningHours(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInName(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.name(in.nextString());
      }
    }

    private void readInAddress1(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.address1(in.nextString());
      }
    }

    private void readInAddress2(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.address2(in.nextString());
      }
    }

    private void readInCity(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.city(in.nextString());
      }
    }

    private void readInZipCode(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.zipCode(in.nextString());
      }
    }

    private void readInOpeningHours(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.openingHours(in.nextString());
      }
    }

    private void readInAdditionnalInformation(JsonReader in, ImmutableAgencyInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.additionnalInformation(in.nextString());
      }
    }
  }
}
