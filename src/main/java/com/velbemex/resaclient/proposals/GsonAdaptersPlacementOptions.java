package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersPlacementOptions implements TypeAdapterFactory {
  @SuppressWarnings("rawtypes")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PlacementOptionsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PlacementOptionsTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersPlacementOptions(PlacementOptions)";
  }
  
  @Generated(from = "PlacementOptions", generator = "Gsons")
  private static class PlacementOptionsTypeAdapter extends TypeAdapter<PlacementOptions> {
    public final Boolean isOverbookingTypeSample = null;
    public final SpaceComfort spaceComfortsAllowedTypeSample = null;
    public final Boolean isMandatoryComfortSpaceTypeSample = null;
    public final SeatMapRequest seatMapRequestTypeSample = null;
    private final TypeAdapter<Boolean> isOverbookingTypeAdapter;
    private final TypeAdapter<SpaceComfort> spaceComfortsAllowedTypeAdapter;
    private final TypeAdapter<Boolean> isMandatoryComfortSpaceTypeAdapter;
    private final TypeAdapter<SeatMapRequest> seatMapRequestTypeAdapter;
    
    PlacementOptionsTypeAdapter(Gson gson) {
      this.isOverbookingTypeAdapter = gson.getAdapter(Boolean.class);
      this.spaceComfortsAllowedTypeAdapter = gson.getAdapter(SpaceComfort.class);
      this.isMandatoryComfortSpaceTypeAdapter = gson.getAdapter(Boolean.class);
      this.seatMapRequestTypeAdapter = gson.getAdapter(SeatMapRequest.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return PlacementOptions.class == type.getRawType()
          || ImmutablePlacementOptions.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      
      switch (reader.nextName()) {
      case "segmentId":
        readInSegmentId(reader, builder);
        return;
      case "options":
        readInOptions(reader, builder);
        return;
      case "modesAllowed":
        readInModesAllowed(reader, builder);
        return;
      case "travelClass":
        readInTravelClass(reader, builder);
        return;
      case "seatProposal":
        readInSeatProposal(reader, builder);
        return;
      case "overbooking":
        readInIsOverbooking(reader, builder);
        return;
      case "includedServices":
        readInIncludedServices(reader, builder);
        return;
      case "deckLevelsAllowed":
        readInDeckLevelsAllowed(reader, builder);
        return;
      case "seatPositionsAllowed":
        readInSeatPositionsAllowed(reader, builder);
        return;
      case "coachTypesAllowed":
        readInCoachTypesAllowed(reader, builder);
        return;
      case "berthLevelsAllowed":
        readInBerthLevelsAllowed(reader, builder);
        return;
      case "spaceComfortsAllowed":
        readInSpaceComfortsAllowed(reader, builder);
        return;
      case "isMandatoryComfortSpace":
        readInIsMandatoryComfortSpace(reader, builder);
        return;
      case "seatMapRequest":
        readInSeatMapRequest(reader, builder);
        return;
      default:
        // Unknown name, skip it.
        reader.skipValue();
        break;
      }
    }
    
    private void readInSegmentId(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      builder.segmentId(reader.nextInt());
    }
    
    private void readInOptions(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addOptions(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addOptions(reader.nextString());
      }
    }
    
    private void readInModesAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addModesAllowed(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addModesAllowed(reader.nextString());
      }
    }
    
    private void readInTravelClass(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      builder.travelClass(reader.nextString());
    }
    
    private void readInSeatProposal(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.seatProposal(reader.nextString());
      }
    }
    
    private void readInIsOverbooking(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.isOverbooking(isOverbookingTypeAdapter.read(reader));
      }
    }
    
    private void readInIncludedServices(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        boolean includedServicesIsAbsent = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addIncludedServices(reader.nextString());
            includedServicesIsAbsent = false;
          }
          reader.endArray();
        }
        else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        }
        else {
          builder.addIncludedServices(reader.nextString());
          includedServicesIsAbsent = false;
        }
        if (includedServicesIsAbsent) {
          builder.addAllIncludedServices(Collections.<String>emptyList());
        }
      }
    }
    
    private void readInDeckLevelsAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addDeckLevelsAllowed(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addDeckLevelsAllowed(reader.nextString());
      }
    }
    
    private void readInSeatPositionsAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSeatPositionsAllowed(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addSeatPositionsAllowed(reader.nextString());
      }
    }
    
    private void readInCoachTypesAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addCoachTypesAllowed(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addCoachTypesAllowed(reader.nextString());
      }
    }
    
    private void readInBerthLevelsAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addBerthLevelsAllowed(reader.nextString());
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addBerthLevelsAllowed(reader.nextString());
      }
    }
    
    private void readInSpaceComfortsAllowed(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSpaceComfortsAllowed(spaceComfortsAllowedTypeAdapter.read(reader));
        }
        reader.endArray();
      }
      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.addSpaceComfortsAllowed(spaceComfortsAllowedTypeAdapter.read(reader));
      }
    }
    
    private void readInIsMandatoryComfortSpace(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.isMandatoryComfortSpace(isMandatoryComfortSpaceTypeAdapter.read(reader));
      }
    }
    
    private void readInSeatMapRequest(JsonReader reader,
        ImmutablePlacementOptions.Builder builder)
            throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.seatMapRequest(seatMapRequestTypeAdapter.read(reader));
      }
    }
    
    private PlacementOptions readPlacementOptions(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      ImmutablePlacementOptions.Builder builder = ImmutablePlacementOptions.builder();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void writePlacementOptions(JsonWriter writer, PlacementOptions instance) throws IOException {
      writer.beginObject();
      writer.name("segmentId");
      writer.value(instance.getSegmentId());
      List<String> optionsValue = instance.getOptions();
      writer.name("options");
      writer.beginArray();
      for (String value : optionsValue) {
        writer.value(value);
      }
      writer.endArray();
      List<String> modesAllowedValue = instance.getModesAllowed();
      writer.name("modesAllowed");
      writer.beginArray();
      for (String value : modesAllowedValue) {
        writer.value(value);
      }
      writer.endArray();
      String travelClass = instance.getTravelClass();
      writer.name("travelClass");
      writer.value(travelClass);
      String seatProposalValue = instance.getSeatProposal();
      if (seatProposalValue != null) {
        writer.name("seatProposal");
        writer.value(seatProposalValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("seatProposal");
        writer.nullValue();
      }
      Boolean isOverbookingValue = instance.isOverbooking();
      if (isOverbookingValue != null) {
        writer.name("overbooking");
        isOverbookingTypeAdapter.write(writer, isOverbookingValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("overbooking");
        writer.nullValue();
      }
      List<String> includedServicesValue = instance.getIncludedServices();
      if (includedServicesValue != null) {
        writer.name("includedServices");
        writer.beginArray();
        for (String value : includedServicesValue) {
          writer.value(value);
        }
        writer.endArray();
      }
      else if (writer.getSerializeNulls()) {
        writer.name("includedServices");
        writer.nullValue();
      }
      List<String> deckLevelsAllowedValue = instance.getDeckLevelsAllowed();
      writer.name("deckLevelsAllowed");
      writer.beginArray();
      for (String value : deckLevelsAllowedValue) {
        writer.value(value);
      }
      writer.endArray();
      List<String> seatPositionsAllowedValue = instance.getSeatPositionsAllowed();
      writer.name("seatPositionsAllowed");
      writer.beginArray();
      for (String value : seatPositionsAllowedValue) {
        writer.value(value);
      }
      writer.endArray();
      List<String> coachTypesAllowedValue = instance.getCoachTypesAllowed();
      writer.name("coachTypesAllowed");
      writer.beginArray();
      for (String value : coachTypesAllowedValue) {
        writer.value(value);
      }
      writer.endArray();
      List<String> berthLevelsAllowedValue = instance.getBerthLevelsAllowed();
      writer.name("berthLevelsAllowed");
      writer.beginArray();
      for (String value : berthLevelsAllowedValue) {
        writer.value(value);
      }
      writer.endArray();
      List<SpaceComfort> spaceComfortsAllowedValue = instance.getSpaceComfortsAllowed();
      writer.name("spaceComfortsAllowed");
      writer.beginArray();
      for (SpaceComfort value : spaceComfortsAllowedValue) {
        spaceComfortsAllowedTypeAdapter.write(writer, value);
      }
      writer.endArray();
      Boolean isMandatoryComfortSpaceValue = instance.isMandatoryComfortSpace();
      if (isMandatoryComfortSpaceValue != null) {
        writer.name("isMandatoryComfortSpace");
        isMandatoryComfortSpaceTypeAdapter.write(writer, isMandatoryComfortSpaceValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("isMandatoryComfortSpace");
        writer.nullValue();
      }
      SeatMapRequest seatMapRequestValue = instance.seatMapRequest();
      if (seatMapRequestValue != null) {
        writer.name("seatMapRequest");
        seatMapRequestTypeAdapter.write(writer, seatMapRequestValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("seatMapRequest");
        writer.nullValue();
      }
      writer.endObject();
    }
    
    @Override
    public PlacementOptions read(JsonReader reader) throws IOException {
      return readPlacementOptions(reader);
    }
    
    @Override
    public void write(JsonWriter writer, PlacementOptions value) throws IOException {
      if (value == null) {
        writer.nullValue();
      }
      else {
        writePlacementOptions(writer, value);
      }
    }
  }
}
