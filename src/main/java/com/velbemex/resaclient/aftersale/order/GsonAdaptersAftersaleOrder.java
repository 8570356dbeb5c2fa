/*
 * Gson factory that converts AftersaleOrder values to and from a JSON object with the optional
 * keys "order" and "exception". Gson asks the factory for an adapter, and the adapter passes each
 * nested value to the adapters Gson supplies for MobileOrder and ConsultError. Reading fills an
 * ImmutableAftersaleOrder builder one key at a time. Unknown keys are skipped, and a JSON null
 * leaves its field unset, just as an absent key does.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;

@SuppressWarnings({"unused", "MethodDoesntCallSuperMethod", "CatchMayIgnoreException"})
public final class GsonAdaptersAftersaleOrder implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Returning null tells Gson this factory does not handle the requested type, so Gson moves
        // on to its other factories.
        return AftersaleOrderTypeAdapter.adapts(type) ? (TypeAdapter<T>) new AftersaleOrderTypeAdapter(gson) : null;
    }

    @Override
    public String toString() {
        return "GsonAdaptersAftersaleOrder(AftersaleOrder)";
    }

    private static class AftersaleOrderTypeAdapter extends TypeAdapter<AftersaleOrder> {
        public final MobileOrder orderTypeSample = null;
        public final ConsultError errorTypeSample = null;
        private final TypeAdapter<MobileOrder> orderTypeAdapter;
        private final TypeAdapter<ConsultError> errorTypeAdapter;

        /**
         * The nested adapters are looked up once per adapter instance and then reused for every
         * read and write.
         */
        AftersaleOrderTypeAdapter(Gson gson) {
            this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
            this.errorTypeAdapter = gson.getAdapter(ConsultError.class);
        }

        static boolean adapts(TypeToken<?> type) {
            // Raw types are compared by identity, so only the interface and its generated
            // immutable class match here; any other implementation does not.
            return AftersaleOrder.class == type.getRawType()
                    || ImmutableAftersaleOrder.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, AftersaleOrder value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                writeAftersaleOrder(out, value);
            }
        }

        @Override
        public AftersaleOrder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readAftersaleOrder(in);
        }

        private void writeAftersaleOrder(JsonWriter out, AftersaleOrder instance) throws IOException {
            out.beginObject();
            MobileOrder orderValue = instance.getOrder();
            // A null attribute writes an explicit JSON null only when the writer has
            // serializeNulls on; otherwise its key is left out.
            if (orderValue != null) {
                out.name("order");
                orderTypeAdapter.write(out, orderValue);
            } else if (out.getSerializeNulls()) {
                out.name("order");
                out.nullValue();
            }
            ConsultError errorValue = instance.getError();
            if (errorValue != null) {
                // The key is "exception" rather than "error", to match the @SerializedName on the
                // interface.
                out.name("exception");
                errorTypeAdapter.write(out, errorValue);
            } else if (out.getSerializeNulls()) {
                out.name("exception");
                out.nullValue();
            }
            out.endObject();
        }

        private AftersaleOrder readAftersaleOrder(JsonReader in) throws IOException {
            ImmutableAftersaleOrder.Builder builder = ImmutableAftersaleOrder.builder();
            in.beginObject();
            while (in.hasNext()) {
                // Each call consumes exactly one name and its value, so the loop ends cleanly at
                // the closing brace.
                eachAttribute(in, builder);
            }
            in.endObject();
            // Both attributes are nullable, so build succeeds even when the object is empty or has
            // only unknown keys.
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableAftersaleOrder.Builder builder) throws IOException {
            String attributeName = in.nextName();
            // Switching on the first character is a quick pre-filter, and an exact string match
            // follows it. An empty key name would make charAt(0) throw
            // StringIndexOutOfBoundsException.
            switch (attributeName.charAt(0)) {
                case 'o': {
                    if ("order".equals(attributeName)) {
                        readInOrder(in, builder);
                        return;
                    }
                    break;
                }
                case 'e': {
                    if ("exception".equals(attributeName)) {
                        readInError(in, builder);
                        return;
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            // This skips the value of any key that did not match exactly. For example, "orderId"
            // passes the 'o' case but fails the equals check, so it ends up here.
            in.skipValue();
        }

        private void readInOrder(JsonReader in, ImmutableAftersaleOrder.Builder builder) throws IOException {
            // On an explicit JSON null the token is consumed and the builder's field stays null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.order(orderTypeAdapter.read(in));
            }
        }

        private void readInError(JsonReader in, ImmutableAftersaleOrder.Builder builder) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                builder.error(errorTypeAdapter.read(in));
            }
        }
    }
}
