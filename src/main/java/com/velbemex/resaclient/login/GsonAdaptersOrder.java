package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersOrder implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (OrderTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OrderTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersOrder(Order)";
  }

  @Generated(from = "Order", generator = "Gsons")
  @SuppressWarnings("all")
  private static class OrderTypeAdapter extends TypeAdapter<Order> {
    private final TypeAdapter<java.util.Date> departureTimeTypeAdapter;
    private final TypeAdapter<Boolean> isRoundTripTypeAdapter;

    OrderTypeAdapter(Gson gson) {
      this.departureTimeTypeAdapter = gson.getAdapter(java.util.Date.class);
      this.isRoundTripTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Order.class == type.getRawType()
          || ImmutableOrder.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalCity".equals(attributeName)) {
          readInArrivalCity(in, builder);
          return;
        }
        break;
      case 'r':
        if ("roundTrip".equals(attributeName)) {
          readInIsRoundTrip(in, builder);
          return;
        }
        break;
      case 'o':
        if ("ownerName".equals(attributeName)) {
          readInOwnerName(in, builder);
          return;
        }
        break;
      case 'd':
        if ("departureCity".equals(attributeName)) {
          readInDepartureCity(in, builder);
          return;
        }
        if ("departureTime".equals(attributeName)) {
          readInDepartureTime(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pnrCode".equals(attributeName)) {
          readInPnrCode(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    @SuppressWarnings("UnusedVariable")
    public final java.util.Date departureTimeTypeSample = null;

    private void readInArrivalCity(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalCity(in.nextString());
      }
    }

    private void readInDepartureCity(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureCity(in.nextString());
      }
    }

    private void readInDepartureTime(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureTime(departureTimeTypeAdapter.read(in));
      }
    }

    @SuppressWarnings("UnusedVariable")
    public final Boolean isRoundTripTypeSample = null;

    private void readInIsRoundTrip(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isRoundTrip(isRoundTripTypeAdapter.read(in));
      }
    }

    private void readInOwnerName(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ownerName(in.nextString());
      }
    }

    private void readInPnrCode(JsonReader in,
        ImmutableOrder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pnrCode(in.nextString());
      }
    }

    private Order readOrder(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableOrder.Builder builder = ImmutableOrder.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeOrder(JsonWriter out,
        Order instance) throws IOException {
      out.beginObject();
      String departureCityValue = instance.getDepartureCity();
      if (departureCityValue != null) {
        out.name("departureCity");
        out.value(departureCityValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureCity");
        out.nullValue();
      }
      String arrivalCityValue = instance.getArrivalCity();
      if (arrivalCityValue != null) {
        out.name("arrivalCity");
        out.value(arrivalCityValue);
      } else if (out.getSerializeNulls()) {
        out.name("arrivalCity");
        out.nullValue();
      }
      java.util.Date departureTimeValue = instance.getDepartureTime();
      if (departureTimeValue != null) {
        out.name("departureTime");
        departureTimeTypeAdapter.write(out, departureTimeValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureTime");
        out.nullValue();
      }
      Boolean roundTripValue = instance.isRoundTrip();
      if (roundTripValue != null) {
        out.name("roundTrip");
        isRoundTripTypeAdapter.write(out, roundTripValue);
      } else if (out.getSerializeNulls()) {
        out.name("roundTrip");
        out.nullValue();
      }
      String ownerNameValue = instance.getOwnerName();
      if (ownerNameValue != null) {
        out.name("ownerName");
        out.value(ownerNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("ownerName");
        out.nullValue();
      }
      String pnrCodeValue = instance.getPnrCode();
      if (pnrCodeValue != null) {
        out.name("pnrCode");
        out.value(pnrCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("pnrCode");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Order read(JsonReader in) throws IOException {
      return readOrder(in);
    }

    @Override
    public void write(JsonWriter out, Order instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeOrder(out, instance);
      }
    }
  }
}
