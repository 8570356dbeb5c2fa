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
public final class GsonAdaptersPlacementSelection implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    if (PlacementSelectionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PlacementSelectionTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersPlacementSelection(PlacementSelection)";
  }
  @Generated(from = "PlacementSelection", generator = "Gsons")
  private static class PlacementSelectionTypeAdapter extends TypeAdapter<PlacementSelection> {
    private final TypeAdapter<Boolean> isFacingForwardTypeAdapter;
    @SuppressWarnings("unused") public final Boolean isFacingForwardTypeSample = null;
    private final TypeAdapter<Boolean> isWomenOnlyCompartmentTypeAdapter;
    @SuppressWarnings("unused") public final Boolean isWomenOnlyCompartmentTypeSample = null;
    PlacementSelectionTypeAdapter(Gson gson) {
      this.isFacingForwardTypeAdapter = gson.getAdapter(Boolean.class);
      this.isWomenOnlyCompartmentTypeAdapter = gson.getAdapter(Boolean.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return PlacementSelection.class == type.getRawType() || ImmutablePlacementSelection.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'b':
        if ("berthLevelSelection".equals(attributeName)) {
          readInBerthLevelSelection(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("facingForward".equals(attributeName)) {
          readInIsFacingForward(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("idSegment".equals(attributeName)) {
          readInSegmentId(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("placementCode".equals(attributeName)) {
          readInPlacementCode(reader, builder);
          return;
        }
        break;
      case 'w':
        if ("womenOnlyCompartment".equals(attributeName)) {
          readInIsWomenOnlyCompartment(reader, builder);
          return;
        }
        break;
      default:
      }
      // for unknown property
      reader.skipValue();
    }
    private void readInBerthLevelSelection(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean empty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addBerthLevelSelection(reader.nextString());
            empty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addBerthLevelSelection(reader.nextString());
          empty = false;
        }
        if (empty) {
          builder.addAllBerthLevelSelection(Collections.<String>emptyList());
        }
      }
    }
    private void readInIsFacingForward(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isFacingForward(isFacingForwardTypeAdapter.read(reader));
      }
    }
    private void readInIsWomenOnlyCompartment(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isWomenOnlyCompartment(isWomenOnlyCompartmentTypeAdapter.read(reader));
      }
    }
    private void readInPlacementCode(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.placementCode(reader.nextString());
      }
    }
    private void readInSegmentId(JsonReader reader, ImmutablePlacementSelection.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.segmentId(reader.nextString());
      }
    }
    private PlacementSelection readPlacementSelection(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePlacementSelection.Builder builder = ImmutablePlacementSelection.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void writePlacementSelection(JsonWriter writer, PlacementSelection instance) throws IOException {
      writer.beginObject();
      {
        String value = instance.getSegmentId();
        if (value != null) {
          writer.name("idSegment");
          writer.value(value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("idSegment");
          writer.nullValue();
        }
      }
      {
        String value = instance.getPlacementCode();
        if (value != null) {
          writer.name("placementCode");
          writer.value(value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("placementCode");
          writer.nullValue();
        }
      }
      {
        Boolean value = instance.isFacingForward();
        if (value != null) {
          writer.name("facingForward");
          isFacingForwardTypeAdapter.write(writer, value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("facingForward");
          writer.nullValue();
        }
      }
      {
        Boolean value = instance.isWomenOnlyCompartment();
        if (value != null) {
          writer.name("womenOnlyCompartment");
          isWomenOnlyCompartmentTypeAdapter.write(writer, value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("womenOnlyCompartment");
          writer.nullValue();
        }
      }
      {
        List<String> value = instance.getBerthLevelSelection();
        if (value != null) {
          writer.name("berthLevelSelection");
          writer.beginArray();
          for (String element : value) {
            writer.value(element);
          }
          writer.endArray();
        }
        else if (writer.getSerializeNulls()) {
          writer.name("berthLevelSelection");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    @Override
    public PlacementSelection read(JsonReader reader) throws IOException {
      return readPlacementSelection(reader);
    }
    @Override
    public void write(JsonWriter writer, PlacementSelection value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writePlacementSelection(writer, value);
      }
    }
  }
}
