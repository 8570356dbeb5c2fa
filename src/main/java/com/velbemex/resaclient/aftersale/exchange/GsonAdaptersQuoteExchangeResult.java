/*
 * Registers with Gson a hand-written reader and writer for the quote-exchange result, matched by
 * the interface or by its immutable implementation. The JSON keys differ from the getter names:
 * the order travels as mobileOrder, the report as mobileAfterSaleReport, and the delivery-mode
 * card associations as an array. Writing always emits all three keys; reading dispatches each key
 * to a builder, skips any other key, and builds once the object closes.
 */
package com.velbemex.resaclient.aftersale.exchange;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;
import java.util.List;

public final class GsonAdaptersQuoteExchangeResult implements TypeAdapterFactory {

  /**
   * Returns null for other types so Gson tries its remaining factories; a match gets a fresh
   * adapter.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (QuoteExchangeResultTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new QuoteExchangeResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersQuoteExchangeResult(QuoteExchangeResult)";
  }

  private static class QuoteExchangeResultTypeAdapter extends TypeAdapter<QuoteExchangeResult> {

    public final MobileOrder orderTypeSample = null;
    public final MobileAfterSaleReport afterSaleReportTypeSample = null;
    public final DeliveryModeCreditCardAssociation deliveryModeCreditCardAssociationsTypeSample = null;

    private final TypeAdapter<MobileOrder> orderTypeAdapter;
    private final TypeAdapter<MobileAfterSaleReport> afterSaleReportTypeAdapter;
    private final TypeAdapter<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsTypeAdapter;

    /**
     * All three field adapters come from the same Gson, so nested values use whatever that
     * instance has registered for their types.
     */
    QuoteExchangeResultTypeAdapter(Gson gson) {
      this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
      this.afterSaleReportTypeAdapter = gson.getAdapter(MobileAfterSaleReport.class);
      this.deliveryModeCreditCardAssociationsTypeAdapter = gson.getAdapter(DeliveryModeCreditCardAssociation.class);
    }

    /**
     * Matches only when the raw type is exactly the interface or the immutable class.
     */
    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> rawType = typeToken.getRawType();
      if (QuoteExchangeResult.class != rawType) {
        rawType = typeToken.getRawType();
        if (ImmutableQuoteExchangeResult.class != rawType) {
          return false;
        }
      }
      return true;
    }

    @Override
    public void write(JsonWriter writer, QuoteExchangeResult value) throws IOException {
      // A null result becomes a JSON null instead of an object.
      if (value == null) {
        writer.nullValue();
      } else {
        writeQuoteExchangeResult(writer, value);
      }
    }

    @Override
    public QuoteExchangeResult read(JsonReader reader) throws IOException {
      // A JSON null is consumed and returned as null without touching the builder.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readQuoteExchangeResult(reader);
    }

    private void writeQuoteExchangeResult(JsonWriter writer, QuoteExchangeResult instance) throws IOException {
      writer.beginObject();
      
      MobileOrder orderValue = instance.getOrder();
      // The key is mobileOrder here, not order as in the finalize result, so the two formats
      // cannot be read with each other's adapter.
      writer.name("mobileOrder");
      orderTypeAdapter.write(writer, orderValue);
      
      MobileAfterSaleReport afterSaleReportValue = instance.getAfterSaleReport();
      // Unlike the finalize adapter, the report key is written with no null check and the value
      // goes straight to the report adapter.
      writer.name("mobileAfterSaleReport");
      afterSaleReportTypeAdapter.write(writer, afterSaleReportValue);
      
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsValue = instance.getDeliveryModeCreditCardAssociations();
      writer.name("deliveryModeCreditCardAssociations");
      // Each association goes through its own adapter inside one array, in list order.
      writer.beginArray();
      for (DeliveryModeCreditCardAssociation element : deliveryModeCreditCardAssociationsValue) {
        deliveryModeCreditCardAssociationsTypeAdapter.write(writer, element);
      }
      
      writer.endArray();
      writer.endObject();
    }

    private QuoteExchangeResult readQuoteExchangeResult(JsonReader reader) throws IOException {
      // Keys may come in any order; build runs only after the whole object has been consumed.
      ImmutableQuoteExchangeResult.Builder builder = ImmutableQuoteExchangeResult.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableQuoteExchangeResult.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      
      // Keys starting with m need two compares, since mobileOrder and mobileAfterSaleReport share
      // that first letter.
      switch (attributeName.charAt(0)) {
      case 'd': {
        if ("deliveryModeCreditCardAssociations".equals(attributeName)) {
          readInDeliveryModeCreditCardAssociations(reader, builder);
          return;
        }
        break;
      }
      case 'm': {
        if ("mobileOrder".equals(attributeName)) {
          readInOrder(reader, builder);
          return;
        }
        if ("mobileAfterSaleReport".equals(attributeName)) {
          readInAfterSaleReport(reader, builder);
          return;
        }
        break;
      }
      default: {
        break;
      }}
      
      // Unknown keys, including ones sharing a matched first letter, have their values skipped so
      // reading continues at the next key.
      reader.skipValue();
    }

    private void readInOrder(JsonReader reader, ImmutableQuoteExchangeResult.Builder builder) throws IOException {
      MobileOrder orderValue = orderTypeAdapter.read(reader);
      builder.order(orderValue);
    }

    private void readInAfterSaleReport(JsonReader reader, ImmutableQuoteExchangeResult.Builder builder) throws IOException {
      // No null check here: a JSON null is handed to the report adapter and whatever it returns is
      // passed to the builder.
      MobileAfterSaleReport afterSaleReportValue = afterSaleReportTypeAdapter.read(reader);
      builder.afterSaleReport(afterSaleReportValue);
    }

    private void readInDeliveryModeCreditCardAssociations(JsonReader reader, ImmutableQuoteExchangeResult.Builder builder) throws IOException {
      // Three shapes are accepted: an array adds each element in order, a JSON null adds nothing,
      // and a lone object is added as one element; for example [a, b] adds two entries while a
      // bare object a adds one.
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          DeliveryModeCreditCardAssociation element = deliveryModeCreditCardAssociationsTypeAdapter.read(reader);
          builder.addDeliveryModeCreditCardAssociations(element);
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        DeliveryModeCreditCardAssociation element = deliveryModeCreditCardAssociationsTypeAdapter.read(reader);
        builder.addDeliveryModeCreditCardAssociations(element);
      }
    }
  }
}
