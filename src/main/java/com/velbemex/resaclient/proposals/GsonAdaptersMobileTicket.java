/*
 * Serialises MobileTicket values to JSON objects and rebuilds them as ImmutableMobileTicket
 * through Gson. The factory hands out an adapter only for the MobileTicket and
 * ImmutableMobileTicket tokens. On write, four string keys are emitted only when set, or as nulls
 * when the writer serializes nulls. They are followed by passenger, which is always delegated to
 * the Gson adapter for MobilePassenger. On read, keys may arrive in any order, and each known one
 * fills the builder before build().
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all"})
public final class GsonAdaptersMobileTicket implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson to try its other factories. Only the two matching tokens get a new
    // adapter from this factory.
    return MobileTicketTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobileTicketTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileTicket(MobileTicket)";
  }

  private static class MobileTicketTypeAdapter extends TypeAdapter<MobileTicket> {
    private static final TypeToken<MobileTicket> MOBILE_TICKET_ABSTRACT =
        TypeToken.get(MobileTicket.class);

    private static final TypeToken<ImmutableMobileTicket> MOBILE_TICKET_IMMUTABLE =
        TypeToken.get(ImmutableMobileTicket.class);

    private final TypeAdapter<MobilePassenger> passengerTypeAdapter;

    MobileTicketTypeAdapter(Gson gson) {
      // Fetched from the same Gson at construction, so whichever adapter that Gson has for
      // MobilePassenger, custom or reflective, handles the nested passenger object.
      this.passengerTypeAdapter = gson.getAdapter(PASSENGER_TYPE_TOKEN);
    }

    /**
     * Exact TypeToken equality, so a token for any other related type is not claimed.
     */
    static boolean adapts(TypeToken<?> type) {
      return MOBILE_TICKET_ABSTRACT.equals(type)
          || MOBILE_TICKET_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobileTicket value) throws IOException {
      // A null ticket is written as a JSON null, and read turns that null back into null.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileTicket(out, value);
      }
    }

    @Override
    public MobileTicket read(JsonReader in) throws IOException {
      MobileTicket value = null;

      // A JSON null at the top level is consumed, and null is returned without creating a builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readMobileTicket(in);
      }
      return value;
    }

    private void writeMobileTicket(JsonWriter out, MobileTicket instance)
        throws IOException {
      // Writes urlImg, barcodeString, localUrl, idTCN and then passenger. For example, a ticket
      // with only urlImg and passenger set yields just those two keys on a writer from a Gson
      // built without serializeNulls.
      out.beginObject();
      String urlImgValue = instance.getUrlImg();
      if (urlImgValue != null) {
        out.name("urlImg");
        out.value(urlImgValue);
      } else if(out.getSerializeNulls()) {
        out.name("urlImg");
        out.nullValue();
      }
      String barcodeStringValue = instance.getBarcodeString();
      if (barcodeStringValue != null) {
        out.name("barcodeString");
        out.value(barcodeStringValue);
      } else if (out.getSerializeNulls()) {
        out.name("barcodeString");
        out.nullValue();
      }
      String localUrlValue = instance.getLocalUrl();
      if (localUrlValue != null) {
        out.name("localUrl");
        out.value(localUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("localUrl");
        out.nullValue();
      }
      String idTCNValue = instance.getIdTCN();
      if (idTCNValue != null) {
        out.name("idTCN");
        out.value(idTCNValue);
      } else if (out.getSerializeNulls()) {
        out.name("idTCN");
        out.nullValue();
      }
      // passenger is written on every call, always after the four string keys, with no null check
      // here.
      out.name("passenger");
      passengerTypeAdapter.write(out, instance.getPassenger());
      out.endObject();
    }

    private MobileTicket readMobileTicket(JsonReader in)
        throws IOException {
      ImmutableMobileTicket.Builder builder = ImmutableMobileTicket.builder();
      in.beginObject();
      // Each key present sets its builder attribute, and a repeated key calls the setter again.
      // Attributes missing from the JSON are never set before build().
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileTicket.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Each of the five known names starts with a different letter, so one equals check decides
      // each key.
      switch (attributeName.charAt(0)) {
      case 'u':
        if ("urlImg".equals(attributeName)) {
          readInUrlImg(in, builder);
          return;
        }
        break;
      case 'p':
        if ("passenger".equals(attributeName)) {
          readInPassenger(in, builder);
          return;
        }
        break;
      case 'i':
        if ("idTCN".equals(attributeName)) {
          readInIdTCN(in, builder);
          return;
        }
        break;
      case 'b':
        if ("barcodeString".equals(attributeName)) {
          readInBarcodeString(in, builder);
          return;
        }
        break;
      case 'l':
        if ("localUrl".equals(attributeName)) {
          readInLocalUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }
          // Unmatched names have their value skipped whole, so extra fields in the JSON are
          // ignored rather than failing the read.
          in.skipValue();
    }

      private void readInUrlImg(JsonReader in, ImmutableMobileTicket.Builder builder)
          throws IOException {
        // A JSON null is consumed and leaves urlImg unset, the same result as a missing key.
        // barcodeString, localUrl and idTCN below read the same way.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          // nextString also returns a JSON number as its text, but throws IllegalStateException on
          // an object, array or boolean.
          builder.urlImg(in.nextString());
        }
      }    

      private void readInBarcodeString(JsonReader in, ImmutableMobileTicket.Builder builder)
          throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.barcodeString(in.nextString());
        }
      }    

      private void readInLocalUrl(JsonReader in, ImmutableMobileTicket.Builder builder)
          throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.localUrl(in.nextString());
        }
      }    

      private void readInIdTCN(JsonReader in, ImmutableMobileTicket.Builder builder)
          throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.idTCN(in.nextString());
        }
      }    

      private void readInPassenger(JsonReader in, ImmutableMobileTicket.Builder builder)
          throws IOException {
        // Unlike the string fields, a JSON null is not checked here and is passed to the passenger
        // adapter as is.
        MobilePassenger value = passengerTypeAdapter.read(in);
        builder.passenger(value);
      }  
  }

  private static final TypeToken<MobilePassenger> PASSENGER_TYPE_TOKEN =
      TypeToken.get(MobilePassenger.class);
}
