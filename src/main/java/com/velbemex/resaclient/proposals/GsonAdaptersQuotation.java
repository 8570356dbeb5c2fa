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
public final class GsonAdaptersQuotation implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    TypeAdapter<T> adapter = (TypeAdapter<T>) (QuotationTypeAdapter.adapts(type) ? new QuotationTypeAdapter(gson) : null);
    return adapter;
  }
  @Override
  public String toString() {
    return "GsonAdaptersQuotation(Quotation)";
  }
  @Generated(from = "Quotation", generator = "Gsons")
  private static class QuotationTypeAdapter extends TypeAdapter<Quotation> {
    public final Boolean isAdvantageCodeEligibleTypeSample = null;

    private final TypeAdapter<Boolean> isAdvantageCodeEligibleTypeAdapter;

    QuotationTypeAdapter(Gson gson) {
      this.isAdvantageCodeEligibleTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Quotation.class == type.getRawType()
          || ImmutableQuotation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("fareInformationId".equals(attributeName)) {
          readInFareInformationId(reader, builder);
          return;
        }

        break;
      case 'c':
        if ("classOfService".equals(attributeName)) {
          readInClassOfService(reader, builder);
          return;
        }
        if ("classOfServiceLevel".equals(attributeName)) {
          readInClassOfServiceLevel(reader, builder);
          return;
        }

        break;
      case 'p':
        if ("passengerType".equals(attributeName)) {
          readInPassengerType(reader, builder);
          return;
        }

        break;
      case 'a':
        if ("advantageCodeEligible".equals(attributeName)) {
          readInIsAdvantageCodeEligible(reader, builder);
          return;
        }

        break;
      case 's':
        if ("segmentId".equals(attributeName)) {
          readInSegmentId(reader, builder);
          return;
        }

        break;
      default:
        break;
      }
      reader.skipValue(); // Unknown name, skip it
    }

    private void readInClassOfService(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return; // Didn't set optional attribute
      }

      builder.classOfService(reader.nextString());
    }

    private void readInClassOfServiceLevel(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return; // Didn't set optional attribute
      }

      builder.classOfServiceLevel(reader.nextString());
    }

    private void readInFareInformationId(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      builder.fareInformationId(reader.nextInt());
    }

    private void readInIsAdvantageCodeEligible(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return; // Didn't set optional attribute
      }

      builder.isAdvantageCodeEligible(isAdvantageCodeEligibleTypeAdapter.read(reader));
    }

    private void readInPassengerType(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return; // Didn't set optional attribute
      }

      builder.passengerType(reader.nextString());
    }

    private void readInSegmentId(JsonReader reader, ImmutableQuotation.Builder builder) throws IOException {
      builder.segmentId(reader.nextInt());
    }

    private Quotation readQuotation(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableQuotation.Builder builder = ImmutableQuotation.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeQuotation(JsonWriter writer, Quotation instance) throws IOException {
      writer.beginObject();

      writer.name("fareInformationId");
      writer.value(instance.getFareInformationId());
      {
        String value = instance.getClassOfService();
        if (value != null) {
          writer.name("classOfService");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("classOfService");
          writer.nullValue();
        }
      }
      {
        String value = instance.getClassOfServiceLevel();
        if (value != null) {
          writer.name("classOfServiceLevel");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("classOfServiceLevel");
          writer.nullValue();
        }
      }
      {
        String value = instance.getPassengerType();
        if (value != null) {
          writer.name("passengerType");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("passengerType");
          writer.nullValue();
        }
      }
      {
        Boolean value = instance.isAdvantageCodeEligible();
        if (value != null) {
          writer.name("advantageCodeEligible");
          isAdvantageCodeEligibleTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("advantageCodeEligible");
          writer.nullValue();
        }
      }
      writer.name("segmentId");
      writer.value(instance.getSegmentId());
      writer.endObject();
    }

    @Override
    public Quotation read(JsonReader reader) throws IOException {
      return readQuotation(reader);
    }

    @Override
    public void write(JsonWriter writer, Quotation instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeQuotation(writer, instance);
      }
    }
  }
}
