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
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersAssociatedProduct implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AssociatedProductTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AssociatedProductTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAssociatedProduct(AssociatedProduct)";
  }

  @Generated(from = "AssociatedProduct", generator = "Gsons")
  private static class AssociatedProductTypeAdapter extends TypeAdapter<AssociatedProduct> {
    public final Double priceTypeSample = null;
    public final Boolean isMondialTypeSample = null;
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<Boolean> isMondialTypeAdapter;

    AssociatedProductTypeAdapter(Gson gson) {
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.isMondialTypeAdapter = gson.getAdapter(Boolean.class);
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return AssociatedProduct.class == type.getRawType()
          || ImmutableAssociatedProduct.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mondial".equals(attributeName)) {
          readInIsMondial(in, builder);
          return;
        }
        break;
      case 'a':
        if ("afterSaleCancellationSinister".equals(attributeName)) {
          readInAfterSaleCancellationSinister(in, builder);
          return;
        }
        if ("afterSaleCancellationSinisterURL".equals(attributeName)) {
          readInAfterSaleCancellationSinisterURL(in, builder);
          return;
        }
        if ("afterSaleCancellationSinisterFinalized".equals(attributeName)) {
          readInAfterSaleCancellationSinisterFinalized(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAfterSaleCancellationSinister(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.afterSaleCancellationSinister(in.nextString());
      }
    }

    private void readInAfterSaleCancellationSinisterFinalized(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.afterSaleCancellationSinisterFinalized(in.nextString());
      }
    }

    private void readInAfterSaleCancellationSinisterURL(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.afterSaleCancellationSinisterURL(in.nextString());
      }
    }

    private void readInDescription(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.description(in.nextString());
      }
    }

    private void readInIsMondial(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isMondial(isMondialTypeAdapter.read(in));
      }
    }

    private void readInName(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.name(in.nextString());
      }
    }

    private void readInPrice(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(in));
      }
    }

    private void readInType(JsonReader in, ImmutableAssociatedProduct.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.type(in.nextString());
      }
    }

    private AssociatedProduct readAssociatedProduct(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAssociatedProduct.Builder builder = ImmutableAssociatedProduct.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeAssociatedProduct(JsonWriter out, AssociatedProduct instance) throws IOException {
      out.beginObject();
      String strValue = instance.getName();
      if (strValue != null) {
        out.name("name");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("name");
        out.nullValue();
      }
      strValue = instance.getDescription();
      if (strValue != null) {
        out.name("description");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("description");
        out.nullValue();
      }
      strValue = instance.getType();
      if (strValue != null) {
        out.name("type");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("type");
        out.nullValue();
      }
      Double price = instance.getPrice();
      if (price != null) {
        out.name("price");
        priceTypeAdapter.write(out, price);
      }
      else if (out.getSerializeNulls()) {
        out.name("price");
        out.nullValue();
      }
      strValue = instance.getAfterSaleCancellationSinister();
      if (strValue != null) {
        out.name("afterSaleCancellationSinister");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("afterSaleCancellationSinister");
        out.nullValue();
      }
      strValue = instance.getAfterSaleCancellationSinisterFinalized();
      if (strValue != null) {
        out.name("afterSaleCancellationSinisterFinalized");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("afterSaleCancellationSinisterFinalized");
        out.nullValue();
      }
      strValue = instance.getAfterSaleCancellationSinisterURL();
      if (strValue != null) {
        out.name("afterSaleCancellationSinisterURL");
        out.value(strValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("afterSaleCancellationSinisterURL");
        out.nullValue();
      }
      Boolean isMondial = instance.isMondial();
      if (isMondial != null) {
        out.name("mondial");
        isMondialTypeAdapter.write(out, isMondial);
      }
      else if (out.getSerializeNulls()) {
        out.name("mondial");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public AssociatedProduct read(JsonReader in) throws IOException {
      return readAssociatedProduct(in);
    }

    @Override
    public void write(JsonWriter out, AssociatedProduct instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAssociatedProduct(out, instance);
      }
    }
  }
}
