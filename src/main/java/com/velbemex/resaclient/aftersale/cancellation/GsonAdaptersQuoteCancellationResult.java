/*
 * Converts QuoteCancellationResult, which carries a single cancelResult attribute, to and from
 * JSON through Gson. The factory matches QuoteCancellationResult and
 * ImmutableQuoteCancellationResult. The adapter wraps the nested value in an object with one
 * cancelResult key and passes that value to the adapter Gson resolves for CancelResult. Reading
 * fills an ImmutableQuoteCancellationResult builder and skips every other key.
 */
package com.velbemex.resaclient.aftersale.cancellation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class GsonAdaptersQuoteCancellationResult implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (QuoteCancellationResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new QuoteCancellationResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersQuoteCancellationResult(QuoteCancellationResult)";
  }

  private static class QuoteCancellationResultTypeAdapter extends TypeAdapter<QuoteCancellationResult> {

    public final CancelResult cancelResultTypeSample = null;

    private final TypeAdapter<CancelResult> cancelResultTypeAdapter;

    QuoteCancellationResultTypeAdapter(Gson gson) {
      // Resolved once per adapter, so a CancelResult adapter registered on the same Gson decides
      // the nested JSON shape.
      this.cancelResultTypeAdapter = gson.getAdapter(CancelResult.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return QuoteCancellationResult.class == type.getRawType()
          || ImmutableQuoteCancellationResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, QuoteCancellationResult value) throws IOException {
      // A null QuoteCancellationResult is written as a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeQuoteCancellationResult(out, value);
      }
    }

    @Override
    public QuoteCancellationResult read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readQuoteCancellationResult(in);
    }

    private void writeQuoteCancellationResult(JsonWriter out, QuoteCancellationResult instance) throws IOException {
      out.beginObject();
      // Unlike the other result adapters here, the key is written with no serializeNulls check,
      // and whatever getCancelResult returns goes straight to the delegate.
      out.name("cancelResult");
      cancelResultTypeAdapter.write(out, instance.getCancelResult());
      out.endObject();
    }

    private QuoteCancellationResult readQuoteCancellationResult(JsonReader in) throws IOException {
      ImmutableQuoteCancellationResult.Builder builder = ImmutableQuoteCancellationResult.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      // Always builds an ImmutableQuoteCancellationResult; if the input has no cancelResult key,
      // the builder never receives one.
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableQuoteCancellationResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Any name other than cancelResult, including other names starting with 'c', ends at
      // skipValue.
      switch (attributeName.charAt(0)) {
      case 'c': {
        if ("cancelResult".equals(attributeName)) {
          readInCancelResult(in, builder);
          return;
        }
        break;
      }

      default:
        break;
      }
      in.skipValue();
    }

    private void readInCancelResult(JsonReader in, ImmutableQuoteCancellationResult.Builder builder) throws IOException {
      // The value token is handed to the CancelResult delegate as it is, so even a JSON null is
      // read by that delegate and its result passed to the builder.
      builder.cancelResult(cancelResultTypeAdapter.read(in));
    }
  }
}
