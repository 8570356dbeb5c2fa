/*
 * Converts MobileTicket values to and from JSON objects for Gson. The factory returns an adapter
 * only when asked for MobileTicket or ImmutableMobileTicket. That adapter writes the three string
 * attributes itself and hands ticketDetails and passenger to the adapters this Gson instance
 * supplies for MobileTicketDetail and MobilePassenger. On reading, it feeds each recognised key
 * into an ImmutableMobileTicket builder and skips every other key.
 */
package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * GSON type adapter factory for the abstract value type {@link MobileTicket}.
 */
public final class GsonAdaptersMobileTicket implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type follows Gson's factory contract: Gson then asks the next
    // registered factory.
    return MobileTicketTypeAdapter.adapts(type) ? (TypeAdapter<T>) new MobileTicketTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileTicket(MobileTicket)";
  }

  private static class MobileTicketTypeAdapter extends TypeAdapter<MobileTicket> {
    public final MobileTicketDetail ticketDetailsTypeSample = null;
    public final MobilePassenger passengerTypeSample = null;
    private final TypeAdapter<MobileTicketDetail> ticketDetailsTypeAdapter;
    private final TypeAdapter<MobilePassenger> passengerTypeAdapter;

    /**
     * The nested adapters are resolved once, from the Gson instance that asked for this adapter.
     * If GsonAdaptersMobileTicketDetail is registered on that instance, it handles ticketDetails.
     */
    MobileTicketTypeAdapter(Gson gson) {
      this.ticketDetailsTypeAdapter = gson.getAdapter(MobileTicketDetail.class);
      this.passengerTypeAdapter = gson.getAdapter(MobilePassenger.class);
    }

    /**
     * Raw classes are compared by identity, so only these two exact classes match and any type
     * arguments are ignored.
     */
    static boolean adapts(TypeToken<?> type) {
      return MobileTicket.class == type.getRawType()
          || ImmutableMobileTicket.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileTicket value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileTicket(out, value);
      }
    }

    @Override
    public MobileTicket read(JsonReader in) throws IOException {
      MobileTicket result;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        result = null;
      } else {
        result = readMobileTicket(in);
      }
      return result;
    }

    private void writeMobileTicket(JsonWriter out, MobileTicket instance) throws IOException {
      out.beginObject();
      {
        final String barcodeString = instance.getBarcodeString();
        // A null attribute writes nothing unless the writer serializes nulls, in which case the
        // key is written with a JSON null. The next three blocks follow the same rule.
        if (barcodeString != null) {
          out.name("barcodeString");
          out.value(barcodeString);
        } else if (out.getSerializeNulls()) {
          out.name("barcodeString");
          out.nullValue();
        }
      }
      {
        final String watermark = instance.getWatermark();
        if (watermark != null) {
          out.name("watermark");
          out.value(watermark);
        } else if (out.getSerializeNulls()) {
          out.name("watermark");
          out.nullValue();
        }
      }
      {
        final String idTCN = instance.getIdTCN();
        if (idTCN != null) {
          out.name("idTCN");
          out.value(idTCN);
        } else if (out.getSerializeNulls()) {
          out.name("idTCN");
          out.nullValue();
        }
      }
      {
        final MobileTicketDetail ticketDetails = instance.getTicketDetails();
        if (ticketDetails != null) {
          out.name("ticketDetails");
          ticketDetailsTypeAdapter.write(out, ticketDetails);
        } else if (out.getSerializeNulls()) {
          out.name("ticketDetails");
          out.nullValue();
        }
      }
      // Passenger has no null check: the key is always emitted, and whatever getPassenger returns
      // goes straight to the passenger adapter.
      out.name("passenger");
      passengerTypeAdapter.write(out, instance.getPassenger());
      out.endObject();
    }

    private MobileTicket readMobileTicket(JsonReader in) throws IOException {
      // Keys may come in any order. The object is built only after endObject has consumed the
      // closing brace, and keys absent from the JSON are never set on the builder.
      ImmutableMobileTicket.Builder builder = ImmutableMobileTicket.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first letter narrows each key to one candidate before the exact comparison. For
      // example, "price" takes case 'p', fails the "passenger" test and is skipped.
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("barcodeString".equals(attributeName)) {
          readInBarcodeString(in, builder);
          return;
        }
        break;
      case 'w':
        if ("watermark".equals(attributeName)) {
          readInWatermark(in, builder);
          return;
        }
        break;
      case 'i':
        if ("idTCN".equals(attributeName)) {
          readInIdTCN(in, builder);
          return;
        }
        break;
      case 't':
        if ("ticketDetails".equals(attributeName)) {
          readInTicketDetails(in, builder);
          return;
        }
        break;
      case 'p':
        if ("passenger".equals(attributeName)) {
          readInPassenger(in, builder);
          return;
        }
        break;
      default:
      }
      // Reached for unrecognised keys. skipValue drops the whole value, including nested objects
      // or arrays, so the reader stays on the next key.
      in.skipValue();
    }

    private void readInBarcodeString(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      // A JSON null leaves barcodeString unset on the builder. nextString returns a JSON number as
      // its text, but throws IllegalStateException for a boolean, object or array.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.barcodeString(in.nextString());
      }
    }

    private void readInWatermark(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.watermark(in.nextString());
      }
    }

    private void readInIdTCN(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.idTCN(in.nextString());
      }
    }

    private void readInTicketDetails(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ticketDetails(ticketDetailsTypeAdapter.read(in));
      }
    }

    private void readInPassenger(JsonReader in, ImmutableMobileTicket.Builder builder) throws IOException {
      // There is no null check here, so a JSON null is passed to the passenger adapter and its
      // result is passed to the builder.
      builder.passenger(passengerTypeAdapter.read(in));
    }
  }
}
