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
 * GSON type adapter factory for D2D partners
 */
@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersD2DPartnersPartner implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, adapter is actually TypeAdapter<T>
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (D2DPartnersPartnerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new D2DPartnersPartnerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersD2DPartnersPartner(D2DPartnersPartner)";
  }

  @Generated(from = "D2DPartnersPartner", generator = "Gsons")
  private static class D2DPartnersPartnerTypeAdapter extends TypeAdapter<D2DPartnersPartner> {
    D2DPartnersPartnerTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return D2DPartnersPartner.class == type.getRawType() || ImmutableD2DPartnersPartner.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      case 'u':
        if ("url".equals(attributeName)) {
          readInUrl(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("description".equals(attributeName)) {
          readInDescription(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("logoUrl".equals(attributeName)) {
          readInLogoUrl(reader, builder);
          return;
        }
        break;
      }
      reader.skipValue();
    }

    private ImmutableD2DPartnersPartner.Builder readD2DPartnersPartner(JsonReader reader) throws IOException {
      ImmutableD2DPartnersPartner.Builder builder = ImmutableD2DPartnersPartner.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder;
    }

    private void readInId(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      builder.id(reader.nextString());
    }

    private void readInDescription(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.description(reader.nextString());
      }
    }

    private void readInName(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }

    private void readInUrl(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.url(reader.nextString());
      }
    }

    private void readInLogoUrl(JsonReader reader, ImmutableD2DPartnersPartner.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.logoUrl(reader.nextString());
      }
    }

    private void writeD2DPartnersPartner(JsonWriter writer, D2DPartnersPartner instance) throws IOException {
      writer.beginObject();
      {
        String value = instance.getId();
        writer.name("id");
        writer.value(value);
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
        String value = instance.getUrl();
        if (value != null) {
          writer.name("url");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("url");
          writer.nullValue();
        }
      }
      {
        String value = instance.getLogoUrl();
        if (value != null) {
          writer.name("logoUrl");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("logoUrl");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public D2DPartnersPartner read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readD2DPartnersPartner(reader).build();
    }

    @Override
    public void write(JsonWriter writer, D2DPartnersPartner instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeD2DPartnersPartner(writer, instance);
      }
    }
  }
}
