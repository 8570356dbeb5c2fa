package com.velbemex.resaclient.common;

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

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersMobilePassenger implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked; we have runtime Class check
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobilePassengerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobilePassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePassenger(MobilePassenger)";
  }

  @Generated(from = "MobilePassenger", generator = "Gsons")
  private static class MobilePassengerTypeAdapter extends TypeAdapter<MobilePassenger> {
    public final Date birthdayTypeSample = null;
    public final Integer ageTypeSample = null;
    private final TypeAdapter<java.util.Date> birthdayTypeAdapter;
    private final TypeAdapter<java.lang.Integer> ageTypeAdapter;

    MobilePassengerTypeAdapter(Gson gson) {
      this.birthdayTypeAdapter = gson.getAdapter(Date.class);
      this.ageTypeAdapter = gson.getAdapter(Integer.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return MobilePassenger.class == type.getRawType()
          || ImmutableMobilePassenger.class == type.getRawType();
    }

    @Override
    public MobilePassenger read(JsonReader reader) throws IOException {
      return readMobilePassenger(reader);
    }

    @Override
    public void write(JsonWriter writer, MobilePassenger value) throws IOException {
      if (value == null) {
        writer.nullValue();
      } else {
        writeMobilePassenger(writer, value);
      }
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(reader, builder);
          return;
        }
        if ("fidNumber".equals(attributeName)) {
          readInFidNumber(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("passengerType".equals(attributeName)) {
          readInPassengerType(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("idPassenger".equals(attributeName)) {
          readInIdPassenger(reader, builder);
          return;
        }
        if ("identityAlterable".equals(attributeName)) {
          readInIsIdentityAlterable(reader, builder);
          return;
        }
        break;
      case 'm':
        if ("mobilePhone".equals(attributeName)) {
          readInMobilePhone(reader, builder);
          return;
        }
        if ("mrcNumber".equals(attributeName)) {
          readInMrcNumber(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("eligibleDemat".equals(attributeName)) {
          readInIsEligibleDemat(reader, builder);
          return;
        }
        if ("eligibleSms".equals(attributeName)) {
          readInIsEligibleSms(reader, builder);
          return;
        }
        if ("emailAdress".equals(attributeName)) {
          readInEmailAddress(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("advantageCode".equals(attributeName)) {
          readInAdvantageCode(reader, builder);
          return;
        }
        if ("ageRank".equals(attributeName)) {
          readInAgeRank(reader, builder);
          return;
        }
        if ("age".equals(attributeName)) {
          readInAge(reader, builder);
          return;
        }
        break;
      case 't':
        if ("ticketLess".equals(attributeName)) {
          readInIsTicketLess(reader, builder);
          return;
        }
        break;
      case 'b':
        if ("birthday".equals(attributeName)) {
          readInBirthday(reader, builder);
          return;
        }
        if ("bradeLia".equals(attributeName)) {
          readInBradeLia(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("civility".equals(attributeName)) {
          readInCivility(reader, builder);
          return;
        }
        if ("cardNumber".equals(attributeName)) {
          readInCardNumber(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("newPassengerId".equals(attributeName)) {
          readInNewPassengerId(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }

    private void readInIdPassenger(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.idPassenger(
            reader.nextString());
      }
    }

    private void readInNewPassengerId(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.newPassengerId(
            reader.nextString());
      }
    }

    private void readInCivility(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.civility(
            reader.nextString());
      }
    }

    private void readInFirstName(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.firstName(
            reader.nextString());
      }
    }

    private void readInLastName(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.lastName(
            reader.nextString());
      }
    }

    private void readInEmailAddress(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.emailAddress(
            reader.nextString());
      }
    }

    private void readInBirthday(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.birthday(
            birthdayTypeAdapter.read(reader));
      }
    }

    private void readInMobilePhone(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.mobilePhone(
            reader.nextString());
      }
    }

    private void readInMrcNumber(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.mrcNumber(
            reader.nextString());
      }
    }

    private void readInFidNumber(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.fidNumber(
            reader.nextString());
      }
    }

    private void readInIsEligibleDemat(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      builder.isEligibleDemat(reader.nextBoolean());
    }

    private void readInIsEligibleSms(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      builder.isEligibleSms(reader.nextBoolean());
    }

    private void readInIsTicketLess(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      builder.isTicketLess(reader.nextBoolean());
    }

    private void readInIsIdentityAlterable(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      builder.isIdentityAlterable(reader.nextBoolean());
    }

    private void readInAdvantageCode(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.advantageCode(
            reader.nextString());
      }
    }

    private void readInPassengerType(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      builder.passengerType(
          reader.nextString());
    }

    private void readInAgeRank(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.ageRank(
            reader.nextString());
      }
    }

    private void readInAge(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.age(
            ageTypeAdapter.read(reader));
      }
    }

    private void readInBradeLia(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.bradeLia(
            reader.nextString());
      }
    }

    private void readInCardNumber(
        JsonReader reader,
        ImmutableMobilePassenger.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.cardNumber(
            reader.nextString());
      }
    }

    private MobilePassenger readMobilePassenger(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobilePassenger.Builder builder = ImmutableMobilePassenger.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobilePassenger(
        JsonWriter writer,
        MobilePassenger instance) throws IOException {
      writer.beginObject();
      String idPassengerValue = instance.getIdPassenger();
      if (idPassengerValue != null) {
        writer.name("idPassenger");
        writer.value(idPassengerValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("idPassenger");
        writer.nullValue();
      }
      String newPassengerIdValue = instance.getNewPassengerId();
      if (newPassengerIdValue != null) {
        writer.name("newPassengerId");
        writer.value(newPassengerIdValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("newPassengerId");
        writer.nullValue();
      }
      String civilityValue = instance.getCivility();
      if (civilityValue != null) {
        writer.name("civility");
        writer.value(civilityValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("civility");
        writer.nullValue();
      }
      String firstNameValue = instance.getFirstName();
      if (firstNameValue != null) {
        writer.name("firstname");
        writer.value(firstNameValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("firstname");
        writer.nullValue();
      }
      String lastNameValue = instance.getLastName();
      if (lastNameValue != null) {
        writer.name("lastname");
        writer.value(lastNameValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("lastname");
        writer.nullValue();
      }
      String emailAddressValue = instance.getEmailAddress();
      if (emailAddressValue != null) {
        writer.name("emailAdress");
        writer.value(emailAddressValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("emailAdress");
        writer.nullValue();
      }
      Date birthdayValue = instance.getBirthday();
      if (birthdayValue != null) {
        writer.name("birthday");
        birthdayTypeAdapter.write(writer, birthdayValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("birthday");
        writer.nullValue();
      }
      String mobilePhoneValue = instance.getMobilePhone();
      if (mobilePhoneValue != null) {
        writer.name("mobilePhone");
        writer.value(mobilePhoneValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("mobilePhone");
        writer.nullValue();
      }
      String mrcNumberValue = instance.getMrcNumber();
      if (mrcNumberValue != null) {
        writer.name("mrcNumber");
        writer.value(mrcNumberValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("mrcNumber");
        writer.nullValue();
      }
      String fidNumberValue = instance.getFidNumber();
      if (fidNumberValue != null) {
        writer.name("fidNumber");
        writer.value(fidNumberValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("fidNumber");
        writer.nullValue();
      }
      writer.name("eligibleDemat");
      writer.value(instance.isEligibleDemat());
      writer.name("eligibleSms");
      writer.value(instance.isEligibleSms());
      writer.name("ticketLess");
      writer.value(instance.isTicketLess());
      writer.name("identityAlterable");
      writer.value(instance.isIdentityAlterable());
      String advantageCodeValue = instance.getAdvantageCode();
      if (advantageCodeValue != null) {
        writer.name("advantageCode");
        writer.value(advantageCodeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("advantageCode");
        writer.nullValue();
      }
      writer.name("passengerType");
      writer.value(instance.getPassengerType());
      String ageRankValue = instance.getAgeRank();
      if (ageRankValue != null) {
        writer.name("ageRank");
        writer.value(ageRankValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("ageRank");
        writer.nullValue();
      }
      Integer ageValue = instance.getAge();
      if (ageValue != null) {
        writer.name("age");
        ageTypeAdapter.write(writer, ageValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("age");
        writer.nullValue();
      }
      String bradeLiaValue = instance.getBradeLia();
      if (bradeLiaValue != null) {
        writer.name("bradeLia");
        writer.value(bradeLiaValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("bradeLia");
        writer.nullValue();
      }
      String cardNumberValue = instance.getCardNumber();
      if (cardNumberValue != null) {
        writer.name("cardNumber");
        writer.value(cardNumberValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("cardNumber");
        writer.nullValue();
      }
      writer.endObject();
    }
  }
}
