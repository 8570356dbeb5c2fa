/*
 * Converts AftersaleTownInfo values to and from JSON objects keyed stationName, resarailCode,
 * townName and townRRCode, through a Gson TypeAdapterFactory. Only the AftersaleTownInfo and
 * ImmutableAftersaleTownInfo raw types get an adapter. write emits the fields in that order, and
 * read feeds each recognized attribute into an ImmutableAftersaleTownInfo builder before building.
 * The JSON keys differ from the accessor names: resarailCode maps to getStationCode and
 * stationCode, and townRRCode maps to getTownCode and townCode. stationName is read without a null
 * branch, while the other three accept JSON nulls.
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

public final class GsonAdaptersAftersaleTownInfo implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Any other type yields null, so Gson falls through to its other factories.
    if (AftersaleTownInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleTownInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleTownInfo(AftersaleTownInfo)";
  }

  private static class AftersaleTownInfoTypeAdapter extends TypeAdapter<AftersaleTownInfo> {
    /**
     * The Gson argument is not stored, because all four fields are strings written and read
     * directly.
     */
    AftersaleTownInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return AftersaleTownInfo.class == type.getRawType()
          || ImmutableAftersaleTownInfo.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersaleTownInfo instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersaleTownInfo(out, instance);
      }
    }

    @Override
    public AftersaleTownInfo read(JsonReader in) throws IOException {
      // A top-level JSON null is consumed and becomes a null AftersaleTownInfo.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleTownInfo(in);
    }

    private void writeAftersaleTownInfo(JsonWriter out, AftersaleTownInfo instance)
        throws IOException {
      out.beginObject();
      // stationName has no null branch of its own; the accessor's value is passed straight to the
      // writer.
      out.name("stationName");
      out.value(instance.getStationName());
      String value$resarailCode = instance.getStationCode();
      // Each remaining field is omitted when null unless the writer serializes nulls, in which
      // case its key appears with a JSON null.
      if (value$resarailCode != null) {
        out.name("resarailCode");
        out.value(value$resarailCode);
      } else if (out.getSerializeNulls()) {
        out.name("resarailCode");
        out.nullValue();
      }
      String value$townName = instance.getTownName();
      if (value$townName != null) {
        out.name("townName");
        out.value(value$townName);
      } else if (out.getSerializeNulls()) {
        out.name("townName");
        out.nullValue();
      }
      String value$townRRCode = instance.getTownCode();
      if (value$townRRCode != null) {
        out.name("townRRCode");
        out.value(value$townRRCode);
      } else if (out.getSerializeNulls()) {
        out.name("townRRCode");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersaleTownInfo readAftersaleTownInfo(JsonReader in) throws IOException {
      ImmutableAftersaleTownInfo.Builder builder = ImmutableAftersaleTownInfo.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersaleTownInfo.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Keys are dispatched on the first character, then on the exact name. 't' covers two keys,
      // so "townRRCode" is tried after "townName" fails to match. For example, "stationCode"
      // reaches case 's' but is not "stationName", so its value is skipped.
      switch (attributeName.charAt(0)) {
      case 's':
        if ("stationName".equals(attributeName)) {
          readInStationName(in, builder);
          return;
        }
        break;
      case 'r':
        if ("resarailCode".equals(attributeName)) {
          readInStationCode(in, builder);
          return;
        }
        break;
      case 't':
        if ("townName".equals(attributeName)) {
          readInTownName(in, builder);
          return;
        }
        if ("townRRCode".equals(attributeName)) {
          readInTownCode(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Values of unknown keys are discarded so the reader stays aligned on the next attribute
      // name.
      in.skipValue();
    }

    private void readInStationName(JsonReader in, ImmutableAftersaleTownInfo.Builder builder)
        throws IOException {
      // No null check is made here: JsonReader.nextString accepts a string or a number but throws
      // on a JSON null, so input with "stationName": null fails instead of being skipped.
      builder.stationName(in.nextString());
    }

    private void readInStationCode(JsonReader in, ImmutableAftersaleTownInfo.Builder builder)
        throws IOException {
      // A JSON null is consumed and the builder is left untouched, the same as for townName and
      // townCode below.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.stationCode(in.nextString());
      }
    }

    private void readInTownName(JsonReader in, ImmutableAftersaleTownInfo.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.townName(in.nextString());
      }
    }

    private void readInTownCode(JsonReader in, ImmutableAftersaleTownInfo.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.townCode(in.nextString());
      }
    }
  }
}
