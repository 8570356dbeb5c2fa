package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersTownInfo implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TownInfoTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TownInfoTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersTownInfo(TownInfo)";
  }

  @Generated(from = "TownInfo", generator = "Gsons")
  private static class TownInfoTypeAdapter extends TypeAdapter<TownInfo> {

    TownInfoTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return TownInfo.class == type.getRawType()
          || ImmutableTownInfo.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableTownInfo.Builder builder) throws IOException {
      switch (reader.nextName()) {
      case "stationName":
        readInStationName(reader, builder);
        return;

      case "townName":
        readInTownName(reader, builder);
        return;

      case "code":
        readInResarailCode(reader, builder);
        return;

      case "townRRCode":
        readInTownRRCode(reader, builder);
        return;

      default:
        reader.skipValue();
      }
    }

    private void readInResarailCode(JsonReader reader, ImmutableTownInfo.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.resarailCode(reader.nextString());
      }
    }

    private void readInStationName(JsonReader reader, ImmutableTownInfo.Builder builder)
        throws IOException {
      builder.stationName(reader.nextString());
    }

    private void readInTownName(JsonReader reader, ImmutableTownInfo.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.townName(reader.nextString());
      }
    }

    private void readInTownRRCode(JsonReader reader, ImmutableTownInfo.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.townRRCode(reader.nextString());
      }
    }

    private TownInfo readTownInfo(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTownInfo.Builder builder = ImmutableTownInfo.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeTownInfo(JsonWriter writer, TownInfo instance) throws IOException {
      writer.beginObject();
      {
        String $value = instance.getStationName();
        writer.name("stationName");
        writer.value($value);
      }
      {
        String $value = instance.getTownName();
        if ($value != null) {
          writer.name("townName");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("townName");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getResarailCode();
        if ($value != null) {
          writer.name("code");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("code");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getTownRRCode();
        if ($value != null) {
          writer.name("townRRCode");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("townRRCode");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public TownInfo read(JsonReader reader) throws IOException {
      return readTownInfo(reader);
    }

    @Override
    public void write(JsonWriter writer, TownInfo instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeTownInfo(writer, instance);
      }
    }
  }
}
