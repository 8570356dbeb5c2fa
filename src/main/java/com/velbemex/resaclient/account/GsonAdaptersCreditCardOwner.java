/*
 * Converts CreditCardOwner values to and from JSON objects through Gson's streaming API. Gson
 * calls create for each requested type; the factory answers only for CreditCardOwner and
 * ImmutableCreditCardOwner and returns null otherwise, so Gson tries its other factories. Writing
 * reads each getter and emits one string property per present field. Reading feeds each recognized
 * key into an ImmutableCreditCardOwner builder and builds once the object closes. Key names match
 * on both sides, so written output reads back to an equal value.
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

@SuppressWarnings({"CheckReturnValue", "rawtypes"})
public final class GsonAdaptersCreditCardOwner implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The raw cast is needed because T is only known to be one of the two handled types once
        // adapts has checked it; each call makes a fresh adapter that holds no state.
        TypeAdapter<T> result = CreditCardOwnerTypeAdapter.adapts(type)
                ? (TypeAdapter) new CreditCardOwnerTypeAdapter(gson)
                : null;
        return result;
    }

	@Override
	public String toString() {
		// Names the single value type this factory handles, for diagnostic output.
		return "GsonAdaptersCreditCardOwner(CreditCardOwner)";
	}

    // Converts one CreditCardOwner to or from JSON; read always produces an
    // ImmutableCreditCardOwner, whichever of the two types was requested.
    private static class CreditCardOwnerTypeAdapter extends TypeAdapter<CreditCardOwner> {
        /**
         * These are exact type tokens matched by adapts, so subtypes or other implementations of
         * the interface are not matched and Gson looks elsewhere for them.
         */
        private static final TypeToken<CreditCardOwner> CREDIT_CARD_OWNER_ABSTRACT = TypeToken.get(CreditCardOwner.class);
        private static final TypeToken<ImmutableCreditCardOwner> CREDIT_CARD_OWNER_IMMUTABLE = TypeToken.get(ImmutableCreditCardOwner.class);

        /**
         * The Gson instance is accepted but not kept, since every field is a plain string written
         * directly.
         */
        @SuppressWarnings("unused")
        CreditCardOwnerTypeAdapter(Gson gson) {}

        static boolean adapts(TypeToken<?> type) {
            return CREDIT_CARD_OWNER_ABSTRACT.equals(type) || CREDIT_CARD_OWNER_IMMUTABLE.equals(type);
        }

        @SuppressWarnings({"unchecked", "rawtypes", "unused"})
        @Override
        public void write(JsonWriter out, CreditCardOwner value) throws IOException {
            // A null owner becomes a JSON null rather than an empty object.
            if (value == null) {
                out.nullValue();
            } else {
                writeCreditCardOwner(out, value);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes", "unused"})
        @Override
        public CreditCardOwner read(JsonReader in) throws IOException {
            // Peeking first lets a JSON null be consumed and return null; any other token goes to
            // the object reader, where beginObject throws IllegalStateException if it is not an
            // object.
            JsonToken t = in.peek();
            CreditCardOwner instance = null;
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                instance = readCreditCardOwner(in);
            }
            return instance;
        }

        private void writeCreditCardOwner(JsonWriter out, CreditCardOwner instance) throws IOException {
            out.beginObject();
            // Each field follows the same rule: a non-null value is written under its key, and a
            // null one is written as an explicit null only when the writer serializes nulls;
            // otherwise the key is left out. For example, an owner with only city "Paris" set
            // writes {"city":"Paris"} by default.
            String firstNameValue = instance.getFirstName();
            if (firstNameValue != null) {
                // The key is the lowercase "firstname", matching the @SerializedName on the
                // interface and the key eachAttribute expects.
                out.name("firstname");
                out.value(firstNameValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("firstname");
                out.nullValue();
            }
            String lastNameValue = instance.getLastName();
            if (lastNameValue != null) {
                out.name("lastname");
                out.value(lastNameValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("lastname");
                out.nullValue();
            }
            String emailValue = instance.getEmail();
            if (emailValue != null) {
                out.name("email");
                out.value(emailValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("email");
                out.nullValue();
            }
            String addressValue = instance.getAddress();
            if (addressValue != null) {
                out.name("address");
                out.value(addressValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("address");
                out.nullValue();
            }
            String mobileNumberValue = instance.getMobileNumber();
            if (mobileNumberValue != null) {
                // Keys without @SerializedName use the camel-case Java attribute name, such as
                // mobileNumber here.
                out.name("mobileNumber");
                out.value(mobileNumberValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("mobileNumber");
                out.nullValue();
            }
            String zipCodeValue = instance.getZipCode();
            if (zipCodeValue != null) {
                out.name("zipCode");
                out.value(zipCodeValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("zipCode");
                out.nullValue();
            }
            String cityValue = instance.getCity();
            if (cityValue != null) {
                out.name("city");
                out.value(cityValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("city");
                out.nullValue();
            }
            String countryCodeValue = instance.getCountryCode();
            if (countryCodeValue != null) {
                out.name("countryCode");
                out.value(countryCodeValue);
            }
            else if (out.getSerializeNulls()) {
                out.name("countryCode");
                out.nullValue();
            }
            out.endObject();
        }

        /**
         * Collects attributes into a builder in whatever order they appear, so key order in the
         * input does not matter; keys that are absent leave their fields null.
         */
        private CreditCardOwner readCreditCardOwner(JsonReader in) throws IOException {
            ImmutableCreditCardOwner.Builder builder = ImmutableCreditCardOwner.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            // The loop stops at the closing brace, so endObject must follow it; this leaves the
            // reader positioned after this object for the caller.
            in.endObject();
            // build places no requirements on the fields, so even an empty object {} yields an
            // owner with all fields null.
            return builder.build();
        }

        /**
         * Reads one key and its value, dispatching on the first character so that at most two
         * string comparisons are needed.
         */
        private void eachAttribute(
                JsonReader in,
                ImmutableCreditCardOwner.Builder builder)
                throws IOException {
            String attributeName = in.nextName();
            // An empty key has no first character, so charAt(0) throws
            // StringIndexOutOfBoundsException here. Matching is case-sensitive, so "FirstName" or
            // "firstName" is not recognized.
            switch (attributeName.charAt(0)) {
                case 'a':
                    if ("address".equals(attributeName)) {
                        readInAddress(in, builder);
                        return;
                    }
                    break;
                // Both keys starting with c share this branch; a key such as "cityName" starts
                // with c, matches neither name and breaks out to be skipped.
                case 'c':
                    if ("city".equals(attributeName)) {
                        readInCity(in, builder);
                        return;
                    }
                    else if ("countryCode".equals(attributeName)) {
                        readInCountryCode(in, builder);
                        return;
                    }
                    break;
                case 'e':
                    if ("email".equals(attributeName)) {
                        readInEmail(in, builder);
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
                case 'm':
                    if ("mobileNumber".equals(attributeName)) {
                        readInMobileNumber(in, builder);
                        return;
                    }
                    break;
                case 'z':
                    if ("zipCode".equals(attributeName)) {
                        readInZipCode(in, builder);
                        return;
                    }
                    break;
                default:
                    // continue below
            }
            // Reached for every unrecognized key, whether its first letter had no case or it
            // matched no name in its branch. Skipping consumes the whole value, nested objects
            // included, so the loop stays aligned on the next key.
            in.skipValue();
        }

        /**
         * Each readIn method follows one rule: a JSON null is consumed and leaves the builder
         * field unchanged. Anything else is read with nextString, which accepts strings, returns a
         * number's text and throws IllegalStateException for booleans, objects or arrays.
         */
        private void readInFirstName(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                // If the key repeats, the last non-null value wins because each builder call
                // overwrites the one before; a later null keeps the earlier value.
                builder.firstName(in.nextString());
            }
        }

        private void readInLastName(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                builder.lastName(in.nextString());
            }
        }

        private void readInEmail(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                builder.email(in.nextString());
            }
        }

        private void readInAddress(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                builder.address(in.nextString());
            }
        }

        private void readInMobileNumber(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                builder.mobileNumber(in.nextString());
            }
        }

        private void readInZipCode(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                // A numeric zip such as 75001 in the input is read by nextString as the string
                // "75001".
                builder.zipCode(in.nextString());
            }
        }

        private void readInCity(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                builder.city(in.nextString());
            }
        }

        private void readInCountryCode(JsonReader in, ImmutableCreditCardOwner.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            }
            else {
                // As with the other fields, the text is stored as given, with no case or length
                // check applied here.
                builder.countryCode(in.nextString());
            }
        }
    }
}
