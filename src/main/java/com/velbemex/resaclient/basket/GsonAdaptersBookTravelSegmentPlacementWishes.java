package com.velbemex.resaclient.basket;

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

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
public final class GsonAdaptersBookTravelSegmentPlacementWishes implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, adapts method checks the type
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelSegmentPlacementWishesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelSegmentPlacementWishesTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBookTravelSegmentPlacementWishes(BookTravelSegmentPlacementWishes)";
  }

  @Generated(from = "BookTravelSegmentPlacementWishes", generator = "Gsons")
  private static class BookTravelSegmentPlacementWishesTypeAdapter extends TypeAdapter<BookTravelSegmentPlacementWishes> {
    private final TypeAdapter<Boolean> isFacingForwardTypeAdapter;
    private final TypeAdapter<BookTravelCloseTo> closeToTypeAdapter;
    private final TypeAdapter<BookTravelComfortSpace> comfortSpaceTypeAdapter;
    @SuppressWarnings("unused")
    public final Boolean isFacingForwardTypeSample = null;
    @SuppressWarnings("unused")
    public final BookTravelCloseTo closeToTypeSample = null;
    @SuppressWarnings("unused")
    public final BookTravelComfortSpace comfortSpaceTypeSample = null;

    BookTravelSegmentPlacementWishesTypeAdapter(Gson gson) {
      this.isFacingForwardTypeAdapter = gson.getAdapter(Boolean.class);
      this.closeToTypeAdapter = gson.getAdapter(BookTravelCloseTo.class);
      this.comfortSpaceTypeAdapter = gson.getAdapter(BookTravelComfortSpace.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookTravelSegmentPlacementWishes.class == type.getRawType()
          || ImmutableBookTravelSegmentPlacementWishes.class == type.getRawType();
    }

    @Override
    public BookTravelSegmentPlacementWishes read(JsonReader reader) throws IOException {
      return readBookTravelSegmentPlacementWishes(reader);
    }

    @Override
    public void write(JsonWriter writer, BookTravelSegmentPlacementWishes instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeBookTravelSegmentPlacementWishes(writer, instance);
    }

    private void eachAttribute(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'd': {
          if ("deck".equals(attributeName)) {
            readInDeckLevel(reader, builder);
            return;
          }
        }
        break;

        case 's': {
          if ("seatLocation".equals(attributeName)) {
            readInSeatPosition(reader, builder);
            return;
          }
          if ("seatArrangement".equals(attributeName)) {
            readInSeatArrangement(reader, builder);
            return;
          }
        }
        break;

        case 'f': {
          if ("facingForward".equals(attributeName)) {
            readInIsFacingForward(reader, builder);
            return;
          }
        }
        break;

        case 'c': {
          if ("compartment".equals(attributeName)) {
            readInCompartment(reader, builder);
            return;
          }
          if ("closeTo".equals(attributeName)) {
            readInCloseTo(reader, builder);
            return;
          }
          if ("comfortSpace".equals(attributeName)) {
            readInComfortSpace(reader, builder);
            return;
          }
        }
        break;

        case 'p': {
          if ("physicalSpace".equals(attributeName)) {
            readInPhysicalSpace(reader, builder);
            return;
          }
        }
        break;

        case 'b': {
          if ("berthLevelSelection".equals(attributeName)) {
            readInBerthLevelSelection(reader, builder);
            return;
          }
        }
        break;

      }
      reader.skipValue();
    }

    private BookTravelSegmentPlacementWishes readBookTravelSegmentPlacementWishes(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableBookTravelSegmentPlacementWishes.Builder builder = ImmutableBookTravelSegmentPlacementWishes.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void readInBerthLevelSelection(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean wasEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addBerthLevelSelection(reader.nextString());
            wasEmpty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addBerthLevelSelection(reader.nextString());
          wasEmpty = false;
        }
        // an empty array still marks the list as explicitly set
        if (wasEmpty) {
          builder.addAllBerthLevelSelection(Collections.<String>emptyList());
        }
      }
    }

    private void readInCloseTo(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.closeTo(closeToTypeAdapter.read(reader));
      }
    }

    private void readInComfortSpace(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.comfortSpace(comfortSpaceTypeAdapter.read(reader));
      }
    }

    private void readInCompartment(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.compartment(reader.nextString());
      }
    }

    private void readInDeckLevel(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.deckLevel(reader.nextString());
      }
    }

    private void readInIsFacingForward(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isFacingForward(isFacingForwardTypeAdapter.read(reader));
      }
    }

    private void readInPhysicalSpace(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.physicalSpace(reader.nextString());
      }
    }

    private void readInSeatArrangement(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.seatArrangement(reader.nextString());
      }
    }

    private void readInSeatPosition(JsonReader reader, ImmutableBookTravelSegmentPlacementWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.seatPosition(reader.nextString());
      }
    }

    private void writeBookTravelSegmentPlacementWishes(JsonWriter writer, BookTravelSegmentPlacementWishes instance) throws IOException {
      writer.beginObject();
      String deckLevelValue = instance.getDeckLevel();
      if (deckLevelValue != null) {
        writer.name("deck");
        writer.value(deckLevelValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("deck");
          writer.nullValue();
        }
      }
      String seatPositionValue = instance.getSeatPosition();
      if (seatPositionValue != null) {
        writer.name("seatLocation");
        writer.value(seatPositionValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("seatLocation");
          writer.nullValue();
        }
      }
      String seatArrangementValue = instance.getSeatArrangement();
      if (seatArrangementValue != null) {
        writer.name("seatArrangement");
        writer.value(seatArrangementValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("seatArrangement");
          writer.nullValue();
        }
      }
      Boolean isFacingForwardValue = instance.isFacingForward();
      if (isFacingForwardValue != null) {
        writer.name("facingForward");
        isFacingForwardTypeAdapter.write(writer, isFacingForwardValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("facingForward");
          writer.nullValue();
        }
      }
      String compartmentValue = instance.getCompartment();
      if (compartmentValue != null) {
        writer.name("compartment");
        writer.value(compartmentValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("compartment");
          writer.nullValue();
        }
      }
      String physicalSpaceValue = instance.getPhysicalSpace();
      if (physicalSpaceValue != null) {
        writer.name("physicalSpace");
        writer.value(physicalSpaceValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("physicalSpace");
          writer.nullValue();
        }
      }
      List<String> berthLevelSelectionValue = instance.getBerthLevelSelection();
      if (berthLevelSelectionValue != null) {
        writer.name("berthLevelSelection");
        writer.beginArray();
        for (String item : berthLevelSelectionValue) {
          writer.value(item);
        }
        writer.endArray();
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("berthLevelSelection");
          writer.nullValue();
        }
      }
      BookTravelCloseTo closeToValue = instance.getCloseTo();
      if (closeToValue != null) {
        writer.name("closeTo");
        closeToTypeAdapter.write(writer, closeToValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("closeTo");
          writer.nullValue();
        }
      }
      BookTravelComfortSpace comfortSpaceValue = instance.getComfortSpace();
      if (comfortSpaceValue != null) {
        writer.name("comfortSpace");
        comfortSpaceTypeAdapter.write(writer, comfortSpaceValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("comfortSpace");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
