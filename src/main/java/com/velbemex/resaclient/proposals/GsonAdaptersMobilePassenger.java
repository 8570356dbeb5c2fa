/*
 * Converts MobilePassenger values to and from JSON with Gson's streaming API. The factory answers
 * only for MobilePassenger and ImmutableMobilePassenger and creates a fresh inner adapter for each
 * matching request. That adapter gets Gson's own Date and Integer adapters, so birthday and age
 * follow whatever date and number handling that Gson instance has. Writing emits one object in a
 * fixed field order. Reading walks the object's names, routes each one by its first character to a
 * per-field reader that fills an ImmutableMobilePassenger builder, and calls build once the
 * closing brace is consumed.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

public final class GsonAdaptersMobilePassenger implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, types are matched
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the type, so Gson asks its other
    // factories; for example a TypeToken for String gets null here.
    return MobilePassengerTypeAdapter.adapts(type)
        ? (TypeAdapter<T>) new MobilePassengerTypeAdapter(gson)
        : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobilePassenger(MobilePassenger)";
  }

  private static class MobilePassengerTypeAdapter extends TypeAdapter<MobilePassenger> {
    /**
     * Both tokens are compared by exact equality in adapts, so a MobilePassenger subtype other
     * than ImmutableMobilePassenger is not served by this factory.
     */
    private static final TypeToken<MobilePassenger> MOBILE_PASSENGER_ABSTRACT = TypeToken.get(MobilePassenger.class);
    private static final TypeToken<ImmutableMobilePassenger> MOBILE_PASSENGER_IMMUTABLE = TypeToken.get(ImmutableMobilePassenger.class);
    private static final TypeToken<Date> BIRTHDAY_TYPE_TOKEN = TypeToken.get(Date.class);
    private static final TypeToken<Integer> AGE_TYPE_TOKEN = TypeToken.get(Integer.class);

    private final TypeAdapter<Date> birthdayTypeAdapter;
    private final TypeAdapter<Integer> ageTypeAdapter;

    /**
     * The Date and Integer adapters are looked up once, from the Gson that requested this adapter,
     * and are kept for the adapter's lifetime. This is why birthday and age use that Gson's
     * configuration both when writing and when reading.
     */
    MobilePassengerTypeAdapter(Gson gson) {
      this.birthdayTypeAdapter = gson.getAdapter(BIRTHDAY_TYPE_TOKEN);
      this.ageTypeAdapter = gson.getAdapter(AGE_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return MOBILE_PASSENGER_ABSTRACT.equals(type) || MOBILE_PASSENGER_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MobilePassenger value) throws IOException { 
      // A null passenger becomes a JSON null instead of an object, which read turns back into
      // null.
      if (value == null) {
        out.nullValue();
      } else {
        writeMobilePassenger(out, value);
      }
    }

    @Override
    public MobilePassenger read(JsonReader in) throws IOException {
      MobilePassenger value;
      // The null token has to be consumed with nextNull so the reader moves past it; only a
      // non-null value is handed to the object reader.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        value = null;
      } else {
        value = readMobilePassenger(in);
      }
      return value;
    }

    /**
     * Each nullable field is written with its name only when the value is non-null, or as an
     * explicit null when the writer has serializeNulls on. For example, with getEmailAddress()
     * null and serializeNulls off, no emailAddress key appears at all. Keep the JSON names here in
     * step with the names matched in eachAttribute, or values will be lost on the way back.
     */
    private void writeMobilePassenger(JsonWriter out, MobilePassenger value) throws IOException {
      out.beginObject();
      {
        String fieldValue = value.getIdPassenger();
        if (fieldValue != null) {
          out.name("idPassenger");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("idPassenger");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getFirstName();
        if (fieldValue != null) {
          // The JSON key is the all-lowercase firstname, not the accessor's camel case, and
          // eachAttribute matches the same spelling.
          out.name("firstname");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("firstname");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getLastName();
        if (fieldValue != null) {
          out.name("lastname");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("lastname");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getEmailAddress();
        if (fieldValue != null) {
          out.name("emailAddress");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("emailAddress");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getCivility();
        if (fieldValue != null) {
          out.name("civility");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("civility");
          out.nullValue();
        }
      }
      {
        Date fieldValue = value.getBirthday();
        if (fieldValue != null) {
          out.name("birthday");
          // Birthday goes through the Date adapter from the constructor, so its text form is
          // whatever readInBirthday expects from the same Gson.
          birthdayTypeAdapter.write(out, fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("birthday");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getMobilePhone();
        if (fieldValue != null) {
          out.name("mobilePhone");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("mobilePhone");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getMrcNumber();
        if (fieldValue != null) {
          out.name("mrcNumber");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("mrcNumber");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getFidNumber();
        if (fieldValue != null) {
          out.name("fidNumber");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("fidNumber");
          out.nullValue();
        }
      }
      // These three flags and passengerType are written with no null check and no serializeNulls
      // branch, unlike the surrounding fields.
      out.name("eligibleDemat");
      out.value(value.isEligibleDemat());
      out.name("eligibleSms");
      out.value(value.isEligibleSms());
      out.name("ticketLess");
      out.value(value.isTicketLess());
      {
        String fieldValue = value.getAvantageCode();
        if (fieldValue != null) {
          out.name("avantageCode");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("avantageCode");
          out.nullValue();
        }
      }
      out.name("passengerType");
      out.value(value.getPassengerType());
      {
        String fieldValue = value.getAgeRank();
        if (fieldValue != null) {
          out.name("ageRank");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("ageRank");
          out.nullValue();
        }
      }
      {
        Integer fieldValue = value.getAge();
        if (fieldValue != null) {
          out.name("age");
          // Age is written through Gson's Integer adapter, matching readInAge.
          ageTypeAdapter.write(out, fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("age");
          out.nullValue();
        }
      }
      {
        String fieldValue = value.getBradeLia();
        if (fieldValue != null) {
          out.name("bradeLia");
          out.value(fieldValue);
        } else if (out.getSerializeNulls()) {
          out.name("bradeLia");
          out.nullValue();
        }
      }
      out.endObject();
    }

    /**
     * Only fields present and non-null in the JSON are set on the builder. Anything missing is
     * left as the builder's default when build runs.
     */
    private MobilePassenger readMobilePassenger(JsonReader in) throws IOException {
      ImmutableMobilePassenger.Builder builder = ImmutableMobilePassenger.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMobilePassenger.Builder builder)
        throws IOException {
      // An empty field name makes charAt(0) throw StringIndexOutOfBoundsException, because the
      // switch below reads the first character.
      String attributeName = in.nextName();

      // The first character only narrows the choice; each branch still confirms the full name with
      // equals. For example, "age" and "ageRank" both land in case 'a' and are told apart by exact
      // comparison, so their order does not matter. A name with no matching case, such as
      // "seatCount", breaks out and is skipped.
      switch (attributeName.charAt(0)) {
      case 'l':
        {
          if ("lastname".equals(attributeName)) {
            readInLastName(in, builder);
            return;
          }
          break;
        }
      case 'a':
        {
          if ("avantageCode".equals(attributeName)) {
            readInAvantageCode(in, builder);
            return;
          }
          if ("ageRank".equals(attributeName)) {
            readInAgeRank(in, builder);
            return;
          }
          if ("age".equals(attributeName)) {
            readInAge(in, builder);
            return;
          }
          break;
        }
      case 'c':
        {
          if ("civility".equals(attributeName)) {
            readInCivility(in, builder);
            return;
          }
          break;
        }
      case 't':
        {
          if ("ticketLess".equals(attributeName)) {
            readInIsTicketLess(in, builder);
            return;
          }
          break;
        }
      case 'i':
        {
          if ("idPassenger".equals(attributeName)) {
            readInIdPassenger(in, builder);
            return;
          }
          break;
        }
      case 'b':
        {
          if ("birthday".equals(attributeName)) {
            readInBirthday(in, builder);
            return;
          }
          if ("bradeLia".equals(attributeName)) {
            readInBradeLia(in, builder);
            return;
          }
          break;
        }
      case 'm':
        {
          if ("mobilePhone".equals(attributeName)) {
            readInMobilePhone(in, builder);
            return;
          }
          if ("mrcNumber".equals(attributeName)) {
            readInMrcNumber(in, builder);
            return;
          }
          break;
        }
      case 'f':
        {
          if ("firstname".equals(attributeName)) {
            readInFirstName(in, builder);
            return;
          }
          if ("fidNumber".equals(attributeName)) {
            readInFidNumber(in, builder);
            return;
          }
          break;
        }
      case 'e':
        {
          if ("emailAddress".equals(attributeName)) {
            readInEmailAddress(in, builder);
            return;
          }
          if ("eligibleDemat".equals(attributeName)) {
            readInIsEligibleDemat(in, builder);
            return;
          }
          if ("eligibleSms".equals(attributeName)) {
            readInIsEligibleSms(in, builder);
            return;
          }
          break;
        }
      case 'p':
        {
          if ("passengerType".equals(attributeName)) {
            readInPassengerType(in, builder);
            return;
          }
          break;
        }
      }
      // skipValue consumes the whole value of an unknown name, nested objects and arrays included,
      // which keeps the reader positioned at the next name.
      in.skipValue();
    }

    /**
     * On a JSON null the token is consumed and the builder setter is not called, so the field
     * stays unset. JsonReader.nextString also accepts a number token and returns its text, while a
     * boolean or object value throws IllegalStateException.
     */
    private void readInIdPassenger(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.idPassenger(value);
      }
    }

    private void readInFirstName(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.firstName(value);
      }
    }

    private void readInLastName(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.lastName(value);
      }
    }

    private void readInEmailAddress(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.emailAddress(value);
      }
    }

    private void readInCivility(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.civility(value);
      }
    }

    private void readInBirthday(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        // The null check happens here, before the Date adapter is called, so that adapter is only
        // given a real value.
        Date value = birthdayTypeAdapter.read(in);
        builder.birthday(value);
      }
    }

    private void readInMobilePhone(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.mobilePhone(value);
      }
    }

    private void readInMrcNumber(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.mrcNumber(value);
      }
    }

    private void readInFidNumber(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.fidNumber(value);
      }
    }

    /**
     * The flag readers have no null branch: nextBoolean throws IllegalStateException on a JSON
     * null or on any non-boolean token.
     */
    private void readInIsEligibleDemat(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      boolean value = in.nextBoolean();
      builder.isEligibleDemat(value);
    }

    private void readInIsEligibleSms(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      boolean value = in.nextBoolean();
      builder.isEligibleSms(value);
    }

    private void readInIsTicketLess(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      boolean value = in.nextBoolean();
      builder.isTicketLess(value);
    }

    private void readInAvantageCode(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.avantageCode(value);
      }
    }

    /**
     * Unlike the nullable string fields, passengerType is read without a null check, so a JSON
     * null here throws IllegalStateException from nextString.
     */
    private void readInPassengerType(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      String value = in.nextString();
      builder.passengerType(value);
    }

    private void readInAgeRank(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.ageRank(value);
      }
    }

    private void readInAge(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Age is decoded by Gson's Integer adapter, so number parsing and range checks follow that
        // adapter.
        Integer value = ageTypeAdapter.read(in);
        builder.age(value);
      }
    }

    private void readInBradeLia(JsonReader in, ImmutableMobilePassenger.Builder builder) throws IOException {
      JsonToken t = in.peek();
      if (t == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.bradeLia(value);
      }
    }
  }
}
