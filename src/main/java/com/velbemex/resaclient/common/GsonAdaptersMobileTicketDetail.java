/*
 * Converts MobileTicketDetail values to and from flat JSON objects for Gson, covering seventeen
 * string attributes and no nested values. The factory returns an adapter only for
 * MobileTicketDetail or ImmutableMobileTicketDetail. Writing emits the attributes in a fixed order
 * and leaves out null ones unless the writer serializes nulls. Reading accepts keys in any order,
 * routes each recognised key through a first-letter switch to a setter on an
 * ImmutableMobileTicketDetail builder, skips unknown keys and calls build once the object closes.
 * When this factory is registered on the same Gson instance, its adapter is the one the
 * MobileTicket adapter obtains for ticketDetails.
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
 * GSON type adapter factory for the abstract value type {@link MobileTicketDetail}.
 */
public final class GsonAdaptersMobileTicketDetail implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type lets Gson try the next registered factory.
    return MobileTicketDetailTypeAdapter.adapts(type) ? (TypeAdapter<T>) new MobileTicketDetailTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileTicketDetail(MobileTicketDetail)";
  }

  private static class MobileTicketDetailTypeAdapter extends TypeAdapter<MobileTicketDetail> {
    /**
     * Every attribute is a string handled directly with JsonWriter and JsonReader, so the adapter
     * holds no nested adapters and no state between calls.
     */
    MobileTicketDetailTypeAdapter(Gson gson) {
    }

    /**
     * Raw classes are compared by identity, so only these two exact classes match, whatever their
     * type arguments.
     */
    static boolean adapts(TypeToken<?> type) {
      return MobileTicketDetail.class == type.getRawType()
          || ImmutableMobileTicketDetail.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, MobileTicketDetail value) throws IOException {
      // A null detail becomes a JSON null literal, not an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobileTicketDetail(out, value);
      }
    }

    @Override
    public MobileTicketDetail read(JsonReader in) throws IOException {
      MobileTicketDetail result;
      // A JSON null is consumed with nextNull and yields null without touching a builder, so the
      // reader is left positioned after the null.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        result = null;
      } else {
        result = readMobileTicketDetail(in);
      }
      return result;
    }

    /**
     * Keys are written in the fixed order of the blocks below. The reader does not depend on that
     * order, so reordering the blocks only changes the text produced.
     */
    private void writeMobileTicketDetail(JsonWriter out, MobileTicketDetail instance) throws IOException {
      out.beginObject();
      {
        final String ticketWayLabel = instance.getTicketWayLabel();
        // Every block applies the same null rule. A null getter result writes nothing, unless
        // serializeNulls is on, in which case the key is written with a JSON null. For example, a
        // detail whose only non-null attribute is priceLabel "12,50" writes {"priceLabel":"12,50"}
        // with serializeNulls off. With it on, the other sixteen keys also appear, each set to
        // null.
        if (ticketWayLabel != null) {
          out.name("ticketWayLabel");
          out.value(ticketWayLabel);
        } else if (out.getSerializeNulls()) {
          out.name("ticketWayLabel");
          out.nullValue();
        }
      }
      {
        final String originDestinationLabel = instance.getOriginDestinationLabel();
        if (originDestinationLabel != null) {
          out.name("originDestinationLabel");
          out.value(originDestinationLabel);
        } else if (out.getSerializeNulls()) {
          out.name("originDestinationLabel");
          out.nullValue();
        }
      }
      {
        final String viaLabel = instance.getViaLabel();
        if (viaLabel != null) {
          out.name("viaLabel");
          out.value(viaLabel);
        } else if (out.getSerializeNulls()) {
          out.name("viaLabel");
          out.nullValue();
        }
      }
      {
        final String travelDateLabel = instance.getTravelDateLabel();
        if (travelDateLabel != null) {
          out.name("travelDateLabel");
          out.value(travelDateLabel);
        } else if (out.getSerializeNulls()) {
          out.name("travelDateLabel");
          out.nullValue();
        }
      }
      {
        final String priceLabel = instance.getPriceLabel();
        if (priceLabel != null) {
          out.name("priceLabel");
          out.value(priceLabel);
        } else if (out.getSerializeNulls()) {
          out.name("priceLabel");
          out.nullValue();
        }
      }
      {
        final String comfortClassLabel = instance.getComfortClassLabel();
        if (comfortClassLabel != null) {
          out.name("comfortClassLabel");
          out.value(comfortClassLabel);
        } else if (out.getSerializeNulls()) {
          out.name("comfortClassLabel");
          out.nullValue();
        }
      }
      {
        final String productLabel = instance.getProductLabel();
        if (productLabel != null) {
          out.name("productLabel");
          out.value(productLabel);
        } else if (out.getSerializeNulls()) {
          out.name("productLabel");
          out.nullValue();
        }
      }
      {
        final String ctrcLabel = instance.getCtrcLabel();
        if (ctrcLabel != null) {
          out.name("ctrcLabel");
          out.value(ctrcLabel);
        } else if (out.getSerializeNulls()) {
          out.name("ctrcLabel");
          out.nullValue();
        }
      }
      {
        final String orderDateLabel = instance.getOrderDateLabel();
        if (orderDateLabel != null) {
          out.name("orderDateLabel");
          out.value(orderDateLabel);
        } else if (out.getSerializeNulls()) {
          out.name("orderDateLabel");
          out.nullValue();
        }
      }
      {
        final String displayNameLabel = instance.getDisplayNameLabel();
        if (displayNameLabel != null) {
          out.name("displayNameLabel");
          out.value(displayNameLabel);
        } else if (out.getSerializeNulls()) {
          out.name("displayNameLabel");
          out.nullValue();
        }
      }
      {
        final String birthDateLabel = instance.getBirthDateLabel();
        if (birthDateLabel != null) {
          out.name("birthDateLabel");
          out.value(birthDateLabel);
        } else if (out.getSerializeNulls()) {
          out.name("birthDateLabel");
          out.nullValue();
        }
      }
      {
        final String numberAdultLabel = instance.getNumberAdultLabel();
        if (numberAdultLabel != null) {
          out.name("numberAdultLabel");
          out.value(numberAdultLabel);
        } else if (out.getSerializeNulls()) {
          out.name("numberAdultLabel");
          out.nullValue();
        }
      }
      {
        final String numberChildLabel = instance.getNumberChildLabel();
        if (numberChildLabel != null) {
          out.name("numberChildLabel");
          out.value(numberChildLabel);
        } else if (out.getSerializeNulls()) {
          out.name("numberChildLabel");
          out.nullValue();
        }
      }
      {
        final String distanceLabel = instance.getDistanceLabel();
        if (distanceLabel != null) {
          out.name("distanceLabel");
          out.value(distanceLabel);
        } else if (out.getSerializeNulls()) {
          out.name("distanceLabel");
          out.nullValue();
        }
      }
      {
        // This key and conditionsLiesTarifs share the 'c' bucket in eachAttribute with
        // comfortClassLabel and ctrcLabel. A new attribute starting with 'c' must be added to that
        // bucket too, or it will be silently skipped on reading.
        final String conditionsUtilisationBillet = instance.getConditionsUtilisationBillet();
        if (conditionsUtilisationBillet != null) {
          out.name("conditionsUtilisationBillet");
          out.value(conditionsUtilisationBillet);
        } else if (out.getSerializeNulls()) {
          out.name("conditionsUtilisationBillet");
          out.nullValue();
        }
      }
      {
        final String conditionsLiesTarifs = instance.getConditionsLiesTarifs();
        if (conditionsLiesTarifs != null) {
          out.name("conditionsLiesTarifs");
          out.value(conditionsLiesTarifs);
        } else if (out.getSerializeNulls()) {
          out.name("conditionsLiesTarifs");
          out.nullValue();
        }
      }
      {
        final String terminalTcnLabel = instance.getTerminalTcnLabel();
        if (terminalTcnLabel != null) {
          out.name("terminalTcnLabel");
          out.value(terminalTcnLabel);
        } else if (out.getSerializeNulls()) {
          out.name("terminalTcnLabel");
          out.nullValue();
        }
      }
      // Closes the object opened at the start of this method, after the last attribute,
      // terminalTcnLabel.
      out.endObject();
    }

    private MobileTicketDetail readMobileTicketDetail(JsonReader in) throws IOException {
      // Attributes are only collected while the loop runs, and build is called after endObject has
      // consumed the closing brace. A key missing from the JSON is never set on the builder, so
      // how the missing attribute comes out is left to build.
      ImmutableMobileTicketDetail.Builder builder = ImmutableMobileTicketDetail.builder();
      in.beginObject();
      // hasNext turns false at the closing brace, so an empty object {} goes straight to build
      // with nothing set.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first letter selects a bucket, and the key is then compared exactly against each
      // candidate in that bucket. For example, "conditionsLiesTarifs" takes case 'c' and fails
      // comfortClassLabel, ctrcLabel and conditionsUtilisationBillet before matching the fourth
      // test. Matching is case-sensitive: "PriceLabel" falls to the default case and is skipped.
      switch (attributeName.charAt(0)) {
      case 't':
        if ("ticketWayLabel".equals(attributeName)) {
          readInTicketWayLabel(in, builder);
          return;
        }
        if ("travelDateLabel".equals(attributeName)) {
          readInTravelDateLabel(in, builder);
          return;
        }
        if ("terminalTcnLabel".equals(attributeName)) {
          readInTerminalTcnLabel(in, builder);
          return;
        }
        break;
      case 'o':
        if ("originDestinationLabel".equals(attributeName)) {
          readInOriginDestinationLabel(in, builder);
          return;
        }
        if ("orderDateLabel".equals(attributeName)) {
          readInOrderDateLabel(in, builder);
          return;
        }
        break;
      case 'v':
        if ("viaLabel".equals(attributeName)) {
          readInViaLabel(in, builder);
          return;
        }
        break;
      case 'p':
        if ("priceLabel".equals(attributeName)) {
          readInPriceLabel(in, builder);
          return;
        }
        if ("productLabel".equals(attributeName)) {
          readInProductLabel(in, builder);
          return;
        }
        break;
      case 'c':
        if ("comfortClassLabel".equals(attributeName)) {
          readInComfortClassLabel(in, builder);
          return;
        }
        if ("ctrcLabel".equals(attributeName)) {
          readInCtrcLabel(in, builder);
          return;
        }
        if ("conditionsUtilisationBillet".equals(attributeName)) {
          readInConditionsUtilisationBillet(in, builder);
          return;
        }
        if ("conditionsLiesTarifs".equals(attributeName)) {
          readInConditionsLiesTarifs(in, builder);
          return;
        }
        break;
      case 'd':
        if ("displayNameLabel".equals(attributeName)) {
          readInDisplayNameLabel(in, builder);
          return;
        }
        if ("distanceLabel".equals(attributeName)) {
          readInDistanceLabel(in, builder);
          return;
        }
        break;
      case 'b':
        if ("birthDateLabel".equals(attributeName)) {
          readInBirthDateLabel(in, builder);
          return;
        }
        break;
      case 'n':
        if ("numberAdultLabel".equals(attributeName)) {
          readInNumberAdultLabel(in, builder);
          return;
        }
        if ("numberChildLabel".equals(attributeName)) {
          readInNumberChildLabel(in, builder);
          return;
        }
        break;
      default:
      }
      // Reached after a bucket's tests all fail or through default. skipValue discards the whole
      // value, including nested objects or arrays, so the next nextName call lands on a key.
      in.skipValue();
    }

    private void readInTicketWayLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      // A JSON null consumes the token and leaves ticketWayLabel unset rather than setting it to
      // null. Every reader below behaves the same way.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so 42 becomes "42". A
        // boolean, object or array makes it throw IllegalStateException, which aborts the whole
        // read.
        builder.ticketWayLabel(in.nextString());
      }
    }

    private void readInOriginDestinationLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.originDestinationLabel(in.nextString());
      }
    }

    private void readInViaLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.viaLabel(in.nextString());
      }
    }

    private void readInTravelDateLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.travelDateLabel(in.nextString());
      }
    }

    private void readInPriceLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.priceLabel(in.nextString());
      }
    }

    private void readInComfortClassLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.comfortClassLabel(in.nextString());
      }
    }

    private void readInProductLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.productLabel(in.nextString());
      }
    }

    private void readInCtrcLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ctrcLabel(in.nextString());
      }
    }

    private void readInOrderDateLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.orderDateLabel(in.nextString());
      }
    }

    private void readInDisplayNameLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.displayNameLabel(in.nextString());
      }
    }

    private void readInBirthDateLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.birthDateLabel(in.nextString());
      }
    }

    /**
     * Although the name suggests a count, the value is taken as a string. A JSON number such as 2
     * therefore arrives as "2", and no numeric check is made here.
     */
    private void readInNumberAdultLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.numberAdultLabel(in.nextString());
      }
    }

    private void readInNumberChildLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.numberChildLabel(in.nextString());
      }
    }

    private void readInDistanceLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.distanceLabel(in.nextString());
      }
    }

    /**
     * This reader is reached only after three failed comparisons in the 'c' bucket, since
     * conditionsUtilisationBillet is the third test after comfortClassLabel and ctrcLabel.
     */
    private void readInConditionsUtilisationBillet(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.conditionsUtilisationBillet(in.nextString());
      }
    }

    private void readInConditionsLiesTarifs(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.conditionsLiesTarifs(in.nextString());
      }
    }

    /**
     * If terminalTcnLabel appears twice in one object, this setter is called twice on the same
     * builder. What happens then is decided by the builder, not by this adapter.
     */
    private void readInTerminalTcnLabel(JsonReader in, ImmutableMobileTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.terminalTcnLabel(in.nextString());
      }
    }
  }
}
