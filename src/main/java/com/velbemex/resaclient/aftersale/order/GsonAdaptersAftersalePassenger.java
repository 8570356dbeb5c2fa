/*
 * Converts passenger records to and from JSON for Gson. The factory hands out a streaming adapter
 * whenever Gson asks for AftersalePassenger or ImmutableAftersalePassenger. Writing pulls each
 * value from the instance's getters and emits one JSON object; nullable properties are left out
 * unless the writer serializes nulls. Reading walks the object's properties in any order and
 * routes each name to a per-property reader that feeds an ImmutableAftersalePassenger builder. It
 * skips names it does not know and builds the result once the object closes. Integer ages and
 * toddler entries go through adapters taken from the same Gson instance, so any adapters
 * registered there for those types apply.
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
import java.util.Collections;
import java.util.List;

public final class GsonAdaptersAftersalePassenger implements TypeAdapterFactory {

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null tells Gson this factory does not handle the requested type, so Gson moves on
    // to its other factories.
    if (AftersalePassengerTypeAdapter.adapts(type)) {
      // The unchecked cast holds because adapts accepts only the two passenger classes. Both are
      // assignable to AftersalePassenger, since readAftersalePassenger returns the built
      // ImmutableAftersalePassenger as one.
      return (TypeAdapter<T>) new AftersalePassengerTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersalePassenger(AftersalePassenger)";
  }

  private static class AftersalePassengerTypeAdapter
      extends TypeAdapter<AftersalePassenger> {
    public final Integer ageTypeSample = null;
    public final AftersaleToddler registeredToddlersTypeSample = null;
    /**
     * Delegate adapters are looked up once in the constructor and reused for every value this
     * adapter reads or writes.
     */
    private final TypeAdapter<Integer> ageTypeAdapter;
    private final TypeAdapter<AftersaleToddler> registeredToddlersTypeAdapter;

    AftersalePassengerTypeAdapter(Gson gson) {
      this.ageTypeAdapter = gson.getAdapter(Integer.class);
      this.registeredToddlersTypeAdapter = gson.getAdapter(AftersaleToddler.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Matching is by exact raw class, so any other subclass of AftersalePassenger is not picked
      // up by this factory.
      return AftersalePassenger.class == type.getRawType()
          || ImmutableAftersalePassenger.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, AftersalePassenger instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeAftersalePassenger(out, instance);
      }
    }

    @Override
    public AftersalePassenger read(JsonReader in) throws IOException {
      // A JSON null must be consumed with nextNull before returning null, or the reader would stay
      // positioned on that token for the next caller.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      } else {
        return readAftersalePassenger(in);
      }
    }

    private void writeAftersalePassenger(JsonWriter out, AftersalePassenger instance) throws IOException {
      out.beginObject();
      String valueId = instance.getId();
      // Every nullable string property follows this pattern. A present value is written under its
      // JSON name. A null one is written as an explicit null only when the writer has
      // serializeNulls on; otherwise the name is left out entirely.
      if (valueId != null) {
        out.name("id");
        out.value(valueId);
      } else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      String valueRank = instance.getRank();
      if (valueRank != null) {
        out.name("rank");
        out.value(valueRank);
      } else if (out.getSerializeNulls()) {
        out.name("rank");
        out.nullValue();
      }
      String valueFirstName = instance.getFirstName();
      if (valueFirstName != null) {
        // The JSON names are all lowercase ("firstname", "lastname"), unlike the getters, and
        // eachAttribute matches exactly these spellings when reading.
        out.name("firstname");
        out.value(valueFirstName);
      } else if (out.getSerializeNulls()) {
        out.name("firstname");
        out.nullValue();
      }
      String valueLastName = instance.getLastName();
      if (valueLastName != null) {
        out.name("lastname");
        out.value(valueLastName);
      } else if (out.getSerializeNulls()) {
        out.name("lastname");
        out.nullValue();
      }
      // Boolean properties are written every time, with no null branch, so they appear in the
      // output whatever the null setting is.
      out.name("identityAlterable");
      out.value(instance.isIdentityAlterable());
      String valueEmailAddress = instance.getEmailAddress();
      if (valueEmailAddress != null) {
        out.name("emailAddress");
        out.value(valueEmailAddress);
      } else if (out.getSerializeNulls()) {
        out.name("emailAddress");
        out.nullValue();
      }
      String valueMobilePhone = instance.getMobilePhone();
      if (valueMobilePhone != null) {
        out.name("mobilePhone");
        out.value(valueMobilePhone);
      } else if (out.getSerializeNulls()) {
        out.name("mobilePhone");
        out.nullValue();
      }
      String valueFidNumber = instance.getFidNumber();
      if (valueFidNumber != null) {
        out.name("fidNumber");
        out.value(valueFidNumber);
      } else if (out.getSerializeNulls()) {
        out.name("fidNumber");
        out.nullValue();
      }
      out.name("ticketLess");
      out.value(instance.isTicketLess());
      String valueCardNumber = instance.getCardNumber();
      if (valueCardNumber != null) {
        out.name("cardNumber");
        out.value(valueCardNumber);
      } else if (out.getSerializeNulls()) {
        out.name("cardNumber");
        out.nullValue();
      }
      Integer valueAge = instance.getAge();
      if (valueAge != null) {
        out.name("age");
        // Age goes through Gson's Integer adapter rather than out.value, so its number form
        // follows that adapter.
        ageTypeAdapter.write(out, valueAge);
      } else if (out.getSerializeNulls()) {
        out.name("age");
        out.nullValue();
      }
      String valueCivility = instance.getCivility();
      if (valueCivility != null) {
        out.name("civility");
        out.value(valueCivility);
      } else if (out.getSerializeNulls()) {
        out.name("civility");
        out.nullValue();
      }
      // The getAgeRank value is stored under the name "typology", and readInAgeRank maps that name
      // back to the builder's ageRank when reading.
      out.name("typology");
      out.value(instance.getAgeRank());
      String valueBradeLia = instance.getBradeLia();
      if (valueBradeLia != null) {
        out.name("bradeLia");
        out.value(valueBradeLia);
      } else if (out.getSerializeNulls()) {
        out.name("bradeLia");
        out.nullValue();
      }
      // Like typology, type is written without a null branch. On reading, both are taken with
      // nextString, which throws IllegalStateException on a JSON null.
      out.name("type");
      out.value(instance.getType());
      List<AftersaleToddler> valueRegisteredToddlers = instance.getRegisteredToddlers();
      // A non-null list always becomes a JSON array, even when empty, so an empty list is written
      // as [] rather than omitted. Each element is handed to the AftersaleToddler adapter obtained
      // from Gson.
      if (valueRegisteredToddlers != null) {
        out.name("registeredToddlers");
        out.beginArray();
        for (AftersaleToddler item : valueRegisteredToddlers) {
          registeredToddlersTypeAdapter.write(out, item);
        }
        out.endArray();
      } else if (out.getSerializeNulls()) {
        out.name("registeredToddlers");
        out.nullValue();
      }
      out.endObject();
    }

    private AftersalePassenger readAftersalePassenger(JsonReader in) throws IOException {
      // Properties may arrive in any order. The builder collects them, and build runs only after
      // endObject has consumed the closing brace.
      ImmutableAftersalePassenger.Builder builder = ImmutableAftersalePassenger.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      // Dispatch first switches on the name's first character to narrow the candidates, then
      // confirms with an exact equals. For example "type" reaches case 't', fails "ticketLess" and
      // "typology", and matches the third test. A name that matches nothing, such as "seat",
      // breaks out to skipValue, which discards its whole value including nested objects or
      // arrays, so unknown properties do not stop parsing.
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("age".equals(attributeName)) {
          readInAge(in, builder);
          return;
        }
        break;
      case 'b':
        if ("bradeLia".equals(attributeName)) {
          readInBradeLia(in, builder);
          return;
        }
        break;
      case 'c':
        if ("cardNumber".equals(attributeName)) {
          readInCardNumber(in, builder);
          return;
        }
        if ("civility".equals(attributeName)) {
          readInCivility(in, builder);
          return;
        }
        break;
      case 'e':
        if ("emailAddress".equals(attributeName)) {
          readInEmailAddress(in, builder);
          return;
        }
        break;
      case 'f':
        if ("firstname".equals(attributeName)) {
          readInFirstName(in, builder);
          return;
        }
        if ("fidNumber".equals(attributeName)) {
          readInFidNumber(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        if ("identityAlterable".equals(attributeName)) {
          readInIsIdentityAlterable(in, builder);
          return;
        }
        break;
      case 'l':
        if ("lastname".equals(attributeName)) {
          readInLastName(in, builder);
          return;
        }
        break;
      case 'm':
        if ("mobilePhone".equals(attributeName)) {
          readInMobilePhone(in, builder);
          return;
        }
        break;
      case 'r':
        if ("rank".equals(attributeName)) {
          readInRank(in, builder);
          return;
        }
        if ("registeredToddlers".equals(attributeName)) {
          readInRegisteredToddlers(in, builder);
          return;
        }
        break;
      case 't':
        if ("ticketLess".equals(attributeName)) {
          readInIsTicketLess(in, builder);
          return;
        }
        if ("typology".equals(attributeName)) {
          readInAgeRank(in, builder);
          return;
        }
        if ("type".equals(attributeName)) {
          readInType(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInId(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      // Null-tolerant string readers consume a JSON null and leave the builder untouched for that
      // property. nextString also accepts a JSON number and returns its text.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.id(in.nextString());
      }
    }

    private void readInRank(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.rank(in.nextString());
      }
    }

    private void readInFirstName(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.firstName(in.nextString());
      }
    }

    private void readInLastName(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.lastName(in.nextString());
      }
    }

    private void readInIsIdentityAlterable(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      // No null branch here: nextBoolean accepts only true or false and throws
      // IllegalStateException on null or any other token.
      builder.isIdentityAlterable(in.nextBoolean());
    }

    private void readInEmailAddress(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.emailAddress(in.nextString());
      }
    }

    private void readInMobilePhone(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.mobilePhone(in.nextString());
      }
    }

    private void readInFidNumber(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fidNumber(in.nextString());
      }
    }

    private void readInIsTicketLess(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      builder.isTicketLess(in.nextBoolean());
    }

    private void readInCardNumber(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cardNumber(in.nextString());
      }
    }

    private void readInAge(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // Age is read through the Integer adapter, so number parsing and its errors follow Gson's
        // Integer handling.
        builder.age(ageTypeAdapter.read(in));
      }
    }

    private void readInCivility(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.civility(in.nextString());
      }
    }

    private void readInAgeRank(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      // Maps the "typology" property onto the builder's ageRank. Because nextString throws on a
      // JSON null, typology must be a string or a number.
      builder.ageRank(in.nextString());
    }

    private void readInBradeLia(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.bradeLia(in.nextString());
      }
    }

    private void readInType(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      builder.type(in.nextString());
    }

    private void readInRegisteredToddlers(JsonReader in, ImmutableAftersalePassenger.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nullValue stays true only when no element was read. An empty array [] adds nothing in
        // the loop and then passes an empty list to addAllRegisteredToddlers. By contrast, [t1,
        // t2] adds two entries, and a lone object not wrapped in an array is accepted as a
        // one-element list.
        boolean nullValue = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            nullValue = false;
            builder.addRegisteredToddlers(registeredToddlersTypeAdapter.read(in));
          }
          in.endArray();
        } else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        } else {
          nullValue = false;
          builder.addRegisteredToddlers(registeredToddlersTypeAdapter.read(in));
        }
        if (nullValue) {
          builder.addAllRegisteredToddlers(Collections.<AftersaleToddler>emptyList());
        }
      }
    }

  }
}
