package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
public final class GsonAdaptersSelectedQuotation implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      if (SelectedQuotationTypeAdapter.adapts(type)) {
        return (TypeAdapter<T>) new SelectedQuotationTypeAdapter(gson);
      }
    return null;
  }
  @Override
  public String toString() {
    return "GsonAdaptersSelectedQuotation(SelectedQuotation)";
  }

  @Generated(from = "SelectedQuotation", generator = "Gsons")
  private static class SelectedQuotationTypeAdapter extends TypeAdapter<SelectedQuotation> {
    public final Boolean isReturnMandatoryTypeSample = null;
    private final TypeAdapter<Boolean> isReturnMandatoryTypeAdapter;
    SelectedQuotationTypeAdapter(Gson gson) {
      this.isReturnMandatoryTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return SelectedQuotation.class == type.getRawType()
          || ImmutableSelectedQuotation.class == type.getRawType();
    }

    private void eachAttribute(
        JsonReader reader,
        ImmutableSelectedQuotation.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("classOfService".equals(attributeName)) {
          readInClassOfService(reader, builder);
          return;
        }

        if ("classOfServiceLevel".equals(attributeName)) {
          readInClassOfServiceLevel(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fareCode".equals(attributeName)) {
          readInFareCode(reader, builder);
          return;
        }

        if ("fareSequence".equals(attributeName)) {
          readInFareSequence(reader, builder);
          return;
        }

        if ("fareSpecificRule".equals(attributeName)) {
          readInFareSpecificRule(reader, builder);
          return;
        }
        break;
      case 'p':
        if ("passengerId".equals(attributeName)) {
          readInPassengerId(reader, builder);
          return;
        }

        if ("passengerType".equals(attributeName)) {
          readInPassengerType(reader, builder);
          return;
        }
        break;
      case 'r':
        if ("returnMandatory".equals(attributeName)) {
          readInIsReturnMandatory(reader, builder);
          return;
        }
        break;
      case 's':
        if ("segmentId".equals(attributeName)) {
          readInSegmentId(reader, builder);
          return;
        }
        break;
      }
      reader.skipValue();
    }

    private void readInClassOfService(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.classOfService(reader.nextString());
    }

    private void readInClassOfServiceLevel(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.classOfServiceLevel(reader.nextString());
    }

    private void readInFareCode(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.fareCode(reader.nextString());
    }

    private void readInFareSequence(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.fareSequence(reader.nextString());
    }

    private void readInFareSpecificRule(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.fareSpecificRule(reader.nextString());
    }

    private void readInIsReturnMandatory(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.isReturnMandatory(isReturnMandatoryTypeAdapter.read(reader));
    }

    private void readInPassengerId(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.passengerId(reader.nextString());
    }

    private void readInPassengerType(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.passengerType(reader.nextString());
    }

    private void readInSegmentId(JsonReader reader, ImmutableSelectedQuotation.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }

      builder.segmentId(reader.nextString());
    }

    private SelectedQuotation readSelectedQuotation(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableSelectedQuotation.Builder builder = ImmutableSelectedQuotation.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    @Override
    public SelectedQuotation read(JsonReader reader) throws IOException {
      return readSelectedQuotation(reader);
    }

    private void writeSelectedQuotation(JsonWriter writer, SelectedQuotation instance) throws IOException {
      writer.beginObject();
      String classOfService = instance.getClassOfService();
      if (classOfService != null) {
        writer.name("classOfService");
        writer.value(classOfService);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("classOfService");
          writer.nullValue();
        }
      }

      String classOfServiceLevel = instance.getClassOfServiceLevel();
      if (classOfServiceLevel != null) {
        writer.name("classOfServiceLevel");
        writer.value(classOfServiceLevel);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("classOfServiceLevel");
          writer.nullValue();
        }
      }

      String fareCode = instance.getFareCode();
      if (fareCode != null) {
        writer.name("fareCode");
        writer.value(fareCode);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("fareCode");
          writer.nullValue();
        }
      }

      String fareSequence = instance.getFareSequence();
      if (fareSequence != null) {
        writer.name("fareSequence");
        writer.value(fareSequence);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("fareSequence");
          writer.nullValue();
        }
      }

      String fareSpecificRule = instance.getFareSpecificRule();
      if (fareSpecificRule != null) {
        writer.name("fareSpecificRule");
        writer.value(fareSpecificRule);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("fareSpecificRule");
          writer.nullValue();
        }
      }

      String passengerId = instance.getPassengerId();
      if (passengerId != null) {
        writer.name("passengerId");
        writer.value(passengerId);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("passengerId");
          writer.nullValue();
        }
      }

      String passengerType = instance.getPassengerType();
      if (passengerType != null) {
        writer.name("passengerType");
        writer.value(passengerType);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("passengerType");
          writer.nullValue();
        }
      }

      Boolean isReturnMandatory = instance.isReturnMandatory();
      if (isReturnMandatory != null) {
        writer.name("returnMandatory");
        isReturnMandatoryTypeAdapter.write(writer, isReturnMandatory);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("returnMandatory");
          writer.nullValue();
        }
      }

      String segmentId = instance.getSegmentId();
      if (segmentId != null) {
        writer.name("segmentId");
        writer.value(segmentId);
      }
      else {
        if (writer.getSerializeNulls()) {
          writer.name("segmentId");
          writer.nullValue();
        }
      }
      writer.endObject();
    }

    @Override
    public void write(JsonWriter writer, SelectedQuotation instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      }
      else {
        writeSelectedQuotation(writer, instance);
      }
    }
  }
}
