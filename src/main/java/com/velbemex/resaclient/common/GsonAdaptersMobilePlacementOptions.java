/*
 * Converts MobilePlacementOptions values to and from JSON for Gson, through a TypeAdapterFactory
 * that gives one adapter for both the interface and its immutable implementation. Writing emits an
 * object with two booleans and six arrays, and each array element goes through an adapter obtained
 * from the same Gson instance. Reading walks the object's keys and sends each known key to a
 * per-field reader that feeds an ImmutableMobilePlacementOptions builder. Unknown keys are
 * skipped, and the result is built once the closing brace is reached. The six element adapters are
 * looked up once, in the adapter's constructor, rather than once per value.
 */
package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class GsonAdaptersMobilePlacementOptions implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Gson asks each registered factory for every type it handles; returning null lets Gson go on
    // to its other factories, so only the two tokens matched by adapts get this adapter.
    return MobilePlacementOptionsTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobilePlacementOptionsTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePlacementOptions(MobilePlacementOptions)";
  }

  /**
   * Its only state is the six element adapters fixed at construction, so one instance can
   * serialize or parse any number of values.
   */
  private static class MobilePlacementOptionsTypeAdapter extends TypeAdapter<MobilePlacementOptions> {
    private static final TypeToken<MobilePlacementOptions> MOBILE_PLACEMENT_OPTIONS_ABSTRACT = TypeToken.get(MobilePlacementOptions.class);
    private static final TypeToken<ImmutableMobilePlacementOptions> MOBILE_PLACEMENT_OPTIONS_IMMUTABLE = TypeToken.get(ImmutableMobilePlacementOptions.class);
    private static final TypeToken<MobilePlacementOption> PLACEMENT_OPTIONS_ALLOWED_TYPE_TOKEN = TypeToken.get(MobilePlacementOption.class);
    private static final TypeToken<MobileDeckLevel> DECK_LEVELS_ALLOWED_TYPE_TOKEN = TypeToken.get(MobileDeckLevel.class);
    private static final TypeToken<MobileSeatPosition> SEAT_POSITIONS_ALLOWED_TYPE_TOKEN = TypeToken.get(MobileSeatPosition.class);
    private static final TypeToken<MobileCoachType> COACH_TYPES_ALLOWED_TYPE_TOKEN = TypeToken.get(MobileCoachType.class);
    private static final TypeToken<MobileBerthLevel> BERTH_LEVELS_ALLOWED_TYPE_TOKEN = TypeToken.get(MobileBerthLevel.class);
    private static final TypeToken<MobileSpaceComfort> SPACE_COMFORTS_ALLOWED_TYPE_TOKEN = TypeToken.get(MobileSpaceComfort.class);

    private final TypeAdapter<MobilePlacementOption> placementOptionsAllowedTypeAdapter;
    private final TypeAdapter<MobileDeckLevel> deckLevelsAllowedTypeAdapter;
    private final TypeAdapter<MobileSeatPosition> seatPositionsAllowedTypeAdapter;
    private final TypeAdapter<MobileCoachType> coachTypesAllowedTypeAdapter;
    private final TypeAdapter<MobileBerthLevel> berthLevelsAllowedTypeAdapter;
    private final TypeAdapter<MobileSpaceComfort> spaceComfortsAllowedTypeAdapter;

    /**
     * Each element adapter comes from the same Gson instance, so any adapter registered there for
     * an element type is also used for that type's list entries.
     */
    MobilePlacementOptionsTypeAdapter(Gson gson) {
      this.placementOptionsAllowedTypeAdapter = gson.getAdapter(PLACEMENT_OPTIONS_ALLOWED_TYPE_TOKEN);
      this.deckLevelsAllowedTypeAdapter = gson.getAdapter(DECK_LEVELS_ALLOWED_TYPE_TOKEN);
      this.seatPositionsAllowedTypeAdapter = gson.getAdapter(SEAT_POSITIONS_ALLOWED_TYPE_TOKEN);
      this.coachTypesAllowedTypeAdapter = gson.getAdapter(COACH_TYPES_ALLOWED_TYPE_TOKEN);
      this.berthLevelsAllowedTypeAdapter = gson.getAdapter(BERTH_LEVELS_ALLOWED_TYPE_TOKEN);
      this.spaceComfortsAllowedTypeAdapter = gson.getAdapter(SPACE_COMFORTS_ALLOWED_TYPE_TOKEN);
    }

    /**
     * The check is exact TypeToken equality, so a subclass or any other type matches neither token
     * and is left to other factories.
     */
    static boolean adapts(TypeToken<?> type) {
      return MOBILE_PLACEMENT_OPTIONS_ABSTRACT.equals(type)
          || MOBILE_PLACEMENT_OPTIONS_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobilePlacementOptions value) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobilePlacementOptions(out, value);
      }
    }

    @Override
    public MobilePlacementOptions read(JsonReader in) throws IOException {
      MobilePlacementOptions options;
      // The null token must be consumed with nextNull so the reader moves past it; any other token
      // must open an object, because readMobilePlacementOptions begins with beginObject.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        options = null;
      } else {
        options = readMobilePlacementOptions(in);
      }
      return options;
    }

    private void writeMobilePlacementOptions(
        JsonWriter out,
        MobilePlacementOptions instance) throws IOException {
      // Every field is written on every call: both booleans and all six arrays always appear, so
      // an empty deck-level list is still written as "deckLevelsAllowed":[].
      out.beginObject();
      out.name("facingForwardAllowed");
      out.value(instance.isFacingForwardAllowed());

      List<MobilePlacementOption> placementOptionsAllowedElements = instance.getPlacementOptionsAllowed();
      out.name("placementOptionsAllowed");
      out.beginArray();
      // Elements are written in list order, and the reader adds them back one at a time in the
      // same order, so order survives a round trip.
      for (MobilePlacementOption e : placementOptionsAllowedElements) {
        placementOptionsAllowedTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileDeckLevel> deckLevelsAllowedElements = instance.getDeckLevelsAllowed();
      out.name("deckLevelsAllowed");
      out.beginArray();
      for (MobileDeckLevel e : deckLevelsAllowedElements) {
        deckLevelsAllowedTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileSeatPosition> seatPositionsAllowedElements = instance.getSeatPositionsAllowed();
      out.name("seatPositionsAllowed");
      out.beginArray();
      for (MobileSeatPosition e : seatPositionsAllowedElements) {
        seatPositionsAllowedTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileCoachType> coachTypesAllowedElements = instance.getCoachTypesAllowed();
      out.name("coachTypesAllowed");
      out.beginArray();
      for (MobileCoachType e : coachTypesAllowedElements) {
        coachTypesAllowedTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileBerthLevel> berthLevelsAllowedElements = instance.getBerthLevelsAllowed();
      out.name("berthLevelsAllowed");
      out.beginArray();
      for (MobileBerthLevel e : berthLevelsAllowedElements) {
        berthLevelsAllowedTypeAdapter.write(out, e);
      }
      out.endArray();

      List<MobileSpaceComfort> spaceComfortsAllowedElements = instance.getSpaceComfortsAllowed();
      out.name("spaceComfortsAllowed");
      out.beginArray();
      for (MobileSpaceComfort e : spaceComfortsAllowedElements) {
        spaceComfortsAllowedTypeAdapter.write(out, e);
      }
      out.endArray();
      // Each key name written here must match the one tested in eachAttribute; otherwise the
      // reader skips the value as unknown.
      out.name("womenOnlyCompartmentAvailable");
      out.value(instance.isWomenOnlyCompartmentAvailable());
      out.endObject();
    }

    private MobilePlacementOptions readMobilePlacementOptions(JsonReader in) throws IOException {
      // A field whose key is absent from the JSON is never passed to the builder, so build() sees
      // only the builder's own state for it.
      ImmutableMobilePlacementOptions.Builder builder = ImmutableMobilePlacementOptions.builder();
      in.beginObject();
      // hasNext is false at the closing brace, so an empty object {} never calls eachAttribute and
      // builds from an untouched builder.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The first character narrows the candidates before the full string comparison; 's' is
      // shared by seatPositionsAllowed and spaceComfortsAllowed, so both are tested in turn.
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("facingForwardAllowed".equals(attributeName)) {
          readInIsFacingForwardAllowed(in, builder);
          return;
        }
        break;
      case 'p':
        if ("placementOptionsAllowed".equals(attributeName)) {
          readInPlacementOptionsAllowed(in, builder);
          return;
        }
        break;
      case 'd':
        if ("deckLevelsAllowed".equals(attributeName)) {
          readInDeckLevelsAllowed(in, builder);
          return;
        }
        break;
      case 's':
        if ("seatPositionsAllowed".equals(attributeName)) {
          readInSeatPositionsAllowed(in, builder);
          return;
        }
        if ("spaceComfortsAllowed".equals(attributeName)) {
          readInSpaceComfortsAllowed(in, builder);
          return;
        }
        break;
      case 'c':
        if ("coachTypesAllowed".equals(attributeName)) {
          readInCoachTypesAllowed(in, builder);
          return;
        }
        break;
      case 'b':
        if ("berthLevelsAllowed".equals(attributeName)) {
          readInBerthLevelsAllowed(in, builder);
          return;
        }
        break;
      case 'w':
        if ("womenOnlyCompartmentAvailable".equals(attributeName)) {
          readInIsWomenOnlyCompartmentAvailable(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Reached for any key that matches no field, including one whose first letter matches but
      // whose full name differs, such as "seatPosition". skipValue discards the whole value,
      // nested arrays and objects included, so reading resumes at the next key.
      in.skipValue();
    }

    /**
     * The value must be a JSON boolean; nextBoolean throws IllegalStateException on null, a string
     * or a number.
     */
    private void readInIsFacingForwardAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      builder.isFacingForwardAllowed(in.nextBoolean());
    }

    /**
     * Accepts three shapes. An array adds each element in order, a JSON null adds nothing, and any
     * other single value is read as one element, so "placementOptionsAllowed": X gives the same
     * list as [X]. A repeated key calls the add method again without clearing, so elements from
     * both occurrences reach the builder.
     */
    private void readInPlacementOptionsAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobilePlacementOption value = placementOptionsAllowedTypeAdapter.read(in);
          builder.addPlacementOptionsAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobilePlacementOption value = placementOptionsAllowedTypeAdapter.read(in);
        builder.addPlacementOptionsAllowed(value);
      }
    }

    /**
     * Uses the same three-shape handling as readInPlacementOptionsAllowed (array, null or single
     * value) and feeds addDeckLevelsAllowed.
     */
    private void readInDeckLevelsAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileDeckLevel value = deckLevelsAllowedTypeAdapter.read(in);
          builder.addDeckLevelsAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileDeckLevel value = deckLevelsAllowedTypeAdapter.read(in);
        builder.addDeckLevelsAllowed(value);
      }
    }

    /**
     * Uses the same array, null or single-value handling and feeds addSeatPositionsAllowed.
     */
    private void readInSeatPositionsAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileSeatPosition value = seatPositionsAllowedTypeAdapter.read(in);
          builder.addSeatPositionsAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileSeatPosition value = seatPositionsAllowedTypeAdapter.read(in);
        builder.addSeatPositionsAllowed(value);
      }
    }

    /**
     * Uses the same array, null or single-value handling and feeds addCoachTypesAllowed.
     */
    private void readInCoachTypesAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileCoachType value = coachTypesAllowedTypeAdapter.read(in);
          builder.addCoachTypesAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileCoachType value = coachTypesAllowedTypeAdapter.read(in);
        builder.addCoachTypesAllowed(value);
      }
    }

    /**
     * Uses the same array, null or single-value handling and feeds addBerthLevelsAllowed.
     */
    private void readInBerthLevelsAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileBerthLevel value = berthLevelsAllowedTypeAdapter.read(in);
          builder.addBerthLevelsAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileBerthLevel value = berthLevelsAllowedTypeAdapter.read(in);
        builder.addBerthLevelsAllowed(value);
      }
    }

    /**
     * Uses the same array, null or single-value handling and feeds addSpaceComfortsAllowed.
     */
    private void readInSpaceComfortsAllowed(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          MobileSpaceComfort value = spaceComfortsAllowedTypeAdapter.read(in);
          builder.addSpaceComfortsAllowed(value);
        }
        in.endArray();
      } else if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        MobileSpaceComfort value = spaceComfortsAllowedTypeAdapter.read(in);
        builder.addSpaceComfortsAllowed(value);
      }
    }

    /**
     * Like the forward-facing flag, this field needs a JSON boolean, and nextBoolean throws on
     * anything else; write always emits a boolean here.
     */
    private void readInIsWomenOnlyCompartmentAvailable(JsonReader in, ImmutableMobilePlacementOptions.Builder builder) throws IOException {
      builder.isWomenOnlyCompartmentAvailable(in.nextBoolean());
    }
  }
}
