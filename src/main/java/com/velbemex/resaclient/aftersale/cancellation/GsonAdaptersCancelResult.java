/*
 * Converts CancelResult values to and from JSON objects for Gson. The factory supplies an adapter
 * only when the requested raw type is CancelResult or ImmutableCancelResult. That adapter fetches
 * Gson's own adapters for the Double, Date and Boolean fields once, at construction, and reuses
 * them. Writing emits the nine attributes in a fixed order and leaves out null ones unless the
 * writer serializes nulls. Reading accepts keys in any order, hands each one to a per-attribute
 * reader that fills an ImmutableCancelResult builder, and skips keys it does not recognise.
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
import java.util.Date;

@SuppressWarnings({"all", "CheckReturnValue"})
public final class GsonAdaptersCancelResult implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returning null for any other type is the TypeAdapterFactory signal that lets Gson try its
    // next factory; a new adapter is built for each matching request.
    if (CancelResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CancelResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCancelResult(CancelResult)";
  }

  // Holds one delegate adapter for each non-String attribute, while the single String attribute
  // goes straight through JsonWriter.value and JsonReader.nextString.
  private static class CancelResultTypeAdapter extends TypeAdapter<CancelResult> {

    public final Double feeTypeSample = null;

    public final Double retainedAmountTypeSample = null;

    public final Double withheldAmountTypeSample = null;

    public final Double refundmentTotalFeeTypeSample = null;

    public final Double refundedTotalAmountTypeSample = null;

    public final Date finalizationLimitTypeSample = null;

    public final Boolean isConcurTransmittedTypeSample = null;

    public final Boolean isVoucherSpentTypeSample = null;

    private final TypeAdapter<Double> feeTypeAdapter;
    private final TypeAdapter<Double> retainedAmountTypeAdapter;
    private final TypeAdapter<Double> withheldAmountTypeAdapter;
    private final TypeAdapter<Double> refundmentTotalFeeTypeAdapter;
    private final TypeAdapter<Double> refundedTotalAmountTypeAdapter;
    private final TypeAdapter<Date> finalizationLimitTypeAdapter;
    private final TypeAdapter<Boolean> isConcurTransmittedTypeAdapter;
    private final TypeAdapter<Boolean> isVoucherSpentTypeAdapter;

    /**
     * Resolving the delegates from the given Gson means that instance's registered Double, Date
     * and Boolean adapters, including whatever Date format it uses, decide how those values look
     * in JSON.
     */
    CancelResultTypeAdapter(Gson gson) {
      this.feeTypeAdapter = gson.getAdapter(Double.class);
      this.retainedAmountTypeAdapter = gson.getAdapter(Double.class);
      this.withheldAmountTypeAdapter = gson.getAdapter(Double.class);
      this.refundmentTotalFeeTypeAdapter = gson.getAdapter(Double.class);
      this.refundedTotalAmountTypeAdapter = gson.getAdapter(Double.class);
      this.finalizationLimitTypeAdapter = gson.getAdapter(Date.class);
      this.isConcurTransmittedTypeAdapter = gson.getAdapter(Boolean.class);
      this.isVoucherSpentTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      // Raw types are compared by identity, so type parameters are ignored and only these two
      // exact classes match; any other subclass of CancelResult is not handled here.
      return CancelResult.class == type.getRawType()
          || ImmutableCancelResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CancelResult value) throws IOException {
      // A null value becomes a JSON null rather than an empty object.
      if (value == null) {
        out.nullValue();
      } else {
        writeCancelResult(out, value);
      }
    }

    @Override
    public CancelResult read(JsonReader in) throws IOException {
      // Peeking first lets a top-level JSON null yield null without reaching readCancelResult,
      // whose beginObject would throw on a null token.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readCancelResult(in);
    }

    private void writeCancelResult(JsonWriter out, CancelResult instance) throws IOException {
      // The write order is fixed, but readCancelResult does not depend on it.
      out.beginObject();

      Double feeOptional = instance.getFee();
      if (feeOptional != null) {
        out.name("fee");
        feeTypeAdapter.write(out, feeOptional);
      } else {
        // A null attribute is left out entirely unless the writer serializes nulls, in which case
        // it appears as "fee": null; every attribute below follows the same pattern.
        if (out.getSerializeNulls()) {
          out.name("fee");
          out.nullValue();
        }
      }

      Double retainedAmountOptional = instance.getRetainedAmount();
      if (retainedAmountOptional != null) {
        out.name("retainedAmount");
        retainedAmountTypeAdapter.write(out, retainedAmountOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("retainedAmount");
          out.nullValue();
        }
      }

      Double withheldAmountOptional = instance.getWithheldAmount();
      if (withheldAmountOptional != null) {
        out.name("withheldAmount");
        withheldAmountTypeAdapter.write(out, withheldAmountOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("withheldAmount");
          out.nullValue();
        }
      }

      Double refundmentTotalFeeOptional = instance.getRefundmentTotalFee();
      if (refundmentTotalFeeOptional != null) {
        out.name("refundmentTotalFee");
        refundmentTotalFeeTypeAdapter.write(out, refundmentTotalFeeOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("refundmentTotalFee");
          out.nullValue();
        }
      }

      Double refundedTotalAmountOptional = instance.getRefundedTotalAmount();
      if (refundedTotalAmountOptional != null) {
        out.name("refundedTotalAmount");
        refundedTotalAmountTypeAdapter.write(out, refundedTotalAmountOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("refundedTotalAmount");
          out.nullValue();
        }
      }

      String holderCardNumberOptional = instance.getHolderCardNumber();
      if (holderCardNumberOptional != null) {
        out.name("holderCardNumber");
        // The String is written directly instead of through a delegate adapter.
        out.value(holderCardNumberOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("holderCardNumber");
          out.nullValue();
        }
      }

      Date finalizationLimitOptional = instance.getFinalizationLimit();
      if (finalizationLimitOptional != null) {
        out.name("finalizationLimit");
        finalizationLimitTypeAdapter.write(out, finalizationLimitOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("finalizationLimit");
          out.nullValue();
        }
      }

      // The accessor isConcurTransmitted is written under the key concurTransmitted, without the
      // is prefix, and isVoucherSpent likewise becomes voucherSpent; eachAttribute reads those
      // same keys back.
      Boolean isConcurTransmittedOptional = instance.isConcurTransmitted();
      if (isConcurTransmittedOptional != null) {
        out.name("concurTransmitted");
        isConcurTransmittedTypeAdapter.write(out, isConcurTransmittedOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("concurTransmitted");
          out.nullValue();
        }
      }

      Boolean isVoucherSpentOptional = instance.isVoucherSpent();
      if (isVoucherSpentOptional != null) {
        out.name("voucherSpent");
        isVoucherSpentTypeAdapter.write(out, isVoucherSpentOptional);
      } else {
        if (out.getSerializeNulls()) {
          out.name("voucherSpent");
          out.nullValue();
        }
      }

      out.endObject();
    }

    private CancelResult readCancelResult(JsonReader in) throws IOException {
      // Reading always produces an ImmutableCancelResult, whichever of the two adapted types was
      // requested; attributes absent from the JSON are never set on the builder, so build()
      // decides what they become.
      ImmutableCancelResult.Builder builder = ImmutableCancelResult.builder();

      in.beginObject();
      // Each pass consumes exactly one name and its value, keeping the reader aligned for the next
      // hasNext check.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();

      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Switching on the first character limits each name to at most three string comparisons; for
      // example, "refundedTotalAmount" lands in case 'r' and matches on the third test. An empty
      // name makes charAt(0) throw StringIndexOutOfBoundsException.
      switch (attributeName.charAt(0)) {
      case 'f': {
        if ("fee".equals(attributeName)) {
          readInFee(in, builder);
          return;
        }
        if ("finalizationLimit".equals(attributeName)) {
          readInFinalizationLimit(in, builder);
          return;
        }
        break;
      }

      case 'v': {
        if ("voucherSpent".equals(attributeName)) {
          readInIsVoucherSpent(in, builder);
          return;
        }
        break;
      }

      case 'r': {
        if ("retainedAmount".equals(attributeName)) {
          readInRetainedAmount(in, builder);
          return;
        }
        if ("refundmentTotalFee".equals(attributeName)) {
          readInRefundmentTotalFee(in, builder);
          return;
        }
        if ("refundedTotalAmount".equals(attributeName)) {
          readInRefundedTotalAmount(in, builder);
          return;
        }
        break;
      }

      case 'c': {
        if ("concurTransmitted".equals(attributeName)) {
          readInIsConcurTransmitted(in, builder);
          return;
        }
        break;
      }

      case 'h': {
        if ("holderCardNumber".equals(attributeName)) {
          readInHolderCardNumber(in, builder);
          return;
        }
        break;
      }

      case 'w': {
        if ("withheldAmount".equals(attributeName)) {
          readInWithheldAmount(in, builder);
          return;
        }
        break;
      }

      default:
        break;
      }
      // Reached for unknown names and for near misses such as "fees" under case 'f'; skipValue
      // discards the whole value, nested objects included, so unknown keys are ignored rather than
      // rejected.
      in.skipValue();
    }

    private void readInFee(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      // A JSON null is consumed and the builder left untouched, so an explicit null reads the same
      // as a missing key; every readIn method below does the same.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.fee(feeTypeAdapter.read(in));
      }
    }

    private void readInRetainedAmount(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.retainedAmount(retainedAmountTypeAdapter.read(in));
      }
    }

    private void readInWithheldAmount(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.withheldAmount(withheldAmountTypeAdapter.read(in));
      }
    }

    private void readInRefundmentTotalFee(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.refundmentTotalFee(refundmentTotalFeeTypeAdapter.read(in));
      }
    }

    private void readInRefundedTotalAmount(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.refundedTotalAmount(refundedTotalAmountTypeAdapter.read(in));
      }
    }

    private void readInHolderCardNumber(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so 1234 is read as "1234".
        builder.holderCardNumber(in.nextString());
      }
    }

    private void readInFinalizationLimit(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.finalizationLimit(finalizationLimitTypeAdapter.read(in));
      }
    }

    private void readInIsConcurTransmitted(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isConcurTransmitted(isConcurTransmittedTypeAdapter.read(in));
      }
    }

    private void readInIsVoucherSpent(JsonReader in, ImmutableCancelResult.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.isVoucherSpent(isVoucherSpentTypeAdapter.read(in));
      }
    }
  }
}
