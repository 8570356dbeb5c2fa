package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

/**
 * GSON type adapter factory for D2D partner locations
 */
@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersD2DPartnersLocation implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, adapter is actually TypeAdapter<T>
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (D2DPartnersLocationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new D2DPartnersLocationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersD2DPartnersLocation(D2DPartnersLocation)";
  }

  @Generated(from = "D2DPartnersLocation", generator = "Gsons")
  private static class D2DPartnersLocationTypeAdapter extends TypeAdapter<D2DPartnersLocation> {
    private final TypeAdapter<Double> latitudeTypeAdapter;
    private final TypeAdapter<Double> longitudeTypeAdapter;
    @SuppressWarnings("unused")
        public final Double latitudeTypeSample = null;
    @SuppressWarnings("unused")
        public final Double longitudeTypeSample = null;

    D2DPartnersLocationTypeAdapter(Gson gson) {
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return D2DPartnersLocation.class == type.getRawType() || ImmutableD2DPartnersLocation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableD2DPartnersLocation.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("dist".equals(attributeName)) {
          readInDistance(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("latitude".equals(attributeName)) {
          readInLatitude(reader, builder);
          return;
        }
        if ("longitude".equals(attributeName)) {
          readInLongitude(reader, builder);
          return;
        }
        break;
      }
      reader.skipValue();
    }

    private ImmutableD2DPartnersLocation.Builder readD2DPartnersLocation(JsonReader reader) throws IOException {
      ImmutableD2DPartnersLocation.Builder builder = ImmutableD2DPartnersLocation.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder;
    }

    private void readInLatitude(JsonReader reader, ImmutableD2DPartnersLocation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.latitude(latitudeTypeAdapter.read(reader));
      }
    }

    private void readInLongitude(JsonReader reader, ImmutableD2DPartnersLocation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.longitude(longitudeTypeAdapter.read(reader));
      }
    }

    private void readInDistance(JsonReader reader, ImmutableD2DPartnersLocation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.distance(reader.nextString());
      }
    }

    private void readInName(JsonReader reader, ImmutableD2DPartnersLocation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }

    private void writeD2DPartnersLocation(JsonWriter writer, D2DPartnersLocation instance) throws IOException {
      writer.beginObject();
      {
        String value = instance.getDistance();
        if (value != null) {
          writer.name("dist");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("dist");
          writer.nullValue();
        }
      }
      {
        String value = instance.getName();
        if (value != null) {
          writer.name("name");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("name");
          writer.nullValue();
        }
      }
      {
        Double value = instance.getLatitude();
        if (value != null) {
          writer.name("latitude");
          latitudeTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("latitude");
          writer.nullValue();
        }
      }
      {
        Double value = instance.getLongitude();
        if (value != null) {
          writer.name("longitude");
          longitudeTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("longitude");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public D2DPartnersLocation read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readD2DPartnersLocation(reader).build();
    }

    @Override
    public void write(JsonWriter writer, D2DPartnersLocation instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeD2DPartnersLocation(writer, instance);
      }
    }
  }
}
