package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.MobileConnection;
import com.velbemex.resaclient.common.MobilePassenger;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

// @formatter:off
@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersProposalJourney implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (ProposalJourneyTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new ProposalJourneyTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersProposalJourney(ProposalJourney)";
  }
  
  @Generated(from = "ProposalJourney", generator = "Gsons")
  private static class ProposalJourneyTypeAdapter extends TypeAdapter<ProposalJourney> {
    private final TypeAdapter<Integer> idTypeAdapter;
    private final TypeAdapter<ProposalSegment> segmentsTypeAdapter;
    private final TypeAdapter<MobilePassenger> passengersTypeAdapter;
    private final TypeAdapter<Proposal> proposalsTypeAdapter;
    private final TypeAdapter<MobileConnection> connectionsTypeAdapter;
    private final TypeAdapter<Long> durationInMillisTypeAdapter;
    private final TypeAdapter<Integer> remainingSeatsTypeAdapter;
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<Disruption> disruptionTypeAdapter;
    
    /** Type samples of the attributes */
    public final Integer idTypeSample = null;
    public final ProposalSegment segmentsTypeSample = null;
    public final MobilePassenger passengersTypeSample = null;
    public final Proposal proposalsTypeSample = null;
    public final MobileConnection connectionsTypeSample = null;
    public final Long durationInMillisTypeSample = null;
    public final Integer remainingSeatsTypeSample = null;
    public final Double priceTypeSample = null;
    public final Disruption disruptionTypeSample = null;
    
    ProposalJourneyTypeAdapter(Gson gson) {
      this.idTypeAdapter = gson.getAdapter(Integer.class);
      this.segmentsTypeAdapter = gson.getAdapter(ProposalSegment.class);
      this.passengersTypeAdapter = gson.getAdapter(MobilePassenger.class);
      this.proposalsTypeAdapter = gson.getAdapter(Proposal.class);
      this.connectionsTypeAdapter = gson.getAdapter(MobileConnection.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(Long.class);
      this.remainingSeatsTypeAdapter = gson.getAdapter(Integer.class);
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.disruptionTypeAdapter = gson.getAdapter(Disruption.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return ProposalJourney.class == type.getRawType()
          || ImmutableProposalJourney.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // dispatch on the first character of the attribute name
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("advantageCodeEligible".equals(attributeName)) {
          readInIsAdvantageCodeEligible(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("unsellableReason".equals(attributeName)) {
          readInUnsellableReason(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("connections".equals(attributeName)) {
          readInConnections(reader, builder);
          return;
        }
        if ("cheapest".equals(attributeName)) {
          readInIsCheapest(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("durationInMillis".equals(attributeName)) {
          readInDurationInMillis(reader, builder);
          return;
        }
        if ("disruption".equals(attributeName)) {
          readInDisruption(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("otherNightTrainPhysicalSpacesAvailable".equals(attributeName)) {
          readInIsOtherNightTrainPhysicalSpacesAvailable(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("passengers".equals(attributeName)) {
          readInPassengers(reader, builder);
          return;
        }
        if ("proposals".equals(attributeName)) {
          readInProposals(reader, builder);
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
      case 'r':
        if ("remainingSeats".equals(attributeName)) {
          readInRemainingSeats(reader, builder);
          return;
        }
        break;
      case 's':
        if ("segments".equals(attributeName)) {
          readInSegments(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }
    
    private void readInConnections(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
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
    
    private void readInDisruption(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.disruption(disruptionTypeAdapter.read(reader));
      }
    }
    
    private void readInDurationInMillis(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.durationInMillis(durationInMillisTypeAdapter.read(reader));
      }
    }
    
    private void readInId(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.id(idTypeAdapter.read(reader));
      }
    }
    
    private void readInIsAdvantageCodeEligible(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      builder.isAdvantageCodeEligible(reader.nextBoolean());
    }
    
    private void readInIsCheapest(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      builder.isCheapest(reader.nextBoolean());
    }
    
    private void readInIsOtherNightTrainPhysicalSpacesAvailable(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      builder.isOtherNightTrainPhysicalSpacesAvailable(reader.nextBoolean());
    }
    
    private void readInIsPerturbation(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      builder.isPerturbation(reader.nextBoolean());
    }
    
    private void readInPassengers(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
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
    
    private void readInPrice(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      builder.price(priceTypeAdapter.read(reader));
    }
    
    private void readInProposals(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addProposals(proposalsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addProposals(proposalsTypeAdapter.read(reader));
      }
    }
    
    private void readInRemainingSeats(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.remainingSeats(remainingSeatsTypeAdapter.read(reader));
      }
    }
    
    private void readInSegments(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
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
    
    private void readInUnsellableReason(JsonReader reader, ImmutableProposalJourney.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.unsellableReason(reader.nextString());
      }
    }
    
    private ProposalJourney readProposalJourney(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableProposalJourney.Builder builder = ImmutableProposalJourney.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void writeProposalJourney(JsonWriter writer, ProposalJourney instance) throws IOException {
      writer.beginObject();
      Integer idValue = instance.getId();
      if (idValue != null) {
        writer.name("id");
        idTypeAdapter.write(writer, idValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("id");
        writer.nullValue();
      }
      List<ProposalSegment> segmentsValue = instance.getSegments();
      writer.name("segments");
      writer.beginArray();
      for (ProposalSegment item : segmentsValue) {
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
      List<Proposal> proposalsValue = instance.getProposals();
      writer.name("proposals");
      writer.beginArray();
      for (Proposal item : proposalsValue) {
        proposalsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<MobileConnection> connectionsValue = instance.getConnections();
      writer.name("connections");
      writer.beginArray();
      for (MobileConnection item : connectionsValue) {
        connectionsTypeAdapter.write(writer, item);
      }
      writer.endArray();
      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        writer.name("durationInMillis");
        durationInMillisTypeAdapter.write(writer, durationInMillisValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("durationInMillis");
        writer.nullValue();
      }
      Integer remainingSeatsValue = instance.getRemainingSeats();
      if (remainingSeatsValue != null) {
        writer.name("remainingSeats");
        remainingSeatsTypeAdapter.write(writer, remainingSeatsValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("remainingSeats");
        writer.nullValue();
      }
      Double priceValue = instance.getPrice();
      writer.name("price");
      priceTypeAdapter.write(writer, priceValue);
      boolean isCheapestValue = instance.isCheapest();
      writer.name("cheapest");
      writer.value(isCheapestValue);
      String unsellableReasonValue = instance.getUnsellableReason();
      if (unsellableReasonValue != null) {
        writer.name("unsellableReason");
        writer.value(unsellableReasonValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("unsellableReason");
        writer.nullValue();
      }
      boolean isOtherNightTrainPhysicalSpacesAvailableValue = instance.isOtherNightTrainPhysicalSpacesAvailable();
      writer.name("otherNightTrainPhysicalSpacesAvailable");
      writer.value(isOtherNightTrainPhysicalSpacesAvailableValue);
      boolean isPerturbationValue = instance.isPerturbation();
      writer.name("perturbation");
      writer.value(isPerturbationValue);
      Disruption disruptionValue = instance.getDisruption();
      if (disruptionValue != null) {
        writer.name("disruption");
        disruptionTypeAdapter.write(writer, disruptionValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("disruption");
        writer.nullValue();
      }
      boolean isAdvantageCodeEligibleValue = instance.isAdvantageCodeEligible();
      writer.name("advantageCodeEligible");
      writer.value(isAdvantageCodeEligibleValue);
      writer.endObject();
    }
    
    @Override
    public ProposalJourney read(JsonReader reader) throws IOException {
      return readProposalJourney(reader);
    }
    
    @Override
    public void write(JsonWriter writer, ProposalJourney instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeProposalJourney(writer, instance);
      }
    }
  }
}
// @formatter:on
