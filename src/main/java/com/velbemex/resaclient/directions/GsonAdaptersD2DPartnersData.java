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
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersD2DPartnersData implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (D2DPartnersDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new D2DPartnersDataTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersD2DPartnersData(D2DPartnersData)";
  }

  @Generated(from = "D2DPartnersData", generator = "Gsons")
  private static class D2DPartnersDataTypeAdapter extends TypeAdapter<D2DPartnersData> {
    private final TypeAdapter<D2DPartnersService> servicesTypeAdapter;
    private final TypeAdapter<D2DPartnersPartner> partnersTypeAdapter;
    public final D2DPartnersService servicesTypeSample = null;
    public final D2DPartnersPartner partnersTypeSample = null;

    D2DPartnersDataTypeAdapter(final Gson gson){
      this.servicesTypeAdapter = gson.getAdapter(D2DPartnersService.class);
      this.partnersTypeAdapter = gson.getAdapter(D2DPartnersPartner.class);
    }

    static boolean adapts(final TypeToken<?> type) {
      return D2DPartnersData.class == type.getRawType()
          || ImmutableD2DPartnersData.class == type.getRawType();
    }

    private D2DPartnersData readD2DPartnersData(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      final ImmutableD2DPartnersData.Builder builder = ImmutableD2DPartnersData.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader reader, final ImmutableD2DPartnersData.Builder builder) throws IOException {
        final String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'p':
          if ("partners".equals(_name)) {
            readInPartners(reader, builder);
            return;
          }
          break;
        case 's':
          if ("services".equals(_name)) {
            readInServices(reader, builder);
            return;
          }
          break;
        default:
          break;
        }
        reader.skipValue();
    }

    private void readInPartners(final JsonReader reader, final ImmutableD2DPartnersData.Builder builder) throws IOException {
      
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addPartners(partnersTypeAdapter.read(reader));
        }
        reader.endArray();
      }      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        builder.addPartners(partnersTypeAdapter.read(reader));
      }
    }

    private void readInServices(final JsonReader reader, final ImmutableD2DPartnersData.Builder builder) throws IOException {
      
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addServices(servicesTypeAdapter.read(reader));
        }
        reader.endArray();
      }      else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }      else {
        builder.addServices(servicesTypeAdapter.read(reader));
      }
    }

    private void writeD2DPartnersData(final JsonWriter writer, final D2DPartnersData instance) throws IOException {
      writer.beginObject();
      List<D2DPartnersService> services = instance.getServices();      writer.name("services");
      writer.beginArray();
      for (D2DPartnersService item : services) {
        servicesTypeAdapter.write(writer, item);
      }
      writer.endArray();
      List<D2DPartnersPartner> partners = instance.getPartners();      writer.name("partners");
      writer.beginArray();
      for (D2DPartnersPartner item : partners) {
        partnersTypeAdapter.write(writer, item);
      }
      writer.endArray();
      writer.endObject();
    }

    @Override
    public void write(final JsonWriter writer, final D2DPartnersData value) throws IOException {
      if (value == null) {
        writer.nullValue();
      }      else {
        writeD2DPartnersData(writer, value);
      }
    }

    @Override
    public D2DPartnersData read(final JsonReader reader) throws IOException {
      return readD2DPartnersData(reader);
    }
  }
}
