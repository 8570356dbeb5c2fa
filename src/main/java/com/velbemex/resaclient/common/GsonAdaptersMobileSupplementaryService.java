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
public final class GsonAdaptersMobileSupplementaryService implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<?> result = null;
    if (MobileSupplementaryServiceTypeAdapter.adapts(type)) {
      result = new MobileSupplementaryServiceTypeAdapter(gson);
    }
    return (TypeAdapter<T>) result;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileSupplementaryService(MobileSupplementaryService)";
  }

  @Generated(from = "MobileSupplementaryService", generator = "Gsons")
  private static class MobileSupplementaryServiceTypeAdapter extends TypeAdapter<MobileSupplementaryService> {

    private final TypeAdapter<Double> totalReservedPriceTypeAdapter;

    public final Double totalReservedPriceTypeSample = null;

    MobileSupplementaryServiceTypeAdapter(Gson gson) {
      this.totalReservedPriceTypeAdapter = gson.getAdapter(Double.class);
    }

    static boolean adapts(TypeToken<?> type) {
      Class<?> rawType = type.getRawType();
      return MobileSupplementaryService.class == rawType
          || ImmutableMobileSupplementaryService.class == rawType;
    }

    private void eachAttribute(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'p':
        if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
        break;
      case 'r':
        if ("reserved".equals(attributeName)) {
          readInReserved(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("availability".equals(attributeName)) {
          readInAvailability(reader, builder);
          return;
        }
        if ("additionalInfo".equals(attributeName)) {
          readInAdditionalInfo(reader, builder);
          return;
        }
        if ("alertCode".equals(attributeName)) {
          readInAlertCode(reader, builder);
          return;
        }
        break;
      case 's':
        if ("selected".equals(attributeName)) {
          readInSelected(reader, builder);
          return;
        }
        break;
      case 't':
        if ("totalAvailabilityPrice".equals(attributeName)) {
          readInTotalAvailabilityPrice(reader, builder);
          return;
        }
        if ("totalReservedPrice".equals(attributeName)) {
          readInTotalReservedPrice(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("code".equals(attributeName)) {
          readInCode(reader, builder);
          return;
        }
      }
      reader.skipValue();
    }

    private void readInAdditionalInfo(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.additionalInfo(reader.nextString());
    }

    private void readInAlertCode(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      builder.alertCode(reader.nextString());
    }

    private void readInAvailability(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.availability(reader.nextInt());
    }

    private void readInCode(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.code(reader.nextString());
    }

    private void readInPrice(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.price(reader.nextDouble());
    }

    private void readInReserved(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.reserved(reader.nextInt());
    }

    private void readInSelected(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.selected(reader.nextInt());
    }

    private void readInTotalAvailabilityPrice(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      builder.totalAvailabilityPrice(reader.nextDouble());
    }

    private void readInTotalReservedPrice(JsonReader reader, ImmutableMobileSupplementaryService.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      Double totalReservedPriceOption = totalReservedPriceTypeAdapter.read(reader);
      builder.totalReservedPrice(totalReservedPriceOption);
    }

    private MobileSupplementaryService readMobileSupplementaryService(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileSupplementaryService.Builder builder = ImmutableMobileSupplementaryService.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobileSupplementaryService(JsonWriter writer, MobileSupplementaryService instance) throws IOException {
      writer.beginObject();
      writer.name("code");
      writer.value(instance.getCode());
      writer.name("availability");
      writer.value(instance.getAvailability());
      writer.name("price");
      writer.value(instance.getPrice());
      writer.name("selected");
      writer.value(instance.getSelected());
      writer.name("reserved");
      writer.value(instance.getReserved());
      writer.name("totalAvailabilityPrice");
      writer.value(instance.getTotalAvailabilityPrice());
      Double totalReservedPriceValue = instance.getTotalReservedPrice();
      if (totalReservedPriceValue != null) {
        writer.name("totalReservedPrice");
        totalReservedPriceTypeAdapter.write(writer, totalReservedPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalReservedPrice");
        writer.nullValue();
      }
      String additionalInfoValue = instance.getAdditionalInfo();
      if (additionalInfoValue != null) {
        writer.name("additionalInfo");
        writer.value(additionalInfoValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("additionalInfo");
        writer.nullValue();
      }
      String alertCodeValue = instance.getAlertCode();
      if (alertCodeValue != null) {
        writer.name("alertCode");
        writer.value(alertCodeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("alertCode");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public MobileSupplementaryService read(JsonReader reader) throws IOException {
      return readMobileSupplementaryService(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileSupplementaryService instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileSupplementaryService(writer, instance);
      }
    }
  }
}
