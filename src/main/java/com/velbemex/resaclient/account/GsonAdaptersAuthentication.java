/*
 * Reads and writes Authentication values as JSON objects with the keys mode and connect. The
 * factory hands out its adapter only for Authentication or ImmutableAuthentication. For any other
 * type it returns null, so Gson moves on to its other factories. Reading fills an
 * ImmutableAuthentication builder key by key.
 */
package com.velbemex.resaclient.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory for Authentication and ImmutableAuthentication, in the form of the other GsonAdapters of this package:
 * register it on the GsonBuilder. Absent and null keys leave the attribute unset.
 */
@SuppressWarnings("all")
public final class GsonAdaptersAuthentication implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AuthenticationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AuthenticationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAuthentication(Authentication)";
  }

  private static class AuthenticationTypeAdapter extends TypeAdapter<Authentication> {
    private final TypeAdapter<Boolean> isConnectTypeAdapter;

    AuthenticationTypeAdapter(Gson gson) {
      // The Boolean adapter is fetched once from the Gson instance the factory was given and is
      // reused for every connect value.
      this.isConnectTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Authentication.class == type.getRawType()
          || ImmutableAuthentication.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, Authentication instance) throws IOException {
      if (instance == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      String modeValue = instance.getMode();
      if (modeValue != null) {
        out.name("mode");
        out.value(modeValue);
      } else if (out.getSerializeNulls()) {
        out.name("mode");
        out.nullValue();
      }
      Boolean isConnectValue = instance.isConnect();
      if (isConnectValue != null) {
        out.name("connect");
        isConnectTypeAdapter.write(out, isConnectValue);
      } else if (out.getSerializeNulls()) {
        out.name("connect");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public Authentication read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableAuthentication.Builder builder = ImmutableAuthentication.builder();
      in.beginObject();
      while (in.hasNext()) {
        String attributeName = in.nextName();
        // A null value is consumed here so the reader stays in step with the stream, and the
        // attribute is left unset.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (attributeName) {
        case "mode":
          builder.mode(in.nextString());
          break;
        case "connect":
          builder.isConnect(isConnectTypeAdapter.read(in));
          break;
        default:
          // An unknown key is skipped together with its whole value, nested objects included, so
          // extra fields from the service do not stop the read.
          in.skipValue();
        }
      }
      in.endObject();
      return builder.build();
    }
  }
}
