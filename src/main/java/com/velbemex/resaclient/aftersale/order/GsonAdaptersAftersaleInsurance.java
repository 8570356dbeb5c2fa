/*
 * Converts AftersaleInsurance values to and from a flat JSON object for Gson. The factory hands
 * out an adapter only when the requested type is AftersaleInsurance or
 * ImmutableAftersaleInsurance. The adapter takes the Double and LocaleCurrencyPrice adapters from
 * the Gson instance once, in its constructor, and uses them for both writing and reading. Writing
 * emits seven properties in a fixed order. Reading sends each JSON name to a setter on an
 * ImmutableAftersaleInsurance builder and skips any name it does not recognise.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.io.IOException;

@SuppressWarnings({"unused", "unchecked", "unchecked"})
public final class GsonAdaptersAftersaleInsurance implements TypeAdapterFactory {
  @SuppressWarnings({"unused", "unchecked"})
  private static class AftersaleInsuranceTypeAdapter extends TypeAdapter<AftersaleInsurance> {
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    public final Double priceTypeSample = null;
    public final LocaleCurrencyPrice localeCurrencyPriceTypeSample = null;
    
    AftersaleInsuranceTypeAdapter(Gson gson) {
      // Asking the Gson instance for these adapters means any custom Double or LocaleCurrencyPrice
      // adapter registered on that instance also governs these two fields.
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
    }
    
    // The check compares raw types for identity, not assignability, so a subclass other than
    // ImmutableAftersaleInsurance is not claimed by this factory.
    static boolean adapts(TypeToken<?> type) {
      return AftersaleInsurance.class == type.getRawType()
          || ImmutableAftersaleInsurance.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter writer, AftersaleInsurance object) throws IOException {
      if (object == null) {
        writer.nullValue();
      } else {
        writeAftersaleInsurance(writer, object);
      }
    }
    
    @Override
    public AftersaleInsurance read(JsonReader reader) throws IOException {
      // A top-level JSON null gives back null instead of an object built from an empty builder.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readAftersaleInsurance(reader);
    }
    
    // Every property follows the same rule. A non-null value is written under its name. A null
    // value is written as an explicit JSON null only when serializeNulls is on; otherwise the key
    // is left out. For example, a null url with default Gson settings produces no "url" key at
    // all.
    private void writeAftersaleInsurance(JsonWriter writer, AftersaleInsurance instance) throws IOException {
      writer.beginObject();
      String name = instance.getName();
      if (name != null) {
        writer.name("name");
        writer.value(name);
      } else if (writer.getSerializeNulls()) {
        writer.name("name");
        writer.nullValue();
      }
      Double price = instance.getPrice();
      if (price != null) {
        writer.name("price");
        // The price goes through the Double adapter rather than writer.value, so any number
        // handling configured on the Gson instance applies.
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
      String policeNumber = instance.getPoliceNumber();
      if (policeNumber != null) {
        writer.name("policeNumber");
        writer.value(policeNumber);
      } else if (writer.getSerializeNulls()) {
        writer.name("policeNumber");
        writer.nullValue();
      }
      String afterSaleCancellationSinister = instance.getAfterSaleCancellationSinister();
      if (afterSaleCancellationSinister != null) {
        writer.name("afterSaleCancellationSinister");
        writer.value(afterSaleCancellationSinister);
      } else if (writer.getSerializeNulls()) {
        writer.name("afterSaleCancellationSinister");
        writer.nullValue();
      }
      String afterSaleCancellationSinisterFinalized = instance.getAfterSaleCancellationSinisterFinalized();
      if (afterSaleCancellationSinisterFinalized != null) {
        writer.name("afterSaleCancellationSinisterFinalized");
        writer.value(afterSaleCancellationSinisterFinalized);
      } else if (writer.getSerializeNulls()) {
        writer.name("afterSaleCancellationSinisterFinalized");
        writer.nullValue();
      }
      String url = instance.getUrl();
      if (url != null) {
        writer.name("url");
        writer.value(url);
      } else if (writer.getSerializeNulls()) {
        writer.name("url");
        writer.nullValue();
      }
      writer.endObject();
    }
    
    // Attributes that are absent or null are never passed to the builder, so they keep whatever
    // value build() gives unset fields.
    private AftersaleInsurance readAftersaleInsurance(JsonReader reader) throws IOException {
      ImmutableAftersaleInsurance.Builder builder = ImmutableAftersaleInsurance.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Switching on the first character narrows each name to one or two string comparisons. An
      // empty name has no first character, so charAt throws StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      default:
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      // Both price and policeNumber start with 'p', so they are tried one after the other.
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
        if ("policeNumber".equals(attributeName)) {
          readInPoliceNumber(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(reader, builder);
          return;
        }
        break;
      // The names are compared with exact equals, so the shorter afterSaleCancellationSinister
      // never matches the longer ...Finalized key, whatever order the checks run in.
      case 'a':
        if ("afterSaleCancellationSinister".equals(attributeName)) {
          readInAfterSaleCancellationSinister(reader, builder);
          return;
        }
        if ("afterSaleCancellationSinisterFinalized".equals(attributeName)) {
          readInAfterSaleCancellationSinisterFinalized(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(reader, builder);
          return;
        }
        break;
      }
      // This line is reached for unknown names and for first-letter matches that fail the full
      // comparison. skipValue consumes the entire value, nested objects and arrays included, so
      // the loop stays aligned on the next name.
      reader.skipValue();
    }
    
    private void readInName(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      // The null is consumed and the builder is left untouched, so a JSON null and a missing key
      // give the same result.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // JsonReader.nextString also accepts a number token and returns its text, so "name": 12
        // reads as "12".
        builder.name(reader.nextString());
      }
    }
    
    private void readInPrice(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(reader));
      }
    }
    
    private void readInLocaleCurrencyPrice(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.localeCurrencyPrice(localeCurrencyPriceTypeAdapter.read(reader));
      }
    }
    
    private void readInPoliceNumber(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.policeNumber(reader.nextString());
      }
    }
    
    private void readInAfterSaleCancellationSinister(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.afterSaleCancellationSinister(reader.nextString());
      }
    }
    
    private void readInAfterSaleCancellationSinisterFinalized(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.afterSaleCancellationSinisterFinalized(reader.nextString());
      }
    }
    
    private void readInUrl(JsonReader reader, ImmutableAftersaleInsurance.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.url(reader.nextString());
      }
    }
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson that this factory declines the type, so Gson moves on to the next
    // factory.
    if (AftersaleInsuranceTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleInsuranceTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersAftersaleInsurance(AftersaleInsurance)";
  }
}
