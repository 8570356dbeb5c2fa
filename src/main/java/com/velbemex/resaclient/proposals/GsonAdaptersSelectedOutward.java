package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersSelectedOutward implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    @SuppressWarnings("unchecked")
    TypeAdapter<T> adapter = (TypeAdapter<T>) (SelectedOutwardTypeAdapter.adapts(type) ? new SelectedOutwardTypeAdapter(gson) : null);
    return adapter;
  }
  @Override
  public String toString() {
    return "GsonAdaptersSelectedOutward(SelectedOutward)";
  }
  @Generated(from = "SelectedOutward", generator = "Gsons")
  private static class SelectedOutwardTypeAdapter extends TypeAdapter<SelectedOutward> {
    public final SelectedQuotation quotationsTypeSample = null;
    public final SelectedSegment segmentsTypeSample = null;
    public final AdvantageCodeTypeByPassenger advantageCodeTypeByPassengersTypeSample = null;

    private final TypeAdapter<SelectedQuotation> quotationsTypeAdapter;
    private final TypeAdapter<SelectedSegment> segmentsTypeAdapter;
    private final TypeAdapter<AdvantageCodeTypeByPassenger> advantageCodeTypeByPassengersTypeAdapter;

    SelectedOutwardTypeAdapter(Gson gson) {
      this.quotationsTypeAdapter = gson.getAdapter(SelectedQuotation.class);
      this.segmentsTypeAdapter = gson.getAdapter(SelectedSegment.class);
      this.advantageCodeTypeByPassengersTypeAdapter = gson.getAdapter(AdvantageCodeTypeByPassenger.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SelectedOutward.class == type.getRawType()
          || ImmutableSelectedOutward.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableSelectedOutward.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'q':
        if ("quotations".equals(attributeName)) {
          readInQuotations(reader, builder);
          return;
        }

        break;
      case 's':
        if ("segments".equals(attributeName)) {
          readInSegments(reader, builder);
          return;
        }

        break;
      case 'a':
        if ("advantageCodeTypeByPassengers".equals(attributeName)) {
          readInAdvantageCodeTypeByPassengers(reader, builder);
          return;
        }

        break;
      default:
        break;
      }
      reader.skipValue(); // Unknown name, skip it
    }

    private void readInAdvantageCodeTypeByPassengers(JsonReader reader, ImmutableSelectedOutward.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addAdvantageCodeTypeByPassengers(advantageCodeTypeByPassengersTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull(); // no item can be added for null
      } else {
        builder.addAdvantageCodeTypeByPassengers(advantageCodeTypeByPassengersTypeAdapter.read(reader));
      }
    }

    private void readInQuotations(JsonReader reader, ImmutableSelectedOutward.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addQuotations(quotationsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull(); // no item can be added for null
      } else {
        builder.addQuotations(quotationsTypeAdapter.read(reader));
      }
    }

    private void readInSegments(JsonReader reader, ImmutableSelectedOutward.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addSegments(segmentsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull(); // no item can be added for null
      } else {
        builder.addSegments(segmentsTypeAdapter.read(reader));
      }
    }

    private SelectedOutward readSelectedOutward(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSelectedOutward.Builder builder = ImmutableSelectedOutward.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeSelectedOutward(JsonWriter writer, SelectedOutward instance) throws IOException {
      writer.beginObject();
      {
        writer.name("quotations");
        List<SelectedQuotation> list = instance.getQuotations();
        writer.beginArray();
        for (SelectedQuotation element : list) {
          quotationsTypeAdapter.write(writer, element);
        }
        writer.endArray();
      }
      {
        writer.name("segments");
        List<SelectedSegment> list = instance.getSegments();
        writer.beginArray();
        for (SelectedSegment element : list) {
          segmentsTypeAdapter.write(writer, element);
        }
        writer.endArray();
      }
      {
        writer.name("advantageCodeTypeByPassengers");
        List<AdvantageCodeTypeByPassenger> list = instance.getAdvantageCodeTypeByPassengers();
        writer.beginArray();
        for (AdvantageCodeTypeByPassenger element : list) {
          advantageCodeTypeByPassengersTypeAdapter.write(writer, element);
        }
        writer.endArray();
      }
      writer.endObject();
    }

    @Override
    public SelectedOutward read(JsonReader reader) throws IOException {
      return readSelectedOutward(reader);
    }

    @Override
    public void write(JsonWriter writer, SelectedOutward instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeSelectedOutward(writer, instance);
      }
    }
  }
}
