/*
 * Converts AftersaleFolder values to and from JSON objects for Gson. The factory hands out an
 * adapter only when the requested raw type is AftersaleFolder or ImmutableAftersaleFolder. That
 * adapter resolves delegate adapters for the nested types once, in its constructor. Writing reads
 * each getter in a fixed order and either drops null properties or emits them as JSON null,
 * depending on the writer's serializeNulls setting. Reading dispatches each property name to a
 * per-property reader that feeds an ImmutableAftersaleFolder builder, skips names it does not
 * know, and calls build once the closing brace is reached.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velbemex.resaclient.common.AssociatedProduct;
import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Gson asks each registered factory for an adapter for every type it meets; this factory answers
 * for folder types only and declines all others.
 */
public final class GsonAdaptersAftersaleFolder implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Both the folder type and its immutable implementation get the same adapter, so a field
    // declared with either type is handled here.
    if (AftersaleFolderTypeAdapter.adapts(type)) {
      // The unchecked cast holds because adapts has just confirmed that T's raw type is one of the
      // two folder classes, whose instances this adapter reads and writes.
      return (TypeAdapter<T>) new AftersaleFolderTypeAdapter(gson);
    }
    // Returning null tells Gson that this factory does not handle the type, so Gson moves on to
    // its other factories.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAftersaleFolder(" + "AftersaleFolder" + ")";
  }

  /**
   * Serializes folders property by property and deserializes them through the immutable builder,
   * delegating nested values to adapters taken from the owning Gson instance.
   */
  private static class AftersaleFolderTypeAdapter extends TypeAdapter<AftersaleFolder> {
    /**
     * Element adapters for the nested types; the list and set properties reuse them for each
     * element.
     */
    private final TypeAdapter<Double> priceTypeAdapter;
    private final TypeAdapter<AftersaleTravel> travelsTypeAdapter;
    private final TypeAdapter<AftersalePassenger> passengersTypeAdapter;
    private final TypeAdapter<LocaleCurrencyPrice> localeCurrencyPriceTypeAdapter;
    private final TypeAdapter<AssociatedProduct> associatedProductTypesTypeAdapter;
    private final TypeAdapter<AftersaleTicket> ticketingTypeAdapter;
    private final TypeAdapter<AftersaleOption> optionTypeAdapter;
    private final TypeAdapter<AftersaleXsell> xsellTypeAdapter;
    private final TypeAdapter<AftersaleInsurance> insuranceTypeAdapter;
    @SuppressWarnings("unused")
    public final Double priceTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersaleTravel travelsTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersalePassenger passengersTypeSample = null;
    @SuppressWarnings("unused")
    public final LocaleCurrencyPrice localeCurrencyPriceTypeSample = null;
    @SuppressWarnings("unused")
    public final AssociatedProduct associatedProductTypesTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersaleTicket ticketingTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersaleOption optionTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersaleXsell xsellTypeSample = null;
    @SuppressWarnings("unused")
    public final AftersaleInsurance insuranceTypeSample = null;
    
    /**
     * Looking the delegates up on the same Gson instance means any custom adapters registered
     * there for these nested types, including Double, apply inside a folder too.
     */
    AftersaleFolderTypeAdapter(Gson gson) {
      // Price goes through Gson's Double adapter rather than a raw number write, so the Gson
      // instance's number handling applies to it.
      this.priceTypeAdapter = gson.getAdapter(Double.class);
      this.travelsTypeAdapter = gson.getAdapter(AftersaleTravel.class);
      this.passengersTypeAdapter = gson.getAdapter(AftersalePassenger.class);
      this.localeCurrencyPriceTypeAdapter = gson.getAdapter(LocaleCurrencyPrice.class);
      this.associatedProductTypesTypeAdapter = gson.getAdapter(AssociatedProduct.class);
      this.ticketingTypeAdapter = gson.getAdapter(AftersaleTicket.class);
      this.optionTypeAdapter = gson.getAdapter(AftersaleOption.class);
      this.xsellTypeAdapter = gson.getAdapter(AftersaleXsell.class);
      this.insuranceTypeAdapter = gson.getAdapter(AftersaleInsurance.class);
    }
    
    /**
     * Uses exact raw-type equality, so any other subclass of AftersaleFolder is not matched by
     * this check and is left to other factories.
     */
    static boolean adapts(TypeToken<?> type) {
      return AftersaleFolder.class == type.getRawType()
          || ImmutableAftersaleFolder.class == type.getRawType();
    }
    
    @Override
    public void write(JsonWriter out, AftersaleFolder value) throws IOException {
      // A null folder becomes a JSON null literal instead of an object.
      if (value == null) {
        out.nullValue();
      } else {
        writeAftersaleFolder(out, value);
      }
    }
    
    @Override
    public AftersaleFolder read(JsonReader in) throws IOException {
      // A JSON null yields a null folder; any other token must open an object, or beginObject in
      // readAftersaleFolder throws IllegalStateException.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAftersaleFolder(in);
    }
    
    /**
     * Emits the properties in a fixed order, pnr first and insurance last, with the two boolean
     * flags written just before insurance.
     */
    private void writeAftersaleFolder(JsonWriter out, AftersaleFolder instance) throws IOException {
      out.beginObject();
      // serialize pnr
      String pnr = instance.getPnr();
      // Non-null values are always written. A null is omitted unless the writer serializes nulls,
      // in which case the name is written with an explicit null. With Gson's default settings, a
      // folder with only pnr "AB12" set produces
      // {"pnr":"AB12","concurTransmitted":...,"business":...}.
      if (pnr != null) {
        out.name("pnr");
        out.value(pnr);
      }
      else if (out.getSerializeNulls()) {
        out.name("pnr");
        out.nullValue();
      }
      // serialize id
      String id = instance.getId();
      if (id != null) {
        out.name("id");
        out.value(id);
      }
      else if (out.getSerializeNulls()) {
        out.name("id");
        out.nullValue();
      }
      // serialize name
      String name = instance.getName();
      if (name != null) {
        out.name("name");
        out.value(name);
      }
      else if (out.getSerializeNulls()) {
        out.name("name");
        out.nullValue();
      }
      // serialize price
      Double price = instance.getPrice();
      // The null check happens here, so the Double delegate only ever receives a non-null price.
      if (price != null) {
        out.name("price");
        priceTypeAdapter.write(out, price);
      }
      else if (out.getSerializeNulls()) {
        out.name("price");
        out.nullValue();
      }
      // serialize inventory
      String inventory = instance.getInventory();
      if (inventory != null) {
        out.name("inventory");
        out.value(inventory);
      }
      else if (out.getSerializeNulls()) {
        out.name("inventory");
        out.nullValue();
      }
      // serialize travels
      List<AftersaleTravel> travels = instance.getTravels();
      // A list is written as a JSON array, one delegate write per element in list order; an empty
      // list gives [] rather than being omitted.
      if (travels != null) {
        out.name("travels");
        out.beginArray();
        for (AftersaleTravel element : travels) {
          travelsTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("travels");
        out.nullValue();
      }
      // serialize passengers
      List<AftersalePassenger> passengers = instance.getPassengers();
      if (passengers != null) {
        out.name("passengers");
        out.beginArray();
        for (AftersalePassenger element : passengers) {
          passengersTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("passengers");
        out.nullValue();
      }
      // serialize deliveryMode
      String deliveryMode = instance.getDeliveryMode();
      if (deliveryMode != null) {
        out.name("deliveryMode");
        out.value(deliveryMode);
      }
      else if (out.getSerializeNulls()) {
        out.name("deliveryMode");
        out.nullValue();
      }
      // serialize status
      String status = instance.getStatus();
      if (status != null) {
        out.name("status");
        out.value(status);
      }
      else if (out.getSerializeNulls()) {
        out.name("status");
        out.nullValue();
      }
      // serialize localeCurrencyPrice
      LocaleCurrencyPrice localeCurrencyPrice = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPrice != null) {
        out.name("localeCurrencyPrice");
        localeCurrencyPriceTypeAdapter.write(out, localeCurrencyPrice);
      }
      else if (out.getSerializeNulls()) {
        out.name("localeCurrencyPrice");
        out.nullValue();
      }
      // serialize afterSaleOperations
      List<String> afterSaleOperations = instance.getAfterSaleOperations();
      // Operation names are written as plain JSON strings inside an array.
      if (afterSaleOperations != null) {
        out.name("afterSaleOperations");
        out.beginArray();
        for (String element : afterSaleOperations) {
          out.value(element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("afterSaleOperations");
        out.nullValue();
      }
      // serialize associatedProductTypes
      Set<AssociatedProduct> associatedProductTypes = instance.getAssociatedProductTypes();
      // The set becomes a JSON array in the set's own iteration order.
      if (associatedProductTypes != null) {
        out.name("associatedProductTypes");
        out.beginArray();
        for (AssociatedProduct element : associatedProductTypes) {
          associatedProductTypesTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("associatedProductTypes");
        out.nullValue();
      }
      // serialize ticketing
      List<AftersaleTicket> ticketing = instance.getTicketing();
      if (ticketing != null) {
        out.name("ticketing");
        out.beginArray();
        for (AftersaleTicket element : ticketing) {
          ticketingTypeAdapter.write(out, element);
        }
        out.endArray();
      }
      else if (out.getSerializeNulls()) {
        out.name("ticketing");
        out.nullValue();
      }
      // serialize option
      AftersaleOption option = instance.getOption();
      if (option != null) {
        out.name("option");
        optionTypeAdapter.write(out, option);
      }
      else if (out.getSerializeNulls()) {
        out.name("option");
        out.nullValue();
      }
      // serialize xsell
      AftersaleXsell xsell = instance.getXsell();
      if (xsell != null) {
        out.name("xsell");
        xsellTypeAdapter.write(out, xsell);
      }
      else if (out.getSerializeNulls()) {
        out.name("xsell");
        out.nullValue();
      }
      // serialize concurTransmitted
      out.name("concurTransmitted");
      out.value(instance.isConcurTransmitted());
      // serialize business
      out.name("business");
      out.value(instance.isBusiness());
      // serialize insurance
      AftersaleInsurance insurance = instance.getInsurance();
      if (insurance != null) {
        out.name("insurance");
        insuranceTypeAdapter.write(out, insurance);
      }
      else if (out.getSerializeNulls()) {
        out.name("insurance");
        out.nullValue();
      }
      out.endObject();
    }
    
    /**
     * Properties may arrive in any order because each one goes straight into the builder;
     * attributes that never appear are left to the builder's own handling when build is called.
     */
    private AftersaleFolder readAftersaleFolder(JsonReader in) throws IOException {
      ImmutableAftersaleFolder.Builder builder = ImmutableAftersaleFolder.builder();
      in.beginObject();
      // Loops until the closing brace, handling exactly one name and its value per iteration so
      // the reader stays aligned on name/value pairs.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }
    
    private void eachAttribute(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      // Consumes the property name; the matching readIn method or the skipValue call below must
      // then consume exactly its value.
      String attributeName = in.nextName();
      // Switching on the first character limits the string comparisons to the names sharing that
      // letter. For "price", case 'p' fails the "pnr" test and matches "price", so readInPrice
      // runs; only 'i', 'p' and 't' hold more than one candidate.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("afterSaleOperations".equals(attributeName)) {
          readInAfterSaleOperations(in, builder);
          return;
        }
        if ("associatedProductTypes".equals(attributeName)) {
          readInAssociatedProductTypes(in, builder);
          return;
        }
        break;
      case 'b':
        if ("business".equals(attributeName)) {
          readInIsBusiness(in, builder);
          return;
        }
        break;
      case 'c':
        if ("concurTransmitted".equals(attributeName)) {
          readInIsConcurTransmitted(in, builder);
          return;
        }
        break;
      case 'd':
        if ("deliveryMode".equals(attributeName)) {
          readInDeliveryMode(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
          return;
        }
        if ("inventory".equals(attributeName)) {
          readInInventory(in, builder);
          return;
        }
        if ("insurance".equals(attributeName)) {
          readInInsurance(in, builder);
          return;
        }
        break;
      case 'l':
        if ("localeCurrencyPrice".equals(attributeName)) {
          readInLocaleCurrencyPrice(in, builder);
          return;
        }
        break;
      case 'n':
        if ("name".equals(attributeName)) {
          readInName(in, builder);
          return;
        }
        break;
      case 'o':
        if ("option".equals(attributeName)) {
          readInOption(in, builder);
          return;
        }
        break;
      case 'p':
        if ("pnr".equals(attributeName)) {
          readInPnr(in, builder);
          return;
        }
        if ("price".equals(attributeName)) {
          readInPrice(in, builder);
          return;
        }
        if ("passengers".equals(attributeName)) {
          readInPassengers(in, builder);
          return;
        }
        break;
      case 's':
        if ("status".equals(attributeName)) {
          readInStatus(in, builder);
          return;
        }
        break;
      case 't':
        if ("travels".equals(attributeName)) {
          readInTravels(in, builder);
          return;
        }
        if ("ticketing".equals(attributeName)) {
          readInTicketing(in, builder);
          return;
        }
        break;
      case 'x':
        if ("xsell".equals(attributeName)) {
          readInXsell(in, builder);
          return;
        }
        break;
      // Unmatched names reach here, either through this default or through a case's break, for
      // example "pnrCode", which starts with 'p' but equals none of the 'p' names.
      default:
        // Unknown attributes are skipped below.
      }
      // skipValue consumes the whole value, including any nested object or array, so the next loop
      // iteration starts at a property name.
      in.skipValue();
    }
    
    /**
     * A JSON null is consumed without calling the builder, leaving pnr unset. Otherwise nextString
     * also accepts a numeric token, so "pnr": 123 becomes "123", while a boolean or object throws
     * IllegalStateException.
     */
    private void readInPnr(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.pnr(in.nextString());
      }
    }
    
    private void readInId(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.id(in.nextString());
      }
    }
    
    private void readInName(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.name(in.nextString());
      }
    }
    
    /**
     * The null is consumed here before the delegate runs, so the price setter only ever receives
     * values the Double adapter has parsed.
     */
    private void readInPrice(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.price(priceTypeAdapter.read(in));
      }
    }
    
    private void readInInventory(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.inventory(in.nextString());
      }
    }
    
    /**
     * Accepts three shapes: null leaves travels untouched, an array adds each element in order,
     * and any other single value is read as one travel. A bare object {"...":...} therefore yields
     * a one-element list, just like [{"...":...}].
     */
    private void readInTravels(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addTravels(travelsTypeAdapter.read(in));
            emptyList = false;
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addTravels(travelsTypeAdapter.read(in));
          emptyList = false;
        }
        // Set only when no element was added. It covers an empty array, which passes an empty list
        // to addAllTravels and adds nothing.
        if (emptyList) {
          builder.addAllTravels(Collections.<AftersaleTravel>emptyList());
        }
      }
    }
    
    /**
     * Same three-shape handling as travels: null is ignored, an array is read element by element,
     * and a lone value counts as one passenger.
     */
    private void readInPassengers(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addPassengers(passengersTypeAdapter.read(in));
            emptyList = false;
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addPassengers(passengersTypeAdapter.read(in));
          emptyList = false;
        }
        if (emptyList) {
          builder.addAllPassengers(Collections.<AftersalePassenger>emptyList());
        }
      }
    }
    
    private void readInDeliveryMode(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.deliveryMode(in.nextString());
      }
    }
    
    private void readInStatus(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.status(in.nextString());
      }
    }
    
    /**
     * The nested object is parsed entirely by the LocaleCurrencyPrice delegate, which has to
     * consume the whole value so the name loop stays aligned.
     */
    private void readInLocaleCurrencyPrice(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.localeCurrencyPrice(localeCurrencyPriceTypeAdapter.read(in));
      }
    }
    
    /**
     * Each array element is read with nextString, so ["CANCEL", 5] yields "CANCEL" and "5". A bare
     * string such as "CANCEL" is taken as a one-element list.
     */
    private void readInAfterSaleOperations(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addAfterSaleOperations(in.nextString());
            emptyList = false;
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addAfterSaleOperations(in.nextString());
          emptyList = false;
        }
        if (emptyList) {
          builder.addAllAfterSaleOperations(Collections.<String>emptyList());
        }
      }
    }
    
    /**
     * Elements are added one at a time through addAssociatedProductTypes; how repeated elements
     * are merged is up to the builder's set. A single non-array value is read as one element.
     */
    private void readInAssociatedProductTypes(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean emptySet = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addAssociatedProductTypes(associatedProductTypesTypeAdapter.read(in));
            emptySet = false;
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addAssociatedProductTypes(associatedProductTypesTypeAdapter.read(in));
          emptySet = false;
        }
        if (emptySet) {
          builder.addAllAssociatedProductTypes(Collections.<AssociatedProduct>emptyList());
        }
      }
    }
    
    /**
     * Ticketing follows the same pattern as the other collections: an array gives one delegate
     * read per element, and a lone value gives one ticket.
     */
    private void readInTicketing(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        boolean emptyList = true;
        if (in.peek() == JsonToken.BEGIN_ARRAY) {
          in.beginArray();
          while (in.hasNext()) {
            builder.addTicketing(ticketingTypeAdapter.read(in));
            emptyList = false;
          }
          in.endArray();
        }
        else if (in.peek() == JsonToken.NULL) {
          in.nextNull();
        }
        else {
          builder.addTicketing(ticketingTypeAdapter.read(in));
          emptyList = false;
        }
        if (emptyList) {
          builder.addAllTicketing(Collections.<AftersaleTicket>emptyList());
        }
      }
    }
    
    /**
     * A present option object is fully parsed by its delegate before being handed to the builder;
     * null leaves the option unset.
     */
    private void readInOption(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.option(optionTypeAdapter.read(in));
      }
    }
    
    /**
     * Same null-skip-then-delegate pattern as option, using the cross-sell adapter.
     */
    private void readInXsell(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.xsell(xsellTypeAdapter.read(in));
      }
    }
    
    /**
     * Unlike the other properties there is no null branch: nextBoolean requires a true or false
     * token, so "concurTransmitted": null or "true" as a string throws IllegalStateException.
     */
    private void readInIsConcurTransmitted(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      builder.isConcurTransmitted(in.nextBoolean());
    }
    
    /**
     * Same strict boolean read as concurTransmitted; a missing "business" name simply never
     * reaches the builder.
     */
    private void readInIsBusiness(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      builder.isBusiness(in.nextBoolean());
    }
    
    /**
     * The last property in write order, read the same way: null is consumed and ignored, and any
     * other value is passed to the insurance delegate.
     */
    private void readInInsurance(JsonReader in, ImmutableAftersaleFolder.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      }
      else {
        builder.insurance(insuranceTypeAdapter.read(in));
      }
    }
  }
}
