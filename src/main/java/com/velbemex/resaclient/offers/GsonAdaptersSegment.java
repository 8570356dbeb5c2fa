/*
 * Converts a Segment to and from a flat JSON object of station codes, two dates, travel class,
 * equipment and train number through Gson. The factory answers only for Segment and
 * ImmutableSegment. Dates go through the Date adapter of the same Gson, and the other fields are
 * plain strings. Reading fills an ImmutableSegment builder in whatever key order arrives and
 * builds after the closing brace.
 */
package com.velbemex.resaclient.offers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersSegment implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SegmentTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SegmentTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersSegment(Segment)";
  }
  private static class SegmentTypeAdapter extends TypeAdapter<Segment> {
    @SuppressWarnings("unused")
    public final Date departureDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Date arrivalDateTypeSample = null;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    SegmentTypeAdapter(Gson gson) {
      // One Date adapter lookup serves both fields, so departure and arrival share the date format
      // configured on the Gson instance.
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return Segment.class == type.getRawType()
          || ImmutableSegment.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, Segment value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeSegment(out, value);
      }
    }
    @Override
    public Segment read(JsonReader in) throws IOException {
      JsonToken peek = in.peek();
      if (peek != JsonToken.NULL) {
        return readSegment(in);
      }
      in.nextNull();
      return null;
    }
    /**
     * Every field is written unconditionally, with no omitted keys.
     */
    private void writeSegment(JsonWriter out, Segment instance) throws IOException {
      out.beginObject();
      out.name("originStationCode");
      out.value(instance.getOriginStationCode());
      out.name("destinationStationCode");
      out.value(instance.getDestinationStationCode());
      out.name("departureDate");
      departureDateTypeAdapter.write(out, instance.getDepartureDate());
      out.name("arrivalDate");
      arrivalDateTypeAdapter.write(out, instance.getArrivalDate());
      out.name("travelClass");
      out.value(instance.getTravelClass());
      // The key is spelled "equipement" on both the write and the read side, so JSON using
      // "equipment" would be skipped when read back.
      out.name("equipement");
      out.value(instance.getEquipment());
      out.name("trainNumber");
      out.value(instance.getTrainNumber());
      out.endObject();
    }
    private Segment readSegment(JsonReader in) throws IOException {
      ImmutableSegment.Builder builder = ImmutableSegment.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Dispatch on the first character, then the exact name. For example, "trainNumber" goes to
      // case 't', misses travelClass and matches trainNumber. Anything unmatched is consumed by
      // skipValue, and an empty name makes charAt(0) throw.
      switch (attributeName.charAt(0)) {
      case 'a':
    	  if ("arrivalDate".equals(attributeName)) {
              readInArrivalDate(in, builder);
              return;
          }
        break;
      case 'd':
        if ("destinationStationCode".equals(attributeName)) {
          readInDestinationStationCode(in, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
            readInDepartureDate(in, builder);
            return;
        }
        break;
      case 'e':
          if ("equipement".equals(attributeName)) {
              readInEquipment(in, builder);
              return;
          }
        break;
      case 'o':
        if ("originStationCode".equals(attributeName)) {
          readInOriginStationCode(in, builder);
          return;
        }
        break;
      case 't':
        if ("travelClass".equals(attributeName)) {
          readInTravelClass(in, builder);
          return;
        }
        if ("trainNumber".equals(attributeName)) {
            readInTrainNumber(in, builder);
            return;
        }
        break;
      default:
      }
      in.skipValue();
    }
    private void readInOriginStationCode(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        // nextString throws on a JSON null and returns a number's text as a string, which is why a
        // numeric train number such as 6201 is accepted.
        builder.originStationCode(in.nextString());
    }
    private void readInDestinationStationCode(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        builder.destinationStationCode(in.nextString());
    }
    private void readInDepartureDate(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        // The Date adapter consumes its own token, including a null, so what it returns for null
        // reaches the builder unchanged.
        builder.departureDate(departureDateTypeAdapter.read(in));
    }
    private void readInArrivalDate(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        builder.arrivalDate(arrivalDateTypeAdapter.read(in));
    }
    private void readInTravelClass(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        builder.travelClass(in.nextString());
    }
    private void readInEquipment(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        builder.equipment(in.nextString());
    }
    private void readInTrainNumber(JsonReader in, ImmutableSegment.Builder builder)
        throws IOException {
        builder.trainNumber(in.nextString());
    }
  }
}
