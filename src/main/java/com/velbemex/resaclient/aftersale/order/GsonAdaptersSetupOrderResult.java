/*
 * Converts SetupOrderResult values to and from JSON objects through Gson. The factory hands out an
 * adapter only for the result type or its immutable implementation. That adapter writes four
 * properties in a fixed order, delegating nested objects to adapters it got from the same Gson. On
 * reading, it fills an ImmutableSetupOrderResult builder one property at a time, in whatever order
 * they arrive, and skips names it does not know. Each list property may arrive as an array, as a
 * single bare value or as null.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"all", "DuplicatedCode"})
public final class GsonAdaptersSetupOrderResult implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Returning null for every other type lets Gson go on to its remaining factories for that
    // type.
    if (SetupOrderResultTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new SetupOrderResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersSetupOrderResult(SetupOrderResult)";
  }

  // One adapter holds the three nested adapters, so each write or read reuses them instead of
  // asking Gson again per element.
  private static class SetupOrderResultTypeAdapter extends TypeAdapter<SetupOrderResult> {
    private final TypeAdapter<MobileOrder> orderTypeAdapter;
  	public final MobileOrder orderTypeSample = null;
    private final TypeAdapter<CreditCard> creditCardsTypeAdapter;
  	public final CreditCard creditCardsTypeSample = null;
    private final TypeAdapter<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsTypeAdapter;
  	public final DeliveryModeCreditCardAssociation deliveryModeCreditCardAssociationsTypeSample = null;

    /**
     * Lookups happen during construction, so the Gson passed in must already know how to handle
     * MobileOrder, CreditCard and DeliveryModeCreditCardAssociation.
     */
    SetupOrderResultTypeAdapter(Gson gson) {
      this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
      this.creditCardsTypeAdapter = gson.getAdapter(CreditCard.class);
      this.deliveryModeCreditCardAssociationsTypeAdapter = gson.getAdapter(DeliveryModeCreditCardAssociation.class);
    }

    /**
     * The match is on the exact raw class, so only these two classes are adapted; any other
     * subclass falls back to Gson's remaining factories.
     */
    static boolean adapts(TypeToken<?> typeToken) {
      return SetupOrderResult.class == typeToken.getRawType()
          || ImmutableSetupOrderResult.class == typeToken.getRawType();
    }

    @Override
    public void write(JsonWriter out, SetupOrderResult value) throws IOException {
      // A null result becomes a JSON null, not an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeSetupOrderResult(out, value);
      }
    }

    @Override
    public SetupOrderResult read(JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null without touching a builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readSetupOrderResult(in);
    }

    /**
     * Properties go out as order, paymentInputModes, creditCards,
     * deliveryModeCreditCardAssociations. A null attribute is left out unless the writer
     * serializes nulls; then it is written as an explicit null, for example "creditCards":null.
     */
    private void writeSetupOrderResult(JsonWriter out, SetupOrderResult instance) throws IOException {
      out.beginObject();
      MobileOrder orderValue = instance.getOrder();
      if (orderValue != null) {
        out.name("order");
        orderTypeAdapter.write(out, orderValue);
      } else
      if (out.getSerializeNulls()) {
        out.name("order");
        out.nullValue();
      }
      List<String> paymentInputModesValue = instance.getPaymentInputModes();
      if (paymentInputModesValue != null) {
        out.name("paymentInputModes");
        out.beginArray();
        // Each mode is written as a JSON string, keeping the list order.
        for (String item : paymentInputModesValue) {
          out.value(item);
        }
        out.endArray();
      } else
      if (out.getSerializeNulls()) {
        out.name("paymentInputModes");
        out.nullValue();
      }
      List<CreditCard> creditCardsValue = instance.getCreditCards();
      if (creditCardsValue != null) {
        out.name("creditCards");
        out.beginArray();
        // Each card is written by the nested adapter, inside the array opened just above.
        for (CreditCard item : creditCardsValue) {
          creditCardsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else
      if (out.getSerializeNulls()) {
        out.name("creditCards");
        out.nullValue();
      }
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsValue = instance.getDeliveryModeCreditCardAssociations();
      if (deliveryModeCreditCardAssociationsValue != null) {
        out.name("deliveryModeCreditCardAssociations");
        out.beginArray();
        for (DeliveryModeCreditCardAssociation item : deliveryModeCreditCardAssociationsValue) {
          deliveryModeCreditCardAssociationsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else
      if (out.getSerializeNulls()) {
        out.name("deliveryModeCreditCardAssociations");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * Properties may appear in any order, because each one is passed to the builder as soon as it
     * is read; only build() at the end turns them into the result.
     */
    private SetupOrderResult readSetupOrderResult(JsonReader in) throws IOException {
      ImmutableSetupOrderResult.Builder builder = ImmutableSetupOrderResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * @param in JSON reader
     * @param builder Builder
     */
    private void eachAttribute(JsonReader in, ImmutableSetupOrderResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first letter narrows the choice to one candidate, and the full equals
      // check still requires an exact, case-sensitive name; a near miss like "Order" falls through
      // to skipValue.
      switch (attributeName.charAt(0)) {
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
      default:
        break;
      }
      // Skipping consumes the whole value of an unknown name, nested objects included, so the next
      // hasNext and nextName calls land on the following property.
      in.skipValue();
    }

    private void readInOrder(JsonReader in, ImmutableSetupOrderResult.Builder builder) throws IOException {
      // A null order is consumed but never passed to the builder, so the attribute stays as if
      // absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.order(orderTypeAdapter.read(in));
      }
    }

    private void readInPaymentInputModes(JsonReader in, ImmutableSetupOrderResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Stays true only when the array turns out to have no elements.
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            emptyList = false;
            builder.addPaymentInputModes(in.nextString());
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A bare string counts as a one-element list, so "paymentInputModes":"X" reads the same
          // as ["X"].
          emptyList = false;
          builder.addPaymentInputModes(in.nextString());
        }
        // no element read: still set an empty list
        if (emptyList) {
          // Reached for an empty array [], so the attribute is still given to the builder, with
          // zero elements.
          builder.addAllPaymentInputModes(Collections.<String>emptyList());
        }
      }
    }

    private void readInCreditCards(JsonReader in, ImmutableSetupOrderResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            emptyList = false;
            // Each element is parsed by the nested card adapter and appended in array order.
            builder.addCreditCards(creditCardsTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          emptyList = false;
          // A single card object that is not wrapped in an array is read as a one-card list.
          builder.addCreditCards(creditCardsTypeAdapter.read(in));
        }
        // no element read: still set an empty list
        if (emptyList) {
          builder.addAllCreditCards(Collections.<CreditCard>emptyList());
        }
      }
    }

    private void readInDeliveryModeCreditCardAssociations(JsonReader in, ImmutableSetupOrderResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            emptyList = false;
            // Each association is parsed by its nested adapter and appended in array order, as for
            // cards.
            builder.addDeliveryModeCreditCardAssociations(deliveryModeCreditCardAssociationsTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          emptyList = false;
          // A lone association object is accepted as a list of one.
          builder.addDeliveryModeCreditCardAssociations(deliveryModeCreditCardAssociationsTypeAdapter.read(in));
        }
        // no element read: still set an empty list
        if (emptyList) {
          builder.addAllDeliveryModeCreditCardAssociations(Collections.<DeliveryModeCreditCardAssociation>emptyList());
        }
      }
    }
  }
}
