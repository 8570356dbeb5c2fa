/*
 * Converts Offer values to and from JSON with Gson's streaming reader and writer. Gson asks the
 * factory for an adapter by type, and it supplies one only for Offer or ImmutableOffer; for any
 * other type it returns null so Gson tries its other factories. Writing emits every field under a
 * fixed name in a fixed order and hands dates and segments to the adapters Gson holds for those
 * types. Reading feeds each recognised field into an ImmutableOffer builder as it arrives, so keys
 * may come in any order, and the value is built only once the closing brace is reached.
 */
package com.velbemex.resaclient.offers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class GsonAdaptersOffer implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The check is on the raw class only, so type arguments never affect the match.
    if (OfferTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new OfferTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersOffer(Offer)";
  }
  private static class OfferTypeAdapter extends TypeAdapter<Offer> {
    @SuppressWarnings("unused")
    public final Date departureDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Date arrivalDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Segment segmentsTypeSample = null;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Segment> segmentsTypeAdapter;
    /**
     * Adapters are looked up once, when Gson creates this adapter, and reused for every value.
     * Both date fields get the same Date adapter, so their format is whatever the given Gson
     * instance is configured with.
     */
    OfferTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.segmentsTypeAdapter = gson.getAdapter(Segment.class);
    }
    /**
     * Exact class equality, so a subclass of Offer or ImmutableOffer is not claimed by this
     * factory.
     */
    static boolean adapts(TypeToken<?> type) {
      return Offer.class == type.getRawType()
          || ImmutableOffer.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, Offer value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeOffer(out, value);
      }
    }
    @Override
    public Offer read(JsonReader in) throws IOException {
      // A JSON null becomes a null Offer and is consumed here; any other token is treated as the
      // start of an object.
      JsonToken peek = in.peek();
      if (peek != JsonToken.NULL) {
        return readOffer(in);
      }
      in.nextNull();
      return null;
    }
    private void writeOffer(JsonWriter out, Offer instance) throws IOException {
      out.beginObject();
      out.name("originCityName");
      out.value(instance.getOriginCityName());
      out.name("originCityCode");
      out.value(instance.getOriginCityCode());
      out.name("destinationCityName");
      out.value(instance.getDestinationCityName());
      out.name("destinationCityCode");
      out.value(instance.getDestinationCityCode());
      out.name("departureDate");
      departureDateTypeAdapter.write(out, instance.getDepartureDate());
      out.name("arrivalDate");
      arrivalDateTypeAdapter.write(out, instance.getArrivalDate());
      out.name("duration");
      out.value(instance.getDuration());
      out.name("amount");
      out.value(instance.getAmount());
      out.name("currency");
      out.value(instance.getCurrency());
      // Segments are always written as an array, even when the list is empty, in which case the
      // output is "segments":[].
      List<Segment> segmentsValue = instance.getSegments();
      out.name("segments");
      out.beginArray();
      for (Segment value : segmentsValue) {
    	  segmentsTypeAdapter.write(out, value);
      }
      out.endArray();
      // pictureUrl is the only field written conditionally. A null value is left out entirely
      // unless the writer has serializeNulls enabled, in which case it is written as
      // "pictureUrl":null.
      String pictureUrlValue = instance.getPictureUrl();
      if (pictureUrlValue != null) {
        out.name("pictureUrl");
        out.value(pictureUrlValue);
      }  else {
        if (out.getSerializeNulls()) {
        out.name("pictureUrl");
        out.nullValue();
      }
      }
      out.endObject();
    }
    private Offer readOffer(JsonReader in) throws IOException {
      ImmutableOffer.Builder builder = ImmutableOffer.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    /**
     * Dispatches on the name's first character before comparing the full name. For example,
     * "amount" goes to case 'a', fails the arrivalDate test and then matches amount. Names that
     * match nothing, including ones whose first letter has no case, fall through to skipValue,
     * which consumes their whole value so the reader is positioned at the next name. An empty name
     * makes charAt(0) throw.
     */
    private void eachAttribute(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }
        if ("amount".equals(attributeName)) {
          readInAmount(in, builder);
          return;
        }
        break;
      case 'c':
        if ("currency".equals(attributeName)) {
          readInCurrency(in, builder);
          return;
        }
        break;
      case 'd':
        if ("destinationCityName".equals(attributeName)) {
          readInDestinationCityName(in, builder);
          return;
        }
        if ("destinationCityCode".equals(attributeName)) {
          readInDestinationCityCode(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
          return;
        }
        break;
      case 'o':
        if ("originCityName".equals(attributeName)) {
          readInOriginCityName(in, builder);
          return;
        }
        if ("originCityCode".equals(attributeName)) {
          readInOriginCityCode(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pictureUrl".equals(attributeName)) {
          readInPictureUrl(in, builder);
          return;
        }
        break;
      case 's':
        if ("segments".equals(attributeName)) {
          readInSegments(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    private void readInOriginCityName(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        // nextString also accepts a JSON number and returns its text, but it throws on a JSON
        // null, so the string fields here cannot be sent as null.
        builder.originCityName(in.nextString());
    }
    private void readInOriginCityCode(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        builder.originCityCode(in.nextString());
    }
    private void readInDestinationCityName(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        builder.destinationCityName(in.nextString());
    }
    private void readInDestinationCityCode(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        builder.destinationCityCode(in.nextString());
    }
    private void readInDepartureDate(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        builder.departureDate(departureDateTypeAdapter.read(in));
    }
    private void readInArrivalDate(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
    }
    private void readInDuration(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
        // nextInt accepts an integer number or a quoted integer string. It throws
        // NumberFormatException for a value such as 12.5 that is not a whole int.
        builder.duration(in.nextInt());
    }
    private void readInAmount(JsonReader in, ImmutableOffer.Builder builder)
            throws IOException {
        builder.amount(in.nextInt());
    }
    private void readInCurrency(JsonReader in, ImmutableOffer.Builder builder)
            throws IOException {
        builder.currency(in.nextString());
    }
    /**
     * Accepts three shapes. An array adds each element, a null adds nothing, and any other value
     * is read as a single segment and added. For example, "segments":{...} yields a one-element
     * list.
     */
    private void readInSegments(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addSegments(segmentsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addSegments(segmentsTypeAdapter.read(in));
      }
    }
    private void readInPictureUrl(JsonReader in, ImmutableOffer.Builder builder)
        throws IOException {
      // An explicit null is consumed without touching the builder, so pictureUrl stays unset, just
      // as when the key is absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String optional = in.nextString();
        builder.pictureUrl(optional);
      }
    }
  }
}
