package com.velbemex.resaclient.directions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.Alert;

import java.io.IOException;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.directions", generator = "Gsons")
public final class GsonAdaptersLocalItinerariesResult implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (LocalItinerariesResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new LocalItinerariesResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersLocalItinerariesResult(LocalItinerariesResult)";
  }

  @Generated(from = "LocalItinerariesResult", generator = "Gsons")
  private static class LocalItinerariesResultTypeAdapter extends TypeAdapter<LocalItinerariesResult> {
    public final PedestrianOrCarData pedestrianDataTypeSample = null;
    public final PedestrianOrCarData carDataTypeSample = null;
    public final PublicTransportData publicTransportDataTypeSample = null;
    public final D2DPartnersData d2DPartnersDataTypeSample = null;
    public final Alert alertsTypeSample = null;
    private final TypeAdapter<PedestrianOrCarData> pedestrianDataTypeAdapter;
    private final TypeAdapter<PedestrianOrCarData> carDataTypeAdapter;
    private final TypeAdapter<PublicTransportData> publicTransportDataTypeAdapter;
    private final TypeAdapter<D2DPartnersData> d2DPartnersDataTypeAdapter;
    private final TypeAdapter<Alert> alertsTypeAdapter;

    LocalItinerariesResultTypeAdapter(Gson gson) {
      this.pedestrianDataTypeAdapter = gson.getAdapter(PedestrianOrCarData.class);
      this.carDataTypeAdapter = gson.getAdapter(PedestrianOrCarData.class);
      this.publicTransportDataTypeAdapter = gson.getAdapter(PublicTransportData.class);
      this.d2DPartnersDataTypeAdapter = gson.getAdapter(D2DPartnersData.class);
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return LocalItinerariesResult.class == type.getRawType()
          || ImmutableLocalItinerariesResult.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alerts".equals(attributeName)) {
          readInAlerts(in, builder);
          return;
        }

        break;
      case 'c':
        if ("carData".equals(attributeName)) {
          readInCarData(in, builder);
          return;
        }

        break;
      case 'd':
        if ("d2DPartnersData".equals(attributeName)) {
          readInD2DPartnersData(in, builder);
          return;
        }

        break;
      case 'p':
        if ("pedestrianData".equals(attributeName)) {
          readInPedestrianData(in, builder);
          return;
        }

        if ("publicTransportData".equals(attributeName)) {
          readInPublicTransportData(in, builder);
          return;
        }

        break;
      }
      in.skipValue();
    }

    private void readInAlerts(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addAlerts(alertsTypeAdapter.read(in));
        }
        in.endArray();
      } else if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addAlerts(alertsTypeAdapter.read(in));
      }
    }

    private void readInCarData(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.carData(carDataTypeAdapter.read(in));
      }
    }

    private void readInD2DPartnersData(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.d2DPartnersData(d2DPartnersDataTypeAdapter.read(in));
      }
    }

    private void readInPedestrianData(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pedestrianData(pedestrianDataTypeAdapter.read(in));
      }
    }

    private void readInPublicTransportData(JsonReader in, ImmutableLocalItinerariesResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.publicTransportData(publicTransportDataTypeAdapter.read(in));
      }
    }

    private LocalItinerariesResult readLocalItinerariesResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      ImmutableLocalItinerariesResult.Builder builder = ImmutableLocalItinerariesResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeLocalItinerariesResult(JsonWriter out, LocalItinerariesResult instance)
        throws IOException {
      out.beginObject();
      PedestrianOrCarData pedestrianDataValue = instance.getPedestrianData();
      if (pedestrianDataValue != null) {
        out.name("pedestrianData");
        pedestrianDataTypeAdapter.write(out, pedestrianDataValue);
      } else if (out.getSerializeNulls()) {
        out.name("pedestrianData");
        out.nullValue();
      }

      PedestrianOrCarData carDataValue = instance.getCarData();
      if (carDataValue != null) {
        out.name("carData");
        carDataTypeAdapter.write(out, carDataValue);
      } else if (out.getSerializeNulls()) {
        out.name("carData");
        out.nullValue();
      }

      PublicTransportData publicTransportDataValue = instance.getPublicTransportData();
      if (publicTransportDataValue != null) {
        out.name("publicTransportData");
        publicTransportDataTypeAdapter.write(out, publicTransportDataValue);
      } else if (out.getSerializeNulls()) {
        out.name("publicTransportData");
        out.nullValue();
      }

      D2DPartnersData d2DPartnersDataValue = instance.getD2DPartnersData();
      if (d2DPartnersDataValue != null) {
        out.name("d2DPartnersData");
        d2DPartnersDataTypeAdapter.write(out, d2DPartnersDataValue);
      } else if (out.getSerializeNulls()) {
        out.name("d2DPartnersData");
        out.nullValue();
      }

      List<Alert> alertsValue = instance.getAlerts();
      out.name("alerts");
      out.beginArray();
      for (Alert element : alertsValue) {
        alertsTypeAdapter.write(out, element);
      }
      out.endArray();
      out.endObject();
    }

    @Override
    public LocalItinerariesResult read(JsonReader in) throws IOException {
      return readLocalItinerariesResult(in);
    }

    @Override
    public void write(JsonWriter out, LocalItinerariesResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeLocalItinerariesResult(out, value);
      }
    }
  }
}
