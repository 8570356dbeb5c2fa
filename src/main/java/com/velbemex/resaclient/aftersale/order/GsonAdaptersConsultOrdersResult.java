/*
 * Gson factory that converts ConsultOrdersResult values to and from a JSON object with one
 * optional "orders" array. Each element is passed to whatever adapter Gson supplies for
 * AftersaleOrder, and reading collects the elements into an ImmutableConsultOrdersResult builder.
 * A missing or null "orders" gives a result whose list is null, while an empty array gives an
 * empty list, so the two cases stay distinct after a round trip.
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

@SuppressWarnings({"unused", "MethodDoesntCallSuperMethod", "CatchMayIgnoreException"})
public final class GsonAdaptersConsultOrdersResult implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return ConsultOrdersResultTypeAdapter.adapts(type) ? (TypeAdapter<T>) new ConsultOrdersResultTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersConsultOrdersResult(ConsultOrdersResult)";
    }

    private static class ConsultOrdersResultTypeAdapter extends TypeAdapter<ConsultOrdersResult> {
        public final AftersaleOrder ordersTypeSample = null;
        private final TypeAdapter<AftersaleOrder> ordersTypeAdapter;

        ConsultOrdersResultTypeAdapter(Gson gson) {
            // The element adapter is fetched once here and reused for every element.
            this.ordersTypeAdapter = gson.getAdapter(AftersaleOrder.class);
        }

        static boolean adapts(TypeToken<?> type) {
            // Only these two exact raw types are claimed; any other implementation of the
            // interface gets no adapter from this factory.
            return ConsultOrdersResult.class == type.getRawType()
                    || ImmutableConsultOrdersResult.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, ConsultOrdersResult value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeConsultOrdersResult(out, value);
            }
        }

        @Override
        public ConsultOrdersResult read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readConsultOrdersResult(in);
        }

        private void writeConsultOrdersResult(JsonWriter out, ConsultOrdersResult instance) throws IOException {
            out.beginObject();
            List<AftersaleOrder> ordersValue = instance.getOrders();
            // A null list is left out, or written as null when serializeNulls is on. An empty list
            // is written as [], which keeps the null-versus-empty distinction.
            if (ordersValue != null) {
                out.name("orders");
                out.beginArray();
                for (AftersaleOrder itemOrders : ordersValue) {
                    ordersTypeAdapter.write(out, itemOrders);
                }
                out.endArray();
            } else if (out.getSerializeNulls()) {
                out.name("orders");
                out.nullValue();
            }
            out.endObject();
        }

        private ConsultOrdersResult readConsultOrdersResult(JsonReader in) throws IOException {
            ImmutableConsultOrdersResult.Builder builder = ImmutableConsultOrdersResult.builder();
            in.beginObject();
            while (in.hasNext()) {
                // Each call reads one name and its value.
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableConsultOrdersResult.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // A key starting with 'o' that is not exactly "orders", such as "ordersCount", falls
            // through and is skipped.
            switch (attributeName.charAt(0)) {
                case 'o': {
                    if ("orders".equals(attributeName)) {
                        readInOrders(in, builder);
                        return;
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            in.skipValue();
        }

        private void readInOrders(JsonReader in, ImmutableConsultOrdersResult.Builder builder) throws IOException {
            // An explicit "orders": null leaves the builder's list null, so getOrders returns
            // null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                boolean isEmpty = true;
                if (in.peek() == JsonToken.BEGIN_ARRAY) {
                    in.beginArray();
                    while (in.hasNext()) {
                        // The builder's addOrders rejects null, so an array element of JSON null
                        // makes the element adapter return null, and this line then throws
                        // NullPointerException "orders element".
                        builder.addOrders(ordersTypeAdapter.read(in));
                        isEmpty = false;
                    }
                    in.endArray();
                } else if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    // A lone object in place of an array is accepted as a one-element list. For
                    // example, "orders": {"order": {...}} yields a list of size 1.
                    builder.addOrders(ordersTypeAdapter.read(in));
                    isEmpty = false;
                }
                // For "orders": [], no element is added, so isEmpty stays true. Adding an empty
                // collection then makes the builder create its list, and build returns an empty
                // list instead of null.
                if (isEmpty) {
                    builder.addAllOrders(Collections.<AftersaleOrder>emptyList());
                }
            }
        }
    }
}
