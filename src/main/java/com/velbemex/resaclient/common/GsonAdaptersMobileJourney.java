package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersMobileJourney implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileJourneyTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileJourneyTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileJourney(MobileJourney)";
  }

  @Generated(from = "MobileJourney", generator = "Gsons")
  private static class MobileJourneyTypeAdapter extends TypeAdapter<MobileJourney> {
    public final java.lang.Integer journeyIdTypeSample = null;

    public final MobileSegment segmentsTypeSample = null;

    public final MobilePassenger passengersTypeSample = null;

    public final MobileConnection connectionsTypeSample = null;

    public final ProposalFlexibilityLevel proposalFlexibilityLevelsTypeSample = null;

    public final java.lang.Long durationInMillisTypeSample = null;

    public final Double priceTypeSample = null;

    public final LocaleCurrencyPrice localeCurrencyPriceTypeSample = null;

    public final Insurance insurancesTypeSample = null;

    public final MobileSupplementaryService supplementaryServicesTypeSample = null;

    public final Disruption journeyDisruptionTypeSample = null;

    private final TypeAdapter<java.lang.Integer> journeyIdTypeAdapter;
    private final TypeAdapter<MobileSegment> segmentsTypeAdapter;
    private final TypeAdapter<MobilePassenger> passengersTypeAdapter;
    private final TypeAdapter<MobileConnection> connectionsTypeAdapter;
    private final TypeAdapter<ProposalFlexibilityLevel> proposalFlexibilityLevelsTypeAdapter;
    private final TypeAdapter<java.lang.Long> durationInMillisTypeAdapter;
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    private final TypeAdapter<Insurance> insurancesTypeAdapter;
    private final TypeAdapter<MobileSupplementaryService> supplementaryServicesTypeAdapter;
    private final TypeAdapter<Disruption> journeyDisruptionTypeAdapter;

    MobileJourneyTypeAdapter(Gson gson) {
      this.journeyIdTypeAdapter = gson.getAdapter(java.lang.Integer.class);
      this.segmentsTypeAdapter = gson.getAdapter(MobileSegment.class);
      this.passengersTypeAdapter = gson.getAdapter(MobilePassenger.class);
      this.connectionsTypeAdapter = gson.getAdapter(MobileConnection.class);
      this.proposalFlexibilityLevelsTypeAdapter = gson.getAdapter(ProposalFlexibilityLevel.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(java.lang.Long.class);
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.insurancesTypeAdapter = gson.getAdapter(Insurance.class);
      this.supplementaryServicesTypeAdapter = gson.getAdapter(MobileSupplementaryService.class);
      this.journeyDisruptionTypeAdapter = gson.getAdapter(Disruption.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return MobileJourney.class == type.getRawType()
           || ImmutableMobileJourney.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableMobileJourney.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 's': {
          if ("segments".equals(attributeName)) {
            readInSegments(reader, builder);
            return;
          }
          if ("supplementaryServices".equals(attributeName)) {
            readInSupplementaryServices(reader, builder);
            return;
          }
          break;
        }
        case 'j': {
          if ("journeyId".equals(attributeName)) {
            readInJourneyId(reader, builder);
            return;
          }
          if ("journeyDisruption".equals(attributeName)) {
            readInJourneyDisruption(reader, builder);
            return;
          }
          break;
        }
        case 'p': {
          if ("passengers".equals(attributeName)) {
            readInPassengers(reader, builder);
            return;
          }
          if ("proposals".equals(attributeName)) {
            readInProposalFlexibilityLevels(reader, builder);
            return;
          }
          if ("price".equals(attributeName)) {
            readInPrice(reader, builder);
            return;
          }
          if ("perturbation".equals(attributeName)) {
            readInIsPerturbation(reader, builder);
            return;
          }
          break;
        }
        case 'c': {
          if ("connections".equals(attributeName)) {
            readInConnections(reader, builder);
            return;
          }
          break;
        }
        case 'd': {
          if ("durationInMillis".equals(attributeName)) {
            readInDurationInMillis(reader, builder);
            return;
          }
          break;
        }
        case 'i': {
          if ("insurances".equals(attributeName)) {
            readInInsurances(reader, builder);
            return;
          }
          break;
        }
        case 'f': {
          if ("fullTrain".equals(attributeName)) {
            readInIsFullTrain(reader, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("localeCurrencyPrice".equals(attributeName)) {
            readInLocaleCurrencyPrice(reader, builder);
            return;
          }
          break;
        }
      }
      reader.skipValue();
    }

    private void readInConnections(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addConnections(connectionsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addConnections(connectionsTypeAdapter.read(reader));
      }
    }

    private void readInDurationInMillis(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {reader.nextNull(); return;}
      builder.durationInMillis(durationInMillisTypeAdapter.read(reader));
    }

    private void readInInsurances(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addInsurances(insurancesTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addInsurances(insurancesTypeAdapter.read(reader));
      }
    }

    private void readInIsFullTrain(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      builder.isFullTrain(reader.nextBoolean());
    }

    private void readInIsPerturbation(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      builder.isPerturbation(reader.nextBoolean());
    }

    private void readInJourneyDisruption(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {reader.nextNull(); return;}
      builder.journeyDisruption(journeyDisruptionTypeAdapter.read(reader));
    }

    private void readInJourneyId(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {reader.nextNull(); return;}
      builder.journeyId(journeyIdTypeAdapter.read(reader));
    }

    private void readInLocaleCurrencyPrice(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {reader.nextNull(); return;}
      builder.localeCurrencyPrice(localeCurrencyPriceTypeAdapter.read(reader));
    }

    private void readInPassengers(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPassengers(passengersTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addPassengers(passengersTypeAdapter.read(reader));
      }
    }

    private void readInPrice(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      builder.price(priceTypeAdapter.read(reader));
    }

    private void readInProposalFlexibilityLevels(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addProposalFlexibilityLevels(proposalFlexibilityLevelsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addProposalFlexibilityLevels(proposalFlexibilityLevelsTypeAdapter.read(reader));
      }
    }

    private void readInSegments(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSegments(segmentsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addSegments(segmentsTypeAdapter.read(reader));
      }
    }

    private void readInSupplementaryServices(JsonReader reader, ImmutableMobileJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSupplementaryServices(supplementaryServicesTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addSupplementaryServices(supplementaryServicesTypeAdapter.read(reader));
      }
    }

    private MobileJourney readMobileJourney(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {reader.nextNull(); return null;}
      ImmutableMobileJourney.Builder builder = ImmutableMobileJourney.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobileJourney(JsonWriter writer, MobileJourney instance) throws IOException {
      writer.beginObject();
      java.lang.Integer journeyIdValue = instance.getJourneyId();
      if (journeyIdValue != null
          || writer.getSerializeNulls()) {
        writer.name("journeyId");
        if (journeyIdValue != null) {
          journeyIdTypeAdapter.write(writer, journeyIdValue);
        } else {
          writer.nullValue();
        }
      }
      List<MobileSegment> segmentsValue = instance.getSegments();
      writer.name("segments");
      writer.beginArray();
      for (MobileSegment item : segmentsValue) {
        segmentsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<MobilePassenger> passengersValue = instance.getPassengers();
      writer.name("passengers");
      writer.beginArray();
      for (MobilePassenger item : passengersValue) {
        passengersTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<MobileConnection> connectionsValue = instance.getConnections();
      writer.name("connections");
      writer.beginArray();
      for (MobileConnection item : connectionsValue) {
        connectionsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<ProposalFlexibilityLevel> proposalFlexibilityLevelsValue = instance.getProposalFlexibilityLevels();
      writer.name("proposals");
      writer.beginArray();
      for (ProposalFlexibilityLevel item : proposalFlexibilityLevelsValue) {
        proposalFlexibilityLevelsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      java.lang.Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null
          || writer.getSerializeNulls()) {
        writer.name("durationInMillis");
        if (durationInMillisValue != null) {
          durationInMillisTypeAdapter.write(writer, durationInMillisValue);
        } else {
          writer.nullValue();
        }
      }
      Double priceValue = instance.getPrice();
      writer.name("price");
      priceTypeAdapter.write(writer, priceValue);
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null
          || writer.getSerializeNulls()) {
        writer.name("localeCurrencyPrice");
        if (localeCurrencyPriceValue != null) {
          localeCurrencyPriceTypeAdapter.write(writer, localeCurrencyPriceValue);
        } else {
          writer.nullValue();
        }
      }
      boolean isFullTrainValue = instance.isFullTrain();
      writer.name("fullTrain");
      writer.value(isFullTrainValue);
      List<Insurance> insurancesValue = instance.getInsurances();
      writer.name("insurances");
      writer.beginArray();
      for (Insurance item : insurancesValue) {
        insurancesTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<MobileSupplementaryService> supplementaryServicesValue = instance.getSupplementaryServices();
      writer.name("supplementaryServices");
      writer.beginArray();
      for (MobileSupplementaryService item : supplementaryServicesValue) {
        supplementaryServicesTypeAdapter.write(writer, item);
      }
      writer.endArray();
      boolean isPerturbationValue = instance.isPerturbation();
      writer.name("perturbation");
      writer.value(isPerturbationValue);
      Disruption journeyDisruptionValue = instance.getJourneyDisruption();
      if (journeyDisruptionValue != null
          || writer.getSerializeNulls()) {
        writer.name("journeyDisruption");
        if (journeyDisruptionValue != null) {
          journeyDisruptionTypeAdapter.write(writer, journeyDisruptionValue);
        } else {
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public MobileJourney read(JsonReader reader) throws IOException {
      return readMobileJourney(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileJourney instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeMobileJourney(writer, instance);
    }
  }
}
