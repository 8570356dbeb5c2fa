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
public final class GsonAdaptersBookTravelUserWishes implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type) {
    if (BookTravelUserWishesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelUserWishesTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersBookTravelUserWishes(BookTravelUserWishes)";
  }
  @Generated(from = "BookTravelUserWishes", generator = "Gsons")
  private static class BookTravelUserWishesTypeAdapter extends TypeAdapter<BookTravelUserWishes> {
    private final TypeAdapter<Date> outwardDateTypeAdapter;
    @SuppressWarnings("unused") public final Date outwardDateTypeSample = null;
    private final TypeAdapter<Date> inwardDateTypeAdapter;
    @SuppressWarnings("unused") public final Date inwardDateTypeSample = null;
    private final TypeAdapter<BookTravelPassenger> passengersTypeAdapter;
    @SuppressWarnings("unused") public final BookTravelPassenger passengersTypeSample = null;
    BookTravelUserWishesTypeAdapter(Gson gson) {
      this.outwardDateTypeAdapter = gson.getAdapter(Date.class);
      this.inwardDateTypeAdapter = gson.getAdapter(Date.class);
      this.passengersTypeAdapter = gson.getAdapter(BookTravelPassenger.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return BookTravelUserWishes.class == type.getRawType() || ImmutableBookTravelUserWishes.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("destinationStationCode".equals(attributeName)) {
          readInDestinationStationCode(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fceCode".equals(attributeName)) {
          readInBusinessCode(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("inwardDate".equals(attributeName)) {
          readInInwardDate(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("originStationCode".equals(attributeName)) {
          readInOriginStationCode(reader, builder);
          return;
        }
        if ("outwardDate".equals(attributeName)) {
          readInOutwardDate(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("passengers".equals(attributeName)) {
          readInPassengers(reader, builder);
          return;
        }
        break;
      default:
      }
      // for unknown property
      reader.skipValue();
    }
    private BookTravelUserWishes readBookTravelUserWishes(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableBookTravelUserWishes.Builder builder = ImmutableBookTravelUserWishes.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void readInBusinessCode(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.businessCode(reader.nextString());
      }
    }
    private void readInDestinationStationCode(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      builder.destinationStationCode(reader.nextString());
    }
    private void readInInwardDate(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.inwardDate(inwardDateTypeAdapter.read(reader));
      }
    }
    private void readInOriginStationCode(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      builder.originStationCode(reader.nextString());
    }
    private void readInOutwardDate(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      builder.outwardDate(outwardDateTypeAdapter.read(reader));
    }
    private void readInPassengers(JsonReader reader, ImmutableBookTravelUserWishes.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPassengers(passengersTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addPassengers(passengersTypeAdapter.read(reader));
      }
    }
    private void writeBookTravelUserWishes(JsonWriter writer, BookTravelUserWishes instance) throws IOException {
      writer.beginObject();
      writer.name("originStationCode");
      writer.value(instance.getOriginStationCode());
      writer.name("destinationStationCode");
      writer.value(instance.getDestinationStationCode());
      writer.name("outwardDate");
      outwardDateTypeAdapter.write(writer, instance.getOutwardDate());
      {
        Date value = instance.getInwardDate();
        if (value != null) {
          writer.name("inwardDate");
          inwardDateTypeAdapter.write(writer, value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("inwardDate");
          writer.nullValue();
        }
      }
      {
        List<BookTravelPassenger> value = instance.getPassengers();
          writer.name("passengers");
          writer.beginArray();
          for (BookTravelPassenger element : value) {
            passengersTypeAdapter.write(writer, element);
          }
          writer.endArray();
      }
      {
        String value = instance.getBusinessCode();
        if (value != null) {
          writer.name("fceCode");
          writer.value(value);
        }
        else if (writer.getSerializeNulls()) {
          writer.name("fceCode");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    @Override
    public BookTravelUserWishes read(JsonReader reader) throws IOException {
      return readBookTravelUserWishes(reader);
    }
    @Override
    public void write(JsonWriter writer, BookTravelUserWishes value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeBookTravelUserWishes(writer, value);
      }
    }
  }
}
