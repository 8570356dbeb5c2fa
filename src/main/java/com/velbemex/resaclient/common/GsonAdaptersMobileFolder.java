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
import java.util.Set;

import org.immutables.value.Generated;

@Generated(from = "com.velbemex.resaclient.common", generator = "Gsons")
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GsonAdaptersMobileFolder implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MobileFolderTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MobileFolderTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMobileFolder(MobileFolder)";
  }

  @Generated(from = "MobileFolder", generator = "Gsons")
  private static class MobileFolderTypeAdapter extends TypeAdapter<MobileFolder> {
    private final TypeAdapter<AgencyInformation> agencyInformationTypeAdapter;
    public final AgencyInformation agencyInformationTypeSample = null;

    private final TypeAdapter<AssociatedProduct> associatedProductsTypeAdapter;
    public final AssociatedProduct associatedProductsTypeSample = null;

    private final TypeAdapter<MobileJourney> outwardTypeAdapter;
    public final MobileJourney outwardTypeSample = null;

    private final TypeAdapter<MobileJourney> inwardTypeAdapter;
    public final MobileJourney inwardTypeSample = null;

    private final TypeAdapter<Double> priceTypeAdapter;
    public final Double priceTypeSample = null;

    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    public final LocaleCurrencyPrice localeCurrencyPriceTypeSample = null;

    private final TypeAdapter<Double> servicesPriceTypeAdapter;
    public final Double servicesPriceTypeSample = null;

    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyServicesPriceTypeAdapter;
    public final LocaleCurrencyPrice localeCurrencyServicesPriceTypeSample = null;

    private final TypeAdapter<ReservationInformation> reservationInformationTypeAdapter;
    public final ReservationInformation reservationInformationTypeSample = null;

    private final TypeAdapter<AssociatedProduct> associatedProductTypesTypeAdapter;
    public final AssociatedProduct associatedProductTypesTypeSample = null;

    MobileFolderTypeAdapter(Gson gson) {
      this.agencyInformationTypeAdapter = gson.getAdapter(AgencyInformation.class);
      this.associatedProductsTypeAdapter = gson.getAdapter(AssociatedProduct.class);
      this.outwardTypeAdapter = gson.getAdapter(MobileJourney.class);
      this.inwardTypeAdapter = gson.getAdapter(MobileJourney.class);
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.servicesPriceTypeAdapter = gson.getAdapter(Double.class);
      this.localeCurrencyServicesPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.reservationInformationTypeAdapter = gson.getAdapter(ReservationInformation.class);
      this.associatedProductTypesTypeAdapter = gson.getAdapter(AssociatedProduct.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return MobileFolder.class == type.getRawType()
          || ImmutableMobileFolder.class == type.getRawType();
    }

    private void eachAttribute(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      String attributeName = reader.nextName();
      switch (attributeName.charAt(0)) {
      case 'a': {
        if ("afterSaleOperations".equals(attributeName)) {
          readInAfterSaleOperations(reader, builder);
          return;
        } else if ("agencyInformation".equals(attributeName)) {
          readInAgencyInformation(reader, builder);
          return;
        } else if ("associatedProducts".equals(attributeName)) {
          readInAssociatedProducts(reader, builder);
          return;
        } else if ("availableDeliveryModes".equals(attributeName)) {
          readInAvailableDeliveryModes(reader, builder);
          return;
        } else if ("associatedProductTypes".equals(attributeName)) {
          readInAssociatedProductTypes(reader, builder);
          return;
        }
      }
        break;
      case 'c': {
        if ("corporateManagerId".equals(attributeName)) {
          readInCorporateManagerId(reader, builder);
          return;
        }
      }
        break;
      case 'd': {
        if ("deliveryMode".equals(attributeName)) {
          readInDeliveryMode(reader, builder);
          return;
        }
      }
        break;
      case 'l': {
        if ("linkedPnrs".equals(attributeName)) {
          readInLinkedPnrs(reader, builder);
          return;
        } else if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(reader, builder);
          return;
        } else if ("localeCurrencyServicesPrice".equals(attributeName)) {
          readInLocaleCurrencyServicesPrice(reader, builder);
          return;
        }
      }
        break;
      case 't': {
        if ("type".equals(attributeName)) {
          readInType(reader, builder);
          return;
        }
      }
        break;
      case 'n': {
        if ("name".equals(attributeName)) {
          readInName(reader, builder);
          return;
        }
      }
        break;
      case 's': {
        if ("status".equals(attributeName)) {
          readInStatus(reader, builder);
          return;
        } else if ("servicesPrice".equals(attributeName)) {
          readInServicesPrice(reader, builder);
          return;
        } else if ("seekMode".equals(attributeName)) {
          readInSeekMode(reader, builder);
          return;
        }
      }
        break;
      case 'i': {
        if ("inward".equals(attributeName)) {
          readInInward(reader, builder);
          return;
        }
      }
        break;
      case 'r': {
        if ("reservationInformation".equals(attributeName)) {
          readInReservationInformation(reader, builder);
          return;
        }
      }
        break;
      case 'b': {
        if ("business".equals(attributeName)) {
          readInIsBusiness(reader, builder);
          return;
        }
      }
        break;
      case 'o': {
        if ("outward".equals(attributeName)) {
          readInOutward(reader, builder);
          return;
        }
      }
        break;
      case 'p': {
        if ("pnr".equals(attributeName)) {
          readInPnr(reader, builder);
          return;
        } else if ("price".equals(attributeName)) {
          readInPrice(reader, builder);
          return;
        }
      }
        break;
      }
      reader.skipValue();
    }

    private void readInAfterSaleOperations(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipped = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addAfterSaleOperations(reader.nextString());
            skipped = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addAfterSaleOperations(reader.nextString());
          skipped = false;
        }
        if (skipped) {
          builder.addAllAfterSaleOperations(Collections.<String>emptyList());
        }
      }
    }

    private void readInAgencyInformation(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.agencyInformation(agencyInformationTypeAdapter.read(reader));
      }
    }

    private void readInAssociatedProductTypes(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipped = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addAssociatedProductTypes(associatedProductTypesTypeAdapter.read(reader));
            skipped = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addAssociatedProductTypes(associatedProductTypesTypeAdapter.read(reader));
          skipped = false;
        }
        if (skipped) {
          builder.addAllAssociatedProductTypes(Collections.<AssociatedProduct>emptyList());
        }
      }
    }

    private void readInAssociatedProducts(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipped = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addAssociatedProducts(associatedProductsTypeAdapter.read(reader));
            skipped = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addAssociatedProducts(associatedProductsTypeAdapter.read(reader));
          skipped = false;
        }
        if (skipped) {
          builder.addAllAssociatedProducts(Collections.<AssociatedProduct>emptyList());
        }
      }
    }

    private void readInAvailableDeliveryModes(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipped = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addAvailableDeliveryModes(reader.nextString());
            skipped = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addAvailableDeliveryModes(reader.nextString());
          skipped = false;
        }
        if (skipped) {
          builder.addAllAvailableDeliveryModes(Collections.<String>emptyList());
        }
      }
    }

    private void readInCorporateManagerId(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.corporateManagerId(reader.nextString());
      }
    }

    private void readInDeliveryMode(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.deliveryMode(reader.nextString());
      }
    }

    private void readInInward(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.inward(inwardTypeAdapter.read(reader));
      }
    }

    private void readInIsBusiness(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      builder.isBusiness(reader.nextBoolean());
    }

    private void readInLinkedPnrs(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        boolean skipped = true;
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
          reader.beginArray();
          while (reader.hasNext()) {
            builder.addLinkedPnrs(reader.nextString());
            skipped = false;
          }
          reader.endArray();
        } else if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
        } else {
          builder.addLinkedPnrs(reader.nextString());
          skipped = false;
        }
        if (skipped) {
          builder.addAllLinkedPnrs(Collections.<String>emptyList());
        }
      }
    }

    private void readInLocaleCurrencyPrice(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.localeCurrencyPrice(localeCurrencyPriceTypeAdapter.read(reader));
      }
    }

    private void readInLocaleCurrencyServicesPrice(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.localeCurrencyServicesPrice(localeCurrencyServicesPriceTypeAdapter.read(reader));
      }
    }

    private void readInName(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.name(reader.nextString());
      }
    }

    private void readInOutward(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.outward(outwardTypeAdapter.read(reader));
      }
    }

    private void readInPnr(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.pnr(reader.nextString());
      }
    }

    private void readInPrice(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.price(priceTypeAdapter.read(reader));
      }
    }

    private void readInReservationInformation(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.reservationInformation(reservationInformationTypeAdapter.read(reader));
      }
    }

    private void readInSeekMode(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.seekMode(reader.nextString());
      }
    }

    private void readInServicesPrice(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.servicesPrice(servicesPriceTypeAdapter.read(reader));
      }
    }

    private void readInStatus(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.status(reader.nextString());
      }
    }

    private void readInType(JsonReader reader, ImmutableMobileFolder.Builder builder)
        throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
      } else {
        builder.type(reader.nextString());
      }
    }

    private MobileFolder readMobileFolder(JsonReader reader) throws IOException {
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      ImmutableMobileFolder.Builder builder = ImmutableMobileFolder.builder();
      reader.beginObject();
      while (reader.hasNext()) {
        eachAttribute(reader, builder);
      }
      reader.endObject();
      return builder.build();
    }

    private void writeMobileFolder(JsonWriter writer, MobileFolder instance) throws IOException {
      writer.beginObject();
      String pnrValue = instance.getPnr();
      if (pnrValue != null) {
        writer.name("pnr");
        writer.value(pnrValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("pnr");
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
      List<String> afterSaleOperationsValue = instance.getAfterSaleOperations();
      if (afterSaleOperationsValue != null) {
        writer.name("afterSaleOperations");
        writer.beginArray();
        for (String item : afterSaleOperationsValue) {
          writer.value(item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("afterSaleOperations");
        writer.nullValue();
      }
      AgencyInformation agencyInformationValue = instance.getAgencyInformation();
      if (agencyInformationValue != null) {
        writer.name("agencyInformation");
        agencyInformationTypeAdapter.write(writer, agencyInformationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("agencyInformation");
        writer.nullValue();
      }
      List<AssociatedProduct> associatedProductsValue = instance.getAssociatedProducts();
      if (associatedProductsValue != null) {
        writer.name("associatedProducts");
        writer.beginArray();
        for (AssociatedProduct item : associatedProductsValue) {
          associatedProductsTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("associatedProducts");
        writer.nullValue();
      }
      String statusValue = instance.getStatus();
      if (statusValue != null) {
        writer.name("status");
        writer.value(statusValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("status");
        writer.nullValue();
      }
      String deliveryModeValue = instance.getDeliveryMode();
      if (deliveryModeValue != null) {
        writer.name("deliveryMode");
        writer.value(deliveryModeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("deliveryMode");
        writer.nullValue();
      }
      List<String> availableDeliveryModesValue = instance.getAvailableDeliveryModes();
      if (availableDeliveryModesValue != null) {
        writer.name("availableDeliveryModes");
        writer.beginArray();
        for (String item : availableDeliveryModesValue) {
          writer.value(item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("availableDeliveryModes");
        writer.nullValue();
      }
      MobileJourney outwardValue = instance.getOutward();
      if (outwardValue != null) {
        writer.name("outward");
        outwardTypeAdapter.write(writer, outwardValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("outward");
        writer.nullValue();
      }
      MobileJourney inwardValue = instance.getInward();
      if (inwardValue != null) {
        writer.name("inward");
        inwardTypeAdapter.write(writer, inwardValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("inward");
        writer.nullValue();
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        writer.name("price");
        priceTypeAdapter.write(writer, priceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("price");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        writer.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(writer, localeCurrencyPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyPrice");
        writer.nullValue();
      }
      Double servicesPriceValue = instance.getServicesPrice();
      if (servicesPriceValue != null) {
        writer.name("servicesPrice");
        servicesPriceTypeAdapter.write(writer, servicesPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("servicesPrice");
        writer.nullValue();
      }
      LocaleCurrencyPrice localeCurrencyServicesPriceValue = instance.getLocaleCurrencyServicesPrice();
      if (localeCurrencyServicesPriceValue != null) {
        writer.name("localeCurrencyServicesPrice");
        localeCurrencyServicesPriceTypeAdapter.write(writer, localeCurrencyServicesPriceValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("localeCurrencyServicesPrice");
        writer.nullValue();
      }
      ReservationInformation reservationInformationValue = instance.getReservationInformation();
      if (reservationInformationValue != null) {
        writer.name("reservationInformation");
        reservationInformationTypeAdapter.write(writer, reservationInformationValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("reservationInformation");
        writer.nullValue();
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        writer.name("type");
        writer.value(typeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("type");
        writer.nullValue();
      }
      Set<AssociatedProduct> associatedProductTypesValue = instance.getAssociatedProductTypes();
      if (associatedProductTypesValue != null) {
        writer.name("associatedProductTypes");
        writer.beginArray();
        for (AssociatedProduct item : associatedProductTypesValue) {
          associatedProductTypesTypeAdapter.write(writer, item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("associatedProductTypes");
        writer.nullValue();
      }
      List<String> linkedPnrsValue = instance.getLinkedPnrs();
      if (linkedPnrsValue != null) {
        writer.name("linkedPnrs");
        writer.beginArray();
        for (String item : linkedPnrsValue) {
          writer.value(item);
        }
        writer.endArray();
      } else if (writer.getSerializeNulls()) {
        writer.name("linkedPnrs");
        writer.nullValue();
      }
      String seekModeValue = instance.getSeekMode();
      if (seekModeValue != null) {
        writer.name("seekMode");
        writer.value(seekModeValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("seekMode");
        writer.nullValue();
      }
      writer.name("business");
      writer.value(instance.isBusiness());
      String corporateManagerIdValue = instance.getCorporateManagerId();
      if (corporateManagerIdValue != null) {
        writer.name("corporateManagerId");
        writer.value(corporateManagerIdValue);
      } else if (writer.getSerializeNulls()) {
        writer.name("corporateManagerId");
        writer.nullValue();
      }
      writer.endObject();
    }

    @Override
    public MobileFolder read(JsonReader reader) throws IOException {
      return readMobileFolder(reader);
    }

    @Override
    public void write(JsonWriter writer, MobileFolder value) throws IOException {
      if (value == null) {
        writer.nullValue();
        return;
      }
      writeMobileFolder(writer, value);
    }
  }
}
