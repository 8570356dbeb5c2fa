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

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersCarData implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (CarDataTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CarDataTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCarData(CarData)";
  }

  @Generated(from = "CarData", generator = "Gsons")
  private static class CarDataTypeAdapter extends TypeAdapter<CarData> {
    private final TypeAdapter<PedestrianOrCarData> carDataTypeAdapter;
    private final TypeAdapter<PedestrianOrCarData> pedestrianDataTypeAdapter;
    private final TypeAdapter<D2DPartnersData> d2DPartnersDataTypeAdapter;
    private final TypeAdapter<PublicTransportData> publicTransportDataTypeAdapter;
    public final PedestrianOrCarData carDataTypeSample = null;
    public final PedestrianOrCarData pedestrianDataTypeSample = null;
    public final D2DPartnersData d2DPartnersDataTypeSample = null;
    public final PublicTransportData publicTransportDataTypeSample = null;

    CarDataTypeAdapter(final Gson gson){
      this.carDataTypeAdapter = gson.getAdapter(PedestrianOrCarData.class);
      this.pedestrianDataTypeAdapter = gson.getAdapter(PedestrianOrCarData.class);
      this.d2DPartnersDataTypeAdapter = gson.getAdapter(D2DPartnersData.class);
      this.publicTransportDataTypeAdapter = gson.getAdapter(PublicTransportData.class);
    }

    static boolean adapts(final TypeToken<?> type) {
      return CarData.class == type.getRawType()
          || ImmutableCarData.class == type.getRawType();
    }

    private CarData readCarData(final JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      final ImmutableCarData.Builder builder = ImmutableCarData.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void eachAttribute(final JsonReader reader, final ImmutableCarData.Builder builder) throws IOException {
        final String _name = reader.nextName();
        switch (_name.charAt(0)) {
        case 'p':
          if ("pedestrianData".equals(_name)) {
            readInPedestrianData(reader, builder);
            return;
          }
          if ("publicTransportData".equals(_name)) {
            readInPublicTransportData(reader, builder);
            return;
          }
          break;
        case 'c':
          if ("carData".equals(_name)) {
            readInCarData(reader, builder);
            return;
          }
          break;
        case 'd':
          if ("d2DPartnersData".equals(_name)) {
            readInD2DPartnersData(reader, builder);
            return;
          }
          break;
        default:
          break;
        }
        reader.skipValue();
    }

    private void readInPedestrianData(final JsonReader reader, final ImmutableCarData.Builder builder) throws IOException {
      
      builder.pedestrianData(pedestrianDataTypeAdapter.read(reader));
    }

    private void readInCarData(final JsonReader reader, final ImmutableCarData.Builder builder) throws IOException {
      
      builder.carData(carDataTypeAdapter.read(reader));
    }

    private void readInPublicTransportData(final JsonReader reader, final ImmutableCarData.Builder builder) throws IOException {
      
      builder.publicTransportData(publicTransportDataTypeAdapter.read(reader));
    }

    private void readInD2DPartnersData(final JsonReader reader, final ImmutableCarData.Builder builder) throws IOException {
      
      builder.d2DPartnersData(d2DPartnersDataTypeAdapter.read(reader));
    }

    private void writeCarData(final JsonWriter writer, final CarData instance) throws IOException {
      writer.beginObject();
      writer.name("pedestrianData");
      pedestrianDataTypeAdapter.write(writer, instance.getPedestrianData());
      writer.name("carData");
      carDataTypeAdapter.write(writer, instance.getCarData());
      writer.name("publicTransportData");
      publicTransportDataTypeAdapter.write(writer, instance.getPublicTransportData());
      writer.name("d2DPartnersData");
      d2DPartnersDataTypeAdapter.write(writer, instance.getD2DPartnersData());
      writer.endObject();
    }

    @Override
    public void write(final JsonWriter writer, final CarData value) throws IOException {
      if (value == null) {
        writer.nullValue();
      }      else {
        writeCarData(writer, value);
      }
    }

    @Override
    public CarData read(final JsonReader reader) throws IOException {
      return readCarData(reader);
    }
  }
}
