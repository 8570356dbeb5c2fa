package com.velbemex.resaclient.telrono;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.telrono", generator = "Gsons")
public final class GsonAdaptersAlert implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AlertTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AlertTypeAdapter(gson);
    }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersAlert(Alert)";
  }
  @Generated(from = "Alert", generator = "Gsons")
  private static class AlertTypeAdapter extends TypeAdapter<com.velbemex.resaclient.telrono.Alert> {
    public final com.velbemex.resaclient.telrono.TravelSchedule outwardTypeSample = null;
    public final com.velbemex.resaclient.telrono.TravelSchedule inwardTypeSample = null;
    public final java.lang.Integer priceTypeSample = null;
    public final com.velbemex.resaclient.telrono.Traveler passengerTypeSample = null;
    private final TypeAdapter<com.velbemex.resaclient.telrono.TravelSchedule> outwardTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.TravelSchedule> inwardTypeAdapter;
    private final TypeAdapter<java.lang.Integer> priceTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.Traveler> passengerTypeAdapter;
    AlertTypeAdapter(Gson gson) {
      this.outwardTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.TravelSchedule.class);
      this.inwardTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.TravelSchedule.class);
      this.priceTypeAdapter = gson.getAdapter(java.lang.Integer.class);
      this.passengerTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.Traveler.class);
    }
    static boolean adapts(TypeToken<?> type) {
      return com.velbemex.resaclient.telrono.Alert.class == type.getRawType()
          || com.velbemex.resaclient.telrono.ImmutableAlert.class == type.getRawType();
    }
    private void eachAttribute(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
        case 'o': {
          if ("origin".equals(attributeName)) {
            readInOrigin(reader, builder);
            return;
          }
          if ("originLabel".equals(attributeName)) {
            readInOriginLabel(reader, builder);
            return;
          }
          if ("outward".equals(attributeName)) {
            readInOutward(reader, builder);
            return;
          }
          break;
        }
        case 'd': {
          if ("destination".equals(attributeName)) {
            readInDestination(reader, builder);
            return;
          }
          if ("destinationLabel".equals(attributeName)) {
            readInDestinationLabel(reader, builder);
            return;
          }
          break;
        }
        case 'i': {
          if ("inward".equals(attributeName)) {
            readInInward(reader, builder);
            return;
          }
          break;
        }
        case 'p': {
          if ("price".equals(attributeName)) {
            readInPrice(reader, builder);
            return;
          }
          if ("passenger".equals(attributeName)) {
            readInPassenger(reader, builder);
            return;
          }
          break;
        }
        case 'u': {
          if ("uuid".equals(attributeName)) {
            readInUuid(reader, builder);
            return;
          }
          break;
        }
      }
      reader.skipValue();
    }
    private com.velbemex.resaclient.telrono.Alert readAlert(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder =
          com.velbemex.resaclient.telrono.ImmutableAlert.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    private void readInDestination(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.destination(reader.nextString());
      }
    }
    private void readInDestinationLabel(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.destinationLabel(reader.nextString());
      }
    }
    private void readInInward(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.inward(inwardTypeAdapter.read(reader));
      }
    }
    private void readInOrigin(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.origin(reader.nextString());
      }
    }
    private void readInOriginLabel(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.originLabel(reader.nextString());
      }
    }
    private void readInOutward(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.outward(outwardTypeAdapter.read(reader));
      }
    }
    private void readInPassenger(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.passenger(passengerTypeAdapter.read(reader));
      }
    }
    private void readInPrice(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(reader));
      }
    }
    private void readInUuid(JsonReader reader, com.velbemex.resaclient.telrono.ImmutableAlert.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.uuid(reader.nextString());
      }
    }
    private void writeAlert(JsonWriter writer, com.velbemex.resaclient.telrono.Alert instance) throws IOException {
      writer.beginObject();
      {
        String value = instance.getOrigin();
        if (value != null) {
          writer.name("origin");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("origin");
          writer.nullValue();
        }
      }
      {
        String value = instance.getOriginLabel();
        if (value != null) {
          writer.name("originLabel");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("originLabel");
          writer.nullValue();
        }
      }
      {
        String value = instance.getDestination();
        if (value != null) {
          writer.name("destination");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("destination");
          writer.nullValue();
        }
      }
      {
        String value = instance.getDestinationLabel();
        if (value != null) {
          writer.name("destinationLabel");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("destinationLabel");
          writer.nullValue();
        }
      }
      {
        com.velbemex.resaclient.telrono.TravelSchedule value = instance.getOutward();
        if (value != null) {
          writer.name("outward");
          outwardTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("outward");
          writer.nullValue();
        }
      }
      {
        com.velbemex.resaclient.telrono.TravelSchedule value = instance.getInward();
        if (value != null) {
          writer.name("inward");
          inwardTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("inward");
          writer.nullValue();
        }
      }
      {
        Integer value = instance.getPrice();
        if (value != null) {
          writer.name("price");
          priceTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("price");
          writer.nullValue();
        }
      }
      {
        com.velbemex.resaclient.telrono.Traveler value = instance.getPassenger();
        if (value != null) {
          writer.name("passenger");
          passengerTypeAdapter.write(writer, value);
        } else if (writer.getSerializeNulls()) {
          writer.name("passenger");
          writer.nullValue();
        }
      }
      {
        String value = instance.getUuid();
        if (value != null) {
          writer.name("uuid");
          writer.value(value);
        } else if (writer.getSerializeNulls()) {
          writer.name("uuid");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    @Override
    public com.velbemex.resaclient.telrono.Alert read(JsonReader reader) throws IOException {
      return readAlert(reader);
    }
    @Override
    public void write(JsonWriter writer, com.velbemex.resaclient.telrono.Alert instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeAlert(writer, instance);
      }
    }
  }
}
