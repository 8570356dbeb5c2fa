/*
 * Converts AftersaleTravel values to and from JSON for Gson. The outer factory hands out the
 * nested adapter only for AftersaleTravel or ImmutableAftersaleTravel. Writing walks the value's
 * getters in a fixed order and emits one JSON property per field. Dates, numbers and nested
 * objects are passed to adapters looked up from the same Gson. Reading streams the object's
 * properties into an ImmutableAftersaleTravel.Builder, sending each known name to one readIn
 * method and skipping unknown names. The value is built once the object closes.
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
import com.velbemex.resaclient.common.MobileSupplementaryService;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class GsonAdaptersAftersaleTravel implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AftersaleTravelTypeAdapter.adapts(type)) {
      // The unchecked cast holds because adapts matched only the two AftersaleTravel raw types.
      return (TypeAdapter<T>) new AftersaleTravelTypeAdapter(gson);
    }
    // Returning null for every other type lets Gson move on to its other registered factories.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersAftersaleTravel(AftersaleTravel)";
  }

  /**
   * Keeps one delegate adapter per field, so lookups happen once at construction rather than for
   * every value; create builds a new instance on each call.
   */
  private static class AftersaleTravelTypeAdapter extends TypeAdapter<AftersaleTravel> {
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Double bvdAmountTypeSample = null;
    public final Long durationInMillisTypeSample = null;
    public final AftersaleTownInfo originTypeSample = null;
    public final AftersaleTownInfo destinationTypeSample = null;
    public final AftersaleSegment segmentsTypeSample = null;
    public final Disruption segmentDisruptionTypeSample = null;
    public final AftersaleConnection connectionsTypeSample = null;
    public final MobileSupplementaryService supplementaryServicesTypeSample = null;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Double> bvdAmountTypeAdapter;
    private final TypeAdapter<Long> durationInMillisTypeAdapter;
    private final TypeAdapter<AftersaleTownInfo> originTypeAdapter;
    private final TypeAdapter<AftersaleTownInfo> destinationTypeAdapter;
    private final TypeAdapter<AftersaleSegment> segmentsTypeAdapter;
    private final TypeAdapter<Disruption> segmentDisruptionTypeAdapter;
    private final TypeAdapter<AftersaleConnection> connectionsTypeAdapter;
    private final TypeAdapter<MobileSupplementaryService> supplementaryServicesTypeAdapter;
    /**
     * Looking the delegates up from the given Gson means dates and nested objects follow that
     * Gson's configuration, such as a date format set on its builder.
     */
    AftersaleTravelTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.bvdAmountTypeAdapter = gson.getAdapter(Double.class);
      this.durationInMillisTypeAdapter = gson.getAdapter(Long.class);
      this.originTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
      this.destinationTypeAdapter = gson.getAdapter(AftersaleTownInfo.class);
      this.segmentsTypeAdapter = gson.getAdapter(AftersaleSegment.class);
      this.segmentDisruptionTypeAdapter = gson.getAdapter(Disruption.class);
      this.connectionsTypeAdapter = gson.getAdapter(AftersaleConnection.class);
      this.supplementaryServicesTypeAdapter = gson.getAdapter(MobileSupplementaryService.class);
    }
    static boolean adapts(TypeToken<?> type) {
      // Only raw types are compared, so generic arguments in the token are ignored, and no other
      // subclass is matched.
      return AftersaleTravel.class == type.getRawType()
          || ImmutableAftersaleTravel.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, AftersaleTravel value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAftersaleTravel(out, value);
    }
    @Override
    public AftersaleTravel read(JsonReader in) throws IOException {
      // The JSON null is consumed so the reader moves past it, and it maps to a null travel.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleTravel(in);
    }
    /**
     * Nullable fields share one rule: a present value is written through its delegate, and an
     * absent one is written as an explicit null only when the writer has serializeNulls on;
     * otherwise the key is left out. Example: with serializeNulls off, a travel without an arrival
     * date produces no arrivalDate key at all.
     */
    private void writeAftersaleTravel(JsonWriter out, AftersaleTravel value) throws IOException {
      out.beginObject();
      Date departureDate = value.getDepartureDate();
      if (departureDate != null) {
        out.name("departureDate");
        departureDateTypeAdapter.write(out, departureDate);
      } else if (out.getSerializeNulls()) {
        out.name("departureDate");
        out.nullValue();
      }
      Date arrivalDate = value.getArrivalDate();
      if (arrivalDate != null) {
        out.name("arrivalDate");
        arrivalDateTypeAdapter.write(out, arrivalDate);
      } else if (out.getSerializeNulls()) {
        out.name("arrivalDate");
        out.nullValue();
      }
      // type and classification have no absence branch, so their names are always written.
      out.name("type");
      out.value(value.getType());
      out.name("classification");
      out.value(value.getClassification());
      // Passenger ids are plain strings, so they are written inline without a delegate adapter.
      List<String> passengerIds = value.getPassengerIds();
      if (passengerIds != null) {
        out.name("passengerIds");
        out.beginArray();
        for (String item : passengerIds) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("passengerIds");
        out.nullValue();
      }
      Double bvdAmount = value.getBvdAmount();
      if (bvdAmount != null) {
        out.name("bvdAmount");
        bvdAmountTypeAdapter.write(out, bvdAmount);
      } else if (out.getSerializeNulls()) {
        out.name("bvdAmount");
        out.nullValue();
      }
      Long durationInMillis = value.getDurationInMillis();
      if (durationInMillis != null) {
        out.name("durationInMillis");
        durationInMillisTypeAdapter.write(out, durationInMillis);
      } else if (out.getSerializeNulls()) {
        out.name("durationInMillis");
        out.nullValue();
      }
      String inventory = value.getInventory();
      if (inventory != null) {
        out.name("inventory");
        out.value(inventory);
      } else if (out.getSerializeNulls()) {
        out.name("inventory");
        out.nullValue();
      }
      AftersaleTownInfo origin = value.getOrigin();
      if (origin != null) {
        out.name("origin");
        originTypeAdapter.write(out, origin);
      } else if (out.getSerializeNulls()) {
        out.name("origin");
        out.nullValue();
      }
      AftersaleTownInfo destination = value.getDestination();
      if (destination != null) {
        out.name("destination");
        destinationTypeAdapter.write(out, destination);
      } else if (out.getSerializeNulls()) {
        out.name("destination");
        out.nullValue();
      }
      // segments has no absence branch: its name and an array are always written, giving [] when
      // the list is empty.
      List<AftersaleSegment> segments = value.getSegments();
      out.name("segments");
      out.beginArray();
      for (AftersaleSegment item : segments) {
        segmentsTypeAdapter.write(out, item);
      }
      out.endArray();
      Disruption segmentDisruption = value.getSegmentDisruption();
      if (segmentDisruption != null) {
        out.name("segmentDisruption");
        segmentDisruptionTypeAdapter.write(out, segmentDisruption);
      } else if (out.getSerializeNulls()) {
        out.name("segmentDisruption");
        out.nullValue();
      }
      List<AftersaleConnection> connections = value.getConnections();
      if (connections != null) {
        out.name("connections");
        out.beginArray();
        for (AftersaleConnection item : connections) {
          connectionsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("connections");
        out.nullValue();
      }
      List<MobileSupplementaryService> supplementaryServices = value.getSupplementaryServices();
      if (supplementaryServices != null) {
        out.name("supplementaryServices");
        out.beginArray();
        for (MobileSupplementaryService item : supplementaryServices) {
          supplementaryServicesTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("supplementaryServices");
        out.nullValue();
      }
      out.endObject();
    }
    /**
     * Properties may arrive in any order and each is applied to the builder as it is met; build
     * runs only after endObject has consumed the closing brace.
     */
    private AftersaleTravel readAftersaleTravel(JsonReader in) throws IOException {
      ImmutableAftersaleTravel.Builder builder = ImmutableAftersaleTravel.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    /**
     * Dispatch is first on the name's first character and then on exact equality, so only the few
     * names sharing that letter are compared. For example, "segments", "segmentDisruption" and
     * "supplementaryServices" are tried in turn under 's'.
     */
    private void eachAttribute(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a': {
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(in, builder);
          return;
        }
        break;
      }
      case 'b': {
        if ("bvdAmount".equals(attributeName)) {
          readInBvdAmount(in, builder);
          return;
        }
        break;
      }
      case 'c': {
        if ("classification".equals(attributeName)) {
          readInClassification(in, builder);
          return;
        }
        if ("connections".equals(attributeName)) {
          readInConnections(in, builder);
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
        if ("destination".equals(attributeName)) {
          readInDestination(in, builder);
          return;
        }
        break;
      }
      case 'i': {
        if ("inventory".equals(attributeName)) {
          readInInventory(in, builder);
          return;
        }
        break;
      }
      case 'o': {
        if ("origin".equals(attributeName)) {
          readInOrigin(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("passengerIds".equals(attributeName)) {
          readInPassengerIds(in, builder);
          return;
        }
        break;
      }
      case 's': {
        if ("segments".equals(attributeName)) {
          readInSegments(in, builder);
          return;
        }
        if ("segmentDisruption".equals(attributeName)) {
          readInSegmentDisruption(in, builder);
          return;
        }
        if ("supplementaryServices".equals(attributeName)) {
          readInSupplementaryServices(in, builder);
          return;
        }
        break;
      }
      case 't': {
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      }
      default: break;
      }
      // Any name not matched, including case variants such as "Type", ends here; skipValue
      // discards its whole value, nested objects included, which keeps the reader aligned on the
      // next name.
      in.skipValue();
    }
    /**
     * A JSON null is consumed without touching the builder, so the field stays unset rather than
     * being set to null; the other scalar and object readers below do the same.
     */
    private void readInDepartureDate(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(in));
      }
    }
    private void readInArrivalDate(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
      }
    }
    /**
     * type is read with nextString directly, which also accepts a JSON number and returns its
     * text.
     */
    private void readInType(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      builder.type(in.nextString());
    }
    private void readInClassification(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      builder.classification(in.nextString());
    }
    /**
     * Three shapes are accepted. A JSON null leaves the list unset. An array adds each string in
     * order, so ["P1","P2"] gives two entries. A single bare string is taken as a one-element
     * list, so "P1" gives [P1].
     */
    private void readInPassengerIds(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean nullSafeArray = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addPassengerIds(in.nextString());
            nullSafeArray = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addPassengerIds(in.nextString());
          nullSafeArray = false;
        }
        // nullSafeArray is still true only when no element was added, as with []; the empty addAll
        // then still makes a call on the builder instead of making none.
        if (nullSafeArray) {
          builder.addAllPassengerIds(Collections.<String>emptyList());
        }
      }
    }
    private void readInBvdAmount(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bvdAmount(bvdAmountTypeAdapter.read(in));
      }
    }
    private void readInDurationInMillis(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.durationInMillis(durationInMillisTypeAdapter.read(in));
      }
    }
    private void readInInventory(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.inventory(in.nextString());
      }
    }
    private void readInOrigin(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.origin(originTypeAdapter.read(in));
      }
    }
    private void readInDestination(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destination(destinationTypeAdapter.read(in));
      }
    }
    /**
     * Unlike the other list readers there is no outer null check and no empty-list call: [] adds
     * nothing, and a JSON null is consumed with the builder untouched. A single object not wrapped
     * in an array is added as one segment.
     */
    private void readInSegments(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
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
    private void readInSegmentDisruption(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.segmentDisruption(segmentDisruptionTypeAdapter.read(in));
      }
    }
    /**
     * Follows the same shapes as passengerIds, but each element is read through the connection
     * delegate. A bare object becomes a one-element list, and [] ends in the empty addAll.
     */
    private void readInConnections(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean nullSafeArray = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addConnections(connectionsTypeAdapter.read(in));
            nullSafeArray = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addConnections(connectionsTypeAdapter.read(in));
          nullSafeArray = false;
        }
        if (nullSafeArray) {
          builder.addAllConnections(Collections.<AftersaleConnection>emptyList());
        }
      }
    }
    /**
     * Same shapes again, with each element read through the supplementary service delegate. A JSON
     * null leaves the list unset, and [] passes an empty list to the builder.
     */
    private void readInSupplementaryServices(JsonReader in, ImmutableAftersaleTravel.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        boolean nullSafeArray = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addSupplementaryServices(supplementaryServicesTypeAdapter.read(in));
            nullSafeArray = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addSupplementaryServices(supplementaryServicesTypeAdapter.read(in));
          nullSafeArray = false;
        }
        if (nullSafeArray) {
          builder.addAllSupplementaryServices(Collections.<MobileSupplementaryService>emptyList());
        }
      }
    }
  }
}
