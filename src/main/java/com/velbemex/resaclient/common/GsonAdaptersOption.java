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
public final class GsonAdaptersOption implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<?> result = null;
    if (OptionTypeAdapter.adapts(type)) {
      result = new OptionTypeAdapter(gson);
    }
    return (TypeAdapter<T>) result;
  }

  @Override
  public String toString() {
    return "GsonAdaptersOption(Option)";
  }

  @Generated(from = "Option", generator = "Gsons")
  private static class OptionTypeAdapter extends TypeAdapter<Option> {

    private final TypeAdapter<Date> endDateTypeAdapter;

    public final Date endDateTypeSample = null;

    OptionTypeAdapter(Gson gson) {
      this.endDateTypeAdapter = gson.getAdapter(Date.class);
    }

    static boolean adapts(TypeToken<?> type) {
      Class<?> rawType = type.getRawType();
      return Option.class == rawType
          || ImmutableOption.class == rawType;
    }

    private void eachAttribute(JsonReader reader, ImmutableOption.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'e':
        if ("endDate".equals(attributeName)) {
          readInEndDate(reader, builder);
          return;
        }
      }
      reader.skipValue();
    }

    private void readInEndDate(JsonReader reader, ImmutableOption.Builder builder) throws IOException {
      Date endDateOption = endDateTypeAdapter.read(reader);
      builder.endDate(endDateOption);
    }

    private Option readOption(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableOption.Builder builder = ImmutableOption.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeOption(JsonWriter writer, Option instance) throws IOException {
      writer.beginObject();
      writer.name("endDate");
      endDateTypeAdapter.write(writer, instance.getEndDate());
      writer.endObject();
    }

    @Override
    public Option read(JsonReader reader) throws IOException {
      return readOption(reader);
    }

    @Override
    public void write(JsonWriter writer, Option instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeOption(writer, instance);
      }
    }
  }
}
