/*
 * Registers with Gson a hand-written reader and writer for the finalize-exchange result, matched
 * by the interface or by its immutable implementation. Writing emits an object with an order key
 * and, when a report is present or the writer serializes nulls, a report key. Reading walks the
 * object's keys, routes order and report into a builder of the immutable type, skips every other
 * key, and builds once the object closes. Nested order and report JSON go through the adapters
 * Gson holds for those types.
 */
package com.velbemex.resaclient.aftersale.exchange;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.io.IOException;

public final class GsonAdaptersFinalizeExchangeResult implements TypeAdapterFactory {

  /**
   * Returns null for every other type so Gson moves on to its other factories; each matching
   * request gets a new adapter instance.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    if (FinalizeExchangeResultTypeAdapter.adapts(typeToken)) {
      return (TypeAdapter<T>) new FinalizeExchangeResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersFinalizeExchangeResult(FinalizeExchangeResult)";
  }

  private static class FinalizeExchangeResultTypeAdapter extends TypeAdapter<FinalizeExchangeResult> {

    public final MobileOrder orderTypeSample = null;
    public final MobileAfterSaleReport afterSaleReportTypeSample = null;

    private final TypeAdapter<MobileOrder> orderTypeAdapter;
    private final TypeAdapter<MobileAfterSaleReport> afterSaleReportTypeAdapter;

    /**
     * Field adapters are fetched once here, so nested order and report JSON follow whatever Gson
     * has registered for those two types.
     */
    FinalizeExchangeResultTypeAdapter(Gson gson) {
      this.orderTypeAdapter = gson.getAdapter(MobileOrder.class);
      this.afterSaleReportTypeAdapter = gson.getAdapter(MobileAfterSaleReport.class);
    }

    /**
     * A token is accepted only when its raw type is exactly the interface or the immutable class;
     * any other raw type, including a further subtype, yields false.
     */
    static boolean adapts(TypeToken<?> typeToken) {
      Class<?> rawType = typeToken.getRawType();
      if (FinalizeExchangeResult.class != rawType) {
        rawType = typeToken.getRawType();
        if (ImmutableFinalizeExchangeResult.class != rawType) {
          return false;
        }
      }
      return true;
    }

    @Override
    public void write(JsonWriter writer, FinalizeExchangeResult value) throws IOException {
      // A null result is written as a JSON null rather than as an empty object.
      if (value == null) {
        writer.nullValue();
      } else {
        writeFinalizeExchangeResult(writer, value);
      }
    }

    @Override
    public FinalizeExchangeResult read(JsonReader reader) throws IOException {
      // A JSON null is consumed and returned as null, so it never reaches the builder.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readFinalizeExchangeResult(reader);
    }

    private void writeFinalizeExchangeResult(JsonWriter writer, FinalizeExchangeResult instance) throws IOException {
      writer.beginObject();
      
      // The order key is always written, whatever value the getter returns.
      MobileOrder orderValue = instance.getOrder();
      writer.name("order");
      orderTypeAdapter.write(writer, orderValue);
      
      MobileAfterSaleReport afterSaleReportValue = instance.getAfterSaleReport();
      // A null report is left out of the output unless the writer serializes nulls, in which case
      // the pair report: null is written.
      if (afterSaleReportValue != null) {
        writer.name("report");
        afterSaleReportTypeAdapter.write(writer, afterSaleReportValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("report");
        writer.nullValue();
      }
      
      writer.endObject();
    }

    private FinalizeExchangeResult readFinalizeExchangeResult(JsonReader reader) throws IOException {
      // Keys may arrive in any order; each is passed to the builder as it is read, and build runs
      // only after the closing brace.
      ImmutableFinalizeExchangeResult.Builder builder = ImmutableFinalizeExchangeResult.builder();
      
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      
      return builder.build();
    }

    private void eachAttribute(JsonReader reader, ImmutableFinalizeExchangeResult.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      
      // The first character narrows the candidates before the full-name compare; for example
      // report lands in case r and then matches exactly.
      switch (attributeName.charAt(0)) {
      case 'o': {
        if ("order".equals(attributeName)) {
          readInOrder(reader, builder);
          return;
        }
        break;
      }
      case 'r': {
        if ("report".equals(attributeName)) {
          readInAfterSaleReport(reader, builder);
          return;
        }
        break;
      }
      default: {
        break;
      }}
      
      // Any unrecognized key, such as one starting with o but not equal to order, ends here and
      // its value is skipped so the reader stays in step with the stream.
      reader.skipValue();
    }

    private void readInOrder(JsonReader reader, ImmutableFinalizeExchangeResult.Builder builder) throws IOException {
      MobileOrder orderValue = orderTypeAdapter.read(reader);
      builder.order(orderValue);
    }

    private void readInAfterSaleReport(JsonReader reader, ImmutableFinalizeExchangeResult.Builder builder) throws IOException {
      // An explicit report: null sets nothing on the builder, so the result reads the same as one
      // with no report key.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        MobileAfterSaleReport afterSaleReportValue = afterSaleReportTypeAdapter.read(reader);
        builder.afterSaleReport(afterSaleReportValue);
      }
    }
  }
}
