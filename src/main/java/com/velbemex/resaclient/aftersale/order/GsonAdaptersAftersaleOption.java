/*
 * Converts AftersaleOption values, an end date plus a list of delivery-mode strings, to and from
 * JSON for Gson. The factory hands out an adapter only for AftersaleOption or
 * ImmutableAftersaleOption. Reading fills an ImmutableAftersaleOption builder. The list appears in
 * JSON under the key "deliveryModesAvailablesForAfterSalePayment", while the Java side uses
 * getAvailableDeliveryModes and addAvailableDeliveryModes.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unused", "unchecked", "unchecked"})
public final class GsonAdaptersAftersaleOption implements TypeAdapterFactory {
  @SuppressWarnings({"unused", "unchecked"})
  private static class AftersaleOptionTypeAdapter extends TypeAdapter<AftersaleOption> {
    private final TypeAdapter<Date> endDateTypeAdapter;
    public final Date endDateTypeSample = null;
    
    AftersaleOptionTypeAdapter(Gson gson) {
      // Because the Date adapter comes from the Gson instance, whatever date format that instance
      // is configured with controls how endDate is written and parsed.
      this.endDateTypeAdapter = gson.getAdapter(Date.class);
    }
    
    static boolean adapts(TypeToken<?> type) {
      return AftersaleOption.class == type.getRawType()
          || ImmutableAftersaleOption.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter writer, AftersaleOption object) throws IOException {
      if (object == null) {
        writer.nullValue();
      } else {
        writeAftersaleOption(writer, object);
      }
    }
    
    @Override
    public AftersaleOption read(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      return readAftersaleOption(reader);
    }
    
    private void writeAftersaleOption(JsonWriter writer, AftersaleOption instance) throws IOException {
      writer.beginObject();
      Date endDate = instance.getEndDate();
      // endDate is written as JSON null only under serializeNulls; otherwise the key is left out.
      if (endDate != null) {
        writer.name("endDate");
        endDateTypeAdapter.write(writer, endDate);
      } else if (writer.getSerializeNulls()) {
        writer.name("endDate");
        writer.nullValue();
      }
      // The list has no null branch and is always written, so an empty list still appears as [].
      List<String> deliveryModesAvailablesForAfterSalePayment = instance.getAvailableDeliveryModes();
      // This JSON key differs from the accessor name. Readers and other clients must use this
      // exact key, and it must match the one checked in eachAttribute.
      writer.name("deliveryModesAvailablesForAfterSalePayment");
      writer.beginArray();
      for (String item : deliveryModesAvailablesForAfterSalePayment) {
        writer.value(item);
      }
      writer.endArray();
      writer.endObject();
    }
    
    private AftersaleOption readAftersaleOption(JsonReader reader) throws IOException {
      ImmutableAftersaleOption.Builder builder = ImmutableAftersaleOption.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader reader, ImmutableAftersaleOption.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      // Only two names are recognised: 'e' leads to endDate and 'd' to the delivery-mode list.
      switch (attributeName.charAt(0)) {
      default:
        break;
      case 'e':
        if ("endDate".equals(attributeName)) {
          readInEndDate(reader, builder);
          return;
        }
        break;
      case 'd':
        if ("deliveryModesAvailablesForAfterSalePayment".equals(attributeName)) {
          readInAvailableDeliveryModes(reader, builder);
          return;
        }
        break;
      }
      // Unknown or unmatched names have their whole value skipped so the reader stays positioned
      // at the next name.
      reader.skipValue();
    }
    
    private void readInEndDate(JsonReader reader, ImmutableAftersaleOption.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.endDate(endDateTypeAdapter.read(reader));
      }
    }
    
    private void readInAvailableDeliveryModes(JsonReader reader, ImmutableAftersaleOption.Builder builder) throws IOException {
      // Three JSON shapes are accepted. An array adds each element in order, so ["A","B"] gives
      // two modes. A null adds nothing. A single scalar is treated as a one-element list, so "A"
      // gives one mode.
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          builder.addAvailableDeliveryModes(reader.nextString());
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        // nextString also accepts a number token here and returns its text.
        builder.addAvailableDeliveryModes(reader.nextString());
      }
    }
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // This factory claims only the two AftersaleOption types and returns null for every other
    // type, so Gson keeps searching other factories.
    if (AftersaleOptionTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AftersaleOptionTypeAdapter(gson);
    }
    return null;
  }
  
  @Override
  public String toString() {
    return "GsonAdaptersAftersaleOption(AftersaleOption)";
  }
}
