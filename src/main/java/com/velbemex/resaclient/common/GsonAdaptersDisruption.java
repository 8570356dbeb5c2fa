package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"unchecked", "immediates"})
public final class GsonAdaptersDisruption implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (DisruptionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new DisruptionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersDisruption(Disruption)";
  }

  @Generated(from = "Disruption", generator = "Gsons")
  private static class DisruptionTypeAdapter extends TypeAdapter<Disruption> {
    public final DisruptionReason reasonsTypeSample = null;

    public final Long departureDelayTypeSample = null;

    public final Long arrivalDelayTypeSample = null;

    public final Date newDepartureDateTypeSample = null;

    public final Date newArrivalDateTypeSample = null;

    public final Long newDurationTypeSample = null;

    public final TownInfo newOriginTypeSample = null;

    public final TownInfo newDestinationTypeSample = null;
    private final TypeAdapter<DisruptionReason> reasonsTypeAdapter;
    private final TypeAdapter<Long> departureDelayTypeAdapter;
    private final TypeAdapter<Long> arrivalDelayTypeAdapter;
    private final TypeAdapter<Date> newDepartureDateTypeAdapter;
    private final TypeAdapter<Date> newArrivalDateTypeAdapter;
    private final TypeAdapter<Long> newDurationTypeAdapter;
    private final TypeAdapter<TownInfo> newOriginTypeAdapter;
    private final TypeAdapter<TownInfo> newDestinationTypeAdapter;

    DisruptionTypeAdapter(Gson gson) {
      this.reasonsTypeAdapter = gson.getAdapter(DisruptionReason.class);
      this.departureDelayTypeAdapter = gson.getAdapter(Long.class);
      this.arrivalDelayTypeAdapter = gson.getAdapter(Long.class);
      this.newDepartureDateTypeAdapter = gson.getAdapter(Date.class);
      this.newArrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.newDurationTypeAdapter = gson.getAdapter(Long.class);
      this.newOriginTypeAdapter = gson.getAdapter(TownInfo.class);
      this.newDestinationTypeAdapter = gson.getAdapter(TownInfo.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Disruption.class == type.getRawType()
          || ImmutableDisruption.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'r':
        if ("reason".equals(attributeName)) {
          readInReason(in, builder);
        } else if ("reasons".equals(attributeName)) {
          readInReasons(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'd':
        if ("delay".equals(attributeName)) {
          readInDelay(in, builder);
        } else if ("departureDelay".equals(attributeName)) {
          readInDepartureDelay(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'a':
        if ("arrivalDelay".equals(attributeName)) {
          readInArrivalDelay(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'n':
        if ("newDepartureDate".equals(attributeName)) {
          readInNewDepartureDate(in, builder);
        } else if ("newArrivalDate".equals(attributeName)) {
          readInNewArrivalDate(in, builder);
        } else if ("newDuration".equals(attributeName)) {
          readInNewDuration(in, builder);
        } else if ("newOrigin".equals(attributeName)) {
          readInNewOrigin(in, builder);
        } else if ("newDestination".equals(attributeName)) {
          readInNewDestination(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    private Disruption readDisruption(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableDisruption.Builder builder = ImmutableDisruption.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInArrivalDelay(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.arrivalDelay(arrivalDelayTypeAdapter.read(in));
      }
    }

    private void readInDelay(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.delay(in.nextString());
      }
    }

    private void readInDepartureDelay(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDelay(departureDelayTypeAdapter.read(in));
      }
    }

    private void readInNewArrivalDate(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newArrivalDate(newArrivalDateTypeAdapter.read(in));
      }
    }

    private void readInNewDepartureDate(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newDepartureDate(newDepartureDateTypeAdapter.read(in));
      }
    }

    private void readInNewDestination(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newDestination(newDestinationTypeAdapter.read(in));
      }
    }

    private void readInNewDuration(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newDuration(newDurationTypeAdapter.read(in));
      }
    }

    private void readInNewOrigin(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.newOrigin(newOriginTypeAdapter.read(in));
      }
    }

    private void readInReason(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.reason(in.nextString());
      }
    }

    private void readInReasons(JsonReader in, ImmutableDisruption.Builder builder) throws IOException {
      boolean isEmpty = true;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addReasons(this.reasonsTypeAdapter.read(in)); isEmpty = false;
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          builder.addReasons(this.reasonsTypeAdapter.read(in)); isEmpty = false;
        }
        if (isEmpty) {
          builder.addAllReasons(Collections.<DisruptionReason>emptyList());
        }
      }
    }

    private void writeDisruption(JsonWriter out, Disruption instance) throws IOException {
      out.beginObject();
      String reasonValue = instance.getReason();
      if (reasonValue != null) {
        out.name("reason");
        out.value(reasonValue);
      } else if (out.getSerializeNulls()) {
        out.name("reason");
        out.nullValue();
      }
      String delayValue = instance.getDelay();
      if (delayValue != null) {
        out.name("delay");
        out.value(delayValue);
      } else if (out.getSerializeNulls()) {
        out.name("delay");
        out.nullValue();
      }
      List<DisruptionReason> reasonsValue = instance.getReasons();
      if (reasonsValue != null) {
        out.name("reasons");
        out.beginArray();
        for (DisruptionReason item : reasonsValue) {
          this.reasonsTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("reasons");
        out.nullValue();
      }
      Long departureDelayValue = instance.getDepartureDelay();
      if (departureDelayValue != null) {
        out.name("departureDelay");
        departureDelayTypeAdapter.write(out, departureDelayValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDelay");
        out.nullValue();
      }
      Long arrivalDelayValue = instance.getArrivalDelay();
      if (arrivalDelayValue != null) {
        out.name("arrivalDelay");
        arrivalDelayTypeAdapter.write(out, arrivalDelayValue);
      } else if (out.getSerializeNulls()) {
        out.name("arrivalDelay");
        out.nullValue();
      }
      Date newDepartureDateValue = instance.getNewDepartureDate();
      if (newDepartureDateValue != null) {
        out.name("newDepartureDate");
        newDepartureDateTypeAdapter.write(out, newDepartureDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("newDepartureDate");
        out.nullValue();
      }
      Date newArrivalDateValue = instance.getNewArrivalDate();
      if (newArrivalDateValue != null) {
        out.name("newArrivalDate");
        newArrivalDateTypeAdapter.write(out, newArrivalDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("newArrivalDate");
        out.nullValue();
      }
      Long newDurationValue = instance.getNewDuration();
      if (newDurationValue != null) {
        out.name("newDuration");
        newDurationTypeAdapter.write(out, newDurationValue);
      } else if (out.getSerializeNulls()) {
        out.name("newDuration");
        out.nullValue();
      }
      TownInfo newOriginValue = instance.getNewOrigin();
      if (newOriginValue != null) {
        out.name("newOrigin");
        newOriginTypeAdapter.write(out, newOriginValue);
      } else if (out.getSerializeNulls()) {
        out.name("newOrigin");
        out.nullValue();
      }
      TownInfo newDestinationValue = instance.getNewDestination();
      if (newDestinationValue != null) {
        out.name("newDestination");
        newDestinationTypeAdapter.write(out, newDestinationValue);
      } else if (out.getSerializeNulls()) {
        out.name("newDestination");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Disruption read(JsonReader in) throws IOException {
      return readDisruption(in);
    }

    @Override
    public void write(JsonWriter out, Disruption value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeDisruption(out, value);
      }
    }
  }
}
