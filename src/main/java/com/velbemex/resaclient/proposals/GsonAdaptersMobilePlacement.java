/*
 * Converts MobilePlacement values to and from JSON with Gson's streaming API, for MobilePlacement
 * and ImmutableMobilePlacement only. Every field is a string, so the inner adapter needs no other
 * Gson adapters. Writing puts coachNumber and placeNumber out with no null check. The other four
 * fields are written only when non-null, or as explicit nulls when the writer serializes nulls.
 * Reading dispatches each name by its first character to a per-field reader that fills an
 * ImmutableMobilePlacement builder, skips unknown names, and builds at the end of the object.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersMobilePlacement implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, types are matched
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A type that matches neither token gets null, which makes Gson fall back to its other
    // factories.
    return MobilePlacementTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobilePlacementTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePlacement(MobilePlacement)";
  }

  private static class MobilePlacementTypeAdapter extends TypeAdapter<MobilePlacement> {
    /**
     * adapts compares these tokens by exact equality, so only these two exact types are handled.
     */
    private static final TypeToken<MobilePlacement> MOBILE_PLACEMENT_ABSTRACT = TypeToken.get(MobilePlacement.class);
    private static final TypeToken<ImmutableMobilePlacement> MOBILE_PLACEMENT_IMMUTABLE = TypeToken.get(ImmutableMobilePlacement.class);


    /**
     * The Gson argument is accepted but not used, because no field is delegated to another
     * adapter.
     */
    MobilePlacementTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_PLACEMENT_ABSTRACT.equals(type) || MOBILE_PLACEMENT_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobilePlacement value) throws IOException { 
      // A null placement is written as a JSON null, and read returns null for it.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobilePlacement(out, value);
      }
    }

    @Override
    public MobilePlacement read(JsonReader in) throws IOException {
      MobilePlacement value;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readMobilePlacement(in);
      }
      return value;
    }

    private void writeMobilePlacement(JsonWriter out, MobilePlacement value) throws IOException {
      out.beginObject();
      {
        // coachNumber and placeNumber are written on every call with no serializeNulls branch,
        // unlike the four fields that follow.
        out.name("coachNumber");
        out.value(value.getCoachNumber());
      }
      {
        out.name("placeNumber");
        out.value(value.getPlaceNumber());
      }
      {
        // With serializeNulls off, a null roomName produces no key at all; with it on, the output
        // has "roomName": null.
        String fieldValue = value.getRoomName();
        if (fieldValue != null) {
          out.name("roomName");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("roomName");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getSeatPlacement();
        if (fieldValue != null) {
          out.name("seatPlacement");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("seatPlacement");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getSpaceComfort();
        if (fieldValue != null) {
          out.name("spaceComfort");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("spaceComfort");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getBerthLevel();
        if (fieldValue != null) {
          out.name("berthLevel");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("berthLevel");
          out.nullValue();
        }
      }
      out.endObject();
    }

    /**
     * Names absent from the JSON, or present as null on the nullable fields, leave the builder's
     * value unset when build runs.
     */
    private MobilePlacement readMobilePlacement(JsonReader in) throws IOException {
      ImmutableMobilePlacement.Builder builder = ImmutableMobilePlacement.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobilePlacement.Builder builder)
        throws IOException {
      // An empty name throws StringIndexOutOfBoundsException at charAt(0) below.
      String attributeName = in.nextName();

      // The first character picks a case, and equals confirms the exact name. For example,
      // "seatPlacement" and "spaceComfort" both fall under 's'. Any name without a full match
      // reaches skipValue.
      switch (attributeName.charAt(0)) {
      case 'r':
        {
          if ("roomName".equals(attributeName)) {
            readInRoomName(in, builder);
            return;
          }
          break;
        }
      case 'c':
        {
          if ("coachNumber".equals(attributeName)) {
            readInCoachNumber(in, builder);
            return;
          }
          break;
        }
      case 'b':
        {
          if ("berthLevel".equals(attributeName)) {
            readInBerthLevel(in, builder);
            return;
          }
          break;
        }
      case 's':
        {
          if ("seatPlacement".equals(attributeName)) {
            readInSeatPlacement(in, builder);
            return;
          }
          if ("spaceComfort".equals(attributeName)) {
            readInSpaceComfort(in, builder);
            return;
          }
          break;
        }
      case 'p':
        {
          if ("placeNumber".equals(attributeName)) {
            readInPlaceNumber(in, builder);
            return;
          }
          break;
        }
      }
      // skipValue discards the entire value of an unrecognised name so the next loop turn starts
      // at a name.
      in.skipValue();
    }

    /**
     * There is no null branch here: a JSON null for coachNumber or placeNumber makes nextString
     * throw IllegalStateException, whereas a number token is returned as its text.
     */
    private void readInCoachNumber(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      String value = in.nextString();
      builder.coachNumber(value);
    }

    private void readInPlaceNumber(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      String value = in.nextString();
      builder.placeNumber(value);
    }

    /**
     * A null roomName is consumed and ignored, so the builder never receives it.
     */
    private void readInRoomName(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.roomName(value);
      }
    }

    private void readInSeatPlacement(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.seatPlacement(value);
      }
    }

    private void readInSpaceComfort(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.spaceComfort(value);
      }
    }

    private void readInBerthLevel(JsonReader in, ImmutableMobilePlacement.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.berthLevel(value);
      }
    }
  }
}
