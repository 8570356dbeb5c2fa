package com.velbemex.resaclient.proposals;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.proposals", generator = "Gsons")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class GsonAdaptersFare implements TypeAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
    if (FareTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FareTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersFare(Fare)";
  }

  @Generated(from = "Fare", generator = "Gsons")
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static class FareTypeAdapter extends TypeAdapter<Fare> {
    private final TypeAdapter<Boolean> isReturnMandatoryTypeAdapter;
    private final TypeAdapter<Boolean> isSpecialOfferTypeAdapter;

    FareTypeAdapter(Gson gson) {
      this.isReturnMandatoryTypeAdapter = gson.getAdapter(Boolean.class);
      this.isSpecialOfferTypeAdapter = gson.getAdapter(Boolean.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return Fare.class == type.getRawType() || ImmutableFare.class == type.getRawType();
    }

    public final Boolean isReturnMandatoryTypeSample = null;
    public final Boolean isSpecialOfferTypeSample = null;

    private void eachAttribute(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 's':
        if ("sequence".equals(attributeName)) {
          readInSequence(reader, builder);
          return;
        }
        if ("specificRule".equals(attributeName)) {
          readInSpecificRule(reader, builder);
          return;
        }
        if ("specialOffer".equals(attributeName)) {
          readInIsSpecialOffer(reader, builder);
          return;
        }
        break;
      case 'r':
        if ("returnMandatory".equals(attributeName)) {
          readInIsReturnMandatory(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("conditions".equals(attributeName)) {
          readInConditions(reader, builder);
          return;
        }
        if ("code".equals(attributeName)) {
          readInCode(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(reader, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("fareFlags".equals(attributeName)) {
          readInFareFlags(reader, builder);
          return;
        }
        break;
      case 'g':
        if ("group".equals(attributeName)) {
          readInGroup(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("linkedBradeLiaType".equals(attributeName)) {
          readInLinkedBradeLiaType(reader, builder);
          return;
        }
        break;
      default:
      }
      reader.skipValue();
    }

    private Fare readFare(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableFare.Builder builder = ImmutableFare.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void readInCode(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.code(reader.nextString());
      }
    }

    private void readInConditions(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.conditions(reader.nextString());
      }
    }

    private void readInFareFlags(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean fareFlagsIsEmpty = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addFareFlags(reader.nextString());
            fareFlagsIsEmpty = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addFareFlags(reader.nextString());
          fareFlagsIsEmpty = false;
        }
        if (fareFlagsIsEmpty) {
          builder.addAllFareFlags(Collections.<String>emptyList());
        }
      }
    }

    private void readInGroup(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.group(reader.nextString());
      }
    }

    private void readInId(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.id(reader.nextString());
      }
    }

    private void readInIsReturnMandatory(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isReturnMandatory(isReturnMandatoryTypeAdapter.read(reader));
      }
    }

    private void readInIsSpecialOffer(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.isSpecialOffer(isSpecialOfferTypeAdapter.read(reader));
      }
    }

    private void readInLinkedBradeLiaType(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.linkedBradeLiaType(reader.nextString());
      }
    }

    private void readInName(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }

    private void readInSequence(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.sequence(reader.nextString());
      }
    }

    private void readInSpecificRule(JsonReader reader, ImmutableFare.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.specificRule(reader.nextString());
      }
    }

    private void writeFare(JsonWriter writer, Fare instance) throws IOException {
      writer.beginObject();
      String idValue = instance.getId();
      if (idValue != null) {
        writer.name("id");
        writer.value(idValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("id");
        writer.nullValue();
      }
      String conditionsValue = instance.getConditions();
      if (conditionsValue != null) {
        writer.name("conditions");
        writer.value(conditionsValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("conditions");
        writer.nullValue();
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        writer.name("name");
        writer.value(nameValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("name");
        writer.nullValue();
      }
      String codeValue = instance.getCode();
      if (codeValue != null) {
        writer.name("code");
        writer.value(codeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("code");
        writer.nullValue();
      }
      String groupValue = instance.getGroup();
      if (groupValue != null) {
        writer.name("group");
        writer.value(groupValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("group");
        writer.nullValue();
      }
      String sequenceValue = instance.getSequence();
      if (sequenceValue != null) {
        writer.name("sequence");
        writer.value(sequenceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("sequence");
        writer.nullValue();
      }
      Boolean isReturnMandatoryValue = instance.isReturnMandatory();
      if (isReturnMandatoryValue != null) {
        writer.name("returnMandatory");
        isReturnMandatoryTypeAdapter.write(writer, isReturnMandatoryValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("returnMandatory");
        writer.nullValue();
      }
      String specificRuleValue = instance.getSpecificRule();
      if (specificRuleValue != null) {
        writer.name("specificRule");
        writer.value(specificRuleValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("specificRule");
        writer.nullValue();
      }
      List<String> fareFlagsList = instance.getFareFlags();
      if (fareFlagsList != null) {
        writer.name("fareFlags");
        writer.beginArray();
        for (String item : fareFlagsList) {
          writer.value(item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("fareFlags");
        writer.nullValue();
      }
      String linkedBradeLiaTypeValue = instance.getLinkedBradeLiaType();
      if (linkedBradeLiaTypeValue != null) {
        writer.name("linkedBradeLiaType");
        writer.value(linkedBradeLiaTypeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("linkedBradeLiaType");
        writer.nullValue();
      }
      Boolean isSpecialOfferValue = instance.isSpecialOffer();
      if (isSpecialOfferValue != null) {
        writer.name("specialOffer");
        isSpecialOfferTypeAdapter.write(writer, isSpecialOfferValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("specialOffer");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public Fare read(JsonReader reader) throws IOException {
      return readFare(reader);
    }

    @Override
    public void write(JsonWriter writer, Fare value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeFare(writer, value);
    }
  }
}
