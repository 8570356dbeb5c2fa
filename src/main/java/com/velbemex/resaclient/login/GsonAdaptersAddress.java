/*
 * Plugs Address reading and writing into Gson. The factory hands out an adapter only for the
 * Address and ImmutableAddress types, and that adapter turns JSON objects into addresses through
 * ImmutableAddress's builder and back again. Reading sends each key, by its first character, to
 * one setter, skips unknown keys, and lets build() enforce the required street, zip code and city.
 * Writing uses the same key names, so an ImmutableAddress that is written out reads back as an
 * equal one.
 */
package com.velbemex.resaclient.login;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersAddress implements TypeAdapterFactory {
    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson that this factory does not handle the requested type, so Gson
        // tries other factories. Matching is by exact type, so other subclasses of Address are not
        // covered.
        return AddressTypeAdapter.adapts(type) ? (TypeAdapter<T>) new AddressTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersAddress(Address)";
    }

    private static class AddressTypeAdapter extends TypeAdapter<Address> {
        private static final TypeToken<Address> ADDRESS_ABSTRACT = TypeToken.get(Address.class);
        private static final TypeToken<ImmutableAddress> ADDRESS_IMMUTABLE = TypeToken.get(ImmutableAddress.class);

        static boolean adapts(TypeToken<?> type) {
            return ADDRESS_ABSTRACT.equals(type) || ADDRESS_IMMUTABLE.equals(type);
        }

        AddressTypeAdapter(Gson gson) {
        }

        @Override
        public void write(JsonWriter out, Address value) throws IOException {
            // A null address becomes a JSON null literal rather than an empty object.
            if (value == null) {
                out.nullValue();
            } else {
                writeAddress(out, value);
            }
        }

        @Override
        public Address read(JsonReader in) throws IOException {
            Address value = null;
            // A JSON null is consumed and yields null, leaving the reader past that value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                value = readAddress(in);
            }
            return value;
        }

        private void writeAddress(JsonWriter out, Address instance) throws IOException {
            out.beginObject();
            String company = instance.getCompany();
            // A null optional field is left out entirely unless the writer was set to serialize
            // nulls, in which case its key is written with null. The required fields below are
            // written unconditionally.
            if (company != null) {
                out.name("field1");
                out.value(company);
            } else if (out.getSerializeNulls()) {
                out.name("field1");
                out.nullValue();
            }
            out.name("field3");
            out.value(instance.getStreet());
            String building = instance.getBuilding();
            if (building != null) {
                out.name("field2");
                out.value(building);
            } else if (out.getSerializeNulls()) {
                out.name("field2");
                out.nullValue();
            }
            String town = instance.getTown();
            if (town != null) {
                out.name("field4");
                out.value(town);
            } else if (out.getSerializeNulls()) {
                out.name("field4");
                out.nullValue();
            }

            out.name("zipCode");
            out.value(instance.getZipCode());
            out.name("city");
            out.value(instance.getCity());
            out.name("country");
            out.value(instance.getCountry());

            out.endObject();
        }

        /**
         * Fields may arrive in any order. build() throws IllegalStateException if street, zipCode
         * or city never appeared, and a missing country falls back to the default.
         */
        private Address readAddress(JsonReader in) throws IOException {
            ImmutableAddress.Builder builder = ImmutableAddress.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // Switching on the first character narrows the string comparisons. Any key that
            // matches nothing, including one under a known letter such as "format", reaches
            // skipValue, which discards its whole value, nested objects included. An empty key
            // makes charAt(0) throw StringIndexOutOfBoundsException.
            switch (attributeName.charAt(0)) {

                case 'f':
                    if ("field1".equals(attributeName)) {
                        readInCompany(in, builder);
                        return;
                    }
                    if ("field3".equals(attributeName)) {
                        readInStreet(in, builder);
                        return;
                    }
                    if ("field2".equals(attributeName)) {
                        readInBuilding(in, builder);
                        return;
                    }
                    if ("field4".equals(attributeName)) {
                        readInTown(in, builder);
                        return;
                    }
                    break;

                case 'z':
                    if ("zipCode".equals(attributeName)) {
                        readInZipCode(in, builder);
                        return;
                    }
                    break;

                case 'c':
                    if ("city".equals(attributeName)) {
                        readInCity(in, builder);
                        return;
                    }

                    if ("country".equals(attributeName)) {
                        readInCountry(in, builder);
                        return;
                    }

                    break;
            }
            in.skipValue();
        }

        private void readInCompany(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            JsonToken t = in.peek();
            // A JSON null for this optional field is consumed and leaves the builder unchanged, so
            // an earlier value from a repeated key survives.
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.company(in.nextString());
            }
        }

        private void readInStreet(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            // nextString also accepts a JSON number and returns its text, but a null or any other
            // token makes JsonReader throw IllegalStateException.
            builder.street(in.nextString());
        }

        private void readInBuilding(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.building(in.nextString());
            }
        }


        private void readInTown(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.town(in.nextString());
            }
        }

        private void readInZipCode(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            // A numeric zip code such as 75001 is therefore read as the string "75001".
            builder.zipCode(in.nextString());
        }

        private void readInCity(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            builder.city(in.nextString());
        }

        private void readInCountry(JsonReader in, ImmutableAddress.Builder builder) throws IOException {
            // An explicit null country fails here just as street does; only an absent key gets the
            // default.
            builder.country(in.nextString());
        }

    }
}
