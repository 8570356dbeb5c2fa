package com.velbemex.resaclient.proposals;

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

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersExchangeInput implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ExchangeInputTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ExchangeInputTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersExchangeInput(ExchangeInput)";
  }

  @Generated(from = "ExchangeInput", generator = "Gsons")
  private static class ExchangeInputTypeAdapter extends TypeAdapter<ExchangeInput> {
    private final TypeAdapter<Date> journeyDateTypeAdapter;

    ExchangeInputTypeAdapter(Gson gson) {
      this.journeyDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return ExchangeInput.class == type.getRawType()
          || ImmutableExchangeInput.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, ExchangeInput value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeExchangeInput(out, value);
      }
    }

    private void writeExchangeInput(JsonWriter out, ExchangeInput instance)
        throws IOException {
      out.beginObject();
      String pnrReferenceValue = instance.getPnrReference();
      out.name("pnrReference");
      out.value(pnrReferenceValue);

      String nameValue = instance.getName();
      if (nameValue != null) {
        out.name("name");
        out.value(nameValue);
      } else if (out.getSerializeNulls()) {
        out.name("name");
        out.nullValue();
      }
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        out.name("trainNumber");
        out.value(trainNumberValue);
      } else if (out.getSerializeNulls()) {
        out.name("trainNumber");
        out.nullValue();
      }
      Date journeyDateValue = instance.getJourneyDate();
      if (journeyDateValue != null) {
        out.name("journeyDate");
        journeyDateTypeAdapter.write(out, journeyDateValue);
      } else if (out.getSerializeNulls()) {
        out.name("journeyDate");
        out.nullValue();
      }

      out.name("inward");
      out.value(instance.isInward());

      String seekModeValue = instance.getSeekMode();
      if (seekModeValue != null) {
        out.name("seekMode");
        out.value(seekModeValue);
      } else if (out.getSerializeNulls()) {
        out.name("seekMode");
        out.nullValue();
      }

      out.endObject();
    }

    @Override
    public ExchangeInput read(JsonReader in) throws IOException {
      return readExchangeInput(in);
    }

    private ExchangeInput readExchangeInput(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableExchangeInput.Builder builder = ImmutableExchangeInput.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'j':
        if ("journeyDate".equals(attributeName)) {
          readInJourneyDate(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pnrReference".equals(attributeName)) {
          readInPnrReference(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 't':
        if ("trainNumber".equals(attributeName)) {
          readInTrainNumber(in, builder);
          return;
        }
        break;
      case 'i':
        if ("inward".equals(attributeName)) {
          readInIsInward(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue();
    }

    public final Date journeyDateTypeSample = null;

    private void readInJourneyDate(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.journeyDate(journeyDateTypeAdapter.read(in));
      }
    }

    private void readInPnrReference(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      builder.pnrReference(in.nextString());
    }

    private void readInName(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.name(in.nextString());
      }

    }

    private void readInTrainNumber(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.trainNumber(in.nextString());
      }

    }

    private void readInIsInward(JsonReader in,
        ImmutableExchangeInput.Builder builder) throws IOException {
      builder.isInward(in.nextBoolean());
    }
  }
}
