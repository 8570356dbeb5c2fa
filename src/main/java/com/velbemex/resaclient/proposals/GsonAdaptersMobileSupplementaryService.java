/*
 * Maps MobileSupplementaryService values to and from JSON objects through Gson's
 * TypeAdapterFactory mechanism. The factory claims only the abstract type and
 * ImmutableMobileSupplementaryService. Its adapter writes ten keys in a fixed order and reads them
 * in any order into an ImmutableMobileSupplementaryService builder. The two LocaleCurrencyPrice
 * attributes go through adapters obtained from the same Gson instance, while numbers and strings
 * pass straight through the JsonWriter and JsonReader. Four keys are optional on write and accept
 * null on read; the other six are written every time.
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

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileSupplementaryService implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A null result lets Gson fall through to its next factory for every other type. A matching
    // type gets a new adapter that resolves its delegates from the requesting Gson.
    return MobileSupplementaryServiceTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobileSupplementaryServiceTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileSupplementaryService(MobileSupplementaryService)";
  }

  private static class MobileSupplementaryServiceTypeAdapter extends TypeAdapter<MobileSupplementaryService> {
    private static final TypeToken<MobileSupplementaryService> MOBILE_SUPPLEMENTARY_SERVICE_ABSTRACT =
        TypeToken.get(MobileSupplementaryService.class);

    private static final TypeToken<ImmutableMobileSupplementaryService> MOBILE_SUPPLEMENTARY_SERVICE_IMMUTABLE =
        TypeToken.get(ImmutableMobileSupplementaryService.class);

    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;

    /**
     * Both delegate fields come from tokens for the same class, LocaleCurrencyPrice, so both
     * prices use whatever adapter that Gson holds for it. The two fields differ only in which
     * attribute they serve.
     */
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyTotalAvailabilityPriceTypeAdapter;

    MobileSupplementaryServiceTypeAdapter(Gson gson) {
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_PRICE_TYPE_TOKEN);
      this.localeCurrencyTotalAvailabilityPriceTypeAdapter = gson.getAdapter(LOCALE_CURRENCY_TOTAL_AVAILABILITY_PRICE_TYPE_TOKEN);
    }

    /**
     * Matching is by exact TypeToken equality, so only these two exact types are handled.
     */
    static boolean adapts(TypeToken<?> type) {
      return MOBILE_SUPPLEMENTARY_SERVICE_ABSTRACT.equals(type)
          || MOBILE_SUPPLEMENTARY_SERVICE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileSupplementaryService value) throws IOException {
      // A null service is written as a JSON null, which read maps back to a null result.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileSupplementaryService(out, value);
      }
    }

    @Override
    public MobileSupplementaryService read(JsonReader in) throws IOException {
      MobileSupplementaryService value = null;

      // A leading JSON null is consumed, and null is returned without reading any attributes.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readMobileSupplementaryService(in);
      }
      return value;
    }

    private void writeMobileSupplementaryService(JsonWriter out, MobileSupplementaryService instance)
        throws IOException {
      // Output order is code, availability, price, localeCurrencyPrice, selected, reserved,
      // totalAvailabilityPrice, localeCurrencyTotalAvailabilityPrice, additionalInfo, alertCode.
      // Read does not depend on this order.
      out.beginObject();
      out.name("code");
      // code, availability and price, like selected, reserved and totalAvailabilityPrice below,
      // are written with no null check on the getter result.
      out.value(instance.getCode());
      out.name("availability");
      out.value(instance.getAvailability());
      out.name("price");
      out.value(instance.getPrice());
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      // Only a non-null price reaches the delegate adapter. A null one is dropped from the output
      // unless the writer serializes nulls, in which case it is written as an explicit null.
      if (localeCurrencyPriceValue != null) {
        out.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPriceValue);
      } else if (out.getSerializeNulls()) {
        out.name("localeCurrencyPrice");
        out.nullValue();
      }
      out.name("selected");
      out.value(instance.getSelected());
      out.name("reserved");
      out.value(instance.getReserved());
      out.name("totalAvailabilityPrice");
      out.value(instance.getTotalAvailabilityPrice());
      LocaleCurrencyPrice localeCurrencyTotalAvailabilityPriceValue = instance.getLocaleCurrencyTotalAvailabilityPrice();
      if (localeCurrencyTotalAvailabilityPriceValue != null) {
        out.name("localeCurrencyTotalAvailabilityPrice");
        localeCurrencyTotalAvailabilityPriceTypeAdapter.write(out, localeCurrencyTotalAvailabilityPriceValue);
      } else if (out.getSerializeNulls()) {
        out.name("localeCurrencyTotalAvailabilityPrice");
        out.nullValue();
      }
      // additionalInfo and alertCode follow the same omit-or-null rule as the two locale prices
      // above.
      String additionalInfoValue = instance.getAdditionalInfo();
      if (additionalInfoValue != null) {
        out.name("additionalInfo");
        out.value(additionalInfoValue);
      } else if(out.getSerializeNulls()) {
        out.name("additionalInfo");
        out.nullValue();
      }
      String alertCodeValue = instance.getAlertCode();
      if (alertCodeValue != null) {
        out.name("alertCode");
        out.value(alertCodeValue);
      } else if(out.getSerializeNulls()) {
        out.name("alertCode");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * Each recognised key sets its builder attribute as it is met. Keys the JSON leaves out, or
     * sets to null for the four optional ones, are never set on the builder before build().
     */
    private MobileSupplementaryService readMobileSupplementaryService(JsonReader in)
        throws IOException {
      ImmutableMobileSupplementaryService.Builder builder = ImmutableMobileSupplementaryService.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // The first character picks a small group of names to compare. 'a' covers availability,
      // additionalInfo and alertCode, and 'l' covers both locale prices. For example, "alertCode"
      // fails the availability and additionalInfo checks before matching the third.
      switch (attributeName.charAt(0)) {
      case 't':
        if ("totalAvailabilityPrice".equals(attributeName)) {
          readInTotalAvailabilityPrice(in, builder);
          return;
        }
        break;
      case 's':
        if ("selected".equals(attributeName)) {
          readInSelected(in, builder);
          return;
        }
        break;
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        break;
      case 'r':
        if ("reserved".equals(attributeName)) {
          readInReserved(in, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(in, builder);
          return;
        }
        if ("localeCurrencyTotalAvailabilityPrice".equals(attributeName)) {
          readInLocaleCurrencyTotalAvailabilityPrice(in, builder);
          return;
        }
        break;
      case 'a':
        if ("availability".equals(attributeName)) {
          readInAvailability(in, builder);
          return;
        }
        if ("additionalInfo".equals(attributeName)) {
          readInAdditionalInfo(in, builder);
          return;
        }
        if ("alertCode".equals(attributeName)) {
          readInAlertCode(in, builder);
          return;
        }
        break;
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        break;
      default:
        break;
      }
          // Any unmatched name is skipped along with its whole value. This includes one like
          // "priceCurrency", which lands in case 'p' but fails the equality check.
          in.skipValue();
    }

      private void readInCode(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // nextString also accepts a JSON number and returns its text. It throws
        // IllegalStateException on an object, array, boolean or null, so a null code fails the
        // read.
        builder.code(in.nextString());
      }

      private void readInAvailability(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // availability, selected and reserved all go through nextInt, which accepts quoted
        // integers and rejects a fraction such as 1.5 with NumberFormatException.
        builder.availability(in.nextInt());
      }

      private void readInPrice(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // nextDouble also reads integers and quoted numbers, so 12 becomes 12.0. Unless the reader
        // is lenient, NaN or infinite values are rejected.
        builder.price(in.nextDouble());
      }

      private void readInLocaleCurrencyPrice(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // A JSON null is consumed without calling the delegate, leaving localeCurrencyPrice unset
        // exactly as if the key were absent.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          LocaleCurrencyPrice value = localeCurrencyPriceTypeAdapter.read(in);
          builder.localeCurrencyPrice(value);
        }
      }

      private void readInSelected(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        builder.selected(in.nextInt());
      }

      private void readInReserved(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        builder.reserved(in.nextInt());
      }

      private void readInTotalAvailabilityPrice(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        builder.totalAvailabilityPrice(in.nextDouble());
      }

      private void readInLocaleCurrencyTotalAvailabilityPrice(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // Same null handling as localeCurrencyPrice, using the second delegate field.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          LocaleCurrencyPrice value = localeCurrencyTotalAvailabilityPriceTypeAdapter.read(in);
          builder.localeCurrencyTotalAvailabilityPrice(value);
        }
      }

      private void readInAdditionalInfo(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        // A null additionalInfo, and likewise a null alertCode below, is consumed and leaves the
        // attribute unset.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.additionalInfo(in.nextString());
        }
      }    

      private void readInAlertCode(JsonReader in, ImmutableMobileSupplementaryService.Builder builder)
          throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.alertCode(in.nextString());
        }
      }  
  }

  private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_PRICE_TYPE_TOKEN =
      TypeToken.get(LocaleCurrencyPrice.class);

  // This token equals LOCALE_CURRENCY_PRICE_TYPE_TOKEN, since both are built from the same class,
  // so Gson's lookup treats them as one type.
  private static final TypeToken<LocaleCurrencyPrice> LOCALE_CURRENCY_TOTAL_AVAILABILITY_PRICE_TYPE_TOKEN =
      TypeToken.get(LocaleCurrencyPrice.class);
}
