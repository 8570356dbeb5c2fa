package com.velbemex.resaclient.directions;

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

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings({"all", "ConstantConditions", "unchecked"})
public final class GsonAdaptersPublicTransportData implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PublicTransportDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PublicTransportDataTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersPublicTransportData(PublicTransportData)";
  }

  @Generated(from = "PublicTransportData", generator = "Gsons")
  private static class PublicTransportDataTypeAdapter extends TypeAdapter<PublicTransportData> {
    public final Provider infosProviderTypeSample = null;
    public final Region infosRegionsTypeSample = null;
    public final Journey journeysTypeSample = null;
    private final TypeAdapter<Provider> infosProviderTypeAdapter;
    private final TypeAdapter<Region> infosRegionsTypeAdapter;
    private final TypeAdapter<Journey> journeysTypeAdapter;

    PublicTransportDataTypeAdapter(Gson gson) {
      this.infosProviderTypeAdapter = gson.getAdapter(Provider.class);
      this.infosRegionsTypeAdapter = gson.getAdapter(Region.class);
      this.journeysTypeAdapter = gson.getAdapter(Journey.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return PublicTransportData.class == type.getRawType()
          || ImmutablePublicTransportData.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, PublicTransportData value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writePublicTransportData(out, value);
    }

    @Override
    public PublicTransportData read(JsonReader in) throws IOException {
      return readPublicTransportData(in);
    }

    private void eachAttribute(JsonReader in, ImmutablePublicTransportData.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'i':
        if ("infosProvider".equals(attributeName)) {
          readInInfosProvider(in, builder);
          return;
        }
        if ("infosRegions".equals(attributeName)) {
          readInInfosRegions(in, builder);
          return;
        }
        if ("isTimeTable".equals(attributeName)) {
          readInIsTimeTable(in, builder);
          return;
        }
        break;
      case 'j':
        if ("journeys".equals(attributeName)) {
          readInJourneys(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInInfosProvider(JsonReader in, ImmutablePublicTransportData.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.infosProvider(infosProviderTypeAdapter.read(in));
      }
    }

    private void readInInfosRegions(JsonReader in, ImmutablePublicTransportData.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addInfosRegions(infosRegionsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addInfosRegions(infosRegionsTypeAdapter.read(in));
      }
    }

    private void readInIsTimeTable(JsonReader in, ImmutablePublicTransportData.Builder builder)
        throws IOException {
      builder.isTimeTable(in.nextBoolean());
    }

    private void readInJourneys(JsonReader in, ImmutablePublicTransportData.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addJourneys(journeysTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addJourneys(journeysTypeAdapter.read(in));
      }
    }

    private PublicTransportData readPublicTransportData(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutablePublicTransportData.Builder builder = ImmutablePublicTransportData.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writePublicTransportData(JsonWriter out, PublicTransportData instance)
        throws IOException {
      out.beginObject();
      Provider infosProviderValue = instance.getInfosProvider();
      if (infosProviderValue != null) {
        out.name("infosProvider");
        infosProviderTypeAdapter.write(out, infosProviderValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("infosProvider");
        out.nullValue();
      }
      List<Region> infosRegionsValue = instance.getInfosRegions();
      out.name("infosRegions");
      out.beginArray();
      for (Region item : infosRegionsValue) {
        infosRegionsTypeAdapter.write(out, item);
      }
      out.endArray();
      out.name("isTimeTable");
      out.value(instance.isTimeTable());
      List<Journey> journeysValue = instance.getJourneys();
      out.name("journeys");
      out.beginArray();
      for (Journey item : journeysValue) {
        journeysTypeAdapter.write(out, item);
      }
      out.endArray();
      out.endObject();
    }
  }
}
