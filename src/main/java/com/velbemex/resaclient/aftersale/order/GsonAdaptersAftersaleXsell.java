/*
 * Converts AftersaleXsell values to and from JSON for Gson; the factory hands out the nested
 * adapter only for AftersaleXsell or ImmutableAftersaleXsell. All three properties are optional
 * strings, so writing uses JsonWriter directly. Reading fills an ImmutableAftersaleXsell.Builder
 * straight from nextString and skips any property name it does not recognise.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersAftersaleXsell implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AftersaleXsellTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleXsellTypeAdapter(gson);
    }
    // Returning null for other types lets Gson try its remaining factories.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersAftersaleXsell(AftersaleXsell)";
  }

  private static class AftersaleXsellTypeAdapter extends TypeAdapter<AftersaleXsell> {
    AftersaleXsellTypeAdapter(Gson gson) {
    }
    static boolean adapts(TypeToken<?> type) {
      // The match is on raw type only, so just these two classes are handled.
      return AftersaleXsell.class == type.getRawType()
          || ImmutableAftersaleXsell.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, AftersaleXsell value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeAftersaleXsell(out, value);
    }
    @Override
    public AftersaleXsell read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and yields null without creating a builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleXsell(in);
    }
    /**
     * Each property follows the same rule: written when non-null, written as an explicit null only
     * with serializeNulls on, and otherwise omitted. Under default settings, a value with only
     * idCabURL set writes an object holding just that one key.
     */
    private void writeAftersaleXsell(JsonWriter out, AftersaleXsell value) throws IOException {
      out.beginObject();
      String expediaHotelsURL = value.getExpediaHotelsURL();
      if (expediaHotelsURL != null) {
        out.name("expediaHotelsURL");
        out.value(expediaHotelsURL);
      } else if (out.getSerializeNulls()) {
        out.name("expediaHotelsURL");
        out.nullValue();
      }
      String idCabURL = value.getIdCabURL();
      if (idCabURL != null) {
        out.name("idCabURL");
        out.value(idCabURL);
      } else if (out.getSerializeNulls()) {
        out.name("idCabURL");
        out.nullValue();
      }
      String phoneNumberAvis = value.getPhoneNumberAvis();
      if (phoneNumberAvis != null) {
        out.name("phoneNumberAvis");
        out.value(phoneNumberAvis);
      } else if (out.getSerializeNulls()) {
        out.name("phoneNumberAvis");
        out.nullValue();
      }
      out.endObject();
    }
    /**
     * Properties are applied in arrival order, and build runs only after the closing brace has
     * been consumed.
     */
    private AftersaleXsell readAftersaleXsell(JsonReader in) throws IOException {
      ImmutableAftersaleXsell.Builder builder = ImmutableAftersaleXsell.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    /**
     * The name is switched on its first letter and then matched exactly. Unmatched names, such as
     * "IdCabURL" with a capital, fall through to skipValue, which discards their value.
     */
    private void eachAttribute(JsonReader in, ImmutableAftersaleXsell.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'e': {
        if ("expediaHotelsURL".equals(attributeName)) {
          readInExpediaHotelsURL(in, builder);
          return;
        }
        break;
      }
      case 'i': {
        if ("idCabURL".equals(attributeName)) {
          readInIdCabURL(in, builder);
          return;
        }
        break;
      }
      case 'p': {
        if ("phoneNumberAvis".equals(attributeName)) {
          readInPhoneNumberAvis(in, builder);
          return;
        }
        break;
      }
      default: break;
      }
      in.skipValue();
    }
    /**
     * A JSON null leaves the field unset. Any other token goes through nextString, which also
     * accepts a number and returns its text, but throws for an object or array; the other two
     * readers behave the same way.
     */
    private void readInExpediaHotelsURL(JsonReader in, ImmutableAftersaleXsell.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.expediaHotelsURL(in.nextString());
      }
    }
    private void readInIdCabURL(JsonReader in, ImmutableAftersaleXsell.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.idCabURL(in.nextString());
      }
    }
    private void readInPhoneNumberAvis(JsonReader in, ImmutableAftersaleXsell.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.phoneNumberAvis(in.nextString());
      }
    }
  }
}
