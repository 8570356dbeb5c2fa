/*
 * Converts LocaleCurrencyPrice values to and from flat JSON objects with currency, price and
 * symbol. The writer always emits all three keys in that order. The reader accepts them in any
 * order, ignores unknown keys, and passes each value to an ImmutableLocaleCurrencyPrice builder
 * that produces the result. The Insurance adapter can use this adapter for its nested price when
 * this factory is registered on the same Gson.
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
public final class GsonAdaptersLocaleCurrencyPrice implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calling TypeToken
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (LocaleCurrencyPriceTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LocaleCurrencyPriceTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersLocaleCurrencyPrice(LocaleCurrencyPrice)";
  }

  private static class LocaleCurrencyPriceTypeAdapter extends TypeAdapter<LocaleCurrencyPrice> {
    private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_ABSTRACT =
        TypeToken.get(LocaleCurrencyPrice.class);
    private static final TypeToken<ImmutableLocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_IMMUTABLE =
        TypeToken.get(ImmutableLocaleCurrencyPrice.class);

    /**
     * No nested adapters are needed, so the Gson argument is not used.
     */
    LocaleCurrencyPriceTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return LOCALE_CURRENCY_PRICE_ABSTRACT.equals(type) || LOCALE_CURRENCY_PRICE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, LocaleCurrencyPrice value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLocaleCurrencyPrice(out, value);
      }
    }

    @Override
    public LocaleCurrencyPrice read(JsonReader in) throws IOException {
      // A top-level JSON null yields null instead of an object; the Insurance adapter checks for
      // null itself before delegating here.
      if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
      return readLocaleCurrencyPrice(in);
    }

    private void writeLocaleCurrencyPrice(JsonWriter out, LocaleCurrencyPrice instance) throws IOException {
      out.beginObject();
      out.name("currency");
      out.value(instance.getCurrency());
      out.name("price");
      // Written as a JSON number; a NaN or infinite price is refused by a non-lenient JsonWriter.
      out.value(instance.getPrice());
      out.name("symbol");
      // Every key is written on each call, with none of the null branches used for the optional
      // Insurance fields.
      out.value(instance.getSymbol());
      out.endObject();
    }

    private LocaleCurrencyPrice readLocaleCurrencyPrice(JsonReader in) throws IOException {
      ImmutableLocaleCurrencyPrice.Builder builder = ImmutableLocaleCurrencyPrice.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableLocaleCurrencyPrice.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each of the three names has its own first letter, so one equals check per branch decides
      // the match; anything else is skipped.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("currency".equals(attributeName)) {
          readInCurrency(in, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        break;
      case 's':
        if ("symbol".equals(attributeName)) {
          readInSymbol(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInCurrency(JsonReader in, ImmutableLocaleCurrencyPrice.Builder builder) throws IOException {
      // A JSON null here makes nextString throw IllegalStateException, since no NULL token is
      // checked for.
      String value = in.nextString();
      builder.currency(value);
    }

    private void readInPrice(JsonReader in, ImmutableLocaleCurrencyPrice.Builder builder) throws IOException {
      // Accepts 9.99 or the quoted "9.99"; text such as "abc" raises NumberFormatException.
      double value = in.nextDouble();
      builder.price(value);
    }

    private void readInSymbol(JsonReader in, ImmutableLocaleCurrencyPrice.Builder builder) throws IOException {
      // Like currency, the symbol must be a string or number token; a number such as 1 becomes
      // "1".
      String value = in.nextString();
      builder.symbol(value);
    }
  }
}
