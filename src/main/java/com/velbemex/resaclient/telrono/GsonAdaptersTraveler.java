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
public final class GsonAdaptersTraveler implements TypeAdapterFactory {
  @SuppressWarnings("unchecked") // safe unchecked, generated runtime TypeToken
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (TravelerTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new TravelerTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersTraveler(Traveler)";
  }
  
  @Generated(from = "Traveler", generator = "Gsons")
  private static class TravelerTypeAdapter extends TypeAdapter<Traveler> {
    private final TypeAdapter<Integer> ageTypeAdapter;
    private final TypeAdapter<com.velbemex.resaclient.telrono.TelroNoNotification> notificationTypeAdapter;
    
    TravelerTypeAdapter(Gson gson) {
      this.ageTypeAdapter = gson.getAdapter(Integer.class);
      this.notificationTypeAdapter = gson.getAdapter(com.velbemex.resaclient.telrono.TelroNoNotification.class);
    }
    
    @Override
    public void write(JsonWriter out, Traveler value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeTraveler(out, value);
    }
    
    @Override
    public Traveler read(JsonReader in) throws IOException {
      return readTraveler(in);
    }
    
    private Traveler readTraveler(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableTraveler.Builder builder = ImmutableTraveler.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void writeTraveler(JsonWriter writer, Traveler instance) throws IOException {
      writer.beginObject();
      Integer ageValue = instance.getAge();
      if (ageValue != null) {
        writer.name("age");
        ageTypeAdapter.write(writer, ageValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("age");
          writer.nullValue();
        }
      }
      String travelCardValue = instance.getTravelCard();
      if (travelCardValue != null) {
        writer.name("travelCard");
        writer.value(travelCardValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("travelCard");
          writer.nullValue();
        }
      }
      String emailValue = instance.getEmail();
      if (emailValue != null) {
        writer.name("email");
        writer.value(emailValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("email");
          writer.nullValue();
        }
      }
      String messengerIdValue = instance.getMessengerId();
      if (messengerIdValue != null) {
        writer.name("messengerId");
        writer.value(messengerIdValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("messengerId");
          writer.nullValue();
        }
      }
      TelroNoNotification notificationValue = instance.getNotification();
      if (notificationValue != null) {
        writer.name("mobile");
        notificationTypeAdapter.write(writer, notificationValue);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("mobile");
          writer.nullValue();
        }
      }
      writer.endObject();
    }
    
    static boolean adapts(TypeToken<?> type) {
      return Traveler.class == type.getRawType()
          || ImmutableTraveler.class == type.getRawType();
    }
    
    private void eachAttribute(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("age".equals(attributeName)) {
          readInAge(reader, builder);
          return;
        }
        break;
      case 't':
        if ("travelCard".equals(attributeName)) {
          readInTravelCard(reader, builder);
          return;
        }
        break;
      case 'e':
        if ("email".equals(attributeName)) {
          readInEmail(reader, builder);
          return;
        }
        break;
      case 'm':
        if ("messengerId".equals(attributeName)) {
          readInMessengerId(reader, builder);
          return;
        }
        else if ("mobile".equals(attributeName)) {
          readInNotification(reader, builder);
          return;
        }
        break;
      default:
        break;
      }
      reader.skipValue();
    }
    
    private void readInTravelCard(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.travelCard(reader.nextString());
      }
    }
    
    private void readInNotification(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.notification(notificationTypeAdapter.read(reader));
      }
    }
    
    private void readInAge(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.age(ageTypeAdapter.read(reader));
      }
    }
    
    private void readInEmail(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.email(reader.nextString());
      }
    }
    
    private void readInMessengerId(JsonReader reader, ImmutableTraveler.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      }
      else {
        builder.messengerId(reader.nextString());
      }
    }
    
    public final Integer ageTypeSample = null;
    
    public final com.velbemex.resaclient.telrono.TelroNoNotification notificationTypeSample = null;
  }
}
