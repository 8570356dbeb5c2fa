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
public final class GsonAdaptersAutocompleteLocation implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AutocompleteLocationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AutocompleteLocationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAutocompleteLocation(AutocompleteLocation)";
  }

  @Generated(from = "AutocompleteLocation", generator = "Gsons")
  private static class AutocompleteLocationTypeAdapter extends TypeAdapter<AutocompleteLocation> {
    private final TypeAdapter<Double> latitudeTypeAdapter;
    private final TypeAdapter<Double> longitudeTypeAdapter;
    private final TypeAdapter<Double> scoreTypeAdapter;

    AutocompleteLocationTypeAdapter(Gson gson) {
      this.latitudeTypeAdapter = gson.getAdapter(Double.class);
      this.longitudeTypeAdapter = gson.getAdapter(Double.class);
      this.scoreTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return AutocompleteLocation.class == type.getRawType()
          || ImmutableAutocompleteLocation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'l':
        if ("label".equals(attributeName)) {
          readInLabel(in, builder);
          return;
        } else if ("latitude".equals(attributeName)) {
          readInLatitude(in, builder);
          return;
        } else if ("longitude".equals(attributeName)) {
          readInLongitude(in, builder);
          return;
        }
        break;
      case 's':
        if ("score".equals(attributeName)) {
          readInScore(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        break;
      case 'c':
        if ("category".equals(attributeName)) {
          readInCategory(in, builder);
          return;
        } else if ("country".equals(attributeName)) {
          readInCountry(in, builder);
          return;
        }
        break;
      case 'p':
        if ("postalCode".equals(attributeName)) {
          readInPostalCode(in, builder);
          return;
        }
        break;
      case 'r':
        if ("rRCode".equals(attributeName)) {
          readInRRCode(in, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      case 'a':
        if ("adminRegion".equals(attributeName)) {
          readInAdminRegion(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private AutocompleteLocation readAutocompleteLocation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAutocompleteLocation.Builder builder = ImmutableAutocompleteLocation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInAdminRegion(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.adminRegion(in.nextString());
      }
    }

    private void readInCategory(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.category(in.nextString());
      }
    }

    private void readInCountry(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      builder.country(in.nextString());
    }

    private void readInId(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      builder.id(in.nextString());
    }

    private void readInLabel(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      builder.label(in.nextString());
    }

    private void readInLatitude(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.latitude(latitudeTypeAdapter.read(in));
      }
    }

    private void readInLongitude(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.longitude(longitudeTypeAdapter.read(in));
      }
    }

    private void readInPostalCode(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.postalCode(in.nextString());
      }
    }

    private void readInRRCode(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.rRCode(in.nextString());
      }
    }

    private void readInScore(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.score(scoreTypeAdapter.read(in));
      }
    }

    private void readInType(JsonReader in, ImmutableAutocompleteLocation.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void writeAutocompleteLocation(JsonWriter out, AutocompleteLocation instance) throws IOException {
      out.beginObject();
      out.name("id");
      out.value(instance.getId());
      out.name("label");
      out.value(instance.getLabel());
      Double latitudeValue = instance.getLatitude();
      if (latitudeValue != null) {
        out.name("latitude");
        latitudeTypeAdapter.write(out, latitudeValue);
      } else if (out.getSerializeNulls()) {
        out.name("latitude");
        out.nullValue();
      }
      Double longitudeValue = instance.getLongitude();
      if (longitudeValue != null) {
        out.name("longitude");
        longitudeTypeAdapter.write(out, longitudeValue);
      } else if (out.getSerializeNulls()) {
        out.name("longitude");
        out.nullValue();
      }
      String categoryValue = instance.getCategory();
      if (categoryValue != null) {
        out.name("category");
        out.value(categoryValue);
      } else if (out.getSerializeNulls()) {
        out.name("category");
        out.nullValue();
      }
      out.name("country");
      out.value(instance.getCountry());
      String postalCodeValue = instance.getPostalCode();
      if (postalCodeValue != null) {
        out.name("postalCode");
        out.value(postalCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("postalCode");
        out.nullValue();
      }
      String rRCodeValue = instance.getRRCode();
      if (rRCodeValue != null) {
        out.name("rRCode");
        out.value(rRCodeValue);
      } else if (out.getSerializeNulls()) {
        out.name("rRCode");
        out.nullValue();
      }
      out.name("type");
      out.value(instance.getType());
      Double scoreValue = instance.getScore();
      if (scoreValue != null) {
        out.name("score");
        scoreTypeAdapter.write(out, scoreValue);
      } else if (out.getSerializeNulls()) {
        out.name("score");
        out.nullValue();
      }
      String adminRegionValue = instance.getAdminRegion();
      if (adminRegionValue != null) {
        out.name("adminRegion");
        out.value(adminRegionValue);
      } else if (out.getSerializeNulls()) {
        out.name("adminRegion");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public AutocompleteLocation read(JsonReader in) throws IOException {
      return readAutocompleteLocation(in);
    }

    @Override
    public void write(JsonWriter out, AutocompleteLocation value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAutocompleteLocation(out, value);
    }
    @SuppressWarnings("unused")
    public final Double latitudeTypeSample = null;
    @SuppressWarnings("unused")
    public final Double longitudeTypeSample = null;
    @SuppressWarnings("unused")
    public final Double scoreTypeSample = null;
  }
}
