package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
@SuppressWarnings("all")
public final class GsonAdaptersConnectInformation implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ConnectInformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ConnectInformationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersConnectInformation(ConnectInformation)";
  }

  @Generated(from = "ConnectInformation", generator = "Gsons")
  @SuppressWarnings("all")
  private static class ConnectInformationTypeAdapter extends TypeAdapter<ConnectInformation> {
    ConnectInformationTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ConnectInformation.class == type.getRawType()
          || ImmutableConnectInformation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("authenticationUrl".equals(attributeName)) {
          readInAuthenticationUrl(in, builder);
          return;
        }
        break;
      case 'c':
        if ("creationUrl".equals(attributeName)) {
          readInCreationUrl(in, builder);
          return;
        }
        break;
      case 'e':
        if ("eligibleConnect".equals(attributeName)) {
          readInIsEligibleConnect(in, builder);
          return;
        }
        break;
      case 'm':
        if ("migrationToken".equals(attributeName)) {
          readInMigrationToken(in, builder);
          return;
        }
        break;
      case 'u':
        if ("updateAccountUrl".equals(attributeName)) {
          readInUpdateAccountUrl(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private ConnectInformation readConnectInformation(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableConnectInformation.Builder builder = ImmutableConnectInformation.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void readInAuthenticationUrl(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.authenticationUrl(in.nextString());
      }
    }

    private void readInCreationUrl(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.creationUrl(in.nextString());
      }
    }

    private void readInIsEligibleConnect(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      builder.isEligibleConnect(in.nextBoolean());
    }

    private void readInMigrationToken(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.migrationToken(in.nextString());
      }
    }

    private void readInUpdateAccountUrl(JsonReader in,
        ImmutableConnectInformation.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.updateAccountUrl(in.nextString());
      }
    }

    private void writeConnectInformation(JsonWriter out,
        ConnectInformation instance) throws IOException {
      out.beginObject();
      out.name("eligibleConnect");
      out.value(instance.isEligibleConnect());
      String migrationTokenValue = instance.getMigrationToken();
      if (migrationTokenValue != null) {
        out.name("migrationToken");
        out.value(migrationTokenValue);
      } else if (out.getSerializeNulls()) {
        out.name("migrationToken");
        out.nullValue();
      }
      String creationUrlValue = instance.getCreationUrl();
      if (creationUrlValue != null) {
        out.name("creationUrl");
        out.value(creationUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("creationUrl");
        out.nullValue();
      }
      String authenticationUrlValue = instance.getAuthenticationUrl();
      if (authenticationUrlValue != null) {
        out.name("authenticationUrl");
        out.value(authenticationUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("authenticationUrl");
        out.nullValue();
      }
      String updateAccountUrlValue = instance.getUpdateAccountUrl();
      if (updateAccountUrlValue != null) {
        out.name("updateAccountUrl");
        out.value(updateAccountUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("updateAccountUrl");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public ConnectInformation read(JsonReader in) throws IOException {
      return readConnectInformation(in);
    }

    @Override
    public void write(JsonWriter out, ConnectInformation instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeConnectInformation(out, instance);
      }
    }
  }
}
