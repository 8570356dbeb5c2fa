package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersSelectedSegment implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (SelectedSegmentTypeAdapter.adapts(type)) {
        return (TypeAdapter<T>) new SelectedSegmentTypeAdapter(gson);
      }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersSelectedSegment(SelectedSegment)";
  }

  @Generated(from = "SelectedSegment", generator = "Gsons")
  private static class SelectedSegmentTypeAdapter extends TypeAdapter<SelectedSegment> {
    public final Date departureDateTypeSample = null;
    public final Date arrivalDateTypeSample = null;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    SelectedSegmentTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SelectedSegment.class == type.getRawType()
          || ImmutableSelectedSegment.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableSelectedSegment.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(reader, builder);
          return;
        }
        break;
      case 'b':
        if ("bookingType".equals(attributeName)) {
          readInBookingType(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("carrierCode".equals(attributeName)) {
          readInCarrierCode(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("departureCode".equals(attributeName)) {
          readInDepartureCode(reader, builder);
          return;
        }

        if ("destinationCode".equals(attributeName)) {
          readInDestinationCode(reader, builder);
          return;
        }

        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }

        if ("inventory".equals(attributeName)) {
          readInInventory(reader, builder);
          return;
        }
        break;
      case 't':
        if ("ticketProvider".equals(attributeName)) {
          readInTicketProvider(reader, builder);
          return;
        }

        if ("trainNumber".equals(attributeName)) {
          readInTrainNumber(reader, builder);
          return;
        }

        if ("trainType".equals(attributeName)) {
          readInTrainType(reader, builder);
          return;
        }
        break;
      }
      reader.skipValue();
    }

    private void readInArrivalDate(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.arrivalDate(arrivalDateTypeAdapter.read(reader));
    }

    private void readInBookingType(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.bookingType(reader.nextString());
    }

    private void readInCarrierCode(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.carrierCode(reader.nextString());
    }

    private void readInDepartureCode(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.departureCode(reader.nextString());
    }

    private void readInDepartureDate(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.departureDate(departureDateTypeAdapter.read(reader));
    }

    private void readInDestinationCode(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.destinationCode(reader.nextString());
    }

    private void readInId(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.id(reader.nextString());
    }

    private void readInInventory(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.inventory(reader.nextString());
    }

    private void readInTicketProvider(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.ticketProvider(reader.nextString());
    }

    private void readInTrainNumber(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      builder.trainNumber(reader.nextString());
    }

    private void readInTrainType(JsonReader reader, ImmutableSelectedSegment.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.trainType(reader.nextString());
    }

    private SelectedSegment readSelectedSegment(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSelectedSegment.Builder builder = ImmutableSelectedSegment.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    public SelectedSegment read(JsonReader reader) throws IOException {
      return readSelectedSegment(reader);
    }

    private void writeSelectedSegment(JsonWriter writer, SelectedSegment instance) throws IOException {
      writer.beginObject();
      writer.name("id");
      writer.value(instance.getId());
      writer.name("departureCode");
      writer.value(instance.getDepartureCode());
      writer.name("destinationCode");
      writer.value(instance.getDestinationCode());
      writer.name("departureDate");
      departureDateTypeAdapter.write(writer, instance.getDepartureDate());
      writer.name("arrivalDate");
      arrivalDateTypeAdapter.write(writer, instance.getArrivalDate());
      String bookingType = instance.getBookingType();
      if (bookingType != null) {
        writer.name("bookingType");
        writer.value(bookingType);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("bookingType");
          writer.nullValue();
        }
      }

      String ticketProvider = instance.getTicketProvider();
      if (ticketProvider != null) {
        writer.name("ticketProvider");
        writer.value(ticketProvider);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("ticketProvider");
          writer.nullValue();
        }
      }

      writer.name("trainNumber");
      writer.value(instance.getTrainNumber());
      String trainType = instance.getTrainType();
      if (trainType != null) {
        writer.name("trainType");
        writer.value(trainType);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("trainType");
          writer.nullValue();
        }
      }

      String carrierCode = instance.getCarrierCode();
      if (carrierCode != null) {
        writer.name("carrierCode");
        writer.value(carrierCode);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("carrierCode");
          writer.nullValue();
        }
      }

      String inventory = instance.getInventory();
      if (inventory != null) {
        writer.name("inventory");
        writer.value(inventory);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("inventory");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public void write(JsonWriter writer, SelectedSegment instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      }
      else {
        writeSelectedSegment(writer, instance);
      }
    }
  }
}
