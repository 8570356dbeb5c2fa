package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersAddressInfo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AddressInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AddressInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAddressInfo(AddressInfo)";
  }

  @Generated(from = "AddressInfo", generator = "Gsons")
  private static class AddressInfoTypeAdapter extends TypeAdapter<AddressInfo> {

    AddressInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AddressInfo.class == type.getRawType()
          || ImmutableAddressInfo.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableAddressInfo.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("streetAddress".equals(attributeName)) {
          readInStreetAddress(in, builder);
          return;
        }
        break;
      case 'p':
        if ("postalCode".equals(attributeName)) {
          readInPostalCode(in, builder);
          return;
        }
        break;
      case 'c':
        if ("city".equals(attributeName)) {
          readInCity(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private AddressInfo readAddressInfo(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAddressInfo.Builder builder = ImmutableAddressInfo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInCity(JsonReader in, ImmutableAddressInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.city(in.nextString());
      }
    }

    private void readInPostalCode(JsonReader in, ImmutableAddressInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.postalCode(in.nextString());
      }
    }

    private void readInStreetAddress(JsonReader in, ImmutableAddressInfo.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.streetAddress(in.nextString());
      }
    }

    private void writeAddressInfo(JsonWriter out, AddressInfo instance) throws IOException {
      out.beginObject();
      String streetAddressValue = instance.getStreetAddress();
      if (streetAddressValue != null) {
        out.name("streetAddress");
        out.value(streetAddressValue);
      } else if (out.getSerializeNulls()) {
        out.name("streetAddress");
        out.nullValue();
      }
      String postalCodeValue = instance.getPostalCode();
      if (postalCodeValue != null) {
        out.name("postalCode");
        out.value(postalCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("postalCode");
        out.nullValue();
      }
      String cityValue = instance.getCity();
      if (cityValue != null) {
        out.name("city");
        out.value(cityValue);
      } else if (out.getSerializeNulls()) {
        out.name("city");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public AddressInfo read(JsonReader in) throws IOException {
      return readAddressInfo(in);
    }

    @Override
    public void write(JsonWriter out, AddressInfo value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAddressInfo(out, value);
    }
  }
}
