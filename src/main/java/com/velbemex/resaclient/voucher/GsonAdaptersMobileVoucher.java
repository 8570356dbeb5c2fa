/*
 * Gson type adapter factory that turns MobileVoucher values into JSON objects and back. create
 * hands out a MobileVoucherTypeAdapter only for the MobileVoucher or ImmutableMobileVoucher raw
 * types, and returns null for other types so Gson tries other factories. Writing emits fields
 * straight from the getters. Reading streams each property into an ImmutableMobileVoucher.Builder
 * and calls build at the end, so the builder's required-attribute check decides whether the JSON
 * was complete.
 */
package com.velbemex.resaclient.voucher;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.io.IOException;

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileVoucher implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileVoucherTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileVoucherTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileVoucher(MobileVoucher)";
  }

  private static class MobileVoucherTypeAdapter extends TypeAdapter<MobileVoucher> {
    private final TypeAdapter<Double> amountTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localAmountTypeAdapter;
    private final TypeAdapter<Double> newBasketPriceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> newBasketLocalPriceTypeAdapter;
    @SuppressWarnings("unused")
    public final Double amountTypeSample = null;
    @SuppressWarnings("unused")
    public final LocaleCurrencyPrice localAmountTypeSample = null;
    @SuppressWarnings("unused")
    public final Double newBasketPriceTypeSample = null;
    @SuppressWarnings("unused")
    public final LocaleCurrencyPrice newBasketLocalPriceTypeSample = null;

    /**
     * Looks up the delegate adapters once per adapter instance, so nested prices use whatever Gson
     * has registered for Double and LocaleCurrencyPrice.
     */
    MobileVoucherTypeAdapter(Gson gson) {
      this.amountTypeAdapter = gson.getAdapter(Double.class);
      this.localAmountTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.newBasketPriceTypeAdapter = gson.getAdapter(Double.class);
      this.newBasketLocalPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
    }

    /**
     * Matches the raw type by identity, so subclasses or other implementations of MobileVoucher
     * are not handled by this factory.
     */
    static boolean adapts(TypeToken<?> type) {
      return MobileVoucher.class == type.getRawType()
          || ImmutableMobileVoucher.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileVoucher instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeMobileVoucher(out, instance);
      }
    }

    @Override
    public MobileVoucher read(JsonReader in) throws IOException {
      // Consumes a JSON null token and returns null, so readMobileVoucher is reached only when the
      // next token is not null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readMobileVoucher(in);
    }

    private void writeMobileVoucher(JsonWriter out, MobileVoucher instance) throws IOException {
      out.beginObject();
      // amount and newBasketPrice are always written. The optional fields below are left out when
      // null, unless the writer is set to serialize nulls; in that case the name is written with a
      // JSON null.
      out.name("amount");
      amountTypeAdapter.write(out, instance.getAmount());
      LocaleCurrencyPrice localAmount = instance.getLocalAmount();
      if (localAmount != null) {
        out.name("localAmount");
        localAmountTypeAdapter.write(out, localAmount);
      } else if (out.getSerializeNulls()) {
        out.name("localAmount");
        out.nullValue();
      }
      out.name("newBasketPrice");
      newBasketPriceTypeAdapter.write(out, instance.getNewBasketPrice());
      LocaleCurrencyPrice newBasketLocalPrice = instance.getNewBasketLocalPrice();
      if (newBasketLocalPrice != null) {
        out.name("newBasketLocalPrice");
        newBasketLocalPriceTypeAdapter.write(out, newBasketLocalPrice);
      } else if (out.getSerializeNulls()) {
        out.name("newBasketLocalPrice");
        out.nullValue();
      }
      String detail = instance.getDetail();
      if (detail != null) {
        out.name("detail");
        out.value(detail);
      } else if (out.getSerializeNulls()) {
        out.name("detail");
        out.nullValue();
      }
      String program = instance.getProgram();
      if (program != null) {
        out.name("program");
        out.value(program);
      } else if (out.getSerializeNulls()) {
        out.name("program");
        out.nullValue();
      }
      out.endObject();
    }

    private MobileVoucher readMobileVoucher(JsonReader in) throws IOException {
      // Properties may arrive in any order and unknown ones are skipped. build throws
      // IllegalStateException naming amount and/or newBasketPrice if either was absent. For
      // example, {"amount":12.5,"extra":1} sets amount, skips extra and then fails, listing
      // newBasketPrice.
      ImmutableMobileVoucher.Builder builder = ImmutableMobileVoucher.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatches on the first character before comparing full names, so only candidates sharing
      // that letter are compared; 'n' covers both newBasketPrice and newBasketLocalPrice. Any name
      // that shares no letter, or shares one without matching, falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("newBasketPrice".equals(attributeName)) {
          readInNewBasketPrice(in, builder);
          return;
        }
        if ("newBasketLocalPrice".equals(attributeName)) {
          readInNewBasketLocalPrice(in, builder);
          return;
        }
        break;
      case 'a':
        if ("amount".equals(attributeName)) {
          readInAmount(in, builder);
          return;
        }
        break;
      case 'l':
        if ("localAmount".equals(attributeName)) {
          readInLocalAmount(in, builder);
          return;
        }
        break;
      case 'd':
        if ("detail".equals(attributeName)) {
          readInDetail(in, builder);
          return;
        }
        break;
      case 'p':
        if ("program".equals(attributeName)) {
          readInProgram(in, builder);
          return;
        }
        break;
      default:
      }
      // Discards the value of an unrecognised property, nested objects or arrays included, so the
      // reader stays positioned on the next name.
      in.skipValue();
    }

    /**
     * amount is required, so no null check is made here. The delegate's result goes straight to
     * builder.amount, which throws NullPointerException if it is null; newBasketPrice below works
     * the same way.
     */
    private void readInAmount(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      builder.amount(amountTypeAdapter.read(in));
    }

    private void readInLocalAmount(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      // An explicit JSON null is consumed and leaves localAmount unset, which the builder treats
      // the same as an absent property.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.localAmount(localAmountTypeAdapter.read(in));
      }
    }

    private void readInNewBasketPrice(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      builder.newBasketPrice(newBasketPriceTypeAdapter.read(in));
    }

    private void readInNewBasketLocalPrice(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newBasketLocalPrice(newBasketLocalPriceTypeAdapter.read(in));
      }
    }

    /**
     * nextString also accepts a JSON number and returns its text. A null token is consumed and
     * leaves detail unset.
     */
    private void readInDetail(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.detail(in.nextString());
      }
    }

    private void readInProgram(JsonReader in, ImmutableMobileVoucher.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.program(in.nextString());
      }
    }
  }
}
