package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersSeatMapRequest implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    TypeAdapter<T> adapter = (TypeAdapter<T>) (SeatMapRequestTypeAdapter.adapts(type) ? new SeatMapRequestTypeAdapter(gson) : null);
    return adapter;
  }
  @Override
  public String toString() {
    return "GsonAdaptersSeatMapRequest(SeatMapRequest)";
  }
  @Generated(from = "SeatMapRequest", generator = "Gsons")
  private static class SeatMapRequestTypeAdapter extends TypeAdapter<SeatMapRequest> {
    public final Integer numberOfPassengersTypeSample = null;

    private final TypeAdapter<Integer> numberOfPassengersTypeAdapter;

    SeatMapRequestTypeAdapter(Gson gson) {
      this.numberOfPassengersTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SeatMapRequest.class == type.getRawType()
          || ImmutableSeatMapRequest.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("paoTrainSegmentId".equals(attributeName)) {
          readInPaoTrainSegmentId(reader, builder);
          return;
        }
        if ("paoRailTransportationId".equals(attributeName)) {
          readInPaoRailTransportationId(reader, builder);
          return;
        }
        if ("paoCookie".equals(attributeName)) {
          readInPaoCookie(reader, builder);
          return;
        }

        break;
      case 'n':
        if ("numberOfPassengers".equals(attributeName)) {
          readInNumberOfPassengers(reader, builder);
          return;
        }

        break;
      case 'l':
        if ("language".equals(attributeName)) {
          readInLanguage(reader, builder);
          return;
        }

        break;
      default:
        break;
      }
      reader.skipValue(); // Unknown name, skip it
    }

    private void readInLanguage(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      builder.language(reader.nextString());
    }

    private void readInNumberOfPassengers(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      builder.numberOfPassengers(numberOfPassengersTypeAdapter.read(reader));
    }

    private void readInPaoCookie(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      builder.paoCookie(reader.nextString());
    }

    private void readInPaoRailTransportationId(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      builder.paoRailTransportationId(reader.nextString());
    }

    private void readInPaoTrainSegmentId(JsonReader reader, ImmutableSeatMapRequest.Builder builder) throws IOException {
      builder.paoTrainSegmentId(reader.nextString());
    }

    private SeatMapRequest readSeatMapRequest(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSeatMapRequest.Builder builder = ImmutableSeatMapRequest.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeSeatMapRequest(JsonWriter writer, SeatMapRequest instance) throws IOException {
      writer.beginObject();
      writer.name("numberOfPassengers");
      numberOfPassengersTypeAdapter.write(writer, instance.getNumberOfPassengers());
      writer.name("language");
      writer.value(instance.getLanguage());
      writer.name("paoTrainSegmentId");
      writer.value(instance.getPaoTrainSegmentId());
      writer.name("paoRailTransportationId");
      writer.value(instance.getPaoRailTransportationId());
      writer.name("paoCookie");
      writer.value(instance.getPaoCookie());
      writer.endObject();
    }

    @Override
    public SeatMapRequest read(JsonReader reader) throws IOException {
      return readSeatMapRequest(reader);
    }

    @Override
    public void write(JsonWriter writer, SeatMapRequest instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeSeatMapRequest(writer, instance);
      }
    }
  }
}
