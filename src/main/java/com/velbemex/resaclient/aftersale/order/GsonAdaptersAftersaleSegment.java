/*
 * Converts AftersaleSegment values to and from JSON objects for Gson. The factory hands out an
 * adapter only when the requested raw type is AftersaleSegment or ImmutableAftersaleSegment, and
 * returns null otherwise so that Gson keeps looking through its other factories. The adapter
 * fetches adapters for its nested types from the same Gson when it is built. It then writes each
 * property in a fixed order, and it reads keys in any order into an ImmutableAftersaleSegment
 * builder, which is built once the closing brace is consumed. The disruption property travels
 * under the JSON key segmentDisruption in both directions.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.Disruption;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"all"})
public final class GsonAdaptersAftersaleSegment implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Each call builds a fresh adapter bound to the given Gson, so its nested adapters come from
    // that instance's configuration.
    if (AftersaleSegmentTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleSegmentTypeAdapter(gson);
    }
    // Null tells Gson this factory does not handle the type. For example, a List<AftersaleSegment>
    // token has the raw type List and lands here.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleSegment(AftersaleSegment)";
  }

  // The adapter keeps no state between calls: write and read use only the delegate adapters fixed
  // in the constructor.
  private static class AftersaleSegmentTypeAdapter extends TypeAdapter<AftersaleSegment> {
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Long durationInMillisTypeSample = null;
    public final AftersaleTownInfo departureStationTypeSample = null;
    public final AftersaleTownInfo destinationStationTypeSample = null;
    public final AftersalePlacement placementsTypeSample = null;
    public final AftersaleFare faresTypeSample = null;
    public final Disruption disruptionTypeSample = null;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Long> durationInMillisTypeAdapter;
    private final TypeAdapter<AftersaleTownInfo> departureStationTypeAdapter;
    private final TypeAdapter<AftersaleTownInfo> destinationStationTypeAdapter;
    private final TypeAdapter<AftersalePlacement> placementsTypeAdapter;
    private final TypeAdapter<AftersaleFare> faresTypeAdapter;
    private final TypeAdapter<Disruption> disruptionTypeAdapter;

    /**
     * The two Date fields and the two AftersaleTownInfo fields are requested separately but for
     * the same class, so each pair follows the same Gson rules.
     */
    AftersaleSegmentTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(Long.class);
      this.departureStationTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
      this.destinationStationTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
      this.placementsTypeAdapter = gson.getAdapter(AftersalePlacement.class);
      this.faresTypeAdapter = gson.getAdapter(AftersaleFare.class);
      this.disruptionTypeAdapter = gson.getAdapter(Disruption.class);
    }

    @SuppressWarnings("rawtypes")
    static boolean adapts(TypeToken<?> type) {
      // The check compares raw types by identity, so generic arguments are ignored and only these
      // two exact classes match, not other implementations or subclasses of AftersaleSegment.
      return AftersaleSegment.class == type.getRawType()
          || ImmutableAftersaleSegment.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleSegment value) throws IOException {
      // A null segment becomes the JSON null literal rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeAftersaleSegment(out, value);
      }
    }

    @Override
    public AftersaleSegment read(JsonReader in) throws IOException {
      // A JSON null is consumed and mapped to a null segment without creating a builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleSegment(in);
    }

    /**
     * Keys are written in this order: the six strings, the two dates, the duration, the two
     * stations, the placements and fares arrays, segmentDisruption, onboardServices,
     * assocTicketingPassenger and overbooking.
     */
    private void writeAftersaleSegment(JsonWriter out, AftersaleSegment instance) throws IOException {
      out.beginObject();
      String idValue = instance.getId();
      // Every nullable property follows the same rule. A null value drops the key entirely, unless
      // the writer is set to serialize nulls, in which case it writes the key with null.
      if (idValue != null) {
        out.name("id");
        out.value(idValue);
      } else if (out.getSerializeNulls()) {
        out.name("id");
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
      String travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        out.name("travelClass");
        out.value(travelClassValue);
      } else if (out.getSerializeNulls()) {
        out.name("travelClass");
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
      // Dates go through Gson's Date adapter, so their JSON form depends on how that Gson instance
      // was configured.
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        out.name("departureDate");
        departureDateTypeAdapter.write(out, departureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDate");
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
      // The boxed duration is delegated to the Long adapter instead of being written directly, so
      // Gson's long serialization policy applies to it.
      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        out.name("durationInMillis");
        durationInMillisTypeAdapter.write(out, durationInMillisValue);
      } else if (out.getSerializeNulls()) {
        out.name("durationInMillis");
        out.nullValue();
      }
      // Stations are written as nested objects by the AftersaleTownInfo adapter.
      AftersaleTownInfo departureStationValue = instance.getDepartureStation();
      if (departureStationValue != null) {
        out.name("departureStation");
        departureStationTypeAdapter.write(out, departureStationValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureStation");
        out.nullValue();
      }
      AftersaleTownInfo destinationStationValue = instance.getDestinationStation();
      if (destinationStationValue != null) {
        out.name("destinationStation");
        destinationStationTypeAdapter.write(out, destinationStationValue);
      } else if (out.getSerializeNulls()) {
        out.name("destinationStation");
        out.nullValue();
      }
      // The two arrays, onboardServices and the passenger map have no null branch. Their keys are
      // always written, and an empty collection appears as [] or {}.
      List<AftersalePlacement> placementsValue = instance.getPlacements();
      out.name("placements");
      out.beginArray();
      for (AftersalePlacement item : placementsValue) {
        placementsTypeAdapter.write(out, item);
      }
      out.endArray();
      List<AftersaleFare> faresValue = instance.getFares();
      out.name("fares");
      out.beginArray();
      for (AftersaleFare item : faresValue) {
        faresTypeAdapter.write(out, item);
      }
      out.endArray();
      Disruption disruptionValue = instance.getDisruption();
      if (disruptionValue != null) {
        // This property is written under the key segmentDisruption, not disruption. eachAttribute
        // reads the same key under case 's', so both must change together.
        out.name("segmentDisruption");
        disruptionTypeAdapter.write(out, disruptionValue);
      } else if (out.getSerializeNulls()) {
        out.name("segmentDisruption");
        out.nullValue();
      }
      List<String> onboardServicesValue = instance.getOnboardServices();
      out.name("onboardServices");
      out.beginArray();
      for (String item : onboardServicesValue) {
        out.value(item);
      }
      out.endArray();
      Map<String, Integer> assocTicketingPassengerValue = instance.getAssocTicketingPassenger();
      out.name("assocTicketingPassenger");
      out.beginObject();
      // Each entry becomes one object member in the map's own iteration order. For example, a map
      // {p1=2} writes "assocTicketingPassenger": {"p1": 2}.
      for (Map.Entry<String, Integer> entry : assocTicketingPassengerValue.entrySet()) {
        out.name(entry.getKey());
        out.value(entry.getValue().intValue());
      }
      out.endObject();
      // overbooking is a primitive boolean, so it is always written, even when it is false.
      out.name("overbooking");
      out.value(instance.isOverbooking());
      out.endObject();
    }

    /**
     * build() runs only after endObject has consumed the whole object. Keys that are absent, or
     * present with null, make no builder call.
     */
    private AftersaleSegment readAftersaleSegment(JsonReader in) throws IOException {
      ImmutableAftersaleSegment.Builder builder = ImmutableAftersaleSegment.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleSegment.Builder builder)
        throws IOException {
      // The first character narrows the candidates, then an exact equals decides. For example,
      // "trainId" enters case 't', matches none of that group, breaks out and is skipped.
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i': {
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      }
      case 't': {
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
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(in, builder);
          return;
        }
        if ("trainNumber".equals(attributeName)) {
          readInTrainNumber(in, builder);
          return;
        }
        break;
      }
      case 'd': {
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(in, builder);
          return;
        }
        if ("durationInMillis".equals(attributeName)) {
          readInDurationInMillis(in, builder);
          return;
        }
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(in, builder);
          return;
        }
        if ("destinationStation".equals(attributeName)) {
          readInDestinationStation(in, builder);
          return;
        }
        break;
      }
      case 'a': {
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }
        if ("assocTicketingPassenger".equals(attributeName)) {
          readInAssocTicketingPassenger(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("placements".equals(attributeName)) {
          readInPlacements(in, builder);
          return;
        }
        break;
      }
      case 'f': {
        if ("fares".equals(attributeName)) {
          readInFares(in, builder);
          return;
        }
        break;
      }
      case 'o': {
        if ("onboardServices".equals(attributeName)) {
          readInOnboardServices(in, builder);
          return;
        }
        if ("overbooking".equals(attributeName)) {
          readInIsOverbooking(in, builder);
          return;
        }
        break;
      }
      case 's': {
        if ("segmentDisruption".equals(attributeName)) {
          readInDisruption(in, builder);
          return;
        }
        break;
      }

      default: {
      }
      }
      // Every unrecognised key reaches this line. skipValue discards its whole value, including
      // any nested objects or arrays, so the reader stays aligned on the next key.
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      // A JSON null is consumed and the id is left unset on the builder; the other single-value
      // readers below follow the same rule.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so "id": 42 yields "42".
        builder.id(in.nextString());
      }
    }

    private void readInTrainType(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainType(in.nextString());
      }
    }

    private void readInTrainLabel(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainLabel(in.nextString());
      }
    }

    private void readInTrainCategory(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainCategory(in.nextString());
      }
    }

    private void readInTravelClass(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.travelClass(in.nextString());
      }
    }

    private void readInTrainNumber(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainNumber(in.nextString());
      }
    }

    private void readInDepartureDate(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The value is delegated to the Date adapter so that reading accepts the same date form
        // that the same Gson produces on write.
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }

    private void readInArrivalDate(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }

    private void readInDurationInMillis(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.durationInMillis(durationInMillisTypeAdapter.read(in));
      }
    }

    private void readInDepartureStation(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureStation(departureStationTypeAdapter.read(in));
      }
    }

    private void readInDestinationStation(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationStation(destinationStationTypeAdapter.read(in));
      }
    }

    private void readInPlacements(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      // Three shapes are accepted. An array adds each element in order, null adds nothing, and any
      // other token is read as one placement and passed to addPlacements once.
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addPlacements(placementsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addPlacements(placementsTypeAdapter.read(in));
      }
    }

    /**
     * Fares accept the same three shapes as placements: an array, null, or a single fare.
     */
    private void readInFares(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addFares(faresTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addFares(faresTypeAdapter.read(in));
      }
    }

    private void readInDisruption(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.disruption(disruptionTypeAdapter.read(in));
      }
    }

    /**
     * Onboard services accept the same three shapes. A bare string such as "wifi" makes the same
     * single addOnboardServices call as ["wifi"].
     */
    private void readInOnboardServices(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addOnboardServices(in.nextString());
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addOnboardServices(in.nextString());
      }
    }

    private void readInAssocTicketingPassenger(JsonReader in, ImmutableAftersaleSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        in.beginObject();
        while (in.hasNext()) {
          // The name is read before its value, as JsonReader requires. nextInt also accepts a
          // numeric string such as "3", but it throws NumberFormatException for 2.5.
          builder.putAssocTicketingPassenger(in.nextName(), in.nextInt());
        }
        in.endObject();
      }
    }

    private void readInIsOverbooking(JsonReader in, ImmutableAftersaleSegment.Builder builder)
        throws IOException {
      // There is no null branch, so overbooking must be a JSON boolean. A null or any other token
      // makes nextBoolean throw IllegalStateException, while a missing key makes no builder call.
      builder.isOverbooking(in.nextBoolean());
    }
  }
}
