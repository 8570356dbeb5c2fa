/*
 * Supplies Gson with a streaming adapter for Station and ImmutableStation only, mapping the
 * members id, label, latitude, longitude, category, country, rrCode, type and score to and from an
 * ImmutableStation. Reading walks the object's members in any order, dispatching each known name
 * to its own readIn method and skipping the rest, while writing emits the members in one fixed
 * order. Score goes through the Double adapter held by the Gson that built this adapter; the other
 * members use the JsonReader and JsonWriter directly.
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

/**
 * Adapters for {@code Station} creation.
 */
public final class GsonAdaptersStation implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked") // safe unchecked, we right check "StationTypeAdapter.adapts"
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Null for any other type lets Gson try its remaining factories.
        return StationTypeAdapter.adapts(type) ? (TypeAdapter<T>) new StationTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersStation(Station)";
    }

    private static class StationTypeAdapter extends TypeAdapter<Station> {

        private static final TypeToken<Station> STATION_ABSTRACT = TypeToken.get(Station.class);
        private static final TypeToken<ImmutableStation> STATION_IMMUTABLE = TypeToken.get(ImmutableStation.class);

        private static final TypeToken<Double> SCORE_TYPE_TOKEN = TypeToken.get(Double.class);

        /**
         * Taken from the same Gson, so any Double adapter registered there shapes how score is
         * both read and written.
         */
        private final TypeAdapter<Double> scoreTypeAdapter;

        StationTypeAdapter(Gson gson) {
            this.scoreTypeAdapter = gson.getAdapter(SCORE_TYPE_TOKEN);
        }

        static boolean adapts(TypeToken<?> type) {
            // Only these two exact types match; other Station implementations fall through to
            // other factories.
            return STATION_ABSTRACT.equals(type)
                    || STATION_IMMUTABLE.equals(type);
        }

        @Override
        public void write(JsonWriter out, Station value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeStation(out, value);
            }
        }

        @Override
        public Station read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readStation(in);
        }


        private void writeStation(JsonWriter out, Station instance) throws IOException {
            // Members go out in a fixed order: id, label, latitude, longitude, category, country,
            // rrCode, type, score.
            out.beginObject();
            String idValue = instance.getId();
            if (idValue != null) {
                out.name("id");
                out.value(idValue);
            } else if (out.getSerializeNulls()) {
                out.name("id");
                out.nullValue();
            }
            String labelValue = instance.getLabel();
            if (labelValue != null) {
                out.name("label");
                out.value(labelValue);
            } else if (out.getSerializeNulls()) {
                out.name("label");
                out.nullValue();
            }
            // Latitude and longitude have no null branch and are written every time.
            out.name("latitude");
            out.value(instance.getLatitude());
            out.name("longitude");
            out.value(instance.getLongitude());
            String categoryValue = instance.getCategory();
            if (categoryValue != null) {
                out.name("category");
                out.value(categoryValue);
            } else if (out.getSerializeNulls()) {
                out.name("category");
                out.nullValue();
            }
            String countryValue = instance.getCountry();
            if (countryValue != null) {
                out.name("country");
                out.value(countryValue);
            } else if (out.getSerializeNulls()) {
                out.name("country");
                out.nullValue();
            }
            String rrCodeValue = instance.getRrCode();
            if (rrCodeValue != null) {
                out.name("rrCode");
                out.value(rrCodeValue);
            } else if (out.getSerializeNulls()) {
                out.name("rrCode");
                out.nullValue();
            }
            String typeValue = instance.getType();
            if (typeValue != null) {
                out.name("type");
                out.value(typeValue);
            } else if (out.getSerializeNulls()) {
                out.name("type");
                out.nullValue();
            }
            Double scoreValue = instance.getScore();
            if (scoreValue != null) {
                out.name("score");
                // Written through the Double adapter rather than out.value, matching how
                // readInScore reads it.
                scoreTypeAdapter.write(out, scoreValue);
            } else if (out.getSerializeNulls()) {
                out.name("score");
                out.nullValue();
            }
            out.endObject();
        }

        private Station readStation(JsonReader in) throws IOException {
            // Members missing from the JSON are never set on the builder; what build then does
            // with them is up to ImmutableStation.Builder.
            ImmutableStation.Builder builder = ImmutableStation.builder();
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
        private void eachAttribute(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // Switching on the first character narrows each name to at most three string
            // comparisons; a name that matches none falls through to skipValue below.
            switch (attributeName.charAt(0)) {
                case 'c':
                    if ("category".equals(attributeName)) {
                        readInCategory(in, builder);
                        return;
                    } else if ("country".equals(attributeName)) {
                        readInCountry(in, builder);
                        return;
                    }
                    break;
                case 'i':
                    if ("id".equals(attributeName)) {
                        readInId(in, builder);
                        return;
                    }
                    break;
                case 'l':
                    if ("label".equals(attributeName)) {
                        readInLabel(in, builder);
                        return;
                    } else if ("latitude".equals(attributeName)) {
                        readInLatitude(in, builder);
                        return;
                    } else if ("longitude".equals(attributeName)) {
                        readInLongitude(in, builder);
                        return;
                    }
                    break;
                case 'r':
                    if ("rrCode".equals(attributeName)) {
                        readInRrCode(in, builder);
                        return;
                    }
                    break;
                case 's':
                    if ("score".equals(attributeName)) {
                        readInScore(in, builder);
                        return;
                    }
                    break;
                case 't':
                    if ("type".equals(attributeName)) {
                        readInType(in, builder);
                        return;
                    }
                    break;
                default:
                    break;
            }

            // Unknown members are consumed whole, so extra members in the JSON do not disturb
            // parsing of the known ones.
            in.skipValue();
        }

        private void readInId(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            // A JSON null leaves id unset on the builder; nextString also accepts a number, so
            // "id": 42 becomes the string "42".
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.id(in.nextString());
            }
        }

        private void readInLabel(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.label(in.nextString());
            }
        }

        private void readInLatitude(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            // No null check here: nextDouble accepts a number or a numeric string such as "48.8"
            // but throws on a JSON null, which ends the whole Station read.
            builder.latitude(in.nextDouble());
        }

        private void readInLongitude(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            // Same contract as readInLatitude: a null or non-numeric value throws instead of
            // leaving longitude unset.
            builder.longitude(in.nextDouble());
        }

        /**
         * category, country, rrCode and type share readInId's pattern: null leaves the member
         * unset, otherwise the text is stored as given.
         */
        private void readInCategory(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.category(in.nextString());
            }
        }

        private void readInCountry(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.country(in.nextString());
            }
        }

        private void readInRrCode(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.rrCode(in.nextString());
            }
        }

        private void readInType(JsonReader in, ImmutableStation.Builder builder) throws IOException {
            JsonToken t = in.peek();
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.type(in.nextString());
            }
        }


        private void readInScore(JsonReader in, ImmutableStation.Builder builder) throws IOException {

            JsonToken t = in.peek();
            // The null is consumed here instead of being passed to the Double adapter, so score
            // stays unset for a JSON null and builder.score only receives what the adapter
            // produced.
            if (t == JsonToken.NULL) {
                in.nextNull();
            } else {
                Double value = scoreTypeAdapter.read(in);
                builder.score(value);
            }
        }
    }
}
