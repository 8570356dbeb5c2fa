package com.velbemex.resaclient.basket;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.basket", generator = "Gsons")
public final class GsonAdaptersBookTravelPassengerFare implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (BookTravelPassengerFareTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTravelPassengerFareTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBookTravelPassengerFare(BookTravelPassengerFare)";
  }

  @Generated(from = "BookTravelPassengerFare", generator = "Gsons")
  private static class BookTravelPassengerFareTypeAdapter extends TypeAdapter<BookTravelPassengerFare> {
    private final TypeAdapter<Boolean> isAdvantageCodeEligibleTypeAdapter;
    public final Boolean isAdvantageCodeEligibleTypeSample = null;
    private final TypeAdapter<Boolean> isFixedPriceQuotationTypeAdapter;
    public final Boolean isFixedPriceQuotationTypeSample = null;

    BookTravelPassengerFareTypeAdapter(Gson gson) {
      this.isAdvantageCodeEligibleTypeAdapter = gson.getAdapter(Boolean.class);
      this.isFixedPriceQuotationTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookTravelPassengerFare.class == type.getRawType()
          || ImmutableBookTravelPassengerFare.class == type.getRawType();
    }

    private BookTravelPassengerFare readBookTravelPassengerFare(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableBookTravelPassengerFare.Builder builder = ImmutableBookTravelPassengerFare.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(in, builder);
          return;
        }
        if ("cos".equals(attributeName)) {
          readInCos(in, builder);
          return;
        }
        if ("cosLevel".equals(attributeName)) {
          readInCosLevel(in, builder);
          return;
        }
        break;
      case 's':
        if ("specificRule".equals(attributeName)) {
          readInSpecificRule(in, builder);
          return;
        }
        break;
      case 'p':
        if ("passengerType".equals(attributeName)) {
          readInPassengerType(in, builder);
          return;
        }
        break;
      case 'a':
        if ("advantageCodeEligible".equals(attributeName)) {
          readInIsAdvantageCodeEligible(in, builder);
          return;
        }
        break;
      case 'f':
        if ("fixedPriceQuotation".equals(attributeName)) {
          readInIsFixedPriceQuotation(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInCode(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.code(in.nextString());
      }
    }

    private void readInCos(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cos(in.nextString());
      }
    }

    private void readInCosLevel(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cosLevel(in.nextString());
      }
    }

    private void readInIsAdvantageCodeEligible(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isAdvantageCodeEligible(isAdvantageCodeEligibleTypeAdapter.read(in));
      }
    }

    private void readInIsFixedPriceQuotation(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isFixedPriceQuotation(isFixedPriceQuotationTypeAdapter.read(in));
      }
    }

    private void readInPassengerType(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.passengerType(in.nextString());
      }
    }

    private void readInSpecificRule(JsonReader in, ImmutableBookTravelPassengerFare.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.specificRule(in.nextString());
      }
    }

    private void writeBookTravelPassengerFare(JsonWriter out, BookTravelPassengerFare instance) throws IOException {
      out.beginObject();
      String strValue;
      strValue = instance.getCode();
      if (strValue != null) {
        out.name("code");
        out.value(strValue);
      } else if (out.getSerializeNulls()) {
        out.name("code");
        out.nullValue();
      }
      strValue = instance.getCos();
      if (strValue != null) {
        out.name("cos");
        out.value(strValue);
      } else if (out.getSerializeNulls()) {
        out.name("cos");
        out.nullValue();
      }
      strValue = instance.getCosLevel();
      if (strValue != null) {
        out.name("cosLevel");
        out.value(strValue);
      } else if (out.getSerializeNulls()) {
        out.name("cosLevel");
        out.nullValue();
      }
      strValue = instance.getSpecificRule();
      if (strValue != null) {
        out.name("specificRule");
        out.value(strValue);
      } else if (out.getSerializeNulls()) {
        out.name("specificRule");
        out.nullValue();
      }
      strValue = instance.getPassengerType();
      if (strValue != null) {
        out.name("passengerType");
        out.value(strValue);
      } else if (out.getSerializeNulls()) {
        out.name("passengerType");
        out.nullValue();
      }
      Boolean value = instance.isAdvantageCodeEligible();
      if (value != null) {
        out.name("advantageCodeEligible");
        isAdvantageCodeEligibleTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("advantageCodeEligible");
        out.nullValue();
      }
      value = instance.isFixedPriceQuotation();
      if (value != null) {
        out.name("fixedPriceQuotation");
        isFixedPriceQuotationTypeAdapter.write(out, value);
      } else if (out.getSerializeNulls()) {
        out.name("fixedPriceQuotation");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public BookTravelPassengerFare read(JsonReader in) throws IOException {
      return readBookTravelPassengerFare(in);
    }

    @Override
    public void write(JsonWriter out, BookTravelPassengerFare instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeBookTravelPassengerFare(out, instance);
      }
    }
  }
}
