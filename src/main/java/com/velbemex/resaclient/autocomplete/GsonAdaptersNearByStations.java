/*
 * Gives Gson a streaming adapter for NearByStations and ImmutableNearByStations and for no other
 * type. On read it requires a JSON object, collects stations only from the "nearbyStations" member
 * into an ImmutableNearByStations builder and skips every other member; on write it emits an
 * object with one "nearbyStations" array. Each station is handed to the Station adapter that the
 * same Gson provides. A JSON null and a null value map to each other.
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
 * Adapters for {@code NearByStations} creation.
 */
public final class GsonAdaptersNearByStations implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked") // safe unchecked, we right check "NearByStationsTypeAdapter.adapts"
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A null result makes Gson consult its next factory for this type.
        return NearByStationsTypeAdapter.adapts(type) ? (TypeAdapter<T>) new NearByStationsTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersNearByStations(NearByStations)";
    }

    private static class NearByStationsTypeAdapter extends TypeAdapter<NearByStations> {

        private static final TypeToken<NearByStations> NEAR_BY_STATIONS_ABSTRACT = TypeToken.get(NearByStations.class);
        private static final TypeToken<ImmutableNearByStations> NEAR_BY_STATIONS_IMMUTABLE = TypeToken.get(ImmutableNearByStations.class);

        private final TypeAdapter<Station> stationsTypeAdapter;

        NearByStationsTypeAdapter(Gson gson) {
            // Looked up from the given Gson when the adapter is built; the static
            // STATIONS_TYPE_TOKEN below is initialised at class load, before this constructor
            // runs.
            this.stationsTypeAdapter = gson.getAdapter(STATIONS_TYPE_TOKEN);
        }

        static boolean adapts(TypeToken<?> type) {
            // Only the exact abstract and immutable tokens match; other implementations are left
            // to other factories.
            return NEAR_BY_STATIONS_ABSTRACT.equals(type)
                    || NEAR_BY_STATIONS_IMMUTABLE.equals(type);
        }

        @Override
        public void write(JsonWriter out, NearByStations value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeNearByStations(out, value);
            }
        }

        @Override
        public NearByStations read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readNearByStations(in);
        }

        private void writeNearByStations(JsonWriter out, NearByStations instance) throws IOException {
            out.beginObject();
            List<Station> stationsElements = instance.getStations();
            // The member name written here is the same one eachAttribute looks for on read, so the
            // output reads back; an empty list still writes an empty array.
            out.name("nearbyStations");
            out.beginArray();
            for (Station e : stationsElements) {
                stationsTypeAdapter.write(out, e);
            }
            out.endArray();
            out.endObject();
        }

        private NearByStations readNearByStations(JsonReader in) throws IOException {
            // Starts empty, so a missing or null "nearbyStations" member leaves an empty stations
            // list.
            ImmutableNearByStations.Builder builder = ImmutableNearByStations.builder();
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
        private void eachAttribute(JsonReader in, ImmutableNearByStations.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // Only names starting with 'n' can match; everything else goes straight to skipValue.
            switch (attributeName.charAt(0)) {
                case 'n':
                    if ("nearbyStations".equals(attributeName)) {
                        readInStations(in, builder);
                        return;
                    }
                    break;
                default:
                    break;
            }

            // skipValue consumes the entire value, including nested structures, so the reader
            // lands on the next member name.
            in.skipValue();
        }


        private static final TypeToken<Station> STATIONS_TYPE_TOKEN = TypeToken.get(Station.class);

        private void readInStations(JsonReader in, ImmutableNearByStations.Builder builder) throws IOException {

            JsonToken t = in.peek();
            // An array, null or a single object are all accepted; for example
            // {"nearbyStations":{...}} yields one station, and repeating the member appends rather
            // than replaces.
            if (t == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    Station value = stationsTypeAdapter.read(in);
                    // A JSON null element makes the Station adapter return null, which addStations
                    // rejects with a NullPointerException.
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
