package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersPaymentTransaction implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (PaymentTransactionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new PaymentTransactionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersPaymentTransaction(PaymentTransaction)";
  }

  @Generated(from = "PaymentTransaction", generator = "Gsons")
  private static class PaymentTransactionTypeAdapter extends TypeAdapter<PaymentTransaction> {
    public final Date transactionDateTypeSample = null;
    public final Double amountTypeSample = null;

    PaymentTransactionTypeAdapter(Gson gson) {
      this.transactionDateTypeAdapter = gson.getAdapter(Date.class);
      this.amountTypeAdapter = gson.getAdapter(Double.class);
    }

    private final TypeAdapter<Date> transactionDateTypeAdapter;
    private final TypeAdapter<Double> amountTypeAdapter;

    static boolean adapts(TypeToken<?> type) {
      return PaymentTransaction.class == type.getRawType()
          || ImmutablePaymentTransaction.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutablePaymentTransaction.Builder builder) throws IOException {
      switch (reader.nextName()) {
      case "transactionDate":
        readInTransactionDate(reader, builder);
        return;

      case "amount":
        readInAmount(reader, builder);
        return;

      case "transactionCertificateId":
        readInTransactionCertificateId(reader, builder);
        return;

      case "transactionType":
        readInTransactionType(reader, builder);
        return;

      case "transactionNumber":
        readInTransactionNumber(reader, builder);
        return;

      case "productProvider":
        readInProductProvider(reader, builder);
        return;

      case "transactionCardType":
        readInTransactionCardType(reader, builder);
        return;

      case "transactionAuthorizationId":
        readInTransactionAuthorizationId(reader, builder);
        return;

      case "operation":
        readInOperation(reader, builder);
        return;

      default:
        reader.skipValue();
      }
    }

    private void readInAmount(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.amount(amountTypeAdapter.read(reader));
      }
    }

    private void readInOperation(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      builder.operation(reader.nextString());
    }

    private void readInProductProvider(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      builder.productProvider(reader.nextString());
    }

    private void readInTransactionAuthorizationId(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transactionAuthorizationId(reader.nextString());
      }
    }

    private void readInTransactionCardType(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      builder.transactionCardType(reader.nextString());
    }

    private void readInTransactionCertificateId(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transactionCertificateId(reader.nextString());
      }
    }

    private void readInTransactionDate(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transactionDate(transactionDateTypeAdapter.read(reader));
      }
    }

    private void readInTransactionNumber(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transactionNumber(reader.nextString());
      }
    }

    private void readInTransactionType(JsonReader reader, ImmutablePaymentTransaction.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.transactionType(reader.nextString());
      }
    }

    private PaymentTransaction readPaymentTransaction(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutablePaymentTransaction.Builder builder = ImmutablePaymentTransaction.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writePaymentTransaction(JsonWriter writer, PaymentTransaction instance) throws IOException {
      writer.beginObject();
      {
        String $value = instance.getTransactionNumber();
        if ($value != null) {
          writer.name("transactionNumber");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("transactionNumber");
          writer.nullValue();
        }
      }
      {
        Date $value = instance.getTransactionDate();
        if ($value != null) {
          writer.name("transactionDate");
          transactionDateTypeAdapter.write(writer, $value);
        } else if (writer.getSerializeNulls()) {
          writer.name("transactionDate");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getTransactionAuthorizationId();
        if ($value != null) {
          writer.name("transactionAuthorizationId");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("transactionAuthorizationId");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getTransactionCertificateId();
        if ($value != null) {
          writer.name("transactionCertificateId");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("transactionCertificateId");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getTransactionCardType();
        writer.name("transactionCardType");
        writer.value($value);
      }
      {
        String $value = instance.getTransactionType();
        if ($value != null) {
          writer.name("transactionType");
          writer.value($value);
        } else if (writer.getSerializeNulls()) {
          writer.name("transactionType");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getOperation();
        writer.name("operation");
        writer.value($value);
      }
      {
        Double $value = instance.getAmount();
        if ($value != null) {
          writer.name("amount");
          amountTypeAdapter.write(writer, $value);
        } else if (writer.getSerializeNulls()) {
          writer.name("amount");
          writer.nullValue();
        }
      }
      {
        String $value = instance.getProductProvider();
        writer.name("productProvider");
        writer.value($value);
      }
      writer.endObject();
    }

    @Override
    public PaymentTransaction read(JsonReader reader) throws IOException {
      return readPaymentTransaction(reader);
    }

    @Override
    public void write(JsonWriter writer, PaymentTransaction instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writePaymentTransaction(writer, instance);
      }
    }
  }
}
