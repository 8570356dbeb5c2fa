package com.velbemex.resaclient.proposals;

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

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersPassenger implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (PassengerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPassenger(Passenger)";
  }

  @Generated(from = "Passenger", generator = "Gsons")
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static class PassengerTypeAdapter extends TypeAdapter<Passenger> {
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<Quotation> quotationsTypeAdapter;

    PassengerTypeAdapter(Gson gson) {
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.quotationsTypeAdapter = gson.getAdapter(Quotation.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Passenger.class == type.getRawType() || ImmutablePassenger.class == type.getRawType();
    }

    public final Double priceTypeSample = null;
    public final Quotation quotationsTypeSample = null;

    private void eachAttribute(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fidelityCard".equals(attributeName)) {
          readInFidelityCard(reader, builder);
          return;
        }
        if ("fidelityPoints".equals(attributeName)) {
          readInFidelityPoints(reader, builder);
          return;
        }
        break;
      case 'q':
        if ("quotations".equals(attributeName)) {
          readInQuotations(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("promoCodeType".equals(attributeName)) {
          readInPromoCodeType(reader, builder);
          return;
        }
        if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("ageProfile".equals(attributeName)) {
          readInAgeProfile(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInAgeProfile(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.ageProfile(reader.nextString());
      }
    }

    private void readInFidelityCard(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.fidelityCard(reader.nextString());
      }
    }

    private void readInFidelityPoints(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.fidelityPoints(reader.nextString());
      }
    }

    private void readInId(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.id(reader.nextString());
      }
    }

    private void readInPrice(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(reader));
      }
    }

    private void readInPromoCodeType(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.promoCodeType(reader.nextString());
      }
    }

    private void readInQuotations(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean quotationsIsEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addQuotations(quotationsTypeAdapter.read(reader));
            quotationsIsEmpty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addQuotations(quotationsTypeAdapter.read(reader));
          quotationsIsEmpty = false;
        }
        if (quotationsIsEmpty) {
          builder.addAllQuotations(Collections.<Quotation>emptyList());
        }
      }
    }

    private void readInType(JsonReader reader, ImmutablePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }

    private Passenger readPassenger(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePassenger.Builder builder = ImmutablePassenger.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writePassenger(JsonWriter writer, Passenger instance) throws IOException {
      writer.beginObject();
      String idValue = instance.getId();
      if (idValue != null) {
        writer.name("id");
        writer.value(idValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("id");
        writer.nullValue();
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        writer.name("type");
        writer.value(typeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      String ageProfileValue = instance.getAgeProfile();
      if (ageProfileValue != null) {
        writer.name("ageProfile");
        writer.value(ageProfileValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("ageProfile");
        writer.nullValue();
      }
      String promoCodeTypeValue = instance.getPromoCodeType();
      if (promoCodeTypeValue != null) {
        writer.name("promoCodeType");
        writer.value(promoCodeTypeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("promoCodeType");
        writer.nullValue();
      }
      String fidelityCardValue = instance.getFidelityCard();
      if (fidelityCardValue != null) {
        writer.name("fidelityCard");
        writer.value(fidelityCardValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("fidelityCard");
        writer.nullValue();
      }
      String fidelityPointsValue = instance.getFidelityPoints();
      if (fidelityPointsValue != null) {
        writer.name("fidelityPoints");
        writer.value(fidelityPointsValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("fidelityPoints");
        writer.nullValue();
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        writer.name("price");
        priceTypeAdapter.write(writer, priceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("price");
        writer.nullValue();
      }
      List<Quotation> quotationsList = instance.getQuotations();
      if (quotationsList != null) {
        writer.name("quotations");
        writer.beginArray();
        for (Quotation item : quotationsList) {
          quotationsTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("quotations");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public Passenger read(JsonReader reader) throws IOException {
      return readPassenger(reader);
    }

    @Override
    public void write(JsonWriter writer, Passenger value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writePassenger(writer, value);
    }
  }
}
