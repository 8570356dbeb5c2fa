package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.CommercialInformation;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.TownInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersProposalSegment implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ProposalSegmentTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ProposalSegmentTypeAdapter(gson);
    }
    return null;
  }

  @Generated(from = "ProposalSegment", generator = "Gsons")
  private static class ProposalSegmentTypeAdapter extends TypeAdapter<ProposalSegment> {
    private final TypeAdapter<Integer> idTypeAdapter;
    private final TypeAdapter<TownInfo> destinationStationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> deprecatedDepartureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Date> deprecatedArrivalDateTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;
    private final TypeAdapter<Disruption> disruptionTypeAdapter;
    private final TypeAdapter<Long> durationInMillisTypeAdapter;
    private final TypeAdapter<CommercialInformation> commercialInformationTypeAdapter;

    static boolean adapts(TypeToken<?> type) {
      return ProposalSegment.class == type.getRawType() || ImmutableProposalSegment.class == type.getRawType();
    }

    ProposalSegmentTypeAdapter(Gson gson) {
      this.idTypeAdapter = gson.getAdapter(Integer.class);
      this.destinationStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.deprecatedDepartureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.deprecatedArrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.departureStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.disruptionTypeAdapter = gson.getAdapter(Disruption.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(Long.class);
      this.commercialInformationTypeAdapter = gson.getAdapter(CommercialInformation.class);
    }

    @Override
    public void write(JsonWriter out, ProposalSegment value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeProposalSegment(out, value);
    }

    @Override
    public ProposalSegment read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readProposalSegment(in);
    }

    private void eachAttribute(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      String attributeName = in.nextName();

      switch (attributeName.charAt(0)) {
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        if ("inventory".equals(attributeName)) {
          readInInventory(in, builder);
          return;
        }
        break;
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }
        break;
      case 't':
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(in, builder);
          return;
        }
        if ("trainType".equals(attributeName)) {
          readInTrainType(in, builder);
          return;
        }
        if ("trainLabel".equals(attributeName)) {
          readInTrainLabel(in, builder);
          return;
        }
        if ("trainCategory".equals(attributeName)) {
          readInTrainCategory(in, builder);
          return;
        }
        if ("trainNumber".equals(attributeName)) {
          readInTrainNumber(in, builder);
          return;
        }
        if ("ticketProvider".equals(attributeName)) {
          readInTicketProvider(in, builder);
          return;
        }
        if ("transportKind".equals(attributeName)) {
          readInTransportKind(in, builder);
          return;
        }
        break;
      case 'c':
        if ("carrierCode".equals(attributeName)) {
          readInCarrierCode(in, builder);
          return;
        }
        if ("commercialInformation".equals(attributeName)) {
          readInCommercialInformation(in, builder);
          return;
        }
        break;
      case 'o':
        if ("operator".equals(attributeName)) {
          readInOperator(in, builder);
          return;
        }
        if ("onboardServices".equals(attributeName)) {
          readInOnboardServices(in, builder);
          return;
        }
        break;
      case 'b':
        if ("bookingType".equals(attributeName)) {
          readInBookingType(in, builder);
          return;
        }
        break;
      case 'd':
        if ("destinationStation".equals(attributeName)) {
          readInDestinationStation(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        if ("deprecatedDepartureDate".equals(attributeName)) {
          readInDeprecatedDepartureDate(in, builder);
          return;
        }
        if ("deprecatedArrivalDate".equals(attributeName)) {
          readInDeprecatedArrivalDate(in, builder);
          return;
        }
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(in, builder);
          return;
        }
        if ("disruption".equals(attributeName)) {
          readInDisruption(in, builder);
          return;
        }
        if ("durationInMillis".equals(attributeName)) {
          readInDurationInMillis(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.id(idTypeAdapter.read(in));
      }
    }

    private void readInTravelClass(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.travelClass(in.nextString());
      }
    }

    private void readInTrainType(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainType(in.nextString());
      }
    }

    private void readInTrainLabel(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainLabel(in.nextString());
      }
    }

    private void readInTrainCategory(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainCategory(in.nextString());
      }
    }

    private void readInTrainNumber(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainNumber(in.nextString());
      }
    }

    private void readInCarrierCode(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.carrierCode(in.nextString());
      }
    }

    private void readInInventory(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.inventory(in.nextString());
      }
    }

    private void readInOperator(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.operator(in.nextString());
      }
    }

    private void readInBookingType(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bookingType(in.nextString());
      }
    }

    private void readInTicketProvider(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ticketProvider(in.nextString());
      }
    }

    private void readInDestinationStation(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationStation(destinationStationTypeAdapter.read(in));
      }
    }

    private void readInDepartureDate(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }

    private void readInDeprecatedDepartureDate(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deprecatedDepartureDate(deprecatedDepartureDateTypeAdapter.read(in));
      }
    }

    private void readInArrivalDate(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }

    private void readInDeprecatedArrivalDate(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deprecatedArrivalDate(deprecatedArrivalDateTypeAdapter.read(in));
      }
    }

    private void readInDepartureStation(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureStation(departureStationTypeAdapter.read(in));
      }
    }

    private void readInDisruption(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.disruption(disruptionTypeAdapter.read(in));
      }
    }

    private void readInDurationInMillis(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.durationInMillis(durationInMillisTypeAdapter.read(in));
      }
    }

    private void readInOnboardServices(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean hadOnboardServices = false;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addOnboardServices(in.nextString());
            hadOnboardServices = true;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addOnboardServices(in.nextString());
          hadOnboardServices = true;
        }
        if (!hadOnboardServices) {
          builder.addAllOnboardServices(Collections.<String>emptyList());
        }
      }
    }

    private void readInCommercialInformation(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.commercialInformation(commercialInformationTypeAdapter.read(in));
      }
    }

    private void readInTransportKind(JsonReader in, ImmutableProposalSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.transportKind(in.nextString());
      }
    }


    private ProposalSegment readProposalSegment(JsonReader in) throws IOException {
      ImmutableProposalSegment.Builder builder = ImmutableProposalSegment.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void writeProposalSegment(JsonWriter out, ProposalSegment instance) throws IOException {
      out.beginObject();
      Integer idValue = instance.getId();
      if (idValue != null) {
        out.name("id");
        idTypeAdapter.write(out, idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }

      String travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        out.name("travelClass");
        out.value(travelClassValue);
      } else if (out.getSerializeNulls()) {
        out.name("travelClass");
        out.nullValue();
      }

      String trainTypeValue = instance.getTrainType();
      if (trainTypeValue != null) {
        out.name("trainType");
        out.value(trainTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainType");
        out.nullValue();
      }

      String trainLabelValue = instance.getTrainLabel();
      if (trainLabelValue != null) {
        out.name("trainLabel");
        out.value(trainLabelValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainLabel");
        out.nullValue();
      }

      String trainCategoryValue = instance.getTrainCategory();
      if (trainCategoryValue != null) {
        out.name("trainCategory");
        out.value(trainCategoryValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainCategory");
        out.nullValue();
      }

      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        out.name("trainNumber");
        out.value(trainNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainNumber");
        out.nullValue();
      }

      String carrierCodeValue = instance.getCarrierCode();
      if (carrierCodeValue != null) {
        out.name("carrierCode");
        out.value(carrierCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("carrierCode");
        out.nullValue();
      }

      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        out.name("inventory");
        out.value(inventoryValue);
      } else if (out.getSerializeNulls()) {
        out.name("inventory");
        out.nullValue();
      }

      String operatorValue = instance.getOperator();
      if (operatorValue != null) {
        out.name("operator");
        out.value(operatorValue);
      } else if (out.getSerializeNulls()) {
        out.name("operator");
        out.nullValue();
      }

      String bookingTypeValue = instance.getBookingType();
      if (bookingTypeValue != null) {
        out.name("bookingType");
        out.value(bookingTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("bookingType");
        out.nullValue();
      }

      String ticketProviderValue = instance.getTicketProvider();
      if (ticketProviderValue != null) {
        out.name("ticketProvider");
        out.value(ticketProviderValue);
      } else if (out.getSerializeNulls()) {
        out.name("ticketProvider");
        out.nullValue();
      }

      TownInfo destinationStationValue = instance.getDestinationStation();
      if (destinationStationValue != null) {
        out.name("destinationStation");
        destinationStationTypeAdapter.write(out, destinationStationValue);
      } else if (out.getSerializeNulls()) {
        out.name("destinationStation");
        out.nullValue();
      }

      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        out.name("departureDate");
        departureDateTypeAdapter.write(out, departureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDate");
        out.nullValue();
      }

      Date deprecatedDepartureDateValue = instance.getDeprecatedDepartureDate();
      if (deprecatedDepartureDateValue != null) {
        out.name("deprecatedDepartureDate");
        deprecatedDepartureDateTypeAdapter.write(out, deprecatedDepartureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("deprecatedDepartureDate");
        out.nullValue();
      }

      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        out.name("arrivalDate");
        arrivalDateTypeAdapter.write(out, arrivalDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("arrivalDate");
        out.nullValue();
      }

      Date deprecatedArrivalDateValue = instance.getDeprecatedArrivalDate();
      if (deprecatedArrivalDateValue != null) {
        out.name("deprecatedArrivalDate");
        deprecatedArrivalDateTypeAdapter.write(out, deprecatedArrivalDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("deprecatedArrivalDate");
        out.nullValue();
      }

      TownInfo departureStationValue = instance.getDepartureStation();
      if (departureStationValue != null) {
        out.name("departureStation");
        departureStationTypeAdapter.write(out, departureStationValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureStation");
        out.nullValue();
      }

      Disruption disruptionValue = instance.getDisruption();
      if (disruptionValue != null) {
        out.name("disruption");
        disruptionTypeAdapter.write(out, disruptionValue);
      } else if (out.getSerializeNulls()) {
        out.name("disruption");
        out.nullValue();
      }

      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        out.name("durationInMillis");
        durationInMillisTypeAdapter.write(out, durationInMillisValue);
      } else if (out.getSerializeNulls()) {
        out.name("durationInMillis");
        out.nullValue();
      }

      List<String> onboardServicesValue = instance.getOnboardServices();
      if (onboardServicesValue != null) {
        out.name("onboardServices");
        out.beginArray();
        for (String item : onboardServicesValue) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("onboardServices");
        out.nullValue();
      }

      CommercialInformation commercialInformationValue = instance.getCommercialInformation();
      if (commercialInformationValue != null) {
        out.name("commercialInformation");
        commercialInformationTypeAdapter.write(out, commercialInformationValue);
      } else if (out.getSerializeNulls()) {
        out.name("commercialInformation");
        out.nullValue();
      }

      String transportKindValue = instance.getTransportKind();
      if (transportKindValue != null) {
        out.name("transportKind");
        out.value(transportKindValue);
      } else if (out.getSerializeNulls()) {
        out.name("transportKind");
        out.nullValue();
      }

      out.endObject();
    }

    public final Integer idTypeSample = null;
    public final TownInfo destinationStationTypeSample = null;
    public final Date departureDateTypeSample = null;
    public final Date deprecatedDepartureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Date deprecatedArrivalDateTypeSample = null;
    public final TownInfo departureStationTypeSample = null;
    public final Disruption disruptionTypeSample = null;
    public final Long durationInMillisTypeSample = null;
    public final CommercialInformation commercialInformationTypeSample = null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersProposalSegment(ProposalSegment)";
  }
}
