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
public final class GsonAdaptersCheapestProposalOfTheDay implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (CheapestProposalOfTheDayTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CheapestProposalOfTheDayTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersCheapestProposalOfTheDay(CheapestProposalOfTheDay)";
  }

  @Generated(from = "CheapestProposalOfTheDay", generator = "Gsons")
  private static class CheapestProposalOfTheDayTypeAdapter extends TypeAdapter<CheapestProposalOfTheDay> {
    private final TypeAdapter<Date> departureDateTimeTypeAdapter;

    CheapestProposalOfTheDayTypeAdapter(Gson gson) {
      this.departureDateTimeTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return CheapestProposalOfTheDay.class == type.getRawType()
          || ImmutableCheapestProposalOfTheDay.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter out, CheapestProposalOfTheDay value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeCheapestProposalOfTheDay(out, value);
      }
    }

    private void writeCheapestProposalOfTheDay(JsonWriter out, CheapestProposalOfTheDay instance)
        throws IOException {
      out.beginObject();
      Date departureDateTimeValue = instance.getDepartureDateTime();
      if (departureDateTimeValue != null) {
        out.name("departureDateTime");
        departureDateTimeTypeAdapter.write(out, departureDateTimeValue);
      } else if (out.getSerializeNulls()) {
        out.name("departureDateTime");
        out.nullValue();
      }
      out.endObject();
    }

    @Override
    public CheapestProposalOfTheDay read(JsonReader in) throws IOException {
      return readCheapestProposalOfTheDay(in);
    }

    private CheapestProposalOfTheDay readCheapestProposalOfTheDay(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      ImmutableCheapestProposalOfTheDay.Builder builder = ImmutableCheapestProposalOfTheDay.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in,
        ImmutableCheapestProposalOfTheDay.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("departureDateTime".equals(attributeName)) {
          readInDepartureDateTime(in, builder);
          return;
        }
        break;
      default:
        break;
      }

      in.skipValue();
    }

    public final Date departureDateTimeTypeSample = null;

    private void readInDepartureDateTime(JsonReader in,
        ImmutableCheapestProposalOfTheDay.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.departureDateTime(departureDateTimeTypeAdapter.read(in));
      }
    }
  }
}
