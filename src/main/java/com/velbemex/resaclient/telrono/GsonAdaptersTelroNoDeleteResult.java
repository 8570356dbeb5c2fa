package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersTelroNoDeleteResult implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TelroNoDeleteResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TelroNoDeleteResultTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersTelroNoDeleteResult(TelroNoDeleteResult)";
  }
  @Generated(from = "TelroNoDeleteResult", generator = "Gsons")
  private static class TelroNoDeleteResultTypeAdapter extends TypeAdapter<com.velbemex.resaclient.telrono.TelroNoDeleteResult> {
    TelroNoDeleteResultTypeAdapter(Gson gson) {}
    static boolean adapts(TypeToken<?> type) {
      return com.velbemex.resaclient.telrono.TelroNoDeleteResult.class == type.getRawType()
          || com.velbemex.resaclient.telrono.ImmutableTelroNoDeleteResult.class == type.getRawType();
    }
    private static com.velbemex.resaclient.telrono.TelroNoDeleteResult readTelroNoDeleteResult(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      com.velbemex.resaclient.telrono.ImmutableTelroNoDeleteResult.Builder builder =
          com.velbemex.resaclient.telrono.ImmutableTelroNoDeleteResult.builder();
      reader.skipValue();
      return builder.build();
    }
    private void writeTelroNoDeleteResult(JsonWriter writer, com.velbemex.resaclient.telrono.TelroNoDeleteResult instance) throws IOException {
      writer.beginObject();
      writer.endObject();
    }
    @Override
    public com.velbemex.resaclient.telrono.TelroNoDeleteResult read(JsonReader reader) throws IOException {
      return readTelroNoDeleteResult(reader);
    }
    @Override
    public void write(JsonWriter writer, com.velbemex.resaclient.telrono.TelroNoDeleteResult instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeTelroNoDeleteResult(writer, instance);
      }
    }
  }
}
