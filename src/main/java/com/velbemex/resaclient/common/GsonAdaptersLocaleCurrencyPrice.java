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
public final class GsonAdaptersLocaleCurrencyPrice implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (LocaleCurrencyPriceTypeAdapter.adapts(type)) {
      TypeAdapter<?> typeAdapter = new LocaleCurrencyPriceTypeAdapter(gson);
      return (TypeAdapter<T>) typeAdapter;
    }
    return null;
  }
  @Override public String toString() {
    return "GsonAdaptersLocaleCurrencyPrice(LocaleCurrencyPrice)";
  }
  @Generated(from = "LocaleCurrencyPrice", generator = "Gsons")
  private static class LocaleCurrencyPriceTypeAdapter extends TypeAdapter<LocaleCurrencyPrice> {
    LocaleCurrencyPriceTypeAdapter(Gson gson) {
    }
    static boolean adapts(TypeToken<?> type) {
      return LocaleCurrencyPrice.class == type.getRawType()
          || ImmutableLocaleCurrencyPrice.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutableLocaleCurrencyPrice.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      // Dispatch on the first character, then confirm the full name
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("currency".equals(attributeName)) {
          readInCurrency(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
        break;
      case 's':
        if ("symbol".equals(attributeName)) {
          readInSymbol(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }
    private void readInCurrency(JsonReader reader, ImmutableLocaleCurrencyPrice.Builder builder)
        throws IOException {
        builder.currency(reader.nextString());
    }
    private void readInPrice(JsonReader reader, ImmutableLocaleCurrencyPrice.Builder builder)
        throws IOException {
        builder.price(reader.nextDouble());
    }
    private void readInSymbol(JsonReader reader, ImmutableLocaleCurrencyPrice.Builder builder)
        throws IOException {
        builder.symbol(reader.nextString());
    }
    private LocaleCurrencyPrice readLocaleCurrencyPrice(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableLocaleCurrencyPrice.Builder builder = ImmutableLocaleCurrencyPrice.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void writeLocaleCurrencyPrice(JsonWriter writer, LocaleCurrencyPrice instance)
        throws IOException {
      writer.beginObject();
      writer.name("currency");
      writer.value(instance.getCurrency());
      writer.name("price");
      writer.value(instance.getPrice());
      writer.name("symbol");
      writer.value(instance.getSymbol());
      writer.endObject();
    }
    @Override public LocaleCurrencyPrice read(JsonReader reader) throws IOException {
      return readLocaleCurrencyPrice(reader);
    }
    @Override public void write(JsonWriter writer, LocaleCurrencyPrice instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeLocaleCurrencyPrice(writer, instance);
      }
    }
  }
}
