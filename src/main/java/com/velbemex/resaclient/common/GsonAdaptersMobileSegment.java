package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersMobileSegment implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileSegmentTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileSegmentTypeAdapter(gson);
    }

    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileSegment(MobileSegment)";
  }

  @Generated(from = "MobileSegment", generator = "Gsons")
  private static class MobileSegmentTypeAdapter extends TypeAdapter<MobileSegment> {
    public final Integer idSegmentTypeSample = null;
    public final TownInfo departureStationTypeSample = null;
    public final TownInfo destinationStationTypeSample = null;
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final MobilePlacement placementsTypeSample = null;
    public final Fare faresTypeSample = null;
    public final Disruption segmentDisruptionTypeSample = null;
    public final Long durationInMillisTypeSample = null;

    private final TypeAdapter<Integer> idSegmentTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;
    private final TypeAdapter<TownInfo> destinationStationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<MobilePlacement> placementsTypeAdapter;
    private final TypeAdapter<Fare> faresTypeAdapter;
    private final TypeAdapter<Disruption> segmentDisruptionTypeAdapter;
    private final TypeAdapter<Long> durationInMillisTypeAdapter;

    MobileSegmentTypeAdapter(Gson gson) {
      this.idSegmentTypeAdapter = gson.getAdapter(Integer.class);
      this.departureStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.destinationStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.placementsTypeAdapter = gson.getAdapter(MobilePlacement.class);
      this.faresTypeAdapter = gson.getAdapter(Fare.class);
      this.segmentDisruptionTypeAdapter = gson.getAdapter(Disruption.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(Long.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return MobileSegment.class == type.getRawType() || ImmutableMobileSegment.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("idSegment".equals(attributeName)) {
          readInIdSegment(reader, builder);
          return;
        }
        break;
      case 't':
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(reader, builder);
          return;
        }
        if ("transportType".equals(attributeName)) {
          readInTransportType(reader, builder);
          return;
        }
        if ("transportLabel".equals(attributeName)) {
          readInTransportLabel(reader, builder);
          return;
        }
        if ("transportCategory".equals(attributeName)) {
          readInTransportCategory(reader, builder);
          return;
        }
        if ("transportNumber".equals(attributeName)) {
          readInTransportNumber(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("carrierCode".equals(attributeName)) {
          readInCarrierCode(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(reader, builder);
          return;
        }
        if ("destinationStation".equals(attributeName)) {
          readInDestinationStation(reader, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(reader, builder);
          return;
        }
        if ("durationInMillis".equals(attributeName)) {
          readInDurationInMillis(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("placements".equals(attributeName)) {
          readInPlacements(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fares".equals(attributeName)) {
          readInFares(reader, builder);
          return;
        }
        if ("fullTrainIndicator".equals(attributeName)) {
          readInFullTrainIndicator(reader, builder);
          return;
        }
        break;
      case 's':
        if ("segmentDisruption".equals(attributeName)) {
          readInSegmentDisruption(reader, builder);
          return;
        }
        break;
      case 'w':
        if ("womenOnlyCompartment".equals(attributeName)) {
          readInIsWomenOnlyCompartment(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("overbooking".equals(attributeName)) {
          readInIsOverbooking(reader, builder);
          return;
        }
        if ("onboardServices".equals(attributeName)) {
          readInOnboardServices(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInArrivalDate(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(reader));
      }
    }

    private void readInCarrierCode(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.carrierCode(reader.nextString());
      }
    }

    private void readInDepartureDate(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(reader));
      }
    }

    private void readInDepartureStation(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.departureStation(departureStationTypeAdapter.read(reader));
      }
    }

    private void readInDestinationStation(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.destinationStation(destinationStationTypeAdapter.read(reader));
      }
    }

    private void readInDurationInMillis(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.durationInMillis(durationInMillisTypeAdapter.read(reader));
      }
    }

    private void readInFares(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipListNulls = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addFares(faresTypeAdapter.read(reader));
            skipListNulls = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addFares(faresTypeAdapter.read(reader));
          skipListNulls = false;
        }
        if (skipListNulls) {
          builder.addAllFares(Collections.<Fare>emptyList());
        }
      }
    }

    private void readInFullTrainIndicator(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.fullTrainIndicator(reader.nextString());
      }
    }

    private void readInIdSegment(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.idSegment(idSegmentTypeAdapter.read(reader));
      }
    }

    private void readInIsOverbooking(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      builder.isOverbooking(reader.nextBoolean());
    }

    private void readInIsWomenOnlyCompartment(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      builder.isWomenOnlyCompartment(reader.nextBoolean());
    }

    private void readInOnboardServices(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipListNulls = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addOnboardServices(reader.nextString());
            skipListNulls = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addOnboardServices(reader.nextString());
          skipListNulls = false;
        }
        if (skipListNulls) {
          builder.addAllOnboardServices(Collections.<String>emptyList());
        }
      }
    }

    private void readInPlacements(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipListNulls = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addPlacements(placementsTypeAdapter.read(reader));
            skipListNulls = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addPlacements(placementsTypeAdapter.read(reader));
          skipListNulls = false;
        }
        if (skipListNulls) {
          builder.addAllPlacements(Collections.<MobilePlacement>emptyList());
        }
      }
    }

    private void readInSegmentDisruption(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.segmentDisruption(segmentDisruptionTypeAdapter.read(reader));
      }
    }

    private void readInTransportCategory(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transportCategory(reader.nextString());
      }
    }

    private void readInTransportLabel(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transportLabel(reader.nextString());
      }
    }

    private void readInTransportNumber(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transportNumber(reader.nextString());
      }
    }

    private void readInTransportType(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transportType(reader.nextString());
      }
    }

    private void readInTravelClass(JsonReader reader, ImmutableMobileSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.travelClass(reader.nextString());
      }
    }

    private MobileSegment readMobileSegment(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileSegment.Builder builder = ImmutableMobileSegment.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobileSegment(JsonWriter writer, MobileSegment instance) throws IOException {
      writer.beginObject();
      Integer idSegmentValue = instance.getIdSegment();
      if (idSegmentValue != null) {
        writer.name("idSegment");
        idSegmentTypeAdapter.write(writer, idSegmentValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("idSegment");
        writer.nullValue();
      }
      String travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        writer.name("travelClass");
        writer.value(travelClassValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("travelClass");
        writer.nullValue();
      }
      String transportTypeValue = instance.getTransportType();
      if (transportTypeValue != null) {
        writer.name("transportType");
        writer.value(transportTypeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("transportType");
        writer.nullValue();
      }
      String transportLabelValue = instance.getTransportLabel();
      if (transportLabelValue != null) {
        writer.name("transportLabel");
        writer.value(transportLabelValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("transportLabel");
        writer.nullValue();
      }
      String transportCategoryValue = instance.getTransportCategory();
      if (transportCategoryValue != null) {
        writer.name("transportCategory");
        writer.value(transportCategoryValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("transportCategory");
        writer.nullValue();
      }
      String transportNumberValue = instance.getTransportNumber();
      if (transportNumberValue != null) {
        writer.name("transportNumber");
        writer.value(transportNumberValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("transportNumber");
        writer.nullValue();
      }
      String carrierCodeValue = instance.getCarrierCode();
      if (carrierCodeValue != null) {
        writer.name("carrierCode");
        writer.value(carrierCodeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("carrierCode");
        writer.nullValue();
      }
      TownInfo departureStationValue = instance.getDepartureStation();
      if (departureStationValue != null) {
        writer.name("departureStation");
        departureStationTypeAdapter.write(writer, departureStationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("departureStation");
        writer.nullValue();
      }
      TownInfo destinationStationValue = instance.getDestinationStation();
      if (destinationStationValue != null) {
        writer.name("destinationStation");
        destinationStationTypeAdapter.write(writer, destinationStationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("destinationStation");
        writer.nullValue();
      }
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        writer.name("departureDate");
        departureDateTypeAdapter.write(writer, departureDateValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("departureDate");
        writer.nullValue();
      }
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        writer.name("arrivalDate");
        arrivalDateTypeAdapter.write(writer, arrivalDateValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("arrivalDate");
        writer.nullValue();
      }
      List<MobilePlacement> placementsValue = instance.getPlacements();
      if (placementsValue != null) {
        writer.name("placements");
        writer.beginArray();
        for (MobilePlacement item : placementsValue) {
          placementsTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("placements");
        writer.nullValue();
      }
      List<Fare> faresValue = instance.getFares();
      if (faresValue != null) {
        writer.name("fares");
        writer.beginArray();
        for (Fare item : faresValue) {
          faresTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("fares");
        writer.nullValue();
      }
      String fullTrainIndicatorValue = instance.getFullTrainIndicator();
      if (fullTrainIndicatorValue != null) {
        writer.name("fullTrainIndicator");
        writer.value(fullTrainIndicatorValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("fullTrainIndicator");
        writer.nullValue();
      }
      Disruption segmentDisruptionValue = instance.getSegmentDisruption();
      if (segmentDisruptionValue != null) {
        writer.name("segmentDisruption");
        segmentDisruptionTypeAdapter.write(writer, segmentDisruptionValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("segmentDisruption");
        writer.nullValue();
      }
      writer.name("womenOnlyCompartment");
      writer.value(instance.isWomenOnlyCompartment());
      writer.name("overbooking");
      writer.value(instance.isOverbooking());
      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        writer.name("durationInMillis");
        durationInMillisTypeAdapter.write(writer, durationInMillisValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("durationInMillis");
        writer.nullValue();
      }
      List<String> onboardServicesValue = instance.getOnboardServices();
      if (onboardServicesValue != null) {
        writer.name("onboardServices");
        writer.beginArray();
        for (String item : onboardServicesValue) {
          writer.value(item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("onboardServices");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public MobileSegment read(JsonReader reader) throws IOException {
      return readMobileSegment(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileSegment value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeMobileSegment(writer, value);
      }
    }
  }
}
