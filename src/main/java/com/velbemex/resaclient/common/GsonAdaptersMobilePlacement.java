package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersMobilePlacement implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked; we have runtime Class check
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobilePlacementTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobilePlacementTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePlacement(MobilePlacement)";
  }

  @Generated(from = "MobilePlacement", generator = "Gsons")
  private static class MobilePlacementTypeAdapter extends TypeAdapter<MobilePlacement> {

    MobilePlacementTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MobilePlacement.class == type.getRawType()
          || ImmutableMobilePlacement.class == type.getRawType();
    }

    @Override
    public MobilePlacement read(JsonReader reader) throws IOException {
      return readMobilePlacement(reader);
    }

    @Override
    public void write(JsonWriter writer, MobilePlacement value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeMobilePlacement(writer, value);
      }
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("idPassenger".equals(attributeName)) {
          readInIdPassenger(reader, builder);
          return;
        }
        break;
      case 'r':
        if ("roomName".equals(attributeName)) {
          readInRoomName(reader, builder);
          return;
        }
        break;
      case 's':
        if ("seatPlacement".equals(attributeName)) {
          readInSeatPlacement(reader, builder);
          return;
        }
        if ("spaceComfort".equals(attributeName)) {
          readInSpaceComfort(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("coachNumber".equals(attributeName)) {
          readInCoachNumber(reader, builder);
          return;
        }
        break;
      case 'b':
        if ("berthLevel".equals(attributeName)) {
          readInBerthLevel(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("placeNumber".equals(attributeName)) {
          readInPlaceNumber(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInIdPassenger(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      builder.idPassenger(
          reader.nextString());
    }

    private void readInCoachNumber(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      builder.coachNumber(
          reader.nextString());
    }

    private void readInPlaceNumber(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      builder.placeNumber(
          reader.nextString());
    }

    private void readInRoomName(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.roomName(
            reader.nextString());
      }
    }

    private void readInSeatPlacement(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.seatPlacement(
            reader.nextString());
      }
    }

    private void readInSpaceComfort(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.spaceComfort(
            reader.nextString());
      }
    }

    private void readInBerthLevel(
        JsonReader reader,
        ImmutableMobilePlacement.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.berthLevel(
            reader.nextString());
      }
    }

    private MobilePlacement readMobilePlacement(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobilePlacement.Builder builder = ImmutableMobilePlacement.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobilePlacement(
        JsonWriter writer,
        MobilePlacement instance) throws IOException {
      writer.beginObject();
      writer.name("idPassenger");
      writer.value(instance.getIdPassenger());
      writer.name("coachNumber");
      writer.value(instance.getCoachNumber());
      writer.name("placeNumber");
      writer.value(instance.getPlaceNumber());
      String roomNameValue = instance.getRoomName();
      if (roomNameValue != null) {
        writer.name("roomName");
        writer.value(roomNameValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("roomName");
        writer.nullValue();
      }
      String seatPlacementValue = instance.getSeatPlacement();
      if (seatPlacementValue != null) {
        writer.name("seatPlacement");
        writer.value(seatPlacementValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("seatPlacement");
        writer.nullValue();
      }
      String spaceComfortValue = instance.getSpaceComfort();
      if (spaceComfortValue != null) {
        writer.name("spaceComfort");
        writer.value(spaceComfortValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("spaceComfort");
        writer.nullValue();
      }
      String berthLevelValue = instance.getBerthLevel();
      if (berthLevelValue != null) {
        writer.name("berthLevel");
        writer.value(berthLevelValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("berthLevel");
        writer.nullValue();
      }
      writer.endObject();
    }
  }
}
