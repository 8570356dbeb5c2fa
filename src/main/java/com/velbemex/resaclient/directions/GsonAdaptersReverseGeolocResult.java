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
@SuppressWarnings({"all", "ConstantConditions", "unchecked"})
public final class GsonAdaptersReverseGeolocResult implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ReverseGeolocResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ReverseGeolocResultTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersReverseGeolocResult(ReverseGeolocResult)";
  }

  @Generated(from = "ReverseGeolocResult", generator = "Gsons")
  private static class ReverseGeolocResultTypeAdapter extends TypeAdapter<ReverseGeolocResult> {
    public final Alert alertsTypeSample = null;
    public final ReverseGeoloc reverseGeolocTypeSample = null;
    private final TypeAdapter<Alert> alertsTypeAdapter;
    private final TypeAdapter<ReverseGeoloc> reverseGeolocTypeAdapter;

    ReverseGeolocResultTypeAdapter(Gson gson) {
      this.alertsTypeAdapter = gson.getAdapter(Alert.class);
      this.reverseGeolocTypeAdapter = gson.getAdapter(ReverseGeoloc.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ReverseGeolocResult.class == type.getRawType()
          || ImmutableReverseGeolocResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ReverseGeolocResult value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeReverseGeolocResult(out, value);
    }

    @Override
    public ReverseGeolocResult read(JsonReader in) throws IOException {
      return readReverseGeolocResult(in);
    }

    private void eachAttribute(JsonReader in, ImmutableReverseGeolocResult.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("alerts".equals(attributeName)) {
          readInAlerts(in, builder);
          return;
        }
        break;
      case 'r':
        if ("reverseGeoloc".equals(attributeName)) {
          readInReverseGeoloc(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInAlerts(JsonReader in, ImmutableReverseGeolocResult.Builder builder)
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

    private void readInReverseGeoloc(JsonReader in, ImmutableReverseGeolocResult.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.reverseGeoloc(reverseGeolocTypeAdapter.read(in));
      }
    }

    private ReverseGeolocResult readReverseGeolocResult(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableReverseGeolocResult.Builder builder = ImmutableReverseGeolocResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeReverseGeolocResult(JsonWriter out, ReverseGeolocResult instance)
        throws IOException {
      out.beginObject();
      List<Alert> alertsValue = instance.getAlerts();
      out.name("alerts");
      out.beginArray();
      for (Alert item : alertsValue) {
        alertsTypeAdapter.write(out, item);
      }
      out.endArray();
      ReverseGeoloc reverseGeolocValue = instance.getReverseGeoloc();
      if (reverseGeolocValue != null) {
        out.name("reverseGeoloc");
        reverseGeolocTypeAdapter.write(out, reverseGeolocValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("reverseGeoloc");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
