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

/**
 * GSON adapters for {@code Companion} type. *
 */
@Generated(from = "com.velbemex.resaclient.login", generator = "Gsons")
public final class GsonAdaptersCompanion implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CompanionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CompanionTypeAdapter(gson);
    }
    return null;
  }
  
  @Override public String toString() {
    return "GsonAdaptersCompanion(Companion)";
  }
  
  @Generated(from = "Companion", generator = "Gsons")
  private static class CompanionTypeAdapter extends TypeAdapter<Companion> {
    public final java.util.Date birthdayTypeSample = null;
    public final CompanionBradeLia bradeLiaTypeSample = null;
    public final AdvantageInformation advantageInformationTypeSample = null;
    private final TypeAdapter<java.util.Date> birthdayTypeAdapter;
    private final TypeAdapter<CompanionBradeLia> bradeLiaTypeAdapter;
    private final TypeAdapter<AdvantageInformation> advantageInformationTypeAdapter;
    
    CompanionTypeAdapter(Gson gson) {
      this.birthdayTypeAdapter = gson.getAdapter(java.util.Date.class);
      this.bradeLiaTypeAdapter = gson.getAdapter(CompanionBradeLia.class);
      this.advantageInformationTypeAdapter = gson.getAdapter(AdvantageInformation.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Companion.class == type.getRawType()
          || ImmutableCompanion.class == type.getRawType();
    }
    
    @Override public void write(JsonWriter out, Companion value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCompanion(out, value);
      }
    }
    
    @Override public Companion read(JsonReader in) throws IOException {
      return readCompanion(in);
    }
    
    private void writeCompanion(JsonWriter out, Companion instance) throws IOException {
      out.beginObject();
      Object idValue = instance.getId();
      if (idValue != null) {
        out.name("publicCompanionID");
        out.value((String) idValue);
      } else if (out.getSerializeNulls()) {
        out.name("publicCompanionID");
        out.nullValue();
      }
      Object passengerTypeValue = instance.getPassengerType();
      if (passengerTypeValue != null) {
        out.name("passengerType");
        out.value((String) passengerTypeValue);
      } else if (out.getSerializeNulls()) {
        out.name("passengerType");
        out.nullValue();
      }
      Object firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        out.name("firstname");
        out.value((String) firstNameValue);
      } else if (out.getSerializeNulls()) {
        out.name("firstname");
        out.nullValue();
      }
      Object lastNameValue = instance.getLastName();
      
      out.name("lastname");
      out.value((String) lastNameValue);
      Object emailValue = instance.getEmail();
      if (emailValue != null) {
        out.name("email");
        out.value((String) emailValue);
      } else if (out.getSerializeNulls()) {
        out.name("email");
        out.nullValue();
      }
      Object pictureUrlValue = instance.getPictureUrl();
      if (pictureUrlValue != null) {
        out.name("pictureURL");
        out.value((String) pictureUrlValue);
      } else if (out.getSerializeNulls()) {
        out.name("pictureURL");
        out.nullValue();
      }
      Object phoneNumberValue = instance.getPhoneNumber();
      if (phoneNumberValue != null) {
        out.name("personalPhoneNumber");
        out.value((String) phoneNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("personalPhoneNumber");
        out.nullValue();
      }
      java.util.Date birthdayValue = instance.getBirthday();
      if (birthdayValue != null) {
        out.name("birthday");
        birthdayTypeAdapter.write(out, birthdayValue);
      } else if (out.getSerializeNulls()) {
        out.name("birthday");
        out.nullValue();
      }
      Object ageRankValue = instance.getAgeRank();
      if (ageRankValue != null) {
        out.name("ageRank");
        out.value((String) ageRankValue);
      } else if (out.getSerializeNulls()) {
        out.name("ageRank");
        out.nullValue();
      }
      CompanionBradeLia bradeLiaValue = instance.getBradeLia();
      if (bradeLiaValue != null) {
        out.name("bradeLia");
        bradeLiaTypeAdapter.write(out, bradeLiaValue);
      } else if (out.getSerializeNulls()) {
        out.name("bradeLia");
        out.nullValue();
      }
      AdvantageInformation advantageInformationValue = instance.getAdvantageInformation();
      if (advantageInformationValue != null) {
        out.name("advantageInformations");
        advantageInformationTypeAdapter.write(out, advantageInformationValue);
      } else if (out.getSerializeNulls()) {
        out.name("advantageInformations");
        out.nullValue();
      }
      out.endObject();
    }
    
    private Companion readCompanion(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      
      ImmutableCompanion.Builder builder = ImmutableCompanion.builder();
      
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      String attributeName = in.nextName();
      
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("publicCompanionID".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        
        if ("passengerType".equals(attributeName)) {
          readInPassengerType(in, builder);
          return;
        }
        
        if ("pictureURL".equals(attributeName)) {
          readInPictureUrl(in, builder);
          return;
        }
        
        if ("personalPhoneNumber".equals(attributeName)) {
          readInPhoneNumber(in, builder);
          return;
        }
        break;
      
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        break;
      
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(in, builder);
          return;
        }
        break;
      
      case 'b':
        if ("birthday".equals(attributeName)) {
          readInBirthday(in, builder);
          return;
        }
        if ("bradeLia".equals(attributeName)) {
          readInBradeLia(in, builder);
          return;
        }
        break;
      
      case 'a':
        if ("ageRank".equals(attributeName)) {
          readInAgeRank(in, builder);
          return;
        }
        
        if ("advantageInformations".equals(attributeName)) {
          readInAdvantageInformation(in, builder);
          return;
        }
        break;
      
      default:
      }
      in.skipValue();
    }
    
    private void readInId(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.id(in.nextString());
      }
    }
    
    private void readInPassengerType(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.passengerType(in.nextString());
      }
    }
    
    private void readInFirstName(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstName(in.nextString());
      }
    }
    
    private void readInLastName(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      builder.lastName(in.nextString());
    }
    
    private void readInEmail(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.email(in.nextString());
      }
    }
    
    private void readInPictureUrl(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.pictureUrl(in.nextString());
      }
    }
    
    private void readInPhoneNumber(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.phoneNumber(in.nextString());
      }
    }
    
    private void readInBirthday(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        java.util.Date value = birthdayTypeAdapter.read(in);
        builder.birthday(value);
      }
    }
    
    private void readInAgeRank(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.ageRank(in.nextString());
      }
    }
    
    private void readInBradeLia(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        CompanionBradeLia value = bradeLiaTypeAdapter.read(in);
        builder.bradeLia(value);
      }
    }
    
    private void readInAdvantageInformation(JsonReader in, ImmutableCompanion.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        AdvantageInformation value = advantageInformationTypeAdapter.read(in);
        builder.advantageInformation(value);
      }
    }
  }
}
