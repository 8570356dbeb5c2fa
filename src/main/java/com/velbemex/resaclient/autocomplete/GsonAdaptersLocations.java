/*
 * Supplies Gson with a streaming adapter for Locations and ImmutableLocations, and for no other
 * type. Reading expects a JSON object, keeps only its "locations" member, reads each element with
 * the Station adapter taken from the same Gson and adds it to an ImmutableLocations builder,
 * skipping any other member. Writing produces an object holding one "locations" array. A JSON null
 * reads as null, and a null value writes as JSON null.
 */
package com.velbemex.resaclient.autocomplete;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Adapters for {@code Locations} creation.
 */
public final class GsonAdaptersLocations implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked") // safe unchecked, we right check "LocationsTypeAdapter.adapts"
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the type, so Gson goes on to its
        // other factories.
        return LocationsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new LocationsTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersLocations(Locations)";
    }

    private static class LocationsTypeAdapter extends TypeAdapter<Locations> {

        private static final TypeToken<Locations> LOCATIONS_ABSTRACT = TypeToken.get(Locations.class);
        private static final TypeToken<ImmutableLocations> LOCATIONS_IMMUTABLE = TypeToken.get(ImmutableLocations.class);

        private final TypeAdapter<Station> stationsTypeAdapter;

        LocationsTypeAdapter(Gson gson) {
            // Resolved once per adapter through the given Gson, so whatever Station adapter that
            // Gson holds does the element work; STATIONS_TYPE_TOKEN is static, so it is already
            // set here even though it is declared further down.
            this.stationsTypeAdapter = gson.getAdapter(STATIONS_TYPE_TOKEN);
        }

        static boolean adapts(TypeToken<?> type) {
            // Exact token match only: another Locations implementation or subclass is not claimed.
            return LOCATIONS_ABSTRACT.equals(type)
                    || LOCATIONS_IMMUTABLE.equals(type);
        }

        @Override
        public void write(JsonWriter out, Locations value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeLocations(out, value);
            }
        }

        @Override
        public Locations read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readLocations(in);
        }

        private void writeLocations(JsonWriter out, Locations instance) throws IOException {
            out.beginObject();
            List<Station> stationsElements = instance.getStations();
            // The array is written even when the list is empty, giving {"locations":[]}.
            out.name("locations");
            out.beginArray();
            for (Station e : stationsElements) {
                stationsTypeAdapter.write(out, e);
            }
            out.endArray();
            out.endObject();
        }

        private Locations readLocations(JsonReader in) throws IOException {
            // A fresh builder holds no stations, so an object without "locations" yields an empty
            // list.
            ImmutableLocations.Builder builder = ImmutableLocations.builder();
            in.beginObject();
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        /**
         * Walk thru known attributes, unknown will be skipped
         */
        private void eachAttribute(JsonReader in, ImmutableLocations.Builder builder) throws IOException {
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
                case 'l':
                    if ("locations".equals(attributeName)) {
                        readInStations(in, builder);
                        return;
                    }
                    break;
                default:
                    break;
            }

            // Reached for every name not matched above; skipValue drops the whole value, nested
            // objects and arrays included, leaving the reader at the next name.
            in.skipValue();
        }


        private static final TypeToken<Station> STATIONS_TYPE_TOKEN = TypeToken.get(Station.class);

        private void readInStations(JsonReader in, ImmutableLocations.Builder builder) throws IOException {

            JsonToken t = in.peek();
            // Three shapes are accepted: an array adds each element, null adds nothing, and a lone
            // object is read as one station, so {"locations":{...}} gives a one-element list; a
            // repeated "locations" member appends to the same builder.
            if (t == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    Station value = stationsTypeAdapter.read(in);
                    // addStations rejects null, so a JSON null inside the array ends the read with
                    // a NullPointerException.
                    builder.addStations(value);
                }
                in.endArray();
            } else if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                Station value = stationsTypeAdapter.read(in);
                builder.addStations(value);
            }
        }
    }
}
