/*
 * Converts seat placement records to and from JSON for Gson; the factory supplies a streaming
 * adapter when Gson asks for AftersalePlacement or ImmutableAftersalePlacement. Writing emits one
 * object with seven string properties and a placementOptions string array, dropping null
 * properties unless the writer serializes nulls. Reading dispatches each property name to a reader
 * that fills an ImmutableAftersalePlacement builder, skips unknown names, and builds once the
 * object ends. All values are plain strings, so no delegate adapters are fetched from Gson.
 */
package com.velbemex.resaclient.aftersale.order;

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

public final class GsonAdaptersAftersalePlacement implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // A non-matching type yields null, which lets Gson fall through to its other factories.
    if (AftersalePlacementTypeAdapter.adapts(type)) {
      // The cast holds because adapts admits only the two placement classes, both assignable to
      // AftersalePlacement.
      return (TypeAdapter<T>) new AftersalePlacementTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersalePlacement(AftersalePlacement)";
  }

  private static class AftersalePlacementTypeAdapter
      extends TypeAdapter<AftersalePlacement> {

    AftersalePlacementTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      // Exact raw-class comparison, so other subclasses of AftersalePlacement are not served by
      // this factory.
      return AftersalePlacement.class == type.getRawType()
          || ImmutableAftersalePlacement.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersalePlacement instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersalePlacement(out, instance);
      }
    }

    @Override
    public AftersalePlacement read(JsonReader in) throws IOException {
      // The null token is consumed before returning null so the reader moves past it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        return readAftersalePlacement(in);
      }
    }

    private void writeAftersalePlacement(JsonWriter out, AftersalePlacement instance) throws IOException {
      out.beginObject();
      String valuePassengerId = instance.getPassengerId();
      // Each nullable string is written when present. When it is null, an explicit null is written
      // only with serializeNulls on; otherwise the property is omitted.
      if (valuePassengerId != null) {
        out.name("passengerId");
        out.value(valuePassengerId);
      } else if (out.getSerializeNulls()) {
        out.name("passengerId");
        out.nullValue();
      }
      String valueCoachNumber = instance.getCoachNumber();
      if (valueCoachNumber != null) {
        out.name("coachNumber");
        out.value(valueCoachNumber);
      } else if (out.getSerializeNulls()) {
        out.name("coachNumber");
        out.nullValue();
      }
      String valueSeatNumber = instance.getSeatNumber();
      if (valueSeatNumber != null) {
        out.name("seatNumber");
        out.value(valueSeatNumber);
      } else if (out.getSerializeNulls()) {
        out.name("seatNumber");
        out.nullValue();
      }
      String valueSeatPosition = instance.getSeatPosition();
      if (valueSeatPosition != null) {
        out.name("seatPosition");
        out.value(valueSeatPosition);
      } else if (out.getSerializeNulls()) {
        out.name("seatPosition");
        out.nullValue();
      }
      String valueBerthLevel = instance.getBerthLevel();
      if (valueBerthLevel != null) {
        out.name("berthLevel");
        out.value(valueBerthLevel);
      } else if (out.getSerializeNulls()) {
        out.name("berthLevel");
        out.nullValue();
      }
      String valueSpaceComfort = instance.getSpaceComfort();
      if (valueSpaceComfort != null) {
        out.name("spaceComfort");
        out.value(valueSpaceComfort);
      } else if (out.getSerializeNulls()) {
        out.name("spaceComfort");
        out.nullValue();
      }
      String valueDeckLevel = instance.getDeckLevel();
      if (valueDeckLevel != null) {
        out.name("deckLevel");
        out.value(valueDeckLevel);
      } else if (out.getSerializeNulls()) {
        out.name("deckLevel");
        out.nullValue();
      }
      List<String> valuePlacementOptions = instance.getPlacementOptions();
      // Options are written as raw strings, and an empty list still produces [] rather than being
      // omitted. A null entry comes out as a JSON null, because JsonWriter.value writes null for a
      // null string.
      if (valuePlacementOptions != null) {
        out.name("placementOptions");
        out.beginArray();
        for (String item : valuePlacementOptions) {
          out.value(item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("placementOptions");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersalePlacement readAftersalePlacement(JsonReader in) throws IOException {
      // Property order in the input does not matter; the builder gathers values and build runs
      // after endObject consumes the closing brace.
      ImmutableAftersalePlacement.Builder builder = ImmutableAftersalePlacement.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      // The first character narrows the candidates before an exact equals. For example
      // "seatPosition" enters case 's', misses "seatNumber" and matches the second test, while
      // "placementOptions" shares case 'p' with "passengerId". Anything unmatched falls to
      // skipValue, which drops its value, nested content included.
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("passengerId".equals(attributeName)) {
          readInPassengerId(in, builder);
          return;
        }
        if ("placementOptions".equals(attributeName)) {
          readInPlacementOptions(in, builder);
          return;
        }
        break;
      case 'c':
        if ("coachNumber".equals(attributeName)) {
          readInCoachNumber(in, builder);
          return;
        }
        break;
      case 's':
        if ("seatNumber".equals(attributeName)) {
          readInSeatNumber(in, builder);
          return;
        }
        if ("seatPosition".equals(attributeName)) {
          readInSeatPosition(in, builder);
          return;
        }
        if ("spaceComfort".equals(attributeName)) {
          readInSpaceComfort(in, builder);
          return;
        }
        break;
      case 'b':
        if ("berthLevel".equals(attributeName)) {
          readInBerthLevel(in, builder);
          return;
        }
        break;
      case 'd':
        if ("deckLevel".equals(attributeName)) {
          readInDeckLevel(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPassengerId(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      // A JSON null is consumed and nothing is set on the builder. Otherwise nextString takes a
      // string or a number's text, and throws on any other token.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.passengerId(in.nextString());
      }
    }

    private void readInCoachNumber(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.coachNumber(in.nextString());
      }
    }

    private void readInSeatNumber(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.seatNumber(in.nextString());
      }
    }

    private void readInSeatPosition(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.seatPosition(in.nextString());
      }
    }

    private void readInBerthLevel(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.berthLevel(in.nextString());
      }
    }

    private void readInSpaceComfort(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.spaceComfort(in.nextString());
      }
    }

    private void readInDeckLevel(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.deckLevel(in.nextString());
      }
    }

    private void readInPlacementOptions(JsonReader in, ImmutableAftersalePlacement.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nullValue stays true only when nothing was read. ["window","aisle"] adds two options, a
        // bare "window" is accepted as a one-element list, and [] leads to addAllPlacementOptions
        // with an empty list. A null inside the array makes nextString throw
        // IllegalStateException.
        boolean nullValue = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            nullValue = false;
            builder.addPlacementOptions(in.nextString());
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          nullValue = false;
          builder.addPlacementOptions(in.nextString());
        }
        if (nullValue) {
          builder.addAllPlacementOptions(Collections.<String>emptyList());
        }
      }
    }

  }
}
