package com.velbemex.resaclient.directions;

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

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersSection implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SectionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SectionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersSection(Section)";
  }

  @Generated(from = "Section", generator = "Gsons")
  private static class SectionTypeAdapter extends TypeAdapter<Section> {
    @SuppressWarnings("unused")
    public final Location originTypeSample = null;
    @SuppressWarnings("unused")
    public final Location destinationTypeSample = null;
    @SuppressWarnings("unused")
    public final Integer distanceTypeSample = null;
    @SuppressWarnings("unused")
    public final Long durationTypeSample = null;
    @SuppressWarnings("unused")
    public final Date departureDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Date arrivalDateTypeSample = null;
    @SuppressWarnings("unused")
    public final Information informationTypeSample = null;
    @SuppressWarnings("unused")
    public final Stop stopsTypeSample = null;
    private final TypeAdapter<Location> originTypeAdapter;
    private final TypeAdapter<Location> destinationTypeAdapter;
    private final TypeAdapter<Integer> distanceTypeAdapter;
    private final TypeAdapter<Long> durationTypeAdapter;
    private final TypeAdapter<Date> departureDateTypeAdapter;
    private final TypeAdapter<Date> arrivalDateTypeAdapter;
    private final TypeAdapter<Information> informationTypeAdapter;
    private final TypeAdapter<Stop> stopsTypeAdapter;
    SectionTypeAdapter(Gson gson) {
      this.originTypeAdapter = gson.getAdapter(Location.class);
      this.destinationTypeAdapter = gson.getAdapter(Location.class);
      this.distanceTypeAdapter = gson.getAdapter(Integer.class);
      this.durationTypeAdapter = gson.getAdapter(Long.class);
      this.departureDateTypeAdapter = gson.getAdapter(Date.class);
      this.arrivalDateTypeAdapter = gson.getAdapter(Date.class);
      this.informationTypeAdapter = gson.getAdapter(Information.class);
      this.stopsTypeAdapter = gson.getAdapter(Stop.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Section.class == type.getRawType()
          || ImmutableSection.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("arrivalDate".equals(attributeName)) {
          readInArrivalDate(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("destination".equals(attributeName)) {
          readInDestination(reader, builder);
          return;
        }
        if ("distance".equals(attributeName)) {
          readInDistance(reader, builder);
          return;
        }
        if ("duration".equals(attributeName)) {
          readInDuration(reader, builder);
          return;
        }
        if ("departureDate".equals(attributeName)) {
          readInDepartureDate(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("information".equals(attributeName)) {
          readInInformation(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("origin".equals(attributeName)) {
          readInOrigin(reader, builder);
          return;
        }
        break;
      case 's':
        if ("shape".equals(attributeName)) {
          readInShape(reader, builder);
          return;
        }
        if ("stops".equals(attributeName)) {
          readInStops(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private void readInArrivalDate(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.arrivalDate(arrivalDateTypeAdapter.read(reader));
      }
    }

    private void readInDepartureDate(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.departureDate(departureDateTypeAdapter.read(reader));
      }
    }

    private void readInDestination(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.destination(destinationTypeAdapter.read(reader));
      }
    }

    private void readInDistance(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.distance(distanceTypeAdapter.read(reader));
      }
    }

    private void readInDuration(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.duration(durationTypeAdapter.read(reader));
      }
    }

    private void readInInformation(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.information(informationTypeAdapter.read(reader));
      }
    }

    private void readInOrigin(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.origin(originTypeAdapter.read(reader));
      }
    }

    private void readInShape(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addShape(reader.nextString());
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addShape(reader.nextString());
      }
    }

    private void readInStops(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addStops(stopsTypeAdapter.read(reader));
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.addStops(stopsTypeAdapter.read(reader));
      }
    }

    private void readInType(JsonReader reader, ImmutableSection.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }

    private Section readSection(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSection.Builder builder = ImmutableSection.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeSection(JsonWriter writer, Section instance) throws IOException {
      writer.beginObject();

      String typeValue = instance.getType();
      if (typeValue != null) {
        writer.name("type");
        writer.value(typeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }

      Location originValue = instance.getOrigin();
      if (originValue != null) {
        writer.name("origin");
        originTypeAdapter.write(writer, originValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("origin");
        writer.nullValue();
      }

      Location destinationValue = instance.getDestination();
      if (destinationValue != null) {
        writer.name("destination");
        destinationTypeAdapter.write(writer, destinationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("destination");
        writer.nullValue();
      }

      Integer distanceValue = instance.getDistance();
      if (distanceValue != null) {
        writer.name("distance");
        distanceTypeAdapter.write(writer, distanceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("distance");
        writer.nullValue();
      }

      Long durationValue = instance.getDuration();
      if (durationValue != null) {
        writer.name("duration");
        durationTypeAdapter.write(writer, durationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("duration");
        writer.nullValue();
      }

      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        writer.name("departureDate");
        departureDateTypeAdapter.write(writer, departureDateValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("departureDate");
        writer.nullValue();
      }

      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        writer.name("arrivalDate");
        arrivalDateTypeAdapter.write(writer, arrivalDateValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("arrivalDate");
        writer.nullValue();
      }

      List<String> shapeValue = instance.getShape();
      writer.name("shape");
      writer.beginArray();
      for (String item : shapeValue) {
        writer.value(item);
      }
      writer.endArray();

      Information informationValue = instance.getInformation();
      if (informationValue != null) {
        writer.name("information");
        informationTypeAdapter.write(writer, informationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("information");
        writer.nullValue();
      }

      List<Stop> stopsValue = instance.getStops();
      writer.name("stops");
      writer.beginArray();
      for (Stop item : stopsValue) {
        stopsTypeAdapter.write(writer, item);
      }
      writer.endArray();

      writer.endObject();
    }

    @Override
    public Section read(JsonReader reader) throws IOException {
      return readSection(reader);
    }

    @Override
    public void write(JsonWriter writer, Section instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeSection(writer, instance);
      }
    }
  }
}
