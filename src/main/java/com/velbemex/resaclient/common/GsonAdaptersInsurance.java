package com.velbemex.resaclient.common;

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

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersInsurance implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (InsuranceTypeAdapter.adapts(type)) {
      TypeAdapter<?> typeAdapter = new InsuranceTypeAdapter(gson);
      return (TypeAdapter<T>) typeAdapter;
    }
    return null;
  }
  @Override public String toString() {
    return "GsonAdaptersInsurance(Insurance)";
  }
  @Generated(from = "Insurance", generator = "Gsons")
  private static class InsuranceTypeAdapter extends TypeAdapter<Insurance> {
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    private final TypeAdapter<PolicyInfo> policyInfosTypeAdapter;
    public final Double priceTypeSample = null;
    public final LocaleCurrencyPrice localeCurrencyPriceTypeSample = null;
    public final PolicyInfo policyInfosTypeSample = null;
    InsuranceTypeAdapter(Gson gson) {
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.policyInfosTypeAdapter = gson.getAdapter(PolicyInfo.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return Insurance.class == type.getRawType()
          || ImmutableInsurance.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      // Dispatch on the first character, then confirm the full name
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("productProvider".equals(attributeName)) {
          readInProductProvider(reader, builder);
          return;
        }
        if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
        if ("policyInfos".equals(attributeName)) {
          readInPolicyInfos(reader, builder);
          return;
        }
        if ("policeNumber".equals(attributeName)) {
          readInPoliceNumber(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(reader, builder);
          return;
        }
        if ("descriptionURL".equals(attributeName)) {
          readInDescriptionURL(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("cgv".equals(attributeName)) {
          readInCgv(reader, builder);
          return;
        }
        if ("cgvURL".equals(attributeName)) {
          readInCgvURL(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }
    private void readInCgv(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.cgv(reader.nextString());
      }
    }
    private void readInCgvURL(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.cgvURL(reader.nextString());
      }
    }
    private void readInDescription(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.description(reader.nextString());
      }
    }
    private void readInDescriptionURL(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.descriptionURL(reader.nextString());
      }
    }
    private void readInId(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.id(reader.nextString());
      }
    }
    private void readInLocaleCurrencyPrice(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.localeCurrencyPrice(localeCurrencyPriceTypeAdapter.read(reader));
      }
    }
    private void readInName(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }
    private void readInPoliceNumber(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.policeNumber(reader.nextString());
      }
    }
    private void readInPolicyInfos(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean isEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            isEmpty = false;
            builder.addPolicyInfos(policyInfosTypeAdapter.read(reader));
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          isEmpty = false;
          builder.addPolicyInfos(policyInfosTypeAdapter.read(reader));
        }
        if (isEmpty) {
          builder.addAllPolicyInfos(Collections.<PolicyInfo>emptyList());
        }
      }
    }
    private void readInPrice(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(reader));
      }
    }
    private void readInProductProvider(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.productProvider(reader.nextString());
      }
    }
    private void readInType(JsonReader reader, ImmutableInsurance.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }
    private Insurance readInsurance(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableInsurance.Builder builder = ImmutableInsurance.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void writeInsurance(JsonWriter writer, Insurance instance) throws IOException {
      writer.beginObject();
      String productProvider = instance.getProductProvider();
      if (productProvider != null) {
        writer.name("productProvider");
        writer.value(productProvider);
      } else if (writer.getSerializeNulls()) {
        writer.name("productProvider");
        writer.nullValue();
      }
      String id = instance.getId();
      if (id != null) {
        writer.name("id");
        writer.value(id);
      } else if (writer.getSerializeNulls()) {
        writer.name("id");
        writer.nullValue();
      }
      String type = instance.getType();
      if (type != null) {
        writer.name("type");
        writer.value(type);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      Double price = instance.getPrice();
      if (price != null) {
        writer.name("price");
        priceTypeAdapter.write(writer, price);
      } else if (writer.getSerializeNulls()) {
        writer.name("price");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyPrice = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPrice != null) {
        writer.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(writer, localeCurrencyPrice);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyPrice");
        writer.nullValue();
      }
      String name = instance.getName();
      if (name != null) {
        writer.name("name");
        writer.value(name);
      } else if (writer.getSerializeNulls()) {
        writer.name("name");
        writer.nullValue();
      }
      String description = instance.getDescription();
      if (description != null) {
        writer.name("description");
        writer.value(description);
      } else if (writer.getSerializeNulls()) {
        writer.name("description");
        writer.nullValue();
      }
      String descriptionURL = instance.getDescriptionURL();
      if (descriptionURL != null) {
        writer.name("descriptionURL");
        writer.value(descriptionURL);
      } else if (writer.getSerializeNulls()) {
        writer.name("descriptionURL");
        writer.nullValue();
      }
      String cgv = instance.getCgv();
      if (cgv != null) {
        writer.name("cgv");
        writer.value(cgv);
      } else if (writer.getSerializeNulls()) {
        writer.name("cgv");
        writer.nullValue();
      }
      String cgvURL = instance.getCgvURL();
      if (cgvURL != null) {
        writer.name("cgvURL");
        writer.value(cgvURL);
      } else if (writer.getSerializeNulls()) {
        writer.name("cgvURL");
        writer.nullValue();
      }
      List<PolicyInfo> policyInfos = instance.getPolicyInfos();
      if (policyInfos != null) {
        writer.name("policyInfos");
        writer.beginArray();
        for (PolicyInfo item : policyInfos) {
          policyInfosTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("policyInfos");
        writer.nullValue();
      }
      String policeNumber = instance.getPoliceNumber();
      if (policeNumber != null) {
        writer.name("policeNumber");
        writer.value(policeNumber);
      } else if (writer.getSerializeNulls()) {
        writer.name("policeNumber");
        writer.nullValue();
      }
      writer.endObject();
    }
    @Override public Insurance read(JsonReader reader) throws IOException {
      return readInsurance(reader);
    }
    @Override public void write(JsonWriter writer, Insurance instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeInsurance(writer, instance);
      }
    }
  }
}
