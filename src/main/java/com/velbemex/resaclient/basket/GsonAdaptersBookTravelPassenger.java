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

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
public final class GsonAdaptersBookTravelPassenger implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelPassengerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelPassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBookTravelPassenger(BookTravelPassenger)";
  }

  @Generated(from = "BookTravelPassenger", generator = "Gsons")
  private static class BookTravelPassengerTypeAdapter extends TypeAdapter<BookTravelPassenger> {
    private final TypeAdapter<Date> birthDateTypeAdapter;
    public final Date birthDateTypeSample = null;

    BookTravelPassengerTypeAdapter(Gson gson) {
      this.birthDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookTravelPassenger.class == type.getRawType()
          || ImmutableBookTravelPassenger.class == type.getRawType();
    }

    private BookTravelPassenger readBookTravelPassenger(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBookTravelPassenger.Builder builder = ImmutableBookTravelPassenger.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBookTravelPassenger.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("ageRank".equals(attributeName)) {
          readInAgeRank(in, builder);
          return;
        }
        if ("advantageCode".equals(attributeName)) {
          readInAdvantageCode(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        if ("fidelityCardName".equals(attributeName)) {
          readInFidelityCardType(in, builder);
          return;
        }
        if ("fidelityCardNumber".equals(attributeName)) {
          readInFidelityCardNumber(in, builder);
          return;
        }
        break;
      case 'b':
        if ("bradeLiaType".equals(attributeName)) {
          readInBradeLiaType(in, builder);
          return;
        }
        if ("bradeLiaNumber".equals(attributeName)) {
          readInBradeLiaNumber(in, builder);
          return;
        }
        if ("birthDate".equals(attributeName)) {
          readInBirthDate(in, builder);
          return;
        }
        break;
      case 'p':
        if ("petType".equals(attributeName)) {
          readInPetType(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInAdvantageCode(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.advantageCode(in.nextString());
      }
    }

    private void readInAgeRank(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ageRank(in.nextString());
      }
    }

    private void readInBirthDate(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.birthDate(birthDateTypeAdapter.read(in));
      }
    }

    private void readInBradeLiaNumber(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bradeLiaNumber(in.nextString());
      }
    }

    private void readInBradeLiaType(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bradeLiaType(in.nextString());
      }
    }

    private void readInFidelityCardNumber(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fidelityCardNumber(in.nextString());
      }
    }

    private void readInFidelityCardType(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fidelityCardType(in.nextString());
      }
    }

    private void readInFirstName(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstName(in.nextString());
      }
    }

    private void readInLastName(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lastName(in.nextString());
      }
    }

    private void readInPetType(JsonReader in, ImmutableBookTravelPassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.petType(in.nextString());
      }
    }

    private void writeBookTravelPassenger(JsonWriter out, BookTravelPassenger instance) throws IOException {
      out.beginObject();
      String value;
      value = instance.getAgeRank();
      if (value != null) {
        out.name("ageRank");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("ageRank");
        out.nullValue();
      }
      value = instance.getLastName();
      if (value != null) {
        out.name("lastname");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("lastname");
        out.nullValue();
      }
      value = instance.getFirstName();
      if (value != null) {
        out.name("firstname");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("firstname");
        out.nullValue();
      }
      Date dateValue = instance.getBirthDate();
      if (dateValue != null) {
        out.name("birthDate");
        birthDateTypeAdapter.write(out, dateValue);
      } else if (out.getSerializeNulls()) {
        out.name("birthDate");
        out.nullValue();
      }
      value = instance.getBradeLiaType();
      if (value != null) {
        out.name("bradeLiaType");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("bradeLiaType");
        out.nullValue();
      }
      value = instance.getBradeLiaNumber();
      if (value != null) {
        out.name("bradeLiaNumber");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("bradeLiaNumber");
        out.nullValue();
      }
      value = instance.getFidelityCardType();
      if (value != null) {
        out.name("fidelityCardName");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("fidelityCardName");
        out.nullValue();
      }
      value = instance.getFidelityCardNumber();
      if (value != null) {
        out.name("fidelityCardNumber");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("fidelityCardNumber");
        out.nullValue();
      }
      value = instance.getPetType();
      if (value != null) {
        out.name("petType");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("petType");
        out.nullValue();
      }
      value = instance.getAdvantageCode();
      if (value != null) {
        out.name("advantageCode");
        out.value(value);
      } else if (out.getSerializeNulls()) {
        out.name("advantageCode");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public BookTravelPassenger read(JsonReader in) throws IOException {
      return readBookTravelPassenger(in);
    }

    @Override
    public void write(JsonWriter out, BookTravelPassenger instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeBookTravelPassenger(out, instance);
      }
    }
  }
}
