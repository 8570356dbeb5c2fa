package com.velbemex.resaclient.sncfconnect;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.sncfconnect", generator = "Gsons")
public final class GsonAdaptersSncfConnectUser implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (SncfConnectUserTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new SncfConnectUserTypeAdapter(gson);
    }
    return null;
  }
  @Generated(from = "SncfConnectUser", generator = "Gsons")
  @SuppressWarnings("ImmutableEnumChecker")
  private static class SncfConnectUserTypeAdapter extends TypeAdapter<SncfConnectUser> {
  
    private final TypeAdapter<Date> birthDateTypeAdapter;

    SncfConnectUserTypeAdapter(Gson gson) {
      this.birthDateTypeAdapter = gson.getAdapter(Date.class);
    }
	  
    static boolean adapts(TypeToken<?> type) {
      return SncfConnectUser.class == type.getRawType()
          || ImmutableSncfConnectUser.class == type.getRawType();
    }

    private void writeSncfConnectUser(JsonWriter out, SncfConnectUser instance) throws IOException {
      out.beginObject();
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        out.name("email");
        out.value(emailValue);
      } else if (out.getSerializeNulls()) {
        out.name("email");
        out.nullValue();
      }
      String passwordValue = instance.getPassword();
      if (passwordValue != null) {
        out.name("password");
        out.value(passwordValue);
      } else if (out.getSerializeNulls()) {
        out.name("password");
        out.nullValue();
      }
      out.name("firstName");
      out.value(instance.getFirstName());
      out.name("lastName");
      out.value(instance.getLastName());
      String mobileNumberValue = instance.getMobileNumber();
      if (mobileNumberValue != null) {
        out.name("mobileNumber");
        out.value(mobileNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("mobileNumber");
        out.nullValue();
      }
      Date birthDateValue = instance.getBirthDate();
      if (birthDateValue != null) {
        out.name("birthdate");
        birthDateTypeAdapter.write(out, birthDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("birthdate");
        out.nullValue();
      }
      out.name("civility");
      out.value(instance.getCivility());
      String migrationTokenValue = instance.getMigrationToken();
      if (migrationTokenValue != null) {
        out.name("migrationToken");
        out.value(migrationTokenValue);
      } else if (out.getSerializeNulls()) {
        out.name("migrationToken");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public SncfConnectUser read(JsonReader in) throws IOException {
      return readSncfConnectUser(in);
    }

    @Override
    public void write(JsonWriter out, SncfConnectUser value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeSncfConnectUser(out, value);
      }
    }

    private SncfConnectUser readSncfConnectUser(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableSncfConnectUser.Builder builder = ImmutableSncfConnectUser.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    @SuppressWarnings("incomplete-switch")
    private void eachAttribute(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(in, builder);
          return;
        }
        break;
      case 'p':
        if ("password".equals(attributeName)) {
          readInPassword(in, builder);
          return;
        }
        break;
      case 'f':
        if ("firstName".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lastName".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mobileNumber".equals(attributeName)) {
          readInMobileNumber(in, builder);
          return;
        }
        if ("migrationToken".equals(attributeName)) {
          readInMigrationToken(in, builder);
          return;
        }
        break;
      case 'b':
        if ("birthdate".equals(attributeName)) {
          readInBirthDate(in, builder);
          return;
        }
        break;
      case 'c':
        if ("civility".equals(attributeName)) {
          readInCivility(in, builder);
          return;
        }
        break;
      }
      in.skipValue();
    }

    private void readInEmail(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.email(in.nextString());
      }
    }

    private void readInPassword(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.password(in.nextString());
      }
    }

    private void readInFirstName(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      builder.firstName(in.nextString());
    }

    private void readInLastName(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      builder.lastName(in.nextString());
    }

    private void readInMobileNumber(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.mobileNumber(in.nextString());
      }
    }

    @SuppressWarnings("unused")
    public final Date birthDateTypeSample = null;
    private void readInBirthDate(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.birthDate(birthDateTypeAdapter.read(in));
      }
    }

    private void readInCivility(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      builder.civility(in.nextString());
    }

    private void readInMigrationToken(JsonReader in, ImmutableSncfConnectUser.Builder builder) throws IOException {
      
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.migrationToken(in.nextString());
      }
    }
  }
  @Override
  public String toString() {
    return "GsonAdaptersSncfConnectUser(SncfConnectUser)";
  }
}
