package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
public final class GsonAdaptersBookTravelSegmentWishes implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, adapts method checks the type
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelSegmentWishesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelSegmentWishesTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBookTravelSegmentWishes(BookTravelSegmentWishes)";
  }

  @Generated(from = "BookTravelSegmentWishes", generator = "Gsons")
  private static class BookTravelSegmentWishesTypeAdapter extends TypeAdapter<BookTravelSegmentWishes> {
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<BookTravelPassengerFare> passengerFaresTypeAdapter;
    private final TypeAdapter<BookTravelSegmentPlacementWishes> placementTypeAdapter;
    @SuppressWarnings("unused")
    public final Date departureDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Date arrivalDateTypeSample = null;
    @SuppressWarnings("unused")
    public final BookTravelPassengerFare passengerFaresTypeSample = null;
    @SuppressWarnings("unused")
    public final BookTravelSegmentPlacementWishes placementTypeSample = null;

    BookTravelSegmentWishesTypeAdapter(Gson gson) {
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.passengerFaresTypeAdapter = gson.getAdapter(BookTravelPassengerFare.class);
      this.placementTypeAdapter = gson.getAdapter(BookTravelSegmentPlacementWishes.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookTravelSegmentWishes.class == type.getRawType()
          || ImmutableBookTravelSegmentWishes.class == type.getRawType();
    }

    @Override
    public BookTravelSegmentWishes read(JsonReader reader) throws IOException {
      return readBookTravelSegmentWishes(reader);
    }

    @Override
    public void write(JsonWriter writer, BookTravelSegmentWishes instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
        return;
      }
      writeBookTravelSegmentWishes(writer, instance);
    }

    private void eachAttribute(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'a': {
          if ("arrivalDate".equals(attributeName)) {
            readInArrivalDate(reader, builder);
            return;
          }
        }
        break;

        case 's': {
          if ("services".equals(attributeName)) {
            readInServices(reader, builder);
            return;
          }
        }
        break;

        case 'd': {
          if ("destinationStationCode".equals(attributeName)) {
            readInDestinationStationCode(reader, builder);
            return;
          }
          if ("departureDate".equals(attributeName)) {
            readInDepartureDate(reader, builder);
            return;
          }
        }
        break;

        case 'o': {
          if ("originStationCode".equals(attributeName)) {
            readInOriginStationCode(reader, builder);
            return;
          }
        }
        break;

        case 'c': {
          if ("carrier".equals(attributeName)) {
            readInCarrier(reader, builder);
            return;
          }
        }
        break;

        case 'i': {
          if ("inventory".equals(attributeName)) {
            readInInventory(reader, builder);
            return;
          }
        }
        break;

        case 'p': {
          if ("passengerFares".equals(attributeName)) {
            readInPassengerFares(reader, builder);
            return;
          }
          if ("placement".equals(attributeName)) {
            readInPlacement(reader, builder);
            return;
          }
        }
        break;

        case 'e': {
          if ("equipment".equals(attributeName)) {
            readInEquipment(reader, builder);
            return;
          }
        }
        break;

        case 't': {
          if ("trainNumber".equals(attributeName)) {
            readInTrainNumber(reader, builder);
            return;
          }
        }
        break;

      }
      reader.skipValue();
    }

    private BookTravelSegmentWishes readBookTravelSegmentWishes(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableBookTravelSegmentWishes.Builder builder = ImmutableBookTravelSegmentWishes.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void readInArrivalDate(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      builder.arrivalDate(arrivalDateTypeAdapter.read(reader));
    }

    private void readInCarrier(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.carrier(reader.nextString());
      }
    }

    private void readInDepartureDate(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      builder.departureDate(departureDateTypeAdapter.read(reader));
    }

    private void readInDestinationStationCode(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      builder.destinationStationCode(reader.nextString());
    }

    private void readInEquipment(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.equipment(reader.nextString());
      }
    }

    private void readInInventory(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.inventory(reader.nextString());
      }
    }

    private void readInOriginStationCode(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      builder.originStationCode(reader.nextString());
    }

    private void readInPassengerFares(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPassengerFares(passengerFaresTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addPassengerFares(passengerFaresTypeAdapter.read(reader));
      }
    }

    private void readInPlacement(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.placement(placementTypeAdapter.read(reader));
      }
    }

    private void readInServices(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.services(reader.nextString());
      }
    }

    private void readInTrainNumber(JsonReader reader, ImmutableBookTravelSegmentWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.trainNumber(reader.nextString());
      }
    }

    private void writeBookTravelSegmentWishes(JsonWriter writer, BookTravelSegmentWishes instance) throws IOException {
      writer.beginObject();
      writer.name("originStationCode");
      writer.value(instance.getOriginStationCode());
      writer.name("destinationStationCode");
      writer.value(instance.getDestinationStationCode());
      writer.name("departureDate");
      departureDateTypeAdapter.write(writer, instance.getDepartureDate());
      writer.name("arrivalDate");
      arrivalDateTypeAdapter.write(writer, instance.getArrivalDate());
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        writer.name("trainNumber");
        writer.value(trainNumberValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("trainNumber");
          writer.nullValue();
        }
      }
      String equipmentValue = instance.getEquipment();
      if (equipmentValue != null) {
        writer.name("equipment");
        writer.value(equipmentValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("equipment");
          writer.nullValue();
        }
      }
      String carrierValue = instance.getCarrier();
      if (carrierValue != null) {
        writer.name("carrier");
        writer.value(carrierValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("carrier");
          writer.nullValue();
        }
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        writer.name("inventory");
        writer.value(inventoryValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("inventory");
          writer.nullValue();
        }
      }
      List<BookTravelPassengerFare> passengerFaresList = instance.getPassengerFares();
      writer.name("passengerFares");
      writer.beginArray();
      for (BookTravelPassengerFare itemValue : passengerFaresList) {
        passengerFaresTypeAdapter.write(writer, itemValue);
      }
      writer.endArray();
      BookTravelSegmentPlacementWishes placementValue = instance.getPlacement();
      if (placementValue != null) {
        writer.name("placement");
        placementTypeAdapter.write(writer, placementValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("placement");
          writer.nullValue();
        }
      }
      String servicesValue = instance.getServices();
      if (servicesValue != null) {
        writer.name("services");
        writer.value(servicesValue);
      } else {
        if (writer.getSerializeNulls()) {
          writer.name("services");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
  }
}
