package com.velbemex.resaclient.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersReservationInformation implements TypeAdapterFactory {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (ReservationInformationTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new ReservationInformationTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersReservationInformation(ReservationInformation)";
  }

  @Generated(from = "ReservationInformation", generator = "Gsons")
  private static class ReservationInformationTypeAdapter extends TypeAdapter<ReservationInformation> {
    public final Option optionTypeSample = null;

    ReservationInformationTypeAdapter(Gson gson) {
      this.optionTypeAdapter = gson.getAdapter(Option.class);
    }

    private final TypeAdapter<Option> optionTypeAdapter;

    static boolean adapts(TypeToken<?> type) {
      return ReservationInformation.class == type.getRawType()
          || ImmutableReservationInformation.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableReservationInformation.Builder builder) throws IOException {
      switch (reader.nextName()) {
      case "option":
        readInOption(reader, builder);
        return;

      default:
        reader.skipValue();
      }
    }

    private void readInOption(JsonReader reader, ImmutableReservationInformation.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.option(optionTypeAdapter.read(reader));
      }
    }

    private ReservationInformation readReservationInformation(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableReservationInformation.Builder builder = ImmutableReservationInformation.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeReservationInformation(JsonWriter writer, ReservationInformation instance) throws IOException {
      writer.beginObject();
      {
        Option $value = instance.getOption();
        if ($value != null) {
          writer.name("option");
          optionTypeAdapter.write(writer, $value);
        } else if (writer.getSerializeNulls()) {
          writer.name("option");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public ReservationInformation read(JsonReader reader) throws IOException {
      return readReservationInformation(reader);
    }

    @Override
    public void write(JsonWriter writer, ReservationInformation instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeReservationInformation(writer, instance);
      }
    }
  }
}
