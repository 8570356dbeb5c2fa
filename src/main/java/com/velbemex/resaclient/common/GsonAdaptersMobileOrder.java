package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class GsonAdaptersMobileOrder implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileOrderTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileOrderTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersMobileOrder(MobileOrder)";
  }
  @SuppressWarnings("rawtypes")
  @Generated(from = "MobileOrder", generator = "Gsons")
  private static class MobileOrderTypeAdapter extends TypeAdapter<MobileOrder> {
    private final TypeAdapter<MobileTravel> travelsTypeAdapter;
    private final TypeAdapter<MobileOrderItem> orderItemsTypeAdapter;
    private final TypeAdapter<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociationsTypeAdapter;
    private final TypeAdapter<Double> totalPriceTypeAdapter;
    private final TypeAdapter<Double> totalBVDAmountTypeAdapter;
    private final TypeAdapter<PaymentTransaction> paymentTransactionsTypeAdapter;
    MobileOrderTypeAdapter(Gson gson) {
      this.travelsTypeAdapter = gson.getAdapter(MobileTravel.class);
      this.orderItemsTypeAdapter = gson.getAdapter(MobileOrderItem.class);
      this.travelDeliveryModeAssociationsTypeAdapter = gson.getAdapter(BasketItemDeliveryModeAssociation.class);
      this.totalPriceTypeAdapter = gson.getAdapter(Double.class);
      this.totalBVDAmountTypeAdapter = gson.getAdapter(Double.class);
      this.paymentTransactionsTypeAdapter = gson.getAdapter(PaymentTransaction.class);
    }
    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return MobileOrder.class == type.getRawType()
          || ImmutableMobileOrder.class == type.getRawType();
    }
    private void eachAttribute(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("travels".equals(attributeName)) {
          readInTravels(in, builder);
        } else
        if ("travelDeliveryModeAssociations".equals(attributeName)) {
          readInTravelDeliveryModeAssociations(in, builder);
        } else
        if ("totalPrice".equals(attributeName)) {
          readInTotalPrice(in, builder);
        } else
        if ("totalBVDAmount".equals(attributeName)) {
          readInTotalBVDAmount(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'o':
        if ("orderItems".equals(attributeName)) {
          readInOrderItems(in, builder);
        } else
        if ("optionAvailable".equals(attributeName)) {
          readInIsOptionAvailable(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'p':
        if ("paymentInformationSkippable".equals(attributeName)) {
          readInIsPaymentInformationSkippable(in, builder);
        } else
        if ("paymentTransactions".equals(attributeName)) {
          readInPaymentTransactions(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'm':
        if ("multiProductBasketAvailable".equals(attributeName)) {
          readInIsMultiProductBasketAvailable(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }
    private void readInTravels(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addTravels(travelsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addTravels(travelsTypeAdapter.read(in));
      }
      if (nothing) {
        builder.addAllTravels(Collections.<MobileTravel>emptyList());
      }
    }
    private void readInOrderItems(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addOrderItems(orderItemsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addOrderItems(orderItemsTypeAdapter.read(in));
      }
      if (nothing) {
        builder.addAllOrderItems(Collections.<MobileOrderItem>emptyList());
      }
    }
    private void readInTravelDeliveryModeAssociations(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addTravelDeliveryModeAssociations(travelDeliveryModeAssociationsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addTravelDeliveryModeAssociations(travelDeliveryModeAssociationsTypeAdapter.read(in));
      }
      if (nothing) {
        builder.addAllTravelDeliveryModeAssociations(Collections.<BasketItemDeliveryModeAssociation>emptyList());
      }
    }
    private void readInIsOptionAvailable(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      builder.isOptionAvailable(in.nextBoolean());
    }
    private void readInIsPaymentInformationSkippable(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      builder.isPaymentInformationSkippable(in.nextBoolean());
    }
    private void readInIsMultiProductBasketAvailable(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      builder.isMultiProductBasketAvailable(in.nextBoolean());
    }
    private void readInTotalPrice(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.totalPrice(totalPriceTypeAdapter.read(in));
    }
    private void readInTotalBVDAmount(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.totalBVDAmount(totalBVDAmountTypeAdapter.read(in));
    }
    private void readInPaymentTransactions(JsonReader in, ImmutableMobileOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      boolean nothing = true;
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          nothing = false;
          builder.addPaymentTransactions(paymentTransactionsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        nothing = false;
        builder.addPaymentTransactions(paymentTransactionsTypeAdapter.read(in));
      }
      if (nothing) {
        builder.addAllPaymentTransactions(Collections.<PaymentTransaction>emptyList());
      }
    }
    @Override
    public MobileOrder read(JsonReader in) throws IOException {
      return readMobileOrder(in);
    }
    private MobileOrder readMobileOrder(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableMobileOrder.Builder builder = ImmutableMobileOrder.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    @Override
    public void write(JsonWriter out, MobileOrder value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMobileOrder(out, value);
    }
    public final MobileTravel travelsTypeSample = null;
    public final MobileOrderItem orderItemsTypeSample = null;
    public final BasketItemDeliveryModeAssociation travelDeliveryModeAssociationsTypeSample = null;
    public final Double totalPriceTypeSample = null;
    public final Double totalBVDAmountTypeSample = null;
    public final PaymentTransaction paymentTransactionsTypeSample = null;
    private void writeMobileOrder(JsonWriter out, MobileOrder instance) throws IOException {
      out.beginObject();
      List<MobileTravel> travels = instance.getTravels();
      if (travels != null) {
        out.name("travels");
        out.beginArray();
        for (MobileTravel item : travels) {
          travelsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("travels");
        out.nullValue();
      }
      List<MobileOrderItem> orderItems = instance.getOrderItems();
      if (orderItems != null) {
        out.name("orderItems");
        out.beginArray();
        for (MobileOrderItem item : orderItems) {
          orderItemsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("orderItems");
        out.nullValue();
      }
      List<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations = instance.getTravelDeliveryModeAssociations();
      if (travelDeliveryModeAssociations != null) {
        out.name("travelDeliveryModeAssociations");
        out.beginArray();
        for (BasketItemDeliveryModeAssociation item : travelDeliveryModeAssociations) {
          travelDeliveryModeAssociationsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("travelDeliveryModeAssociations");
        out.nullValue();
      }
      out.name("optionAvailable");
      out.value(instance.isOptionAvailable());
      out.name("paymentInformationSkippable");
      out.value(instance.isPaymentInformationSkippable());
      out.name("multiProductBasketAvailable");
      out.value(instance.isMultiProductBasketAvailable());
      Double totalPrice = instance.getTotalPrice();
      if (totalPrice != null) {
        out.name("totalPrice");
        totalPriceTypeAdapter.write(out, totalPrice);
      } else if (out.getSerializeNulls()) {
        out.name("totalPrice");
        out.nullValue();
      }
      Double totalBVDAmount = instance.getTotalBVDAmount();
      if (totalBVDAmount != null) {
        out.name("totalBVDAmount");
        totalBVDAmountTypeAdapter.write(out, totalBVDAmount);
      } else if (out.getSerializeNulls()) {
        out.name("totalBVDAmount");
        out.nullValue();
      }
      List<PaymentTransaction> paymentTransactions = instance.getPaymentTransactions();
      if (paymentTransactions != null) {
        out.name("paymentTransactions");
        out.beginArray();
        for (PaymentTransaction item : paymentTransactions) {
          paymentTransactionsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("paymentTransactions");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
