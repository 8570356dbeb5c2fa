/*
 * Lets Gson read and write FinalizationResult values as JSON objects with the members order,
 * idVscOrder and authenticationUrl. The factory hands out an adapter only for FinalizationResult
 * or ImmutableFinalizationResult, and that adapter passes the order member to the MobileOrder
 * adapter of the same Gson instance. Writing emits each non-null attribute, and emits nulls only
 * when the writer serializes nulls. Reading fills an ImmutableFinalizationResult.Builder one
 * member at a time, skips names it does not know, and builds the value once the object closes.
 */
package com.velbemex.resaclient.finalization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;

@SuppressWarnings({"unused", "unchecked"})
public final class GsonAdaptersFinalizationResult implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type tells Gson to consult the next registered factory.
    if (FinalizationResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FinalizationResultTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersFinalizationResult(FinalizationResult)";
  }
  private static class FinalizationResultTypeAdapter extends TypeAdapter<FinalizationResult> {
    /**
     * Looked up once from the Gson instance that creates this adapter, so any MobileOrder adapter
     * registered on that instance handles the order member.
     */
    private final TypeAdapter<MobileOrder> orderTypeAdapter;
    public final MobileOrder orderTypeSample = null;

    FinalizationResultTypeAdapter(Gson gson) {
      this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
    }

    /**
     * The check compares raw types with ==, so requests for the interface and for the immutable
     * class both match, while other implementations of the interface do not.
     */
    static boolean adapts(TypeToken<?> type) {
      return FinalizationResult.class == type.getRawType()
          || ImmutableFinalizationResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FinalizationResult instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeFinalizationResult(out, instance);
      }
    }

    @Override
    public FinalizationResult read(JsonReader in) throws IOException {
      // A JSON null gives a null result, and the null token is consumed so the reader moves past
      // it.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFinalizationResult(in);
    }

    private void writeFinalizationResult(JsonWriter out, FinalizationResult instance) throws IOException {
      out.beginObject();
      MobileOrder _value = instance.getOrder();
      // A null order is left out entirely unless the writer serializes nulls, in which case it is
      // written as "order": null.
      if (_value != null) {
        out.name("order");
        orderTypeAdapter.write(out, _value);
      }
      else if (out.getSerializeNulls()) {
        out.name("order");
        out.nullValue();
      }
      String _value2 = instance.getOrderId();
      if (_value2 != null) {
        // The orderId attribute goes out under idVscOrder, the same name the interface maps it to,
        // so reading and writing stay symmetric.
        out.name("idVscOrder");
        out.value(_value2);
      }
      else if (out.getSerializeNulls()) {
        out.name("idVscOrder");
        out.nullValue();
      }
      String _value3 = instance.getAuthenticationUrl();
      if (_value3 != null) {
        out.name("authenticationUrl");
        out.value(_value3);
      }
      else if (out.getSerializeNulls()) {
        out.name("authenticationUrl");
        out.nullValue();
      }
      out.endObject();
    }

    private FinalizationResult readFinalizationResult(JsonReader in) throws IOException {
      ImmutableFinalizationResult.Builder builder = ImmutableFinalizationResult.builder();
      in.beginObject();
      // Members may come in any order, and each call consumes exactly one name and its value, so
      // the loop stops when no members remain.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Members missing from the JSON stay null in the builder, so an empty object {} builds a
      // result whose three attributes are all null.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFinalizationResult.Builder builder) throws IOException {
      String _attributeName = in.nextName();
      // The first character picks the single candidate name before the exact comparison;
      // "idVscOrder" lands in case 'i' and matches, while "id" lands there too but fails equals
      // and falls through to skipValue.
      switch (_attributeName.charAt(0)) {
      case 'o':
        if ("order".equals(_attributeName)) {
          readInOrder(in, builder);
          return;
        }
        break;
      case 'i':
        if ("idVscOrder".equals(_attributeName)) {
          readInOrderId(in, builder);
          return;
        }
        break;
      case 'a':
        if ("authenticationUrl".equals(_attributeName)) {
          readInAuthenticationUrl(in, builder);
          return;
        }
        break;
      default:
      }
      // The value of any unrecognised name is skipped so the reader stays aligned on the next
      // member.
      in.skipValue();
    }

    private void readInOrder(JsonReader in, ImmutableFinalizationResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        // The null is consumed without any builder call, so the attribute keeps its null default.
        in.nextNull();
      }
      else {
        builder.order(orderTypeAdapter.read(in));
      }
    }

    private void readInOrderId(JsonReader in, ImmutableFinalizationResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        // nextString also accepts a JSON number and returns its text, so an id sent as 42 is
        // stored as "42".
        builder.orderId(in.nextString());
      }
    }

    private void readInAuthenticationUrl(JsonReader in, ImmutableFinalizationResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.authenticationUrl(in.nextString());
      }
    }
  }
}
