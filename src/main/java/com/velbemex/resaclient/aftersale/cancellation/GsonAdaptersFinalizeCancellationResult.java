/*
 * Converts FinalizeCancellationResult values to and from JSON objects for Gson, with the same
 * factory, write and read structure as the CancelResult adapter. The nested cancelResult and
 * paymentTransaction values go to whatever adapters the Gson instance resolves for CancelResult
 * and PaymentTransaction, so those adapters decide their JSON shape. merchantId is written and
 * read as a plain string. Null attributes are left out on write unless nulls are serialized, JSON
 * nulls are skipped on read, and unknown keys are discarded.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.PaymentTransaction;

import java.io.IOException;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class GsonAdaptersFinalizeCancellationResult implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only FinalizeCancellationResult and ImmutableFinalizeCancellationResult match; returning
    // null passes any other type on to Gson's other factories.
    if (FinalizeCancellationResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FinalizeCancellationResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersFinalizeCancellationResult(FinalizeCancellationResult)";
  }

  private static class FinalizeCancellationResultTypeAdapter extends TypeAdapter<FinalizeCancellationResult> {

    public final CancelResult cancelResultTypeSample = null;

    public final PaymentTransaction paymentTransactionTypeSample = null;

    private final TypeAdapter<CancelResult> cancelResultTypeAdapter;
    private final TypeAdapter<PaymentTransaction> paymentTransactionTypeAdapter;

    FinalizeCancellationResultTypeAdapter(Gson gson) {
      // The delegates are looked up once, when the adapter is built; if a GsonAdaptersCancelResult
      // factory is registered on the same Gson, it supplies the CancelResult adapter.
      this.cancelResultTypeAdapter = gson.getAdapter(CancelResult.class);
      this.paymentTransactionTypeAdapter = gson.getAdapter(PaymentTransaction.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return FinalizeCancellationResult.class == type.getRawType()
          || ImmutableFinalizeCancellationResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, FinalizeCancellationResult value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFinalizeCancellationResult(out, value);
      }
    }

    @Override
    public FinalizeCancellationResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readFinalizeCancellationResult(in);
    }

    private void writeFinalizeCancellationResult(JsonWriter out, FinalizeCancellationResult instance) throws IOException {
      out.beginObject();

      // The nested result is written as a whole JSON value by its delegate; when null it is
      // omitted unless the writer serializes nulls, as with the other two attributes.
      CancelResult cancelResultOptional = instance.getCancelResult();
      if (cancelResultOptional != null) {
        out.name("cancelResult");
        cancelResultTypeAdapter.write(out, cancelResultOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("cancelResult");
          out.nullValue();
        }
      }

      String merchantIdOptional = instance.getMerchantId();
      if (merchantIdOptional != null) {
        out.name("merchantId");
        out.value(merchantIdOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("merchantId");
          out.nullValue();
        }
      }

      PaymentTransaction paymentTransactionOptional = instance.getPaymentTransaction();
      if (paymentTransactionOptional != null) {
        out.name("paymentTransaction");
        paymentTransactionTypeAdapter.write(out, paymentTransactionOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("paymentTransaction");
          out.nullValue();
        }
      }

      out.endObject();
    }

    private FinalizeCancellationResult readFinalizeCancellationResult(JsonReader in) throws IOException {
      // Whatever raw type was requested, the result is an ImmutableFinalizeCancellationResult;
      // attributes missing from the JSON are never passed to the builder.
      ImmutableFinalizeCancellationResult.Builder builder = ImmutableFinalizeCancellationResult.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableFinalizeCancellationResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each recognised key has its own first letter, so every case needs just one comparison; any
      // other name, such as "cancel", falls through to skipValue.
      switch (attributeName.charAt(0)) {
      case 'c': {
        if ("cancelResult".equals(attributeName)) {
          readInCancelResult(in, builder);
          return;
        }
        break;
      }

      case 'm': {
        if ("merchantId".equals(attributeName)) {
          readInMerchantId(in, builder);
          return;
        }
        break;
      }

      case 'p': {
        if ("paymentTransaction".equals(attributeName)) {
          readInPaymentTransaction(in, builder);
          return;
        }
        break;
      }

      default:
        break;
      }
      in.skipValue();
    }

    private void readInCancelResult(JsonReader in, ImmutableFinalizeCancellationResult.Builder builder) throws IOException {
      // Catching null here keeps a JSON null away from the delegate, so the builder is not called
      // at all, the same as when the key is absent.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.cancelResult(cancelResultTypeAdapter.read(in));
      }
    }

    private void readInMerchantId(JsonReader in, ImmutableFinalizeCancellationResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number, so a merchantId of 42 arrives as "42".
        builder.merchantId(in.nextString());
      }
    }

    private void readInPaymentTransaction(JsonReader in, ImmutableFinalizeCancellationResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.paymentTransaction(paymentTransactionTypeAdapter.read(in));
      }
    }
  }
}
