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
public final class GsonAdaptersMobileConnection implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileConnectionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileConnectionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileConnection(MobileConnection)";
  }

  @Generated(from = "MobileConnection", generator = "Gsons")
  private static class MobileConnectionTypeAdapter extends TypeAdapter<MobileConnection> {

    MobileConnectionTypeAdapter(Gson gson) {
      this.arrivalStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.departureStationTypeAdapter = gson.getAdapter(TownInfo.class);
      this.durationImpactedByDisruptionTypeAdapter = gson.getAdapter(Long.class);
    }
    
    private final TypeAdapter<TownInfo> arrivalStationTypeAdapter;
    private final TypeAdapter<TownInfo> departureStationTypeAdapter;
    private final TypeAdapter<Long> durationImpactedByDisruptionTypeAdapter;
    
    static boolean adapts(TypeToken<?> type) {
      return MobileConnection.class == type.getRawType()
          || ImmutableMobileConnection.class == type.getRawType();
    }

    @Override
    public MobileConnection read(JsonReader reader) throws IOException {
      return readMobileConnection(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileConnection instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileConnection(writer, instance);
      }
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalStation".equals(attributeName)) {
          readInArrivalStation(jsonReader, builder);
          return;
        }
        break;
      case 'd':
        if ("departureStation".equals(attributeName)) {
          readInDepartureStation(jsonReader, builder);
          return;
        } else if ("duration".equals(attributeName)) {
          readInDuration(jsonReader, builder);
          return;
        } else if ("durationImpactedByDisruption".equals(attributeName)) {
          readInDurationImpactedByDisruption(jsonReader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(jsonReader, builder);
          return;
        }
        break;
      case 's':
        if ("sameStation".equals(attributeName)) {
          readInIsSameStation(jsonReader, builder);
          return;
        }
        break;
      default:
      }
      jsonReader.skipValue();
    }

    private void readInArrivalStation(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      builder.arrivalStation(arrivalStationTypeAdapter.read(jsonReader));
    }

    private void readInDepartureStation(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      builder.departureStation(departureStationTypeAdapter.read(jsonReader));
    }

    private void readInDuration(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      builder.duration(jsonReader.nextLong());
    }

    private void readInDurationImpactedByDisruption(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      builder.durationImpactedByDisruption(durationImpactedByDisruptionTypeAdapter.read(jsonReader));
    }

    private void readInId(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      builder.id(jsonReader.nextString());
    }

    private void readInIsSameStation(JsonReader jsonReader, ImmutableMobileConnection.Builder builder) throws IOException {
      builder.isSameStation(jsonReader.nextBoolean());
    }

    private MobileConnection readMobileConnection(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      ImmutableMobileConnection.Builder builder = ImmutableMobileConnection.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void writeMobileConnection(JsonWriter jsonWriter, MobileConnection instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("id");
      jsonWriter.value(instance.getId());
      jsonWriter.name("arrivalStation");
      arrivalStationTypeAdapter.write(jsonWriter, instance.getArrivalStation());
      jsonWriter.name("departureStation");
      departureStationTypeAdapter.write(jsonWriter, instance.getDepartureStation());
      jsonWriter.name("sameStation");
      jsonWriter.value(instance.isSameStation());
      jsonWriter.name("duration");
      jsonWriter.value(instance.getDuration());
      {
        Long value = instance.getDurationImpactedByDisruption();
        if (value != null) {
          jsonWriter.name("durationImpactedByDisruption");
          durationImpactedByDisruptionTypeAdapter.write(jsonWriter, value);
        }
        else if (jsonWriter.getSerializeNulls()) {
          jsonWriter.name("durationImpactedByDisruption");
          jsonWriter.nullValue();
        }
      }
      jsonWriter.endObject();
    }
    
    @SuppressWarnings("unused")
    public final TownInfo arrivalStationTypeSample = null;
    @SuppressWarnings("unused")
    public final TownInfo departureStationTypeSample = null;
    @SuppressWarnings("unused")
    public final Long durationImpactedByDisruptionTypeSample = null;
  }
}
