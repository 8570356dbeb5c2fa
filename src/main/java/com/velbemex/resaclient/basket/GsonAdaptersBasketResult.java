package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersBasketResult implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BasketResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BasketResultTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersBasketResult(BasketResult)";
  }
  
  @Generated(from = "BasketResult", generator = "Gsons")
  private static class BasketResultTypeAdapter extends TypeAdapter<BasketResult> {
    private final TypeAdapter<MobileOrder> orderTypeAdapter;
    private final TypeAdapter<CreditCard> creditCardsTypeAdapter;
    private final TypeAdapter<MobileAfterSaleReport> afterSaleReportTypeAdapter;
    private final TypeAdapter<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsTypeAdapter;
    
    BasketResultTypeAdapter(Gson gson) {
      this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
      this.creditCardsTypeAdapter = gson.getAdapter(CreditCard.class);
      this.afterSaleReportTypeAdapter = gson.getAdapter(MobileAfterSaleReport.class);
      this.deliveryModeCreditCardAssociationsTypeAdapter = gson.getAdapter(DeliveryModeCreditCardAssociation.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return BasketResult.class == type.getRawType()
          || ImmutableBasketResult.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, BasketResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBasketResult(out, value);
      }
    }
    
    @Override
    public BasketResult read(JsonReader in) throws IOException {
      return readBasketResult(in);
    }
    
    private void writeBasketResult(JsonWriter out, BasketResult instance) throws IOException {
      out.beginObject();
      out.name("order");
      orderTypeAdapter.write(out, instance.getOrder());
      List<String> paymentInputModes = instance.getPaymentInputModes();
      out.name("paymentInputModes");
      out.beginArray();
      for (String i : paymentInputModes) {
        out.value(i);
      }
      out.endArray();
      List<CreditCard> creditCards = instance.getCreditCards();
      if (creditCards != null) {
        out.name("creditCards");
        out.beginArray();
        for (CreditCard i : creditCards) {
          creditCardsTypeAdapter.write(out, i);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("creditCards");
        out.nullValue();
      }
      MobileAfterSaleReport afterSaleReport = instance.getAfterSaleReport();
      if (afterSaleReport != null) {
        out.name("mobileAfterSaleReport");
        afterSaleReportTypeAdapter.write(out, afterSaleReport);
      } else if (out.getSerializeNulls()) {
        out.name("mobileAfterSaleReport");
        out.nullValue();
      }
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations = instance.getDeliveryModeCreditCardAssociations();
      out.name("deliveryModeCreditCardAssociations");
      out.beginArray();
      for (DeliveryModeCreditCardAssociation i : deliveryModeCreditCardAssociations) {
        deliveryModeCreditCardAssociationsTypeAdapter.write(out, i);
      }
      out.endArray();
      out.endObject();
    }
    
    private BasketResult readBasketResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBasketResult.Builder builder = ImmutableBasketResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'o':
        if ("order".equals(attributeName)) {
          readInOrder(in, builder);
          return;
        }
        break;
      case 'p':
        if ("paymentInputModes".equals(attributeName)) {
          readInPaymentInputModes(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mobileAfterSaleReport".equals(attributeName)) {
          readInAfterSaleReport(in, builder);
          return;
        }
        break;
      case 'c':
        if ("creditCards".equals(attributeName)) {
          readInCreditCards(in, builder);
          return;
        }
        break;
      case 'd':
        if ("deliveryModeCreditCardAssociations".equals(attributeName)) {
          readInDeliveryModeCreditCardAssociations(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    
    private void readInOrder(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      builder.order(orderTypeAdapter.read(in));
    }
    
    private void readInPaymentInputModes(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPaymentInputModes(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPaymentInputModes(in.nextString());
      }
    }
    
    private void readInAfterSaleReport(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.afterSaleReport(afterSaleReportTypeAdapter.read(in));
      }
    }
    
    private void readInCreditCards(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      boolean emptyCollection = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          emptyCollection = false;
          builder.addCreditCards(creditCardsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        emptyCollection = false;
        builder.addCreditCards(creditCardsTypeAdapter.read(in));
      }
      if (emptyCollection) builder.addAllCreditCards(Collections.<CreditCard>emptyList());
    }
    
    private void readInDeliveryModeCreditCardAssociations(JsonReader in, ImmutableBasketResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addDeliveryModeCreditCardAssociations(deliveryModeCreditCardAssociationsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addDeliveryModeCreditCardAssociations(deliveryModeCreditCardAssociationsTypeAdapter.read(in));
      }
    }
    
    public final MobileOrder orderTypeSample = null;
    public final CreditCard creditCardsTypeSample = null;
    public final MobileAfterSaleReport afterSaleReportTypeSample = null;
    public final DeliveryModeCreditCardAssociation deliveryModeCreditCardAssociationsTypeSample = null;
  }
}
