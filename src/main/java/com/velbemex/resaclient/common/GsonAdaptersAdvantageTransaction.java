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
public final class GsonAdaptersAdvantageTransaction implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked") // safe unchecked as checked by calls to adapts
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AdvantageTransactionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AdvantageTransactionTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAdvantageTransaction(AdvantageTransaction)";
  }

  @Generated(from = "AdvantageTransaction", generator = "Gsons")
  private static class AdvantageTransactionTypeAdapter extends TypeAdapter<AdvantageTransaction> {
    private final TypeAdapter<Date> dateTypeAdapter;
    public final Date dateTypeSample = null;
    private final TypeAdapter<Double> amountTypeAdapter;
    public final Double amountTypeSample = null;
    AdvantageTransactionTypeAdapter(Gson gson) {
      this.dateTypeAdapter = gson.getAdapter(Date.class);
      this.amountTypeAdapter = gson.getAdapter(Double.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return AdvantageTransaction.class == type.getRawType()
          || ImmutableAdvantageTransaction.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, ImmutableAdvantageTransaction.Builder builder) throws IOException {
      final String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("amount".equals(attributeName)) {
          readInAmount(reader, builder);
          return;
        }
        break;
      case 't':
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(reader, builder);
          return;
        }
	      break;
      case 'd':
        if ("date".equals(attributeName)) {
          readInDate(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }
    private AdvantageTransaction readAdvantageTransaction(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableAdvantageTransaction.Builder builder = ImmutableAdvantageTransaction.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void readInAmount(JsonReader reader, ImmutableAdvantageTransaction.Builder builder) throws IOException {
      builder.amount(amountTypeAdapter.read(reader));
    }
    private void readInCode(JsonReader reader, ImmutableAdvantageTransaction.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.code(reader.nextString());
      }
    }
    private void readInDate(JsonReader reader, ImmutableAdvantageTransaction.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.date(dateTypeAdapter.read(reader));
      }
    }
    private void readInType(JsonReader reader, ImmutableAdvantageTransaction.Builder builder) throws IOException {
      builder.type(reader.nextString());
    }
    private void writeAdvantageTransaction(JsonWriter writer, AdvantageTransaction instance) throws IOException {
      writer.beginObject();
      String codeValue = instance.getCode();
      if (codeValue != null) {
        writer.name("code");
        writer.value(codeValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("code");
        writer.nullValue();
      }
      Date dateValue = instance.getDate();
      if (dateValue != null) {
        writer.name("date");
        dateTypeAdapter.write(writer, dateValue);
      }
      else if (writer.getSerializeNulls()) {
        writer.name("date");
        writer.nullValue();
      }
      String typeValue = instance.getType();
      writer.name("type");
      writer.value(typeValue);
      Double amountValue = instance.getAmount();
      writer.name("amount");
      amountTypeAdapter.write(writer, amountValue);
      writer.endObject();
    }
    @Override
    public AdvantageTransaction read(JsonReader reader) throws IOException {
      return readAdvantageTransaction(reader);
    }
    @Override
    public void write(JsonWriter writer, AdvantageTransaction instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeAdvantageTransaction(writer, instance);
      }
    }
  }
}
