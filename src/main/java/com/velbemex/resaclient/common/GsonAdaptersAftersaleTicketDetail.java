package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersAftersaleTicketDetail implements TypeAdapterFactory {
  @SuppressWarnings("unused")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    if (AftersaleTicketDetailTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleTicketDetailTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleTicketDetail(AftersaleTicketDetail)";
  }

  @Generated(from = "AftersaleTicketDetail", generator = "Gsons")
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static class AftersaleTicketDetailTypeAdapter extends TypeAdapter<AftersaleTicketDetail> {

    AftersaleTicketDetailTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AftersaleTicketDetail.class == type.getRawType()
          || ImmutableAftersaleTicketDetail.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleTicketDetail value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeAftersaleTicketDetail(out, value);
      }
    }

    @Override
    public AftersaleTicketDetail read(JsonReader in) throws IOException {
      return readAftersaleTicketDetail(in);
    }

    private void writeAftersaleTicketDetail(JsonWriter out, AftersaleTicketDetail instance) throws IOException {
      out.beginObject();
      String ticketWayLabel = instance.getTicketWayLabel();
      if (ticketWayLabel != null) {
        out.name("ticketWayLabel");
        out.value(ticketWayLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("ticketWayLabel");
        out.nullValue();
      }
      String originDestinationLabel = instance.getOriginDestinationLabel();
      if (originDestinationLabel != null) {
        out.name("originDestinationLabel");
        out.value(originDestinationLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("originDestinationLabel");
        out.nullValue();
      }
      String viaLabel = instance.getViaLabel();
      if (viaLabel != null) {
        out.name("viaLabel");
        out.value(viaLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("viaLabel");
        out.nullValue();
      }
      String travelDateLabel = instance.getTravelDateLabel();
      if (travelDateLabel != null) {
        out.name("travelDateLabel");
        out.value(travelDateLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("travelDateLabel");
        out.nullValue();
      }
      String priceLabel = instance.getPriceLabel();
      if (priceLabel != null) {
        out.name("priceLabel");
        out.value(priceLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("priceLabel");
        out.nullValue();
      }
      String comfortClassLabel = instance.getComfortClassLabel();
      if (comfortClassLabel != null) {
        out.name("comfortClassLabel");
        out.value(comfortClassLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("comfortClassLabel");
        out.nullValue();
      }
      String productLabel = instance.getProductLabel();
      if (productLabel != null) {
        out.name("productLabel");
        out.value(productLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("productLabel");
        out.nullValue();
      }
      String ctrcLabel = instance.getCtrcLabel();
      if (ctrcLabel != null) {
        out.name("ctrcLabel");
        out.value(ctrcLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("ctrcLabel");
        out.nullValue();
      }
      String orderDateLabel = instance.getOrderDateLabel();
      if (orderDateLabel != null) {
        out.name("orderDateLabel");
        out.value(orderDateLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("orderDateLabel");
        out.nullValue();
      }
      String displayNameLabel = instance.getDisplayNameLabel();
      if (displayNameLabel != null) {
        out.name("displayNameLabel");
        out.value(displayNameLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("displayNameLabel");
        out.nullValue();
      }
      String birthDateLabel = instance.getBirthDateLabel();
      if (birthDateLabel != null) {
        out.name("birthDateLabel");
        out.value(birthDateLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("birthDateLabel");
        out.nullValue();
      }
      String numberAdultLabel = instance.getNumberAdultLabel();
      if (numberAdultLabel != null) {
        out.name("numberAdultLabel");
        out.value(numberAdultLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("numberAdultLabel");
        out.nullValue();
      }
      String numberChildLabel = instance.getNumberChildLabel();
      if (numberChildLabel != null) {
        out.name("numberChildLabel");
        out.value(numberChildLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("numberChildLabel");
        out.nullValue();
      }
      String distanceLabel = instance.getDistanceLabel();
      if (distanceLabel != null) {
        out.name("distanceLabel");
        out.value(distanceLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("distanceLabel");
        out.nullValue();
      }
      String conditionsUtilisationBillet = instance.getConditionsUtilisationBillet();
      if (conditionsUtilisationBillet != null) {
        out.name("conditionsUtilisationBillet");
        out.value(conditionsUtilisationBillet);
      }
      else if (out.getSerializeNulls()) {
        out.name("conditionsUtilisationBillet");
        out.nullValue();
      }
      String conditionsLiesTarifs = instance.getConditionsLiesTarifs();
      if (conditionsLiesTarifs != null) {
        out.name("conditionsLiesTarifs");
        out.value(conditionsLiesTarifs);
      }
      else if (out.getSerializeNulls()) {
        out.name("conditionsLiesTarifs");
        out.nullValue();
      }
      String terminalTcnLabel = instance.getTerminalTcnLabel();
      if (terminalTcnLabel != null) {
        out.name("terminalTcnLabel");
        out.value(terminalTcnLabel);
      }
      else if (out.getSerializeNulls()) {
        out.name("terminalTcnLabel");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersaleTicketDetail readAftersaleTicketDetail(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAftersaleTicketDetail.Builder builder = ImmutableAftersaleTicketDetail.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      String attributeName = in.nextName();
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
        break;
      }
      in.skipValue();
    }

    private void readInTicketWayLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.ticketWayLabel(in.nextString());
      }
    }

    private void readInOriginDestinationLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.originDestinationLabel(in.nextString());
      }
    }

    private void readInViaLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.viaLabel(in.nextString());
      }
    }

    private void readInTravelDateLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.travelDateLabel(in.nextString());
      }
    }

    private void readInPriceLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.priceLabel(in.nextString());
      }
    }

    private void readInComfortClassLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.comfortClassLabel(in.nextString());
      }
    }

    private void readInProductLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.productLabel(in.nextString());
      }
    }

    private void readInCtrcLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.ctrcLabel(in.nextString());
      }
    }

    private void readInOrderDateLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.orderDateLabel(in.nextString());
      }
    }

    private void readInDisplayNameLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.displayNameLabel(in.nextString());
      }
    }

    private void readInBirthDateLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.birthDateLabel(in.nextString());
      }
    }

    private void readInNumberAdultLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.numberAdultLabel(in.nextString());
      }
    }

    private void readInNumberChildLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.numberChildLabel(in.nextString());
      }
    }

    private void readInDistanceLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.distanceLabel(in.nextString());
      }
    }

    private void readInConditionsUtilisationBillet(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.conditionsUtilisationBillet(in.nextString());
      }
    }

    private void readInConditionsLiesTarifs(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.conditionsLiesTarifs(in.nextString());
      }
    }

    private void readInTerminalTcnLabel(JsonReader in, ImmutableAftersaleTicketDetail.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.terminalTcnLabel(in.nextString());
      }
    }
  }
}
