/*
 * Converts Insurance values to and from JSON objects for Gson. The adapter always writes type and
 * price. It writes localeCurrencyPrice and policeNumber only when they are present or the writer
 * serializes nulls. Reading takes keys in any order into an ImmutableInsurance builder. The nested
 * localeCurrencyPrice object goes to whichever adapter the same Gson instance supplies for
 * LocaleCurrencyPrice, looked up once when this adapter is created.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersInsurance implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calling TypeToken
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (InsuranceTypeAdapter.adapts(type)) {
      // The Gson instance is passed on so the adapter can resolve its nested delegate.
      return (TypeAdapter<T>) new InsuranceTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersInsurance(Insurance)";
  }

  private static class InsuranceTypeAdapter extends TypeAdapter<Insurance> {
    private static final TypeToken<Insurance> INSURANCE_ABSTRACT =
        TypeToken.get(Insurance.class);
    private static final TypeToken<ImmutableInsurance> INSURANCE_IMMUTABLE =
        TypeToken.get(ImmutableInsurance.class);
    private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_TYPE_TOKEN =
        TypeToken.get(LocaleCurrencyPrice.class);

    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;

    InsuranceTypeAdapter(Gson gson) {
      // Looked up once here so every nested price reuses one delegate; if
      // GsonAdaptersLocaleCurrencyPrice is registered on this Gson, the lookup can yield its
      // adapter.
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_PRICE_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return INSURANCE_ABSTRACT.equals(type) || INSURANCE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Insurance value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeInsurance(out, value);
      }
    }

    @Override
    public Insurance read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readInsurance(in);
    }

    private void writeInsurance(JsonWriter out, Insurance instance) throws IOException {
      out.beginObject();
      out.name("type");
      out.value(instance.getType());
      out.name("price");
      // JsonWriter rejects a NaN or infinite price with an IllegalArgumentException unless the
      // writer is lenient.
      out.value(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      // An absent nested price is omitted, or written as null only when the writer serializes
      // nulls.
      if (localeCurrencyPriceValue != null) {
        out.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPriceValue);
      } else
      if (out.getSerializeNulls()) {
        out.name("localeCurrencyPrice");
        out.nullValue();
      }
      String policeNumberValue = instance.getPoliceNumber();
      if (policeNumberValue != null) {
        out.name("policeNumber");
        out.value(policeNumberValue);
      } else
      if (out.getSerializeNulls()) {
        out.name("policeNumber");
        out.nullValue();
      }
      out.endObject();
    }

    private Insurance readInsurance(JsonReader in) throws IOException {
      ImmutableInsurance.Builder builder = ImmutableInsurance.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableInsurance.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Both price and policeNumber start with 'p', so this branch tests each name before giving
      // up and skipping the value.
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(in, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        if ("policeNumber".equals(attributeName)) {
          readInPoliceNumber(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInType(JsonReader in, ImmutableInsurance.Builder builder) throws IOException {
      // No null check here: a JSON null for type makes nextString throw IllegalStateException.
      String value = in.nextString();
      builder.type(value);
    }

    private void readInPrice(JsonReader in, ImmutableInsurance.Builder builder) throws IOException {
      // nextDouble also accepts a quoted number, so "12.50" and 12.5 both work; a non-numeric
      // string throws NumberFormatException.
      double value = in.nextDouble();
      builder.price(value);
    }

    private void readInLocaleCurrencyPrice(JsonReader in, ImmutableInsurance.Builder builder) throws IOException {
      JsonToken t = in.peek();
      // The null token is consumed here so the builder is never handed null; otherwise the whole
      // nested object is read by the delegate.
      if (t == JsonToken.NULL) { in.nextNull(); } else {
        LocaleCurrencyPrice value = localeCurrencyPriceTypeAdapter.read(in);
        builder.localeCurrencyPrice(value);
      }
    }

    private void readInPoliceNumber(JsonReader in, ImmutableInsurance.Builder builder) throws IOException {
      JsonToken t = in.peek();
      // A JSON null leaves policeNumber unset, and a number such as 42 is stored as the string
      // "42".
      if (t == JsonToken.NULL) { in.nextNull(); } else {
        String value = in.nextString();
        builder.policeNumber(value);
      }
    }
  }
}
