package com.velbemex.resaclient.common;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
final public class GsonAdaptersMobileAfterSaleReport implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
    if (MobileAfterSaleReportTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileAfterSaleReportTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileAfterSaleReport(MobileAfterSaleReport)";
  }

  @Generated(from = "MobileAfterSaleReport", generator = "Gsons")
  private static class MobileAfterSaleReportTypeAdapter extends TypeAdapter<MobileAfterSaleReport> {

    private final com.google.gson.TypeAdapter<Double> initialPriceTypeAdapter;
    private final com.google.gson.TypeAdapter<LocaleCurrencyPrice> initialLocalPriceTypeAdapter;
    private final com.google.gson.TypeAdapter<Double> newPriceTypeAdapter;
    private final com.google.gson.TypeAdapter<LocaleCurrencyPrice> newLocalPriceTypeAdapter;
    private final com.google.gson.TypeAdapter<Double> refundedTotalAmountTypeAdapter;
    private final com.google.gson.TypeAdapter<LocaleCurrencyPrice> refundedLocalAmountTypeAdapter;
    private final com.google.gson.TypeAdapter<Double> withheldAmountTypeAdapter;
    private final com.google.gson.TypeAdapter<LocaleCurrencyPrice> withheldLocalAmountTypeAdapter;
    private final com.google.gson.TypeAdapter<Double> additionalChargeTypeAdapter;
    private final com.google.gson.TypeAdapter<LocaleCurrencyPrice> additionalLocalChargeTypeAdapter;
    private final com.google.gson.TypeAdapter<Double> voucherAmountTypeAdapter;

    public final Double initialPriceTypeSample = null;
    public final LocaleCurrencyPrice initialLocalPriceTypeSample = null;
    public final Double newPriceTypeSample = null;
    public final LocaleCurrencyPrice newLocalPriceTypeSample = null;
    public final Double refundedTotalAmountTypeSample = null;
    public final LocaleCurrencyPrice refundedLocalAmountTypeSample = null;
    public final Double withheldAmountTypeSample = null;
    public final LocaleCurrencyPrice withheldLocalAmountTypeSample = null;
    public final Double additionalChargeTypeSample = null;
    public final LocaleCurrencyPrice additionalLocalChargeTypeSample = null;
    public final Double voucherAmountTypeSample = null;

    MobileAfterSaleReportTypeAdapter(com.google.gson.Gson gson) {
      this.initialPriceTypeAdapter = gson.getAdapter(Double.class);
      this.initialLocalPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.newPriceTypeAdapter = gson.getAdapter(Double.class);
      this.newLocalPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.refundedTotalAmountTypeAdapter = gson.getAdapter(Double.class);
      this.refundedLocalAmountTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.withheldAmountTypeAdapter = gson.getAdapter(Double.class);
      this.withheldLocalAmountTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.additionalChargeTypeAdapter = gson.getAdapter(Double.class);
      this.additionalLocalChargeTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.voucherAmountTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(com.google.gson.reflect.TypeToken<?> type) {
      return MobileAfterSaleReport.class == type.getRawType()
          || ImmutableMobileAfterSaleReport.class == type.getRawType();
    }

    private void eachAttribute(
        com.google.gson.stream.JsonReader in,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("additionalCharge".equals(attributeName)) {
          readInAdditionalCharge(in, builder);
          return;
        }
        if ("additionalLocalCharge".equals(attributeName)) {
          readInAdditionalLocalCharge(in, builder);
          return;
        }
        break;
      case 'i':
        if ("initialPrice".equals(attributeName)) {
          readInInitialPrice(in, builder);
          return;
        }
        if ("initialLocalPrice".equals(attributeName)) {
          readInInitialLocalPrice(in, builder);
          return;
        }
        break;
      case 'r':
        if ("refundedTotalAmount".equals(attributeName)) {
          readInRefundedTotalAmount(in, builder);
          return;
        }
        if ("refundedLocalAmount".equals(attributeName)) {
          readInRefundedLocalAmount(in, builder);
          return;
        }
        break;
      case 'h':
        if ("holderCardNumber".equals(attributeName)) {
          readInHolderCardNumber(in, builder);
          return;
        }
        break;
      case 'n':
        if ("newPrice".equals(attributeName)) {
          readInNewPrice(in, builder);
          return;
        }
        if ("newLocalPrice".equals(attributeName)) {
          readInNewLocalPrice(in, builder);
          return;
        }
        break;
      case 'w':
        if ("withheldAmount".equals(attributeName)) {
          readInWithheldAmount(in, builder);
          return;
        }
        if ("withheldLocalAmount".equals(attributeName)) {
          readInWithheldLocalAmount(in, builder);
          return;
        }
        break;
      case 'v':
        if ("voucherAmount".equals(attributeName)) {
          readInVoucherAmount(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInAdditionalCharge(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.additionalCharge(additionalChargeTypeAdapter.read(reader));
      }
    }

    private void readInAdditionalLocalCharge(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.additionalLocalCharge(additionalLocalChargeTypeAdapter.read(reader));
      }
    }

    private void readInHolderCardNumber(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
      builder.holderCardNumber(reader.nextString());
      }
    }

    private void readInInitialLocalPrice(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.initialLocalPrice(initialLocalPriceTypeAdapter.read(reader));
      }
    }

    private void readInInitialPrice(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.initialPrice(initialPriceTypeAdapter.read(reader));
      }
    }

    private void readInNewLocalPrice(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.newLocalPrice(newLocalPriceTypeAdapter.read(reader));
      }
    }

    private void readInNewPrice(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.newPrice(newPriceTypeAdapter.read(reader));
      }
    }

    private void readInRefundedLocalAmount(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.refundedLocalAmount(refundedLocalAmountTypeAdapter.read(reader));
      }
    }

    private void readInRefundedTotalAmount(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.refundedTotalAmount(refundedTotalAmountTypeAdapter.read(reader));
      }
    }

    private void readInVoucherAmount(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.voucherAmount(voucherAmountTypeAdapter.read(reader));
      }
    }

    private void readInWithheldAmount(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.withheldAmount(withheldAmountTypeAdapter.read(reader));
      }
    }

    private void readInWithheldLocalAmount(com.google.gson.stream.JsonReader reader,
        ImmutableMobileAfterSaleReport.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.withheldLocalAmount(withheldLocalAmountTypeAdapter.read(reader));
      }
    }

    private MobileAfterSaleReport readMobileAfterSaleReport(
        com.google.gson.stream.JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileAfterSaleReport.Builder builder = ImmutableMobileAfterSaleReport.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    // --- write

    private void writeMobileAfterSaleReport(
        com.google.gson.stream.JsonWriter writer,
        MobileAfterSaleReport instance) throws IOException {
      writer.beginObject();
      Double initialPrice = instance.getInitialPrice();
      if (initialPrice != null) {
        writer.name("initialPrice");
        initialPriceTypeAdapter.write(writer, initialPrice);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("initialPrice");
          writer.nullValue();
        }
      }
      LocaleCurrencyPrice initialLocalPrice = instance.getInitialLocalPrice();
      if (initialLocalPrice != null) {
        writer.name("initialLocalPrice");
        initialLocalPriceTypeAdapter.write(writer, initialLocalPrice);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("initialLocalPrice");
          writer.nullValue();
        }
      }
      Double newPrice = instance.getNewPrice();
      if (newPrice != null) {
        writer.name("newPrice");
        newPriceTypeAdapter.write(writer, newPrice);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("newPrice");
          writer.nullValue();
        }
      }
      LocaleCurrencyPrice newLocalPrice = instance.getNewLocalPrice();
      if (newLocalPrice != null) {
        writer.name("newLocalPrice");
        newLocalPriceTypeAdapter.write(writer, newLocalPrice);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("newLocalPrice");
          writer.nullValue();
        }
      }
      Double refundedTotalAmount = instance.getRefundedTotalAmount();
      if (refundedTotalAmount != null) {
        writer.name("refundedTotalAmount");
        refundedTotalAmountTypeAdapter.write(writer, refundedTotalAmount);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("refundedTotalAmount");
          writer.nullValue();
        }
      }
      LocaleCurrencyPrice refundedLocalAmount = instance.getRefundedLocalAmount();
      if (refundedLocalAmount != null) {
        writer.name("refundedLocalAmount");
        refundedLocalAmountTypeAdapter.write(writer, refundedLocalAmount);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("refundedLocalAmount");
          writer.nullValue();
        }
      }
      Double withheldAmount = instance.getWithheldAmount();
      if (withheldAmount != null) {
        writer.name("withheldAmount");
        withheldAmountTypeAdapter.write(writer, withheldAmount);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("withheldAmount");
          writer.nullValue();
        }
      }
      LocaleCurrencyPrice withheldLocalAmount = instance.getWithheldLocalAmount();
      if (withheldLocalAmount != null) {
        writer.name("withheldLocalAmount");
        withheldLocalAmountTypeAdapter.write(writer, withheldLocalAmount);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("withheldLocalAmount");
          writer.nullValue();
        }
      }
      Double additionalCharge = instance.getAdditionalCharge();
      if (additionalCharge != null) {
        writer.name("additionalCharge");
        additionalChargeTypeAdapter.write(writer, additionalCharge);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("additionalCharge");
          writer.nullValue();
        }
      }
      LocaleCurrencyPrice additionalLocalCharge = instance.getAdditionalLocalCharge();
      if (additionalLocalCharge != null) {
        writer.name("additionalLocalCharge");
        additionalLocalChargeTypeAdapter.write(writer, additionalLocalCharge);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("additionalLocalCharge");
          writer.nullValue();
        }
      }
      String holderCardNumber = instance.getHolderCardNumber();
      if (holderCardNumber != null) {
        writer.name("holderCardNumber");
        writer.value(holderCardNumber);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("holderCardNumber");
          writer.nullValue();
        }
      }
      Double voucherAmount = instance.getVoucherAmount();
      if (voucherAmount != null) {
        writer.name("voucherAmount");
        voucherAmountTypeAdapter.write(writer, voucherAmount);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("voucherAmount");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public MobileAfterSaleReport read(
        com.google.gson.stream.JsonReader reader) throws IOException {
      return readMobileAfterSaleReport(reader);
    }

    @Override
    public void write(
        com.google.gson.stream.JsonWriter writer,
        MobileAfterSaleReport instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileAfterSaleReport(writer, instance);
      }
    }

  }

}
