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
@SuppressWarnings({"all", "ConstantConditions", "unchecked"})
public final class GsonAdaptersReverseGeoloc implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ReverseGeolocTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ReverseGeolocTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersReverseGeoloc(ReverseGeoloc)";
  }

  @Generated(from = "ReverseGeoloc", generator = "Gsons")
  private static class ReverseGeolocTypeAdapter extends TypeAdapter<ReverseGeoloc> {
    public final Double latitudeTypeSample = null;
    public final Double longitudeTypeSample = null;
    private final TypeAdapter<Double> latitudeTypeAdapter;
    private final TypeAdapter<Double> longitudeTypeAdapter;

    ReverseGeolocTypeAdapter(Gson gson) {
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ReverseGeoloc.class == type.getRawType()
          || ImmutableReverseGeoloc.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ReverseGeoloc value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeReverseGeoloc(out, value);
    }

    @Override
    public ReverseGeoloc read(JsonReader in) throws IOException {
      return readReverseGeoloc(in);
    }

    private void eachAttribute(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("adminRegion".equals(attributeName)) {
          readInAdminRegion(in, builder);
          return;
        }
        break;
      case 'c':
        if ("country".equals(attributeName)) {
          readInCountry(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        }
        if ("latitude".equals(attributeName)) {
          readInLatitude(in, builder);
          return;
        }
        if ("longitude".equals(attributeName)) {
          readInLongitude(in, builder);
          return;
        }
        if ("locality".equals(attributeName)) {
          readInLocality(in, builder);
          return;
        }
        break;
      case 'p':
        if ("postalCode".equals(attributeName)) {
          readInPostalCode(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        if ("timezone".equals(attributeName)) {
          readInTimezone(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInAdminRegion(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.adminRegion(in.nextString());
      }
    }

    private void readInCountry(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      builder.country(in.nextString());
    }

    private void readInId(JsonReader in, ImmutableReverseGeoloc.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInLabel(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.label(in.nextString());
      }
    }

    private void readInLatitude(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.latitude(latitudeTypeAdapter.read(in));
      }
    }

    private void readInLocality(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.locality(in.nextString());
      }
    }

    private void readInLongitude(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.longitude(longitudeTypeAdapter.read(in));
      }
    }

    private void readInPostalCode(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.postalCode(in.nextString());
      }
    }

    private void readInTimezone(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.timezone(in.nextString());
      }
    }

    private void readInType(JsonReader in, ImmutableReverseGeoloc.Builder builder)
        throws IOException {
      builder.type(in.nextString());
    }

    private ReverseGeoloc readReverseGeoloc(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableReverseGeoloc.Builder builder = ImmutableReverseGeoloc.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeReverseGeoloc(JsonWriter out, ReverseGeoloc instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      out.name("type");
      out.value(instance.getType());
      String labelValue = instance.getLabel();
      if (labelValue != null) {
        out.name("label");
        out.value(labelValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("label");
        out.nullValue();
      }
      out.name("country");
      out.value(instance.getCountry());
      Double latitudeValue = instance.getLatitude();
      if (latitudeValue != null) {
        out.name("latitude");
        latitudeTypeAdapter.write(out, latitudeValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("latitude");
        out.nullValue();
      }
      Double longitudeValue = instance.getLongitude();
      if (longitudeValue != null) {
        out.name("longitude");
        longitudeTypeAdapter.write(out, longitudeValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("longitude");
        out.nullValue();
      }
      String postalCodeValue = instance.getPostalCode();
      if (postalCodeValue != null) {
        out.name("postalCode");
        out.value(postalCodeValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("postalCode");
        out.nullValue();
      }
      String localityValue = instance.getLocality();
      if (localityValue != null) {
        out.name("locality");
        out.value(localityValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("locality");
        out.nullValue();
      }
      String adminRegionValue = instance.getAdminRegion();
      if (adminRegionValue != null) {
        out.name("adminRegion");
        out.value(adminRegionValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("adminRegion");
        out.nullValue();
      }
      String timezoneValue = instance.getTimezone();
      if (timezoneValue != null) {
        out.name("timezone");
        out.value(timezoneValue);
      }
      else if (out.getSerializeNulls()) {
        out.name("timezone");
        out.nullValue();
      }
      out.endObject();
    }
  }
}
