/*
 * Converts AftersaleTicket values to and from JSON objects for Gson, with create returning an
 * adapter only for the AftersaleTicket or ImmutableAftersaleTicket raw types. Writing emits id,
 * passengerIds, barcodeString, watermark, ticketDetails and alerts in that order. Reading accepts
 * keys in any order, feeds them into an ImmutableAftersaleTicket builder and skips unknown keys.
 * Nested Integer, AftersaleTicketDetail and Alert values are handled by adapters fetched from the
 * same Gson when the adapter is built.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;
import com.velbemex.resaclient.common.AftersaleTicketDetail;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"all"})
public final class GsonAdaptersAftersaleTicket implements TypeAdapterFactory  {
  @SuppressWarnings("unchecked") 
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AftersaleTicketTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleTicketTypeAdapter(gson);
    }
    // Null lets Gson fall through to its other factories for every type this one does not match.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleTicket(AftersaleTicket)";
  }

  private static class AftersaleTicketTypeAdapter extends TypeAdapter<AftersaleTicket> {
    public final Integer idTypeSample = null;
    public final AftersaleTicketDetail ticketDetailsTypeSample = null;
    public final com.velbemex.resaclient.Alert alertsTypeSample = null;
    private final TypeAdapter<Integer> idTypeAdapter;
    private final TypeAdapter<AftersaleTicketDetail> ticketDetailsTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.Alert> alertsTypeAdapter;

    AftersaleTicketTypeAdapter(Gson gson) {
      this.idTypeAdapter = gson.getAdapter(Integer.class);
      this.ticketDetailsTypeAdapter = gson.getAdapter(AftersaleTicketDetail.class);
      this.alertsTypeAdapter = gson.getAdapter(com.velbemex.resaclient.Alert.class);
    }

    @SuppressWarnings("rawtypes")
    static boolean adapts(TypeToken<?> type) {
      // Only these two exact raw types match; type arguments and subclasses are not considered.
      return AftersaleTicket.class == type.getRawType()
          || ImmutableAftersaleTicket.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleTicket value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAftersaleTicket(out, value);
      }
    }

    @Override
    public AftersaleTicket read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null ticket without creating a builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleTicket(in);
    }

    private void writeAftersaleTicket(JsonWriter out, AftersaleTicket instance) throws IOException {
      out.beginObject();
      // id has no null branch. The key is always written, and the value, whatever it is, goes to
      // the Integer adapter.
      out.name("id");
      idTypeAdapter.write(out, instance.getId());
      // passengerIds is always written as an array, and as [] when the list is empty.
      List<String> passengerIdsValue = instance.getPassengerIds();
      out.name("passengerIds");
      out.beginArray();
      for (String item : passengerIdsValue) {
        out.value(item);
      }
      out.endArray();
      String barcodeStringValue = instance.getBarcodeString();
      // The nullable strings and ticketDetails are omitted when null, unless the writer serializes
      // nulls.
      if (barcodeStringValue != null) {
        out.name("barcodeString");
        out.value(barcodeStringValue);
      } else if (out.getSerializeNulls()) {
        out.name("barcodeString");
        out.nullValue();
      }
      String watermarkValue = instance.getWatermark();
      if (watermarkValue != null) {
        out.name("watermark");
        out.value(watermarkValue);
      } else if (out.getSerializeNulls()) {
        out.name("watermark");
        out.nullValue();
      }
      AftersaleTicketDetail ticketDetailsValue = instance.getTicketDetails();
      if (ticketDetailsValue != null) {
        out.name("ticketDetails");
        ticketDetailsTypeAdapter.write(out, ticketDetailsValue);
      } else if (out.getSerializeNulls()) {
        out.name("ticketDetails");
        out.nullValue();
      }
      List<com.velbemex.resaclient.Alert> alertsValue = instance.getAlerts();
      // Unlike the other list, alerts may be null. A null list omits the key, or writes null when
      // nulls are serialized, while an empty list writes [].
      if (alertsValue != null) {
        out.name("alerts");
        out.beginArray();
        for (com.velbemex.resaclient.Alert item : alertsValue) {
          alertsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("alerts");
        out.nullValue();
      }
      out.endObject();
    }

    /**
     * build() runs only after endObject has consumed the whole object. Keys left out of the JSON
     * make no builder call.
     */
    private AftersaleTicket readAftersaleTicket(JsonReader in) throws IOException {
      ImmutableAftersaleTicket.Builder builder = ImmutableAftersaleTicket.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleTicket.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before an exact match. For example, "price"
      // enters case 'p', fails the passengerIds test and is skipped.
      switch (attributeName.charAt(0)) {
      case 'i': {
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("passengerIds".equals(attributeName)) {
          readInPassengerIds(in, builder);
          return;
        }
        break;
      }
      case 'b': {
        if ("barcodeString".equals(attributeName)) {
          readInBarcodeString(in, builder);
          return;
        }
        break;
      }
      case 'w': {
        if ("watermark".equals(attributeName)) {
          readInWatermark(in, builder);
          return;
        }
        break;
      }
      case 't': {
        if ("ticketDetails".equals(attributeName)) {
          readInTicketDetails(in, builder);
          return;
        }
        break;
      }
      case 'a': {
        if ("alerts".equals(attributeName)) {
          readInAlerts(in, builder);
          return;
        }
        break;
      }

      default: {
      }
      }
      // Unknown keys land here, and skipValue drops their value along with any nested content.
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      // There is no null check here. The token, null included, goes straight to the Integer
      // adapter, which decides what reaches builder.id.
      builder.id(idTypeAdapter.read(in));
    }

    private void readInPassengerIds(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      // Three shapes are accepted: an array of strings, null (which adds nothing), or one bare
      // string, which is added once.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPassengerIds(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPassengerIds(in.nextString());
      }
    }

    private void readInBarcodeString(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.barcodeString(in.nextString());
      }
    }

    private void readInWatermark(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.watermark(in.nextString());
      }
    }

    private void readInTicketDetails(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ticketDetails(ticketDetailsTypeAdapter.read(in));
      }
    }

    private void readInAlerts(JsonReader in, ImmutableAftersaleTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // isEmpty tells "alerts": [] apart from a null value. An empty array leaves it true, so
        // addAllAlerts is still called with an empty list. Null takes the outer branch and makes
        // no builder call at all.
        boolean isEmpty = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            isEmpty = false;
            builder.addAlerts(alertsTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          // A single value that is not an array, such as one alert object, is added on its own.
          isEmpty = false;
          builder.addAlerts(alertsTypeAdapter.read(in));
        }
        if (isEmpty) {
          builder.addAllAlerts(Collections.<com.velbemex.resaclient.Alert>emptyList());
        }
      }
    }
  }
}
