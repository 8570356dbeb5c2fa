/*
 * Converts CalendarSegment values to and from JSON objects through Gson's streaming API, and reads
 * them back into ImmutableCalendarSegment instances through that class's builder. The factory
 * hands out an adapter only when the requested raw type is exactly CalendarSegment or
 * ImmutableCalendarSegment. That adapter fetches Gson's Date and Integer adapters when it is built
 * and reuses them for every read and write. Writing emits a fixed member order, and skips null
 * members unless the writer serializes nulls. Reading walks the object's members, picks a setter
 * by first character and then by exact name, skips any other member, and builds once the object is
 * closed.
 */
package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersCalendarSegment implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the type, so Gson moves on to its
    // other factories. The unchecked cast holds because adapts has already pinned the raw type to
    // one of the two segment classes. A new adapter, with fresh adapter lookups, is made on each
    // call.
    return CalendarSegmentTypeAdapter.adapts(type) ? (TypeAdapter<T>) new CalendarSegmentTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    // A fixed label that names the one type this factory serves; no other code shown here depends
    // on it.
    return "GsonAdaptersCalendarSegment(CalendarSegment)";
  }

  private static class CalendarSegmentTypeAdapter extends TypeAdapter<CalendarSegment> {
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    public final Integer availableSeatsTypeSample = null;
    /**
     * These adapters come from the Gson instance, so the date format and number handling follow
     * that instance's configuration, for example a pattern set with GsonBuilder.setDateFormat.
     */
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Integer> availableSeatsTypeAdapter;

    /**
     * The lookups run once here, so every later read and write reuses the same adapter objects
     * rather than asking Gson again.
     */
    CalendarSegmentTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.availableSeatsTypeAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * The check compares classes by identity, so generic arguments are ignored and any other
     * subclass or implementation of CalendarSegment gets no adapter from this factory.
     */
    static boolean adapts(TypeToken<?> type) {
      return CalendarSegment.class == type.getRawType()
          || ImmutableCalendarSegment.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CalendarSegment value) throws IOException {
      // A null segment becomes a bare JSON null here, so writeCalendarSegment can assume a
      // non-null instance.
      if (value == null) {
        out.nullValue();
      } else {
        writeCalendarSegment(out, value);
      }
    }

    @Override
    public CalendarSegment read(JsonReader in) throws IOException {
      // The reader peeks before reading, so a JSON null yields a null segment instead of failing
      // in beginObject. The null token is consumed so the reader stays in step with the stream.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCalendarSegment(in);
    }

    private void writeCalendarSegment(JsonWriter out, CalendarSegment instance) throws IOException {
      // Members are written in a fixed order: the two dates first, then availableSeats, then the
      // string fields in the order below. Reading does not depend on that order.
      out.beginObject();
      out.name("departureDate");
      // Neither date gets a null check. A null date goes to the Date adapter along with the name
      // already written, and the JsonWriter then either keeps or drops the member according to its
      // serializeNulls setting.
      departureDateTypeAdapter.write(out, instance.getDepartureDate());
      out.name("arrivalDate");
      arrivalDateTypeAdapter.write(out, instance.getArrivalDate());
      {
        // Each block below follows the same rule. A non-null value writes its name and value. A
        // null value writes an explicit null only when the writer's serializeNulls flag is on;
        // otherwise the key is left out. For example, a null availableSeats with serializeNulls
        // off produces no availableSeats key, and reading that JSON never calls
        // builder.availableSeats.
        Integer availableSeats = instance.getAvailableSeats();
        if (availableSeats != null) {
          out.name("availableSeats");
          availableSeatsTypeAdapter.write(out, availableSeats);
        } else if (out.getSerializeNulls()) {
          out.name("availableSeats");
          out.nullValue();
        }
      }
      {
        // String members are written with out.value directly, not through a Gson adapter, so a
        // custom String adapter registered on Gson has no effect on them.
        String carrier = instance.getCarrier();
        if (carrier != null) {
          out.name("carrier");
          out.value(carrier);
        } else if (out.getSerializeNulls()) {
          out.name("carrier");
          out.nullValue();
        }
      }
      {
        String cos = instance.getCos();
        if (cos != null) {
          out.name("cos");
          out.value(cos);
        } else if (out.getSerializeNulls()) {
          out.name("cos");
          out.nullValue();
        }
      }
      {
        String originStationCode = instance.getOriginStationCode();
        if (originStationCode != null) {
          out.name("originStationCode");
          out.value(originStationCode);
        } else if (out.getSerializeNulls()) {
          out.name("originStationCode");
          out.nullValue();
        }
      }
      {
        String originStationName = instance.getOriginStationName();
        if (originStationName != null) {
          out.name("originStationName");
          out.value(originStationName);
        } else if (out.getSerializeNulls()) {
          out.name("originStationName");
          out.nullValue();
        }
      }
      {
        String destinationStationCode = instance.getDestinationStationCode();
        if (destinationStationCode != null) {
          out.name("destinationStationCode");
          out.value(destinationStationCode);
        } else if (out.getSerializeNulls()) {
          out.name("destinationStationCode");
          out.nullValue();
        }
      }
      {
        String destinationStationName = instance.getDestinationStationName();
        if (destinationStationName != null) {
          out.name("destinationStationName");
          out.value(destinationStationName);
        } else if (out.getSerializeNulls()) {
          out.name("destinationStationName");
          out.nullValue();
        }
      }
      {
        String originTownCode = instance.getOriginTownCode();
        if (originTownCode != null) {
          out.name("originTownCode");
          out.value(originTownCode);
        } else if (out.getSerializeNulls()) {
          out.name("originTownCode");
          out.nullValue();
        }
      }
      {
        String originTownName = instance.getOriginTownName();
        if (originTownName != null) {
          out.name("originTownName");
          out.value(originTownName);
        } else if (out.getSerializeNulls()) {
          out.name("originTownName");
          out.nullValue();
        }
      }
      {
        String destinationTownCode = instance.getDestinationTownCode();
        if (destinationTownCode != null) {
          out.name("destinationTownCode");
          out.value(destinationTownCode);
        } else if (out.getSerializeNulls()) {
          out.name("destinationTownCode");
          out.nullValue();
        }
      }
      {
        String destinationTownName = instance.getDestinationTownName();
        if (destinationTownName != null) {
          out.name("destinationTownName");
          out.value(destinationTownName);
        } else if (out.getSerializeNulls()) {
          out.name("destinationTownName");
          out.nullValue();
        }
      }
      {
        String equipment = instance.getEquipment();
        if (equipment != null) {
          out.name("equipment");
          out.value(equipment);
        } else if (out.getSerializeNulls()) {
          out.name("equipment");
          out.nullValue();
        }
      }
      {
        String fareCosLevel = instance.getFareCosLevel();
        if (fareCosLevel != null) {
          out.name("fareCosLevel");
          out.value(fareCosLevel);
        } else if (out.getSerializeNulls()) {
          out.name("fareCosLevel");
          out.nullValue();
        }
      }
      {
        String fareCode = instance.getFareCode();
        if (fareCode != null) {
          out.name("fareCode");
          out.value(fareCode);
        } else if (out.getSerializeNulls()) {
          out.name("fareCode");
          out.nullValue();
        }
      }
      {
        String fareCourt = instance.getFareCourt();
        if (fareCourt != null) {
          out.name("fareCourt");
          out.value(fareCourt);
        } else if (out.getSerializeNulls()) {
          out.name("fareCourt");
          out.nullValue();
        }
      }
      {
        String fareLong = instance.getFareLong();
        if (fareLong != null) {
          out.name("fareLong");
          out.value(fareLong);
        } else if (out.getSerializeNulls()) {
          out.name("fareLong");
          out.nullValue();
        }
      }
      {
        String trainNumber = instance.getTrainNumber();
        if (trainNumber != null) {
          out.name("trainNumber");
          out.value(trainNumber);
        } else if (out.getSerializeNulls()) {
          out.name("trainNumber");
          out.nullValue();
        }
      }
      {
        String paxType = instance.getPaxType();
        if (paxType != null) {
          out.name("paxType");
          out.value(paxType);
        } else if (out.getSerializeNulls()) {
          out.name("paxType");
          out.nullValue();
        }
      }
      {
        String travelClass = instance.getTravelClass();
        if (travelClass != null) {
          out.name("travelClass");
          out.value(travelClass);
        } else if (out.getSerializeNulls()) {
          out.name("travelClass");
          out.nullValue();
        }
      }
      {
        String fareSpecificRule = instance.getFareSpecificRule();
        if (fareSpecificRule != null) {
          out.name("fareSpecificRule");
          out.value(fareSpecificRule);
        } else if (out.getSerializeNulls()) {
          out.name("fareSpecificRule");
          out.nullValue();
        }
      }
      {
        String offerManager = instance.getOfferManager();
        if (offerManager != null) {
          out.name("offerManager");
          out.value(offerManager);
        } else if (out.getSerializeNulls()) {
          out.name("offerManager");
          out.nullValue();
        }
      }
      {
        String fareSequence = instance.getFareSequence();
        if (fareSequence != null) {
          out.name("fareSequence");
          out.value(fareSequence);
        } else if (out.getSerializeNulls()) {
          out.name("fareSequence");
          out.nullValue();
        }
      }
      // Closes the object opened by beginObject; every name written in between has had exactly one
      // value written after it.
      out.endObject();
    }

    private CalendarSegment readCalendarSegment(JsonReader in) throws IOException {
      // The builder collects only the members that are present and not null; any member that is
      // absent or null never reaches its setter.
      ImmutableCalendarSegment.Builder builder = ImmutableCalendarSegment.builder();
      in.beginObject();
      // Each eachAttribute call must consume exactly one name and its whole value. Otherwise
      // hasNext and the next nextName would land on the wrong token.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // build runs only after endObject has consumed the closing brace, so the reader sits just
      // past this object when the segment is returned.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      // The name match is case-sensitive. An empty member name makes the charAt(0) below throw
      // StringIndexOutOfBoundsException. A name that appears twice calls its setter twice, the
      // later value last.
      String attributeName = in.nextName();
      // The first character narrows the candidates before the exact equals checks. For example,
      // "offerManager" is grouped under 'o' with the origin names, and "fareSequence" is tried
      // last among the 'f' names.
      switch (attributeName.charAt(0)) {
      case 'd':
          if ("departureDate".equals(attributeName)) {
            readInDepartureDate(in, builder); return;
          }
          else if ("destinationStationCode".equals(attributeName)) {
            readInDestinationStationCode(in, builder); return;
          }
          else if ("destinationStationName".equals(attributeName)) {
            readInDestinationStationName(in, builder); return;
          }
          else if ("destinationTownCode".equals(attributeName)) {
            readInDestinationTownCode(in, builder); return;
          }
          else if ("destinationTownName".equals(attributeName)) {
            readInDestinationTownName(in, builder); return;
          }

          // Breaking out of a case, rather than returning, means the name matched no field in its
          // letter group. Control then reaches skipValue, as it would for a name such as
          // "destination".
          break;
      case 'a':
          if ("arrivalDate".equals(attributeName)) {
            readInArrivalDate(in, builder); return;
          }
          else if ("availableSeats".equals(attributeName)) {
            readInAvailableSeats(in, builder); return;
          }

          break;
      case 'c':
          if ("carrier".equals(attributeName)) {
            readInCarrier(in, builder); return;
          }
          else if ("cos".equals(attributeName)) {
            readInCos(in, builder); return;
          }

          break;
      case 'o':
          if ("originStationCode".equals(attributeName)) {
            readInOriginStationCode(in, builder); return;
          }
          else if ("originStationName".equals(attributeName)) {
            readInOriginStationName(in, builder); return;
          }
          else if ("originTownCode".equals(attributeName)) {
            readInOriginTownCode(in, builder); return;
          }
          else if ("originTownName".equals(attributeName)) {
            readInOriginTownName(in, builder); return;
          }
          else if ("offerManager".equals(attributeName)) {
            readInOfferManager(in, builder); return;
          }

          break;
      case 'e':
          if ("equipment".equals(attributeName)) {
            readInEquipment(in, builder); return;
          }

          break;
      case 'f':
          if ("fareCosLevel".equals(attributeName)) {
            readInFareCosLevel(in, builder); return;
          }
          else if ("fareCode".equals(attributeName)) {
            readInFareCode(in, builder); return;
          }
          else if ("fareCourt".equals(attributeName)) {
            readInFareCourt(in, builder); return;
          }
          else if ("fareLong".equals(attributeName)) {
            readInFareLong(in, builder); return;
          }
          else if ("fareSpecificRule".equals(attributeName)) {
            readInFareSpecificRule(in, builder); return;
          }
          else if ("fareSequence".equals(attributeName)) {
            readInFareSequence(in, builder); return;
          }

          break;
      case 't':
          if ("trainNumber".equals(attributeName)) {
            readInTrainNumber(in, builder); return;
          }
          else if ("travelClass".equals(attributeName)) {
            readInTravelClass(in, builder); return;
          }

          break;
      case 'p':
          if ("paxType".equals(attributeName)) {
            readInPaxType(in, builder); return;
          }

          break;
      default:
      }
      // skipValue drops the value of an unknown member, including any nested object or array, and
      // leaves the reader at the next name or at the closing brace.
      in.skipValue();
    }

    private void readInDepartureDate(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      // There is no null check here: a JSON null goes straight to the Date adapter, and whatever
      // that adapter returns is passed to builder.departureDate.
      builder.departureDate(departureDateTypeAdapter.read(in));
    }

    private void readInArrivalDate(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      // arrivalDate is read the same way as departureDate: the Date adapter sees any JSON null,
      // and its result always goes to the builder.
      builder.arrivalDate(arrivalDateTypeAdapter.read(in));
    }

    private void readInAvailableSeats(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      // A JSON null is consumed and the setter is skipped, so the builder keeps whatever it holds
      // for availableSeats by default.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Gson's Integer adapter does the parsing and its failures pass through, so a value that
        // cannot be read as an int ends the whole read with an exception.
        builder.availableSeats(availableSeatsTypeAdapter.read(in));
      }
    }

    private void readInCarrier(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so "carrier": 12 stores
        // "12". A boolean, object or array here makes nextString throw IllegalStateException,
        // which ends the read.
        builder.carrier(in.nextString());
      }
    }

    private void readInCos(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // cos takes the same null-skip path as carrier; the 'c' case routes both names here by
        // exact match.
        builder.cos(in.nextString());
      }
    }

    private void readInOriginStationCode(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Like the other station and town fields, the code is kept as the raw string; it is not
        // checked against any list.
        builder.originStationCode(in.nextString());
      }
    }

    private void readInOriginStationName(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.originStationName(in.nextString());
      }
    }

    private void readInDestinationStationCode(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationStationCode(in.nextString());
      }
    }

    private void readInDestinationStationName(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationStationName(in.nextString());
      }
    }

    private void readInOriginTownCode(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Town codes are read the same way as station codes. The two pairs are told apart only by
        // the full member name, since both share the 'o' or 'd' case.
        builder.originTownCode(in.nextString());
      }
    }

    private void readInOriginTownName(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.originTownName(in.nextString());
      }
    }

    private void readInDestinationTownCode(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationTownCode(in.nextString());
      }
    }

    private void readInDestinationTownName(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.destinationTownName(in.nextString());
      }
    }

    private void readInEquipment(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // equipment is the only name tried under 'e'. Any other name starting with 'e' goes on to
        // skipValue.
        builder.equipment(in.nextString());
      }
    }

    private void readInFareCosLevel(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareCosLevel(in.nextString());
      }
    }

    private void readInFareCode(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // fareCode shares the 'f' case with five other fare members. The equals checks run in the
        // order written, and a non-matching name goes on to skipValue.
        builder.fareCode(in.nextString());
      }
    }

    private void readInFareCourt(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareCourt(in.nextString());
      }
    }

    private void readInFareLong(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareLong(in.nextString());
      }
    }

    private void readInTrainNumber(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // An unquoted number such as 6201 is stored as the string "6201". The text is kept exactly
        // as the JSON wrote it, so for example 06201 would not be treated as the same value.
        builder.trainNumber(in.nextString());
      }
    }

    private void readInPaxType(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // paxType is the only name tried under 'p', so a member like "passengers" is skipped
        // rather than read.
        builder.paxType(in.nextString());
      }
    }

    private void readInTravelClass(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // travelClass shares the 't' case with trainNumber and goes through the same null-skip and
        // nextString steps.
        builder.travelClass(in.nextString());
      }
    }

    private void readInFareSpecificRule(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fareSpecificRule(in.nextString());
      }
    }

    private void readInOfferManager(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // offerManager is routed through the 'o' case even though it is written last but one,
        // which shows that the read dispatch does not follow the write order.
        builder.offerManager(in.nextString());
      }
    }

    private void readInFareSequence(JsonReader in, ImmutableCalendarSegment.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // fareSequence is kept as a string even when the JSON holds a number, so 3 and "3" both
        // produce "3" here.
        builder.fareSequence(in.nextString());
      }
    }
  }
}
