/*
 * Gson type adapter factory for VoucherResult that maps a JSON object with a voucherId string and
 * a nested voucher object to ImmutableVoucherResult and back. create answers only for the
 * VoucherResult or ImmutableVoucherResult raw types and returns null for all others. The nested
 * voucher is read and written by whatever adapter Gson supplies for MobileVoucher, which is
 * fetched once in the constructor.
 */
package com.velbemex.resaclient.voucher;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all"})
public final class GsonAdaptersVoucherResult implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (VoucherResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new VoucherResultTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersVoucherResult(VoucherResult)";
  }

  private static class VoucherResultTypeAdapter extends TypeAdapter<VoucherResult> {
    private final TypeAdapter<MobileVoucher> voucherTypeAdapter;
    @SuppressWarnings("unused")
    public final MobileVoucher voucherTypeSample = null;

    VoucherResultTypeAdapter(Gson gson) {
      this.voucherTypeAdapter = gson.getAdapter(MobileVoucher.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return VoucherResult.class == type.getRawType()
          || ImmutableVoucherResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, VoucherResult instance) throws IOException {
      if (instance == null) {
        out.nullValue();
      } else {
        writeVoucherResult(out, instance);
      }
    }

    @Override
    public VoucherResult read(JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null instead of reaching beginObject.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readVoucherResult(in);
    }

    private void writeVoucherResult(JsonWriter out, VoucherResult instance) throws IOException {
      out.beginObject();
      // Both properties are always written: voucherId as a plain string value and voucher through
      // the delegate adapter.
      out.name("voucherId");
      out.value(instance.getVoucherId());
      out.name("voucher");
      voucherTypeAdapter.write(out, instance.getVoucher());
      out.endObject();
    }

    private VoucherResult readVoucherResult(JsonReader in) throws IOException {
      // Properties are accepted in any order, unknown ones are skipped, and build decides whether
      // the required attributes were present.
      ImmutableVoucherResult.Builder builder = ImmutableVoucherResult.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableVoucherResult.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Both known names start with 'v', so both are compared under that case. Matching is exact,
      // so voucherId never falls into the voucher branch.
      switch (attributeName.charAt(0)) {
      case 'v':
        if ("voucherId".equals(attributeName)) {
          readInVoucherId(in, builder);
          return;
        }
        if ("voucher".equals(attributeName)) {
          readInVoucher(in, builder);
          return;
        }
        break;
      default:
      }
      in.skipValue();
    }

    private void readInVoucherId(JsonReader in, ImmutableVoucherResult.Builder builder) throws IOException {
      // voucherId is read with nextString, which throws IllegalStateException if the token is a
      // JSON null or an object, so a null voucherId in the JSON fails here.
      builder.voucherId(in.nextString());
    }

    private void readInVoucher(JsonReader in, ImmutableVoucherResult.Builder builder) throws IOException {
      builder.voucher(voucherTypeAdapter.read(in));
    }
  }
}
