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
@SuppressWarnings({"unchecked", "CheckReturnValue"})
public final class GsonAdaptersAvis implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AvisTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AvisTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAvis(Avis)";
  }

  @Generated(from = "Avis", generator = "Gsons")
  private static class AvisTypeAdapter extends TypeAdapter<Avis> {
    AvisTypeAdapter(Gson gson) {
    }

    @SuppressWarnings("unchecked")
    static boolean adapts(TypeToken<?> type) {
      return Avis.class == type.getRawType()
          || ImmutableAvis.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in, ImmutableAvis.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("phoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInPhoneNumber(JsonReader in, ImmutableAvis.Builder builder) throws IOException {
      builder.phoneNumber(in.nextString());
    }

    private Avis readAvis(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAvis.Builder builder = ImmutableAvis.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void writeAvis(JsonWriter out, Avis instance) throws IOException {
      out.beginObject();
      out.name("phoneNumber");
      out.value(instance.getPhoneNumber());
      out.endObject();
    }

    @Override
    public Avis read(JsonReader in) throws IOException {
      return readAvis(in);
    }

    @Override
    public void write(JsonWriter out, Avis instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAvis(out, instance);
      }
    }
  }
}
