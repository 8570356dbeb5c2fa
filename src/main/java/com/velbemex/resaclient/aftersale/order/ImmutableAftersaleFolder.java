package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.AssociatedProduct;
import com.velbemex.resaclient.common.LocaleCurrencyPrice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ImmutableAftersaleFolder extends AftersaleFolder {
  /**
   * Holds the two boolean attributes while the constructor runs, so that a default taken from the
   * superclass may call either accessor. It is nulled at the end of both constructors, so
   * afterwards the accessors read the final fields. It is volatile so a thread that sees the null
   * also sees the finished fields. It is transient so it never enters a serialized form.
   */
  private transient volatile InitShim initShim = new InitShim();

  private static final int STAGE_INITIALIZING = -1;
  private static final int STAGE_UNINITIALIZED = 0;
  private static final int STAGE_INITIALIZED = 1;

  private @Nullable final String pnr;
  private @Nullable final String id;
  private @Nullable final String name;
  private @Nullable final Double price;
  private @Nullable final String inventory;
  private @Nullable final List<AftersaleTravel> travels;
  private @Nullable final List<AftersalePassenger> passengers;
  private @Nullable final String deliveryMode;
  private @Nullable final String status;
  private @Nullable final LocaleCurrencyPrice localeCurrencyPrice;
  private @Nullable final List<String> afterSaleOperations;
  private @Nullable final Set<AssociatedProduct> associatedProductTypes;
  private @Nullable final List<AftersaleTicket> ticketing;
  private @Nullable final AftersaleOption option;
  private @Nullable final AftersaleXsell xsell;
  private final boolean isConcurTransmitted;
  private final boolean isBusiness;
  private @Nullable final AftersaleInsurance insurance;

  private ImmutableAftersaleFolder(Builder builder) {
    this.pnr = builder.pnr;
    this.id = builder.id;
    this.name = builder.name;
    this.price = builder.price;
    this.inventory = builder.inventory;
    // Copied with clone=true, because the builder keeps its own list and may be changed and built
    // again after this instance exists.
    this.travels = builder.travels == null ? null : createUnmodifiableList(true, builder.travels);
    this.passengers = builder.passengers == null ? null : createUnmodifiableList(true, builder.passengers);
    this.deliveryMode = builder.deliveryMode;
    this.status = builder.status;
    this.localeCurrencyPrice = builder.localeCurrencyPrice;
    this.afterSaleOperations = builder.afterSaleOperations == null ? null : createUnmodifiableList(true, builder.afterSaleOperations);
    // createUnmodifiableSet always builds a new collection, so the builder's list is never shared.
    // Duplicates are dropped, keeping the order of first occurrence.
    this.associatedProductTypes = builder.associatedProductTypes == null ? null : createUnmodifiableSet(builder.associatedProductTypes);
    this.ticketing = builder.ticketing == null ? null : createUnmodifiableList(true, builder.ticketing);
    this.option = builder.option;
    this.xsell = builder.xsell;
    this.insurance = builder.insurance;
    if (builder.isConcurTransmittedIsSet()) {
      initShim.isConcurTransmitted(builder.isConcurTransmitted);
    }
    if (builder.isBusinessIsSet()) {
      initShim.isBusiness(builder.isBusiness);
    }
    // An attribute not set on the builder is computed here once, through the superclass. Its value
    // is then frozen in the final field.
    this.isConcurTransmitted = initShim.isConcurTransmitted();
    this.isBusiness = initShim.isBusiness();
    // From here on isConcurTransmitted() and isBusiness() return the fields. The superclass
    // initializers are never called again for this instance.
    this.initShim = null;
  }

  /**
   * Used by the with methods. Collections passed in must already be unmodifiable, because they are
   * stored without copying and shared between instances. Both booleans are taken as given, so no
   * default is computed.
   */
  private ImmutableAftersaleFolder(
      @Nullable String pnr,
      @Nullable String id,
      @Nullable String name,
      @Nullable Double price,
      @Nullable String inventory,
      @Nullable List<AftersaleTravel> travels,
      @Nullable List<AftersalePassenger> passengers,
      @Nullable String deliveryMode,
      @Nullable String status,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      @Nullable List<String> afterSaleOperations,
      @Nullable Set<AssociatedProduct> associatedProductTypes,
      @Nullable List<AftersaleTicket> ticketing,
      @Nullable AftersaleOption option,
      @Nullable AftersaleXsell xsell,
      boolean isConcurTransmitted,
      boolean isBusiness,
      @Nullable AftersaleInsurance insurance) {
    this.pnr = pnr;
    this.id = id;
    this.name = name;
    this.price = price;
    this.inventory = inventory;
    this.travels = travels;
    this.passengers = passengers;
    this.deliveryMode = deliveryMode;
    this.status = status;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.afterSaleOperations = afterSaleOperations;
    this.associatedProductTypes = associatedProductTypes;
    this.ticketing = ticketing;
    this.option = option;
    this.xsell = xsell;
    this.isConcurTransmitted = isConcurTransmitted;
    this.isBusiness = isBusiness;
    this.insurance = insurance;
    this.initShim = null;
  }

  /**
   * Tracks, per boolean attribute, whether it is unset (0), being computed (-1) or known (1). If a
   * superclass initializer reads an attribute that is still being computed, that is a cycle and
   * gets an IllegalStateException, not endless recursion. The shim is used only inside a
   * constructor, by one thread, so its fields need no synchronization.
   */
  private final class InitShim {
    private byte isConcurTransmittedBuildStage = STAGE_UNINITIALIZED;
    private boolean isConcurTransmitted;

    boolean isConcurTransmitted() {
      // Reaching this while the stage is still -1 means the superclass default for
      // isConcurTransmitted led back to itself, directly or through isBusiness.
      if (isConcurTransmittedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isConcurTransmittedBuildStage == STAGE_UNINITIALIZED) {
        // The stage is marked before the superclass call, so a reentrant call hits the check
        // above. If the superclass throws, the stage stays at -1, but the constructor fails anyway
        // and the shim is dropped.
        isConcurTransmittedBuildStage = STAGE_INITIALIZING;
        this.isConcurTransmitted = ImmutableAftersaleFolder.super.isConcurTransmitted();
        isConcurTransmittedBuildStage = STAGE_INITIALIZED;
      }
      return this.isConcurTransmitted;
    }

    /**
     * An explicit value wins: marking it initialized means the superclass default for this
     * attribute never runs.
     */
    void isConcurTransmitted(boolean isConcurTransmitted) {
      this.isConcurTransmitted = isConcurTransmitted;
      isConcurTransmittedBuildStage = STAGE_INITIALIZED;
    }

    private byte isBusinessBuildStage = STAGE_UNINITIALIZED;
    private boolean isBusiness;

    boolean isBusiness() {
      // Same cycle guard as isConcurTransmitted. If both defaults read each other, the first
      // accessor entered is the one that throws.
      if (isBusinessBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isBusinessBuildStage == STAGE_UNINITIALIZED) {
        isBusinessBuildStage = STAGE_INITIALIZING;
        this.isBusiness = ImmutableAftersaleFolder.super.isBusiness();
        isBusinessBuildStage = STAGE_INITIALIZED;
      }
      return this.isBusiness;
    }

    void isBusiness(boolean isBusiness) {
      this.isBusiness = isBusiness;
      isBusinessBuildStage = STAGE_INITIALIZED;
    }

    /**
     * Lists every attribute still at stage -1, in declaration order. For a mutual cycle the
     * message ends in "cycle[isConcurTransmitted, isBusiness]".
     */
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isConcurTransmittedBuildStage == STAGE_INITIALIZING) attributes.add("isConcurTransmitted");
      if (isBusinessBuildStage == STAGE_INITIALIZING) attributes.add("isBusiness");
      return "Cannot build AftersaleFolder, attribute initializers form cycle" + attributes;
    }
  }

  @Override
  public @Nullable String getPnr() {
    return pnr;
  }

  @Override
  public @Nullable String getId() {
    return id;
  }

  @Override
  public @Nullable String getName() {
    return name;
  }

  @Override
  public @Nullable Double getPrice() {
    return price;
  }

  @Override
  public @Nullable String getInventory() {
    return inventory;
  }

  @Override
  public @Nullable List<AftersaleTravel> getTravels() {
    return travels;
  }

  @Override
  public @Nullable List<AftersalePassenger> getPassengers() {
    return passengers;
  }

  @Override
  public @Nullable String getDeliveryMode() {
    return deliveryMode;
  }

  @Override
  public @Nullable String getStatus() {
    return status;
  }

  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
  }

  @Override
  public @Nullable List<String> getAfterSaleOperations() {
    return afterSaleOperations;
  }

  @Override
  public @Nullable Set<AssociatedProduct> getAssociatedProductTypes() {
    return associatedProductTypes;
  }

  @Override
  public @Nullable List<AftersaleTicket> getTicketing() {
    return ticketing;
  }

  @Override
  public @Nullable AftersaleOption getOption() {
    return option;
  }

  @Override
  public @Nullable AftersaleXsell getXsell() {
    return xsell;
  }

  /**
   * The shim is non-null only while a constructor is still running. That is the case when a
   * superclass initializer calls this accessor. Reading the volatile once keeps the null test and
   * the call on the same reference.
   */
  @Override
  public boolean isConcurTransmitted() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isConcurTransmitted()
        : this.isConcurTransmitted;
  }

  @Override
  public boolean isBusiness() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isBusiness()
        : this.isBusiness;
  }

  @Override
  public @Nullable AftersaleInsurance getInsurance() {
    return insurance;
  }

  public final ImmutableAftersaleFolder withPnr(@Nullable String value) {
    // Compared with equals, not identity. An equal but distinct String returns this unchanged.
    if (equals(this.pnr, value)) return this;
    return new ImmutableAftersaleFolder(
        value,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withId(@Nullable String value) {
    if (equals(this.id, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        value,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withName(@Nullable String value) {
    if (equals(this.name, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        value,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withPrice(@Nullable Double value) {
    // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0. So withPrice(-0.0)
    // on a price of 0.0 builds a new instance.
    if (equals(this.price, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        value,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withInventory(@Nullable String value) {
    if (equals(this.inventory, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        value,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withTravels(@Nullable AftersaleTravel... elements) {
    // A null array sets travels to null, that is absent. This always builds a new instance, even
    // when travels is already null.
    if (elements == null) {
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          null,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    } else {
      // Only reached with a non-null array. Null elements are dropped, and clone=false is enough
      // because createSafeList returns a list that nothing else references.
      List<AftersaleTravel> value = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          value,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    }
  }

  public final ImmutableAftersaleFolder withTravels(@Nullable Iterable<? extends AftersaleTravel> elements) {
    // Only an identical reference short-circuits. Passing back the list from getTravels() returns
    // this. An equal but distinct iterable still yields a new instance holding a fresh copy.
    if (this.travels == elements) return this;
    // A null iterable clears the attribute to null. Null elements are dropped.
    List<AftersaleTravel> value = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        value,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withPassengers(@Nullable AftersalePassenger... elements) {
    if (elements == null) {
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          null,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    } else {
      List<AftersalePassenger> value = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          value,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    }
  }

  public final ImmutableAftersaleFolder withPassengers(@Nullable Iterable<? extends AftersalePassenger> elements) {
    if (this.passengers == elements) return this;
    List<AftersalePassenger> value = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        value,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withDeliveryMode(@Nullable String value) {
    if (equals(this.deliveryMode, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        value,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withStatus(@Nullable String value) {
    if (equals(this.status, value)) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        value,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    // Compared by identity only. An equal but distinct LocaleCurrencyPrice still yields a new
    // instance, which then compares equal to this one.
    if (this.localeCurrencyPrice == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        value,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withAfterSaleOperations(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          null,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    } else {
      List<String> value = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          value,
          this.associatedProductTypes,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    }
  }

  public final ImmutableAftersaleFolder withAfterSaleOperations(@Nullable Iterable<String> elements) {
    if (this.afterSaleOperations == elements) return this;
    List<String> value = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        value,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withAssociatedProductTypes(@Nullable AssociatedProduct... elements) {
    if (elements == null) {
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          null,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    } else {
      // Duplicates among the arguments collapse. For example (A, B, A) becomes the set {A, B}, in
      // that order.
      Set<AssociatedProduct> value = Arrays.asList(elements) == null ? null : createUnmodifiableSet(createSafeList(Arrays.asList(elements), false, true));
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          value,
          this.ticketing,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    }
  }

  public final ImmutableAftersaleFolder withAssociatedProductTypes(@Nullable Iterable<? extends AssociatedProduct> elements) {
    if (this.associatedProductTypes == elements) return this;
    // Matches the set only by identity: passing getAssociatedProductTypes() back returns this.
    // Other iterables, a Set included, are copied through a list and then deduplicated.
    Set<AssociatedProduct> value = elements == null ? null : createUnmodifiableSet(createSafeList(elements, false, true));
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        value,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withTicketing(@Nullable AftersaleTicket... elements) {
    if (elements == null) {
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          null,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    } else {
      List<AftersaleTicket> value = Arrays.asList(elements) == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
      return new ImmutableAftersaleFolder(
          this.pnr,
          this.id,
          this.name,
          this.price,
          this.inventory,
          this.travels,
          this.passengers,
          this.deliveryMode,
          this.status,
          this.localeCurrencyPrice,
          this.afterSaleOperations,
          this.associatedProductTypes,
          value,
          this.option,
          this.xsell,
          this.isConcurTransmitted,
          this.isBusiness,
          this.insurance);
    }
  }

  public final ImmutableAftersaleFolder withTicketing(@Nullable Iterable<? extends AftersaleTicket> elements) {
    if (this.ticketing == elements) return this;
    List<AftersaleTicket> value = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        value,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withOption(@Nullable AftersaleOption value) {
    if (this.option == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        value,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withXsell(@Nullable AftersaleXsell value) {
    if (this.xsell == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        value,
        this.isConcurTransmitted,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withIsConcurTransmitted(boolean value) {
    // The field is already final here, so no default is consulted. The new instance simply takes
    // the given value.
    if (this.isConcurTransmitted == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        value,
        this.isBusiness,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withIsBusiness(boolean value) {
    if (this.isBusiness == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        value,
        this.insurance);
  }

  public final ImmutableAftersaleFolder withInsurance(@Nullable AftersaleInsurance value) {
    if (this.insurance == value) return this;
    return new ImmutableAftersaleFolder(
        this.pnr,
        this.id,
        this.name,
        this.price,
        this.inventory,
        this.travels,
        this.passengers,
        this.deliveryMode,
        this.status,
        this.localeCurrencyPrice,
        this.afterSaleOperations,
        this.associatedProductTypes,
        this.ticketing,
        this.option,
        this.xsell,
        this.isConcurTransmitted,
        this.isBusiness,
        value);
  }

  @Override
  public boolean equals(Object another) {
    // Only another ImmutableAftersaleFolder can compare equal. A different AftersaleFolder
    // implementation with the same values does not.
    if (this == another) return true;
    return another instanceof ImmutableAftersaleFolder
        && equalTo((ImmutableAftersaleFolder) another);
  }

  private boolean equalTo(ImmutableAftersaleFolder another) {
    // Lists compare in element order and the set ignores order. Booleans are compared on the final
    // fields, which are always set once construction has finished.
    return equals(pnr, another.pnr)
        && equals(id, another.id)
        && equals(name, another.name)
        && equals(price, another.price)
        && equals(inventory, another.inventory)
        && equals(travels, another.travels)
        && equals(passengers, another.passengers)
        && equals(deliveryMode, another.deliveryMode)
        && equals(status, another.status)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && equals(afterSaleOperations, another.afterSaleOperations)
        && equals(associatedProductTypes, another.associatedProductTypes)
        && equals(ticketing, another.ticketing)
        && equals(option, another.option)
        && equals(xsell, another.xsell)
        && isConcurTransmitted == another.isConcurTransmitted
        && isBusiness == another.isBusiness
        && equals(insurance, another.insurance);
  }

  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, starting from 5381, and int overflow wraps
    // silently. If pnr is null, the first step gives 5381 * 33 + 0 = 177573. Any field added to
    // equalTo must also be added here, or equal instances could hash differently.
    int h = 5381;
    h += (h << 5) + hashCode(pnr);
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(inventory);
    h += (h << 5) + hashCode(travels);
    h += (h << 5) + hashCode(passengers);
    h += (h << 5) + hashCode(deliveryMode);
    h += (h << 5) + hashCode(status);
    h += (h << 5) + hashCode(localeCurrencyPrice);
    h += (h << 5) + hashCode(afterSaleOperations);
    h += (h << 5) + hashCode(associatedProductTypes);
    h += (h << 5) + hashCode(ticketing);
    h += (h << 5) + hashCode(option);
    h += (h << 5) + hashCode(xsell);
    // Boolean.hashCode gives 1231 for true and 1237 for false. It never gives 0, so a boolean
    // always changes the hash.
    h += (h << 5) + Boolean.hashCode(isConcurTransmitted);
    h += (h << 5) + Boolean.hashCode(isBusiness);
    h += (h << 5) + hashCode(insurance);
    return h;
  }

  @Override
  public String toString() {
    // Null attributes print as "null", so an absent list and an empty one ("[]") can be told
    // apart.
    return "AftersaleFolder{"
        + "pnr=" + pnr
        + ", id=" + id
        + ", name=" + name
        + ", price=" + price
        + ", inventory=" + inventory
        + ", travels=" + travels
        + ", passengers=" + passengers
        + ", deliveryMode=" + deliveryMode
        + ", status=" + status
        + ", localeCurrencyPrice=" + localeCurrencyPrice
        + ", afterSaleOperations=" + afterSaleOperations
        + ", associatedProductTypes=" + associatedProductTypes
        + ", ticketing=" + ticketing
        + ", option=" + option
        + ", xsell=" + xsell
        + ", isConcurTransmitted=" + isConcurTransmitted
        + ", isBusiness=" + isBusiness
        + ", insurance=" + insurance
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersaleFolder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersaleFolder instance
   */
  public static ImmutableAftersaleFolder copyOf(AftersaleFolder instance) {
    // Already immutable, so no copy is needed and the same reference is returned. A null instance
    // passes this test and fails in from with a NullPointerException.
    if (instance instanceof ImmutableAftersaleFolder) {
      return (ImmutableAftersaleFolder) instance;
    }
    return ImmutableAftersaleFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleFolder ImmutableAftersaleFolder}.
   * <pre>
   * ImmutableAftersaleFolder.builder()
   *    .pnr(String) // nullable {@link AftersaleFolder#getPnr() pnr}
   *    .id(String) // nullable {@link AftersaleFolder#getId() id}
   *    .name(String) // nullable {@link AftersaleFolder#getName() name}
   *    .price(Double) // nullable {@link AftersaleFolder#getPrice() price}
   *    .inventory(String) // nullable {@link AftersaleFolder#getInventory() inventory}
   *    .addTravels|addAllTravels(AftersaleTravel) // {@link AftersaleFolder#getTravels() travels} elements
   *    .addPassengers|addAllPassengers(AftersalePassenger) // {@link AftersaleFolder#getPassengers() passengers} elements
   *    .deliveryMode(String) // nullable {@link AftersaleFolder#getDeliveryMode() deliveryMode}
   *    .status(String) // nullable {@link AftersaleFolder#getStatus() status}
   *    .localeCurrencyPrice(com.velbemex.resaclient.common.LocaleCurrencyPrice) // nullable {@link AftersaleFolder#getLocaleCurrencyPrice() localeCurrencyPrice}
   *    .addAfterSaleOperations|addAllAfterSaleOperations(String) // {@link AftersaleFolder#getAfterSaleOperations() afterSaleOperations} elements
   *    .addAssociatedProductTypes|addAllAssociatedProductTypes(com.velbemex.resaclient.common.AssociatedProduct) // {@link AftersaleFolder#getAssociatedProductTypes() associatedProductTypes} elements
   *    .addTicketing|addAllTicketing(AftersaleTicket) // {@link AftersaleFolder#getTicketing() ticketing} elements
   *    .option(AftersaleOption | null) // nullable {@link AftersaleFolder#getOption() option}
   *    .xsell(AftersaleXsell | null) // nullable {@link AftersaleFolder#getXsell() xsell}
   *    .isConcurTransmitted(boolean) // optional {@link AftersaleFolder#isConcurTransmitted() isConcurTransmitted}
   *    .isBusiness(boolean) // optional {@link AftersaleFolder#isBusiness() isBusiness}
   *    .insurance(AftersaleInsurance | null) // nullable {@link AftersaleFolder#getInsurance() insurance}
   *    .build();
   * </pre>
   * @return A new ImmutableAftersaleFolder builder
   */
  public static ImmutableAftersaleFolder.Builder builder() {
    return new ImmutableAftersaleFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleFolder ImmutableAftersaleFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per boolean attribute records whether it was set explicitly. A primitive false
     * cannot tell "set to false" from "never set", and only unset attributes may fall back to the
     * superclass default.
     */
    private static final long OPT_BIT_IS_CONCUR_TRANSMITTED = 0x1L;
    private static final long OPT_BIT_IS_BUSINESS = 0x2L;
    private long optBits;

    private @Nullable String pnr;
    private @Nullable String id;
    private @Nullable String name;
    private @Nullable Double price;
    private @Nullable String inventory;
    private List<AftersaleTravel> travels = null;
    private List<AftersalePassenger> passengers = null;
    private @Nullable String deliveryMode;
    private @Nullable String status;
    private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private List<String> afterSaleOperations = null;
    private List<AssociatedProduct> associatedProductTypes = null;
    private List<AftersaleTicket> ticketing = null;
    private @Nullable AftersaleOption option;
    private @Nullable AftersaleXsell xsell;
    private boolean isConcurTransmitted;
    private boolean isBusiness;
    private @Nullable AftersaleInsurance insurance;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleFolder} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AftersaleFolder instance) {
      // A null instance fails here with "instance". Null attributes of the source are skipped, so
      // they leave whatever the builder already holds. Collection attributes are appended with
      // addAll, not replaced. Calling from twice, or after add calls, concatenates the lists.
      requireNonNull(instance, "instance");
      String pnrValue = instance.getPnr();
      if (pnrValue != null) {
        pnr(pnrValue);
      }
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        inventory(inventoryValue);
      }
      List<AftersaleTravel> travelsValue = instance.getTravels();
      if (travelsValue != null) {
        addAllTravels(travelsValue);
      }
      List<AftersalePassenger> passengersValue = instance.getPassengers();
      if (passengersValue != null) {
        addAllPassengers(passengersValue);
      }
      String deliveryModeValue = instance.getDeliveryMode();
      if (deliveryModeValue != null) {
        deliveryMode(deliveryModeValue);
      }
      String statusValue = instance.getStatus();
      if (statusValue != null) {
        status(statusValue);
      }
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      List<String> afterSaleOperationsValue = instance.getAfterSaleOperations();
      if (afterSaleOperationsValue != null) {
        addAllAfterSaleOperations(afterSaleOperationsValue);
      }
      Set<AssociatedProduct> associatedProductTypesValue = instance.getAssociatedProductTypes();
      if (associatedProductTypesValue != null) {
        addAllAssociatedProductTypes(associatedProductTypesValue);
      }
      List<AftersaleTicket> ticketingValue = instance.getTicketing();
      if (ticketingValue != null) {
        addAllTicketing(ticketingValue);
      }
      AftersaleOption optionValue = instance.getOption();
      if (optionValue != null) {
        option(optionValue);
      }
      AftersaleXsell xsellValue = instance.getXsell();
      if (xsellValue != null) {
        xsell(xsellValue);
      }
      // Both booleans are always copied, so a built copy takes the source's current values and
      // never re-runs the superclass defaults.
      isConcurTransmitted(instance.isConcurTransmitted());
      isBusiness(instance.isBusiness());
      AftersaleInsurance insuranceValue = instance.getInsurance();
      if (insuranceValue != null) {
        insurance(insuranceValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getPnr() pnr} attribute.
     * @param pnr The value for pnr (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pnr(@Nullable String pnr) {
      this.pnr = pnr;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getInventory() inventory} attribute.
     * @param inventory The value for inventory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inventory(@Nullable String inventory) {
      this.inventory = inventory;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleFolder#getTravels() travels} list.
     * @param element A travels element (null element will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTravels(AftersaleTravel element) {
      // The list is created even when the element is null. So addTravels with a null element turns
      // an absent (null) attribute into an empty list, which equals() and toString() treat
      // differently.
      if (this.travels == null) this.travels = new ArrayList<AftersaleTravel>();
      if (element != null) this.travels.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleFolder#getTravels() travels} list.
     * @param elements An array of travels elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTravels(AftersaleTravel... elements) {
      if (this.travels == null) this.travels = new ArrayList<AftersaleTravel>();
      for (AftersaleTravel element : elements) {
        if (element != null) this.travels.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleFolder#getTravels() travels} list.
     * @param elements An iterable of travels elements (a null collection will erase)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travels(@Nullable Iterable<? extends AftersaleTravel> elements) {
      // Null resets the attribute to null, that is absent. Any non-null iterable, even an empty
      // one, replaces the old contents with a fresh list.
      if (elements == null) {
        this.travels = null;
        return this;
      }
      this.travels = new ArrayList<AftersaleTravel>();
      return addAllTravels(elements);
    }

    /**
     * Adds elements to {@link AftersaleFolder#getTravels() travels} list.
     * @param elements An iterable of travels elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTravels(Iterable<? extends AftersaleTravel> elements) {
      // The iterable itself must be non-null. Null elements inside it are skipped.
      requireNonNull(elements, "travels element");
      if (this.travels == null) this.travels = new ArrayList<AftersaleTravel>();
      for (AftersaleTravel element : elements) {
        if (element != null) this.travels.add(element);
      }
      return this;
    }

    /**
     * Adds one element to {@link AftersaleFolder#getPassengers() passengers} list.
     * @param element A passengers element (null element will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(AftersalePassenger element) {
      if (this.passengers == null) this.passengers = new ArrayList<AftersalePassenger>();
      if (element != null) this.passengers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleFolder#getPassengers() passengers} list.
     * @param elements An array of passengers elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(AftersalePassenger... elements) {
      if (this.passengers == null) this.passengers = new ArrayList<AftersalePassenger>();
      for (AftersalePassenger element : elements) {
        if (element != null) this.passengers.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleFolder#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements (a null collection will erase)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(@Nullable Iterable<? extends AftersalePassenger> elements) {
      if (elements == null) {
        this.passengers = null;
        return this;
      }
      this.passengers = new ArrayList<AftersalePassenger>();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link AftersaleFolder#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengers(Iterable<? extends AftersalePassenger> elements) {
      requireNonNull(elements, "passengers element");
      if (this.passengers == null) this.passengers = new ArrayList<AftersalePassenger>();
      for (AftersalePassenger element : elements) {
        if (element != null) this.passengers.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getDeliveryMode() deliveryMode} attribute.
     * @param deliveryMode The value for deliveryMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryMode(@Nullable String deliveryMode) {
      this.deliveryMode = deliveryMode;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getStatus() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param element A afterSaleOperations element (null element will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfterSaleOperations(String element) {
      if (this.afterSaleOperations == null) this.afterSaleOperations = new ArrayList<String>();
      if (element != null) this.afterSaleOperations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param elements An array of afterSaleOperations elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfterSaleOperations(String... elements) {
      if (this.afterSaleOperations == null) this.afterSaleOperations = new ArrayList<String>();
      for (String element : elements) {
        if (element != null) this.afterSaleOperations.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param elements An iterable of afterSaleOperations elements (a null collection will erase)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleOperations(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.afterSaleOperations = null;
        return this;
      }
      this.afterSaleOperations = new ArrayList<String>();
      return addAllAfterSaleOperations(elements);
    }

    /**
     * Adds elements to {@link AftersaleFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param elements An iterable of afterSaleOperations elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAfterSaleOperations(Iterable<String> elements) {
      requireNonNull(elements, "afterSaleOperations element");
      if (this.afterSaleOperations == null) this.afterSaleOperations = new ArrayList<String>();
      for (String element : elements) {
        if (element != null) this.afterSaleOperations.add(element);
      }
      return this;
    }

    /**
     * Adds one element to {@link AftersaleFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param element A associatedProductTypes element (null element will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProductTypes(AssociatedProduct element) {
      if (this.associatedProductTypes == null) this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      if (element != null) this.associatedProductTypes.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param elements An array of associatedProductTypes elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProductTypes(AssociatedProduct... elements) {
      if (this.associatedProductTypes == null) this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      for (AssociatedProduct element : elements) {
        if (element != null) this.associatedProductTypes.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param elements An iterable of associatedProductTypes elements (a null collection will erase)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder associatedProductTypes(@Nullable Iterable<? extends AssociatedProduct> elements) {
      if (elements == null) {
        this.associatedProductTypes = null;
        return this;
      }
      this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      return addAllAssociatedProductTypes(elements);
    }

    /**
     * Adds elements to {@link AftersaleFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param elements An iterable of associatedProductTypes elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAssociatedProductTypes(Iterable<? extends AssociatedProduct> elements) {
      requireNonNull(elements, "associatedProductTypes element");
      if (this.associatedProductTypes == null) this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      for (AssociatedProduct element : elements) {
        if (element != null) this.associatedProductTypes.add(element);
      }
      return this;
    }

    /**
     * Adds one element to {@link AftersaleFolder#getTicketing() ticketing} list.
     * @param element A ticketing element (null element will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTicketing(AftersaleTicket element) {
      if (this.ticketing == null) this.ticketing = new ArrayList<AftersaleTicket>();
      if (element != null) this.ticketing.add(element);
      return this;
    }

    /**
     * Adds elements to {@link AftersaleFolder#getTicketing() ticketing} list.
     * @param elements An array of ticketing elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTicketing(AftersaleTicket... elements) {
      if (this.ticketing == null) this.ticketing = new ArrayList<AftersaleTicket>();
      for (AftersaleTicket element : elements) {
        if (element != null) this.ticketing.add(element);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link AftersaleFolder#getTicketing() ticketing} list.
     * @param elements An iterable of ticketing elements (a null collection will erase)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ticketing(@Nullable Iterable<? extends AftersaleTicket> elements) {
      if (elements == null) {
        this.ticketing = null;
        return this;
      }
      this.ticketing = new ArrayList<AftersaleTicket>();
      return addAllTicketing(elements);
    }

    /**
     * Adds elements to {@link AftersaleFolder#getTicketing() ticketing} list.
     * @param elements An iterable of ticketing elements (null elements will be ignored)
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTicketing(Iterable<? extends AftersaleTicket> elements) {
      requireNonNull(elements, "ticketing element");
      if (this.ticketing == null) this.ticketing = new ArrayList<AftersaleTicket>();
      for (AftersaleTicket element : elements) {
        if (element != null) this.ticketing.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getOption() option} attribute.
     * @param option The value for option (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder option(@Nullable AftersaleOption option) {
      this.option = option;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getXsell() xsell} attribute.
     * @param xsell The value for xsell (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder xsell(@Nullable AftersaleXsell xsell) {
      this.xsell = xsell;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#isConcurTransmitted() isConcurTransmitted} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AftersaleFolder#isConcurTransmitted() isConcurTransmitted}.</em>
     * @param isConcurTransmitted The value for isConcurTransmitted 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isConcurTransmitted(boolean isConcurTransmitted) {
      this.isConcurTransmitted = isConcurTransmitted;
      // Marks the attribute as explicit, so the superclass default is skipped at build time, even
      // when the value set is false.
      optBits |= OPT_BIT_IS_CONCUR_TRANSMITTED;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#isBusiness() isBusiness} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link AftersaleFolder#isBusiness() isBusiness}.</em>
     * @param isBusiness The value for isBusiness 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isBusiness(boolean isBusiness) {
      this.isBusiness = isBusiness;
      optBits |= OPT_BIT_IS_BUSINESS;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleFolder#getInsurance() insurance} attribute.
     * @param insurance The value for insurance (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder insurance(@Nullable AftersaleInsurance insurance) {
      this.insurance = insurance;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleFolder ImmutableAftersaleFolder}.
     * @return An immutable instance of AftersaleFolder
     * @throws java.lang.IllegalStateException if attribute initializers form a cycle
     */
    public ImmutableAftersaleFolder build() {
      // Can throw IllegalStateException if the superclass defaults of unset booleans read each
      // other. The builder stays usable, and a later build copies its lists again.
      return new ImmutableAftersaleFolder(this);
    }

    private boolean isConcurTransmittedIsSet() {
      // Nonzero exactly when isConcurTransmitted(boolean) was called on this builder at least
      // once.
      return (optBits & OPT_BIT_IS_CONCUR_TRANSMITTED) != 0;
    }

    private boolean isBusinessIsSet() {
      return (optBits & OPT_BIT_IS_BUSINESS) != 0;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  /**
   * Null hashes to 0, matching the null-safe equals below.
   */
  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  /**
   * Null-safe. Two nulls are equal, and null never equals a non-null value.
   */
  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * An empty Collection returns the shared immutable empty list without iterating. Callers only
   * pass this result to createUnmodifiableList or createUnmodifiableSet, which never modify it.
   * Any other input is copied into a new ArrayList that the caller then owns.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // Every call in this class passes skipNulls=true and checkNulls=false, so null elements are
      // dropped rather than rejected.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * With clone=true the caller's list is copied, because the caller keeps using it. With
   * clone=false the list itself is wrapped and trimmed, so the caller must not touch it
   * afterwards.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    // Sizes 0 and 1 map to the compact JDK immutable lists. Both equal any other list with the
    // same elements.
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * A LinkedHashSet keeps first-occurrence order and drops duplicates by equals. For example [A,
   * B, A] yields {A, B}. The result never shares storage with the input list.
   */
  private static <T> Set<T> createUnmodifiableSet(List<T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptySet();
    case 1:
      return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<T>(list.size());
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }
}
