/*
 * Converts VoiceCommandEntity values to and from JSON objects for Gson, and the factory hands out
 * its adapter only for VoiceCommandEntity or ImmutableVoiceCommandEntity. The value and name
 * strings are written and read directly. The lat, lng, date and grain attributes go through
 * adapters taken from the Gson instance when this adapter is constructed, so their JSON form
 * follows that instance's configuration. Reading passes each recognised member to an
 * ImmutableVoiceCommandEntity builder, skips all other members, and builds once the object closes.
 */
package com.velbemex.resaclient.voice;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersVoiceCommandEntity implements TypeAdapterFactory {
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The match uses the raw class only: the interface type or its immutable implementation.
    if (VoiceCommandEntityTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new VoiceCommandEntityTypeAdapter(gson);
    }
    // Null makes Gson fall through to other factories for every other type.
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersVoiceCommandEntity(VoiceCommandEntity)";
  }

  private static class VoiceCommandEntityTypeAdapter extends TypeAdapter<VoiceCommandEntity> {
    /**
     * These sample fields are always null and carry only the declared attribute types.
     */
    public final Double latTypeSample = null;
    public final Double lngTypeSample = null;
    public final Date dateTypeSample = null;
    public final VoiceCommandEntity.DateGrain grainTypeSample = null;
    private final TypeAdapter<Double> latTypeAdapter;
    private final TypeAdapter<Double> lngTypeAdapter;
    private final TypeAdapter<Date> dateTypeAdapter;
    private final TypeAdapter<VoiceCommandEntity.DateGrain> grainTypeAdapter;
    VoiceCommandEntityTypeAdapter(Gson gson) {
      // lat and lng keep separate fields, but both come from getAdapter(Double.class) on the same
      // Gson, so both use the same Double handling.
      this.latTypeAdapter = gson.getAdapter(Double.class);
      this.lngTypeAdapter = gson.getAdapter(Double.class);
      // The Date adapter comes from the Gson instance, so the JSON date form and the input it
      // accepts follow that instance's date settings, such as a pattern set on its builder.
      this.dateTypeAdapter = gson.getAdapter(Date.class);
      this.grainTypeAdapter = gson.getAdapter(VoiceCommandEntity.DateGrain.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return VoiceCommandEntity.class == type.getRawType()
          || ImmutableVoiceCommandEntity.class == type.getRawType();
    }
    @Override
    public void write(JsonWriter out, VoiceCommandEntity value) throws IOException {
      // A null entity becomes JSON null whatever the serializeNulls setting.
      if (value == null) {
        out.nullValue();
      } else {
        writeVoiceCommandEntity(out, value);
      }
    }
    @Override
    public VoiceCommandEntity read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readVoiceCommandEntity(in);
    }

    /**
     * Writes value, name, lat, lng, date and grain in that order. A null attribute is dropped
     * unless serializeNulls is on, in which case it appears as key: null. For example, an entity
     * with only name "x" and serializeNulls off writes {"name":"x"}.
     */
    private void writeVoiceCommandEntity(JsonWriter out, VoiceCommandEntity instance) throws IOException {
      out.beginObject();
      String valueValue = instance.getValue();
      if (valueValue != null) {
        out.name("value");
        out.value(valueValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("value");
           out.nullValue();
        }
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        out.name("name");
        out.value(nameValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("name");
           out.nullValue();
        }
      }
      Double latValue = instance.getLat();
      if (latValue != null) {
        out.name("lat");
        // The value is written through the Double adapter rather than out.value, so the Gson
        // instance's number handling applies.
        latTypeAdapter.write(out, latValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("lat");
           out.nullValue();
        }
      }
      Double lngValue = instance.getLng();
      if (lngValue != null) {
        out.name("lng");
        lngTypeAdapter.write(out, lngValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("lng");
           out.nullValue();
        }
      }
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        out.name("date");
        dateTypeAdapter.write(out, dateValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("date");
           out.nullValue();
        }
      }
      VoiceCommandEntity.DateGrain grainValue = instance.getGrain();
      if (grainValue != null) {
        out.name("grain");
        grainTypeAdapter.write(out, grainValue);
      } else {
        if (out.getSerializeNulls()) {
           out.name("grain");
           out.nullValue();
        }
      }
      out.endObject();
    }
    /**
     * Attributes missing from the JSON are never set on the builder, and build runs only after
     * endObject.
     */
    private VoiceCommandEntity readVoiceCommandEntity(JsonReader in) throws IOException {
      ImmutableVoiceCommandEntity.Builder builder = ImmutableVoiceCommandEntity.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    private void eachAttribute(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // 'l' starts both lat and lng, so that branch tests both names before it falls through to
      // skip.
      switch (attributeName.charAt(0)) {
      case 'v':
        if ("value".equals(attributeName)) {
          readInValue(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lat".equals(attributeName)) {
          readInLat(in, builder);
          return;
        } else if ("lng".equals(attributeName)) {
          readInLng(in, builder);
          return;
        }
        break;
      case 'd':
        if ("date".equals(attributeName)) {
          readInDate(in, builder);
          return;
        }
        break;
      case 'g':
        if ("grain".equals(attributeName)) {
          readInGrain(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // skipValue discards an unrecognised member together with any nested content, so extra
      // members do not stop parsing.
      in.skipValue();
    }
    private void readInValue(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.value(in.nextString());
      }
    }
    private void readInName(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.name(in.nextString());
      }
    }
    private void readInLat(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      // A JSON null for a coordinate leaves it unset instead of passing null to the builder.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lat(latTypeAdapter.read(in));
      }
    }
    private void readInLng(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lng(lngTypeAdapter.read(in));
      }
    }
    private void readInDate(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The Gson Date adapter parses the date, and any exception it throws on an unparseable
        // value passes out of read.
        builder.date(dateTypeAdapter.read(in));
      }
    }
    private void readInGrain(JsonReader in, ImmutableVoiceCommandEntity.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The grain is decoded by whatever adapter the Gson instance holds for DateGrain.
        builder.grain(grainTypeAdapter.read(in));
      }
    }
  }
}
