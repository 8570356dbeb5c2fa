package com.velbemex.resaclient.common;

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

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
public final class GsonAdaptersMobileTravel implements TypeAdapterFactory {

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    TypeAdapter<?> result = null;
    if (MobileTravelTypeAdapter.adapts(type)) {
      result = new MobileTravelTypeAdapter(gson);
    }
    return (TypeAdapter<T>) result;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileTravel(MobileTravel)";
  }

  @Generated(from = "MobileTravel", generator = "Gsons")
  private static class MobileTravelTypeAdapter extends TypeAdapter<MobileTravel> {

    private final TypeAdapter<Double> totalPriceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyTotalPriceTypeAdapter;
    private final TypeAdapter<MobileFolder> folderReferencesTypeAdapter;
    private final TypeAdapter<Avis> avisTypeAdapter;
    private final TypeAdapter<Double> initialPriceTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyInitialPriceTypeAdapter;
    private final TypeAdapter<Double> bvdAmountTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyBVDAmountTypeAdapter;

    public final Double totalPriceTypeSample = null;
    public final LocaleCurrencyPrice localeCurrencyTotalPriceTypeSample = null;
    public final MobileFolder folderReferencesTypeSample = null;
    public final Avis avisTypeSample = null;
    public final Double initialPriceTypeSample = null;
    public final LocaleCurrencyPrice localeCurrencyInitialPriceTypeSample = null;
    public final Double bvdAmountTypeSample = null;
    public final LocaleCurrencyPrice localeCurrencyBVDAmountTypeSample = null;

    MobileTravelTypeAdapter(Gson gson) {
      this.totalPriceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyTotalPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.folderReferencesTypeAdapter = gson.getAdapter(MobileFolder.class);
      this.avisTypeAdapter = gson.getAdapter(Avis.class);
      this.initialPriceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyInitialPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.bvdAmountTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyBVDAmountTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
    }

    static boolean adapts(TypeToken<?> type) {
      Class<?> rawType = type.getRawType();
      return MobileTravel.class == rawType
          || ImmutableMobileTravel.class == rawType;
    }

    private void eachAttribute(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 't':
        if ("travelId".equals(attributeName)) {
          readInTravelId(reader, builder);
          return;
        }
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
        if ("totalPrice".equals(attributeName)) {
          readInTotalPrice(reader, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyTotalPrice".equals(attributeName)) {
          readInLocaleCurrencyTotalPrice(reader, builder);
          return;
        }
        if ("localeCurrencyInitialPrice".equals(attributeName)) {
          readInLocaleCurrencyInitialPrice(reader, builder);
          return;
        }
        if ("localeCurrencyBVDAmount".equals(attributeName)) {
          readInLocaleCurrencyBVDAmount(reader, builder);
          return;
        }
        break;
      case 'f':
        if ("folderReferences".equals(attributeName)) {
          readInFolderReferences(reader, builder);
          return;
        }
        break;
      case 'a':
        if ("avis".equals(attributeName)) {
          readInAvis(reader, builder);
          return;
        }
        break;
      case 'i':
        if ("initialPrice".equals(attributeName)) {
          readInInitialPrice(reader, builder);
          return;
        }
        break;
      case 'b':
        if ("bvdAmount".equals(attributeName)) {
          readInBvdAmount(reader, builder);
          return;
        }
        break;
      case 'c':
        if ("classification".equals(attributeName)) {
          readInClassification(reader, builder);
          return;
        }
      }
      reader.skipValue();
    }

    private void readInAvis(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      Avis avisOption = avisTypeAdapter.read(reader);
      builder.avis(avisOption);
    }

    private void readInBvdAmount(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      Double bvdAmountOption = bvdAmountTypeAdapter.read(reader);
      builder.bvdAmount(bvdAmountOption);
    }

    private void readInClassification(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      builder.classification(reader.nextString());
    }

    private void readInFolderReferences(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      boolean emittedList = false;
      if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          MobileFolder folderReferencesOption = folderReferencesTypeAdapter.read(reader);
          builder.addFolderReferences(folderReferencesOption);
          emittedList = true;
        }
        reader.endArray();
      } else if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        MobileFolder folderReferencesOption = folderReferencesTypeAdapter.read(reader);
        builder.addFolderReferences(folderReferencesOption);
        emittedList = true;
      }
      if (!emittedList) {
        builder.addAllFolderReferences(Collections.<MobileFolder>emptyList());
      }
    }

    private void readInInitialPrice(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      Double initialPriceOption = initialPriceTypeAdapter.read(reader);
      builder.initialPrice(initialPriceOption);
    }

    private void readInLocaleCurrencyBVDAmount(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      LocaleCurrencyPrice localeCurrencyBVDAmountOption = localeCurrencyBVDAmountTypeAdapter.read(reader);
      builder.localeCurrencyBVDAmount(localeCurrencyBVDAmountOption);
    }

    private void readInLocaleCurrencyInitialPrice(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      LocaleCurrencyPrice localeCurrencyInitialPriceOption = localeCurrencyInitialPriceTypeAdapter.read(reader);
      builder.localeCurrencyInitialPrice(localeCurrencyInitialPriceOption);
    }

    private void readInLocaleCurrencyTotalPrice(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      LocaleCurrencyPrice localeCurrencyTotalPriceOption = localeCurrencyTotalPriceTypeAdapter.read(reader);
      builder.localeCurrencyTotalPrice(localeCurrencyTotalPriceOption);
    }

    private void readInTotalPrice(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return;
      }
      Double totalPriceOption = totalPriceTypeAdapter.read(reader);
      builder.totalPrice(totalPriceOption);
    }

    private void readInTravelId(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      builder.travelId(reader.nextString());
    }

    private void readInType(JsonReader reader, ImmutableMobileTravel.Builder builder) throws IOException {
      builder.type(reader.nextString());
    }

    private MobileTravel readMobileTravel(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileTravel.Builder builder = ImmutableMobileTravel.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobileTravel(JsonWriter writer, MobileTravel instance) throws IOException {
      writer.beginObject();
      writer.name("travelId");
      writer.value(instance.getTravelId());
      writer.name("type");
      writer.value(instance.getType());
      writer.name("classification");
      writer.value(instance.getClassification());
      Double totalPriceValue = instance.getTotalPrice();
      if (totalPriceValue != null) {
        writer.name("totalPrice");
        totalPriceTypeAdapter.write(writer, totalPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("totalPrice");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyTotalPriceValue = instance.getLocaleCurrencyTotalPrice();
      if (localeCurrencyTotalPriceValue != null) {
        writer.name("localeCurrencyTotalPrice");
        localeCurrencyTotalPriceTypeAdapter.write(writer, localeCurrencyTotalPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyTotalPrice");
        writer.nullValue();
      }
      List<MobileFolder> folderReferencesValue = instance.getFolderReferences();
      if (folderReferencesValue != null) {
        writer.name("folderReferences");
        writer.beginArray();
        for (MobileFolder folderReferences : folderReferencesValue) {
          folderReferencesTypeAdapter.write(writer, folderReferences);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("folderReferences");
        writer.nullValue();
      }
      Avis avisValue = instance.getAvis();
      if (avisValue != null) {
        writer.name("avis");
        avisTypeAdapter.write(writer, avisValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("avis");
        writer.nullValue();
      }
      Double initialPriceValue = instance.getInitialPrice();
      if (initialPriceValue != null) {
        writer.name("initialPrice");
        initialPriceTypeAdapter.write(writer, initialPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("initialPrice");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyInitialPriceValue = instance.getLocaleCurrencyInitialPrice();
      if (localeCurrencyInitialPriceValue != null) {
        writer.name("localeCurrencyInitialPrice");
        localeCurrencyInitialPriceTypeAdapter.write(writer, localeCurrencyInitialPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyInitialPrice");
        writer.nullValue();
      }
      Double bvdAmountValue = instance.getBvdAmount();
      if (bvdAmountValue != null) {
        writer.name("bvdAmount");
        bvdAmountTypeAdapter.write(writer, bvdAmountValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("bvdAmount");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyBVDAmountValue = instance.getLocaleCurrencyBVDAmount();
      if (localeCurrencyBVDAmountValue != null) {
        writer.name("localeCurrencyBVDAmount");
        localeCurrencyBVDAmountTypeAdapter.write(writer, localeCurrencyBVDAmountValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyBVDAmount");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public MobileTravel read(JsonReader reader) throws IOException {
      return readMobileTravel(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileTravel instance) throws IOException {
      if (instance == null) {
        writer.nullValue();
      } else {
        writeMobileTravel(writer, instance);
      }
    }
  }
}
