/*
 * Lets Gson convert OrderItemInsurancesAssociation values to and from JSON objects that hold an
 * orderItemId string and an insurances array. The factory serves only the interface and its
 * immutable class, and every Insurance element goes through the Insurance adapter of the same Gson
 * instance. Writing leaves out null attributes unless the writer serializes nulls. Reading fills
 * an ImmutableOrderItemInsurancesAssociation.Builder one member at a time, skips names it does not
 * know, and accepts either an array or a single insurance object for insurances.
 */
package com.velbemex.resaclient.finalization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.Insurance;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public final class GsonAdaptersOrderItemInsurancesAssociation implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Any other type gets null so that Gson moves on to its next factory.
    if (OrderItemInsurancesAssociationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OrderItemInsurancesAssociationTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersOrderItemInsurancesAssociation(OrderItemInsurancesAssociation)";
  }
  private static class OrderItemInsurancesAssociationTypeAdapter extends TypeAdapter<OrderItemInsurancesAssociation> {
    /**
     * Fetched from the owning Gson when the adapter is built, so every element is read and written
     * by the Insurance adapter registered there.
     */
    private final TypeAdapter<Insurance> insurancesTypeAdapter;
    public final Insurance insurancesTypeSample = null;

    OrderItemInsurancesAssociationTypeAdapter(Gson gson) {
      this.insurancesTypeAdapter = gson.getAdapter(Insurance.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Raw types are compared with ==, so only these two exact classes are handled.
      return OrderItemInsurancesAssociation.class == type.getRawType()
          || ImmutableOrderItemInsurancesAssociation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, OrderItemInsurancesAssociation instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeOrderItemInsurancesAssociation(out, instance);
      }
    }

    @Override
    public OrderItemInsurancesAssociation read(JsonReader in) throws IOException {
      // A JSON null is consumed and gives a null association.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readOrderItemInsurancesAssociation(in);
    }

    private void writeOrderItemInsurancesAssociation(JsonWriter out, OrderItemInsurancesAssociation instance) throws IOException {
      out.beginObject();
      String _value = instance.getOrderItemId();
      if (_value != null) {
        out.name("orderItemId");
        out.value(_value);
      }
      else if (out.getSerializeNulls()) {
        out.name("orderItemId");
        out.nullValue();
      }
      List<Insurance> _value2 = instance.getInsurances();
      // A non-null list is written as a JSON array in iteration order, so an empty list produces
      // "insurances": [] instead of being left out.
      if (_value2 != null) {
        out.name("insurances");
        out.beginArray();
        for (Insurance element : _value2) {
          insurancesTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("insurances");
        out.nullValue();
      }
      out.endObject();
    }

    private OrderItemInsurancesAssociation readOrderItemInsurancesAssociation(JsonReader in) throws IOException {
      ImmutableOrderItemInsurancesAssociation.Builder builder = ImmutableOrderItemInsurancesAssociation.builder();
      in.beginObject();
      // Each pass consumes one name and its value, whatever order the members arrive in.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableOrderItemInsurancesAssociation.Builder builder) throws IOException {
      String _attributeName = in.nextName();
      // The first character selects the only candidate name before the exact equals check; a name
      // such as "items" reaches case 'i', fails the check and is skipped.
      switch (_attributeName.charAt(0)) {
      case 'o':
        if ("orderItemId".equals(_attributeName)) {
          readInOrderItemId(in, builder);
          return;
        }
        break;
      case 'i':
        if ("insurances".equals(_attributeName)) {
          readInInsurances(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInOrderItemId(JsonReader in, ImmutableOrderItemInsurancesAssociation.Builder builder) throws IOException {
      // A JSON null makes no builder call, so orderItemId stays unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.orderItemId(in.nextString());
      }
    }

    private void readInInsurances(JsonReader in, ImmutableOrderItemInsurancesAssociation.Builder builder) throws IOException {
      // A JSON null for insurances makes no builder call at all, so the attribute keeps whatever
      // state the builder started with.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean _setEmpty = true;
        // Array elements are read one by one through the Insurance adapter and appended in
        // document order; for example, [a, b] leads to two addInsurances calls.
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addInsurances(insurancesTypeAdapter.read(in));
            _setEmpty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A lone value that is not an array is taken as a one-element list, so "insurances":
          // {...} reads the same as [{...}].
          builder.addInsurances(insurancesTypeAdapter.read(in));
          _setEmpty = false;
        }
        // For an empty array no element was added, so an empty list is passed explicitly; this
        // keeps [] apart from JSON null, which makes no call.
        if (_setEmpty) builder.addAllInsurances(Collections.<Insurance>emptyList());
      }
    }
  }
}
