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
 * GSON type adapter factory for D2D partner services
 */
@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersD2DPartnersService implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, adapter is actually TypeAdapter<T>
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (D2DPartnersServiceTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new D2DPartnersServiceTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersD2DPartnersService(D2DPartnersService)";
  }

  @Generated(from = "D2DPartnersService", generator = "Gsons")
  private static class D2DPartnersServiceTypeAdapter extends TypeAdapter<D2DPartnersService> {
    private final TypeAdapter<D2DPartnersLocation> originTypeAdapter;
    private final TypeAdapter<D2DPartnersLocation> destinationTypeAdapter;
    @SuppressWarnings("unused")
        public final D2DPartnersLocation originTypeSample = null;
    @SuppressWarnings("unused")
        public final D2DPartnersLocation destinationTypeSample = null;

    D2DPartnersServiceTypeAdapter(Gson gson) {
      this.originTypeAdapter = gson.getAdapter(D2DPartnersLocation.class);
      this.destinationTypeAdapter = gson.getAdapter(D2DPartnersLocation.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return D2DPartnersService.class == type.getRawType() || ImmutableD2DPartnersService.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      case 'o':
        if ("origin".equals(attributeName)) {
          readInOrigin(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      case 'g':
        if ("geometryType".equals(attributeName)) {
          readInGeometryType(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("link".equals(attributeName)) {
          readInLink(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("partnerId".equals(attributeName)) {
          readInPartnerId(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("destination".equals(attributeName)) {
          readInDestination(reader, builder);
          return;
        }
        if ("description".equals(attributeName)) {
          readInDescription(reader, builder);
          return;
        }
        break;
      }
      reader.skipValue();
    }

    private ImmutableD2DPartnersService.Builder readD2DPartnersService(JsonReader reader) throws IOException {
      ImmutableD2DPartnersService.Builder builder = ImmutableD2DPartnersService.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder;
    }

    private void readInId(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      builder.id(reader.nextString());
    }

    private void readInPartnerId(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      builder.partnerId(reader.nextString());
    }

    private void readInName(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }

    private void readInType(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }

    private void readInGeometryType(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.geometryType(reader.nextString());
      }
    }

    private void readInDescription(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.description(reader.nextString());
      }
    }

    private void readInLink(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.link(reader.nextString());
      }
    }

    private void readInOrigin(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.origin(originTypeAdapter.read(reader));
      }
    }

    private void readInDestination(JsonReader reader, ImmutableD2DPartnersService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.destination(destinationTypeAdapter.read(reader));
      }
    }

    private void writeD2DPartnersService(JsonWriter writer, D2DPartnersService instance) throws IOException {
      writer.beginObject();
      {
        String value = instance.getId();
        writer.name("id");
        writer.value(value);
      }
      {
        String value = instance.getPartnerId();
        writer.name("partnerId");
        writer.value(value);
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
        String value = instance.getType();
        if (value != null) {
          writer.name("type");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("type");
          writer.nullValue();
        }
      }
      {
        String value = instance.getGeometryType();
        if (value != null) {
          writer.name("geometryType");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("geometryType");
          writer.nullValue();
        }
      }
      {
        String value = instance.getDescription();
        if (value != null) {
          writer.name("description");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("description");
          writer.nullValue();
        }
      }
      {
        String value = instance.getLink();
        if (value != null) {
          writer.name("link");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("link");
          writer.nullValue();
        }
      }
      {
        D2DPartnersLocation value = instance.getOrigin();
        if (value != null) {
          writer.name("origin");
          originTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("origin");
          writer.nullValue();
        }
      }
      {
        D2DPartnersLocation value = instance.getDestination();
        if (value != null) {
          writer.name("destination");
          destinationTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("destination");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public D2DPartnersService read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readD2DPartnersService(reader).build();
    }

    @Override
    public void write(JsonWriter writer, D2DPartnersService instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeD2DPartnersService(writer, instance);
      }
    }
  }
}
