/*
 * Lets Gson convert OrderItemPassengersAssociation values to and from JSON objects that hold an
 * orderItemId string and a passengers array. The factory serves only the interface and its
 * immutable class, and each MobilePassenger element goes through the passenger adapter of the same
 * Gson instance. Writing leaves out null attributes unless the writer serializes nulls. Reading
 * builds through an ImmutableOrderItemPassengersAssociation.Builder, skips unknown names, and
 * accepts passengers as an array or as a single passenger object.
 */
package com.velbemex.resaclient.finalization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.MobilePassenger;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public final class GsonAdaptersOrderItemPassengersAssociation implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Any type other than the two matched classes gets null, which makes Gson try its next
    // factory.
    if (OrderItemPassengersAssociationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OrderItemPassengersAssociationTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersOrderItemPassengersAssociation(OrderItemPassengersAssociation)";
  }
  private static class OrderItemPassengersAssociationTypeAdapter extends TypeAdapter<OrderItemPassengersAssociation> {
    /**
     * Resolved from the Gson instance at construction, so a MobilePassenger adapter registered on
     * that instance is used for every passenger.
     */
    private final TypeAdapter<MobilePassenger> passengersTypeAdapter;
    public final MobilePassenger passengersTypeSample = null;

    OrderItemPassengersAssociationTypeAdapter(Gson gson) {
      this.passengersTypeAdapter = gson.getAdapter(MobilePassenger.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // The == comparison on raw types means only the interface and the exact immutable class are
      // handled.
      return OrderItemPassengersAssociation.class == type.getRawType()
          || ImmutableOrderItemPassengersAssociation.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, OrderItemPassengersAssociation instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeOrderItemPassengersAssociation(out, instance);
      }
    }

    @Override
    public OrderItemPassengersAssociation read(JsonReader in) throws IOException {
      // A JSON null is consumed and gives a null association rather than an empty one.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readOrderItemPassengersAssociation(in);
    }

    private void writeOrderItemPassengersAssociation(JsonWriter out, OrderItemPassengersAssociation instance) throws IOException {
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
      List<MobilePassenger> _value2 = instance.getPassengers();
      // The list is written as an array in iteration order, so an empty list still appears as
      // "passengers": [] and is not left out.
      if (_value2 != null) {
        out.name("passengers");
        out.beginArray();
        for (MobilePassenger element : _value2) {
          passengersTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("passengers");
        out.nullValue();
      }
      out.endObject();
    }

    private OrderItemPassengersAssociation readOrderItemPassengersAssociation(JsonReader in) throws IOException {
      ImmutableOrderItemPassengersAssociation.Builder builder = ImmutableOrderItemPassengersAssociation.builder();
      in.beginObject();
      // Each iteration consumes exactly one member, name and value, so members may appear in any
      // order.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableOrderItemPassengersAssociation.Builder builder) throws IOException {
      String _attributeName = in.nextName();
      // Switching on the first character leaves one candidate per case; "passengers" reaches case
      // 'p' and matches, while "price" also reaches it, fails equals and is skipped.
      switch (_attributeName.charAt(0)) {
      case 'o':
        if ("orderItemId".equals(_attributeName)) {
          readInOrderItemId(in, builder);
          return;
        }
        break;
      case 'p':
        if ("passengers".equals(_attributeName)) {
          readInPassengers(in, builder);
          return;
        }
        break;
      default:
      }
      // Unknown members have their values skipped so the next nextName call lands on a name.
      in.skipValue();
    }

    private void readInOrderItemId(JsonReader in, ImmutableOrderItemPassengersAssociation.Builder builder) throws IOException {
      // A null orderItemId is consumed and the builder is left untouched.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.orderItemId(in.nextString());
      }
    }

    private void readInPassengers(JsonReader in, ImmutableOrderItemPassengersAssociation.Builder builder) throws IOException {
      // A JSON null for passengers makes no builder call, unlike an empty array.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean _setEmpty = true;
        // Each array element is read by the passenger adapter and appended in document order; [p1,
        // p2, p3] gives three addPassengers calls.
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addPassengers(passengersTypeAdapter.read(in));
            _setEmpty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A single non-array value is accepted as a list of one, so "passengers": {...} reads
          // like [{...}].
          builder.addPassengers(passengersTypeAdapter.read(in));
          _setEmpty = false;
        }
        // An empty array added nothing, so an empty list is passed explicitly and the builder
        // still receives a call, unlike the JSON null case.
        if (_setEmpty) builder.addAllPassengers(Collections.<MobilePassenger>emptyList());
      }
    }
  }
}
