package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Proposal", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableProposal extends Proposal {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();
  private final int id;
  private final String type;
  private final String subType;
  private final String flexibilityLevel;
  private final double price;
  private final List<Integer> fares;
  private final List<OfferService> offerServices;
  private final List<PlacementOptions> placements;
  private final boolean isTopLevelDisplayed;
  private final @Nullable Double topLevelPriceGap;
  private final @Nullable Integer remainingSeats;
  private final @Nullable List<String> flags;
  private final @Nullable List<Passenger> passengers;
  private final @Nullable Date freeExchangeAndCancellationLimitDate;

  private ImmutableProposal(
      int id,
      String type,
      String subType,
      String flexibilityLevel,
      double price,
      List<Integer> fares,
      List<OfferService> offerServices,
      List<PlacementOptions> placements,
      boolean isTopLevelDisplayed,
      @Nullable Double topLevelPriceGap,
      @Nullable Integer remainingSeats,
      @Nullable List<String> flags,
      @Nullable List<Passenger> passengers,
      @Nullable Date freeExchangeAndCancellationLimitDate) {
    this.id = id;
    this.type = type;
    this.subType = subType;
    this.flexibilityLevel = flexibilityLevel;
    this.price = price;
    this.fares = fares;
    this.offerServices = offerServices;
    this.placements = placements;
    this.isTopLevelDisplayed = isTopLevelDisplayed;
    this.topLevelPriceGap = topLevelPriceGap;
    this.remainingSeats = remainingSeats;
    this.flags = flags;
    this.passengers = passengers;
    this.freeExchangeAndCancellationLimitDate = freeExchangeAndCancellationLimitDate;
    this.initShim = null;
  }

  private ImmutableProposal(ImmutableProposal.Builder builder) {
    this.id = builder.id;
    this.flexibilityLevel = builder.flexibilityLevel;
    this.price = builder.price;
    this.fares = createUnmodifiableList(true, builder.fares);
    this.offerServices = createUnmodifiableList(true, builder.offerServices);
    this.placements = createUnmodifiableList(true, builder.placements);
    this.topLevelPriceGap = builder.topLevelPriceGap;
    this.remainingSeats = builder.remainingSeats;
    this.flags = builder.flags == null ? null : createUnmodifiableList(true, builder.flags);
    this.passengers = builder.passengers == null ? null : createUnmodifiableList(true, builder.passengers);
    this.freeExchangeAndCancellationLimitDate = builder.freeExchangeAndCancellationLimitDate;
    if (builder.type != null) {
      initShim.type(builder.type);
    }
    if (builder.subType != null) {
      initShim.subType(builder.subType);
    }
    if (builder.isTopLevelDisplayedIsSet()) {
      initShim.isTopLevelDisplayed(builder.isTopLevelDisplayed);
    }
    this.type = initShim.getType();
    this.subType = initShim.getSubType();
    this.isTopLevelDisplayed = initShim.isTopLevelDisplayed();
    this.initShim = null;
  }

  private final class InitShim {
    private byte typeBuildStage = STAGE_UNINITIALIZED;
    private String type;

    String getType() {
      if (typeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (typeBuildStage == STAGE_UNINITIALIZED) {
        typeBuildStage = STAGE_INITIALIZING;
        this.type = requireNonNull(ImmutableProposal.super.getType(), "type");
        typeBuildStage = STAGE_INITIALIZED;
      }
      return this.type;
    }

    void type(String type) {
      this.type = type;
      typeBuildStage = STAGE_INITIALIZED;
    }

    private byte subTypeBuildStage = STAGE_UNINITIALIZED;
    private String subType;

    String getSubType() {
      if (subTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (subTypeBuildStage == STAGE_UNINITIALIZED) {
        subTypeBuildStage = STAGE_INITIALIZING;
        this.subType = requireNonNull(ImmutableProposal.super.getSubType(), "subType");
        subTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.subType;
    }

    void subType(String subType) {
      this.subType = subType;
      subTypeBuildStage = STAGE_INITIALIZED;
    }

    private byte isTopLevelDisplayedBuildStage = STAGE_UNINITIALIZED;
    private boolean isTopLevelDisplayed;

    boolean isTopLevelDisplayed() {
      if (isTopLevelDisplayedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isTopLevelDisplayedBuildStage == STAGE_UNINITIALIZED) {
        isTopLevelDisplayedBuildStage = STAGE_INITIALIZING;
        this.isTopLevelDisplayed = ImmutableProposal.super.isTopLevelDisplayed();
        isTopLevelDisplayedBuildStage = STAGE_INITIALIZED;
      }
      return this.isTopLevelDisplayed;
    }

    void isTopLevelDisplayed(boolean isTopLevelDisplayed) {
      this.isTopLevelDisplayed = isTopLevelDisplayed;
      isTopLevelDisplayedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (typeBuildStage == STAGE_INITIALIZING) attributes.add("type");
      if (subTypeBuildStage == STAGE_INITIALIZING) attributes.add("subType");
      if (isTopLevelDisplayedBuildStage == STAGE_INITIALIZING) attributes.add("isTopLevelDisplayed");
      return "Cannot build Proposal, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String getType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getType()
        : this.type;
  }

  @Override
  public String getSubType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.getSubType()
        : this.subType;
  }

  @Override
  public String getFlexibilityLevel() {
    return flexibilityLevel;
  }

  @Override
  public double getPrice() {
    return price;
  }

  @Override
  public List<Integer> getFares() {
    return fares;
  }

  @Override
  public List<OfferService> getOfferServices() {
    return offerServices;
  }

  @Override
  public List<PlacementOptions> getPlacements() {
    return placements;
  }

  @Override
  public boolean isTopLevelDisplayed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isTopLevelDisplayed()
        : this.isTopLevelDisplayed;
  }

  @Override
  public @Nullable Double getTopLevelPriceGap() {
    return topLevelPriceGap;
  }

  @Override
  public @Nullable Integer getRemainingSeats() {
    return remainingSeats;
  }

  @Override
  public @Nullable List<String> getFlags() {
    return flags;
  }

  @Override
  public @Nullable List<Passenger> getPassengers() {
    return passengers;
  }

  @Override
  public @Nullable Date getFreeExchangeAndCancellationLimitDate() {
    return freeExchangeAndCancellationLimitDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withId(int value) {
    if (this.id == value) return this;
    return new ImmutableProposal(
        value,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#getType() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withType(String value) {
    String newValue = requireNonNull(value, "type");
    if (this.type.equals(newValue)) return this;
    return new ImmutableProposal(
        this.id,
        newValue,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#getSubType() subType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withSubType(String value) {
    String newValue = requireNonNull(value, "subType");
    if (this.subType.equals(newValue)) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        newValue,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#getFlexibilityLevel() flexibilityLevel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for flexibilityLevel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withFlexibilityLevel(String value) {
    String newValue = requireNonNull(value, "flexibilityLevel");
    if (this.flexibilityLevel.equals(newValue)) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        newValue,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#getPrice() price} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withPrice(double value) {
    if (Double.doubleToLongBits(this.price) == Double.doubleToLongBits(value)) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        value,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getFares() fares}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withFares(int... elements) {
    ArrayList<Integer> wrappedList = new ArrayList<>(elements.length);
    for (int element : elements) {
      wrappedList.add(element);
    }
    List<Integer> newValue = createUnmodifiableList(false, wrappedList);
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        newValue,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getFares() fares}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fares elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withFares(Iterable<Integer> elements) {
    if (this.fares == elements) return this;
    List<Integer> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        newValue,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getOfferServices() offerServices}.
   * @param elements An array of offerServices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withOfferServices(OfferService... elements) {
    List<OfferService> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        newValue,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getOfferServices() offerServices}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of offerServices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withOfferServices(Iterable<? extends OfferService> elements) {
    if (this.offerServices == elements) return this;
    List<OfferService> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        newValue,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getPlacements() placements}.
   * @param elements An array of placements elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withPlacements(PlacementOptions... elements) {
    List<PlacementOptions> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        newValue,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getPlacements() placements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of placements elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withPlacements(Iterable<? extends PlacementOptions> elements) {
    if (this.placements == elements) return this;
    List<PlacementOptions> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        newValue,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Proposal#isTopLevelDisplayed() isTopLevelDisplayed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTopLevelDisplayed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposal withIsTopLevelDisplayed(boolean value) {
    if (this.isTopLevelDisplayed == value) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        value,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getTopLevelPriceGap() topLevelPriceGap} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for topLevelPriceGap
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withTopLevelPriceGap(@Nullable Double value) {
    if (Objects.equals(this.topLevelPriceGap, value)) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        value,
        this.remainingSeats,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getRemainingSeats() remainingSeats} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for remainingSeats
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withRemainingSeats(@Nullable Integer value) {
    if (Objects.equals(this.remainingSeats, value)) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        value,
        this.flags,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getFlags() flags} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withFlags(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableProposal(
          this.id,
          this.type,
          this.subType,
          this.flexibilityLevel,
          this.price,
          this.fares,
          this.offerServices,
          this.placements,
          this.isTopLevelDisplayed,
          this.topLevelPriceGap,
          this.remainingSeats,
          null,
          this.passengers,
          this.freeExchangeAndCancellationLimitDate);
    }
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        newValue,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Proposal#getFlags() flags}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of flags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withFlags(@Nullable Iterable<String> elements) {
    if (this.flags == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        newValue,
        this.passengers,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getPassengers() passengers} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withPassengers(@Nullable Passenger... elements) {
    if (elements == null) {
      return new ImmutableProposal(
          this.id,
          this.type,
          this.subType,
          this.flexibilityLevel,
          this.price,
          this.fares,
          this.offerServices,
          this.placements,
          this.isTopLevelDisplayed,
          this.topLevelPriceGap,
          this.remainingSeats,
          this.flags,
          null,
          this.freeExchangeAndCancellationLimitDate);
    }
    List<Passenger> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        newValue,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getPassengers() passengers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of passengers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withPassengers(@Nullable Iterable<? extends Passenger> elements) {
    if (this.passengers == elements) return this;
    List<Passenger> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        newValue,
        this.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link Proposal#getFreeExchangeAndCancellationLimitDate() freeExchangeAndCancellationLimitDate} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for freeExchangeAndCancellationLimitDate
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposal withFreeExchangeAndCancellationLimitDate(@Nullable Date value) {
    if (this.freeExchangeAndCancellationLimitDate == value) return this;
    return new ImmutableProposal(
        this.id,
        this.type,
        this.subType,
        this.flexibilityLevel,
        this.price,
        this.fares,
        this.offerServices,
        this.placements,
        this.isTopLevelDisplayed,
        this.topLevelPriceGap,
        this.remainingSeats,
        this.flags,
        this.passengers,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProposal} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProposal
        && equalTo((ImmutableProposal) another);
  }

  private boolean equalTo(ImmutableProposal another) {
    return id == another.id
        && type.equals(another.type)
        && subType.equals(another.subType)
        && flexibilityLevel.equals(another.flexibilityLevel)
        && Double.doubleToLongBits(price) == Double.doubleToLongBits(another.price)
        && fares.equals(another.fares)
        && offerServices.equals(another.offerServices)
        && placements.equals(another.placements)
        && isTopLevelDisplayed == another.isTopLevelDisplayed
        && equals(topLevelPriceGap, another.topLevelPriceGap)
        && equals(remainingSeats, another.remainingSeats)
        && equals(flags, another.flags)
        && equals(passengers, another.passengers)
        && equals(freeExchangeAndCancellationLimitDate, another.freeExchangeAndCancellationLimitDate);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code type}, {@code subType}, {@code flexibilityLevel}, {@code price}, {@code fares}, {@code offerServices}, {@code placements}, {@code isTopLevelDisplayed}, {@code topLevelPriceGap}, {@code remainingSeats}, {@code flags}, {@code passengers}, {@code freeExchangeAndCancellationLimitDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + subType.hashCode();
    h += (h << 5) + flexibilityLevel.hashCode();
    h += (h << 5) + Double.hashCode(price);
    h += (h << 5) + fares.hashCode();
    h += (h << 5) + offerServices.hashCode();
    h += (h << 5) + placements.hashCode();
    h += (h << 5) + Boolean.hashCode(isTopLevelDisplayed);
    h += (h << 5) + Objects.hashCode(topLevelPriceGap);
    h += (h << 5) + Objects.hashCode(remainingSeats);
    h += (h << 5) + Objects.hashCode(flags);
    h += (h << 5) + Objects.hashCode(passengers);
    h += (h << 5) + Objects.hashCode(freeExchangeAndCancellationLimitDate);
    return h;
  }

  /**
   * Prints the immutable value {@code Proposal} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Proposal{");
    builder.append("id=").append(id);
    builder.append(", type=").append(type);
    builder.append(", subType=").append(subType);
    builder.append(", flexibilityLevel=").append(flexibilityLevel);
    builder.append(", price=").append(price);
    builder.append(", fares=").append(fares);
    builder.append(", offerServices=").append(offerServices);
    builder.append(", placements=").append(placements);
    builder.append(", isTopLevelDisplayed=").append(isTopLevelDisplayed);
    builder.append(", topLevelPriceGap=").append(topLevelPriceGap);
    builder.append(", remainingSeats=").append(remainingSeats);
    builder.append(", flags=").append(flags);
    builder.append(", passengers=").append(passengers);
    builder.append(", freeExchangeAndCancellationLimitDate=").append(freeExchangeAndCancellationLimitDate);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link Proposal} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Proposal instance
   */
  public static ImmutableProposal copyOf(Proposal instance) {
    if (instance instanceof ImmutableProposal) {
      return (ImmutableProposal) instance;
    }
    return ImmutableProposal.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProposal ImmutableProposal}.
   * <pre>
   * ImmutableProposal.builder()
   *    .id(int) // required {@link Proposal#getId() id}
   *    .type(String) // optional {@link Proposal#getType() type}
   *    .subType(String) // optional {@link Proposal#getSubType() subType}
   *    .flexibilityLevel(String) // required {@link Proposal#getFlexibilityLevel() flexibilityLevel}
   *    .price(double) // required {@link Proposal#getPrice() price}
   *    .addFares|addAllFares(int) // {@link Proposal#getFares() fares} elements
   *    .addOfferServices|addAllOfferServices(com.velbemex.resaclient.proposals.OfferService) // {@link Proposal#getOfferServices() offerServices} elements
   *    .addPlacements|addAllPlacements(com.velbemex.resaclient.proposals.PlacementOptions) // {@link Proposal#getPlacements() placements} elements
   *    .isTopLevelDisplayed(boolean) // optional {@link Proposal#isTopLevelDisplayed() isTopLevelDisplayed}
   *    .topLevelPriceGap(Double) // optional {@link Proposal#getTopLevelPriceGap() topLevelPriceGap}
   *    .remainingSeats(Integer) // optional {@link Proposal#getRemainingSeats() remainingSeats}
   *    .addFlags|addAllFlags(String) // {@link Proposal#getFlags() flags} elements
   *    .addPassengers|addAllPassengers(com.velbemex.resaclient.proposals.Passenger) // {@link Proposal#getPassengers() passengers} elements
   *    .freeExchangeAndCancellationLimitDate(Date) // optional {@link Proposal#getFreeExchangeAndCancellationLimitDate() freeExchangeAndCancellationLimitDate}
   *    .build();
   * </pre>
   * @return A new ImmutableProposal builder
   */
  public static ImmutableProposal.Builder builder() {
    return new ImmutableProposal.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProposal ImmutableProposal}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Proposal", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_FLEXIBILITY_LEVEL = 0x2L;
    private static final long INIT_BIT_PRICE = 0x4L;
    private static final long OPT_BIT_IS_TOP_LEVEL_DISPLAYED = 0x1L;
    private long initBits = 0x7L;
    private long optBits;

    private int id;
    private String type;
    private String subType;
    private String flexibilityLevel;
    private double price;
    private List<Integer> fares = new ArrayList<Integer>();
    private List<OfferService> offerServices = new ArrayList<OfferService>();
    private List<PlacementOptions> placements = new ArrayList<PlacementOptions>();
    private boolean isTopLevelDisplayed;
    private Double topLevelPriceGap;
    private Integer remainingSeats;
    private List<String> flags = null;
    private List<Passenger> passengers = null;
    private Date freeExchangeAndCancellationLimitDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Proposal} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder from(Proposal instance) {
      requireNonNull(instance, "instance");
      id(instance.getId());
      type(instance.getType());
      subType(instance.getSubType());
      flexibilityLevel(instance.getFlexibilityLevel());
      price(instance.getPrice());
      addAllFares(instance.getFares());
      addAllOfferServices(instance.getOfferServices());
      addAllPlacements(instance.getPlacements());
      isTopLevelDisplayed(instance.isTopLevelDisplayed());
      Double topLevelPriceGapValue = instance.getTopLevelPriceGap();
      if (topLevelPriceGapValue != null) {
        topLevelPriceGap(topLevelPriceGapValue);
      }
      Integer remainingSeatsValue = instance.getRemainingSeats();
      if (remainingSeatsValue != null) {
        remainingSeats(remainingSeatsValue);
      }
      List<String> flagsValue = instance.getFlags();
      if (flagsValue != null) {
        addAllFlags(flagsValue);
      }
      List<Passenger> passengersValue = instance.getPassengers();
      if (passengersValue != null) {
        addAllPassengers(passengersValue);
      }
      Date freeExchangeAndCancellationLimitDateValue = instance.getFreeExchangeAndCancellationLimitDate();
      if (freeExchangeAndCancellationLimitDateValue != null) {
        freeExchangeAndCancellationLimitDate(freeExchangeAndCancellationLimitDateValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#getId() id} attribute.
     * @param id The value for id
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder id(int id) {
      this.id = id;
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#getType() type} attribute.
     * @param type The value for type 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder type(String type) {
      this.type = requireNonNull(type, "type");
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#getSubType() subType} attribute.
     * @param subType The value for subType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder subType(String subType) {
      this.subType = requireNonNull(subType, "subType");
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#getFlexibilityLevel() flexibilityLevel} attribute.
     * @param flexibilityLevel The value for flexibilityLevel 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder flexibilityLevel(String flexibilityLevel) {
      this.flexibilityLevel = requireNonNull(flexibilityLevel, "flexibilityLevel");
      initBits &= ~INIT_BIT_FLEXIBILITY_LEVEL;
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder price(double price) {
      this.price = price;
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Adds one element to {@link Proposal#getFares() fares} list.
     * @param element A fares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addFares(int element) {
      this.fares.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Proposal#getFares() fares} list.
     * @param elements An array of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addFares(int... elements) {
      for (int element : elements) {
        this.fares.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Proposal#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder fares(Iterable<Integer> elements) {
      this.fares.clear();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link Proposal#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addAllFares(Iterable<Integer> elements) {
      for (Integer element : elements) {
        this.fares.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link Proposal#getOfferServices() offerServices} list.
     * @param element A offerServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addOfferServices(OfferService element) {
      this.offerServices.add(requireNonNull(element, "offerServices element"));
      return this;
    }

    /**
     * Adds elements to {@link Proposal#getOfferServices() offerServices} list.
     * @param elements An array of offerServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addOfferServices(OfferService... elements) {
      for (OfferService element : elements) {
        this.offerServices.add(requireNonNull(element, "offerServices element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Proposal#getOfferServices() offerServices} list.
     * @param elements An iterable of offerServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder offerServices(Iterable<? extends OfferService> elements) {
      this.offerServices.clear();
      return addAllOfferServices(elements);
    }

    /**
     * Adds elements to {@link Proposal#getOfferServices() offerServices} list.
     * @param elements An iterable of offerServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addAllOfferServices(Iterable<? extends OfferService> elements) {
      for (OfferService element : elements) {
        this.offerServices.add(requireNonNull(element, "offerServices element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link Proposal#getPlacements() placements} list.
     * @param element A placements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addPlacements(PlacementOptions element) {
      this.placements.add(requireNonNull(element, "placements element"));
      return this;
    }

    /**
     * Adds elements to {@link Proposal#getPlacements() placements} list.
     * @param elements An array of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addPlacements(PlacementOptions... elements) {
      for (PlacementOptions element : elements) {
        this.placements.add(requireNonNull(element, "placements element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Proposal#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder placements(Iterable<? extends PlacementOptions> elements) {
      this.placements.clear();
      return addAllPlacements(elements);
    }

    /**
     * Adds elements to {@link Proposal#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addAllPlacements(Iterable<? extends PlacementOptions> elements) {
      for (PlacementOptions element : elements) {
        this.placements.add(requireNonNull(element, "placements element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Proposal#isTopLevelDisplayed() isTopLevelDisplayed} attribute.
     * @param isTopLevelDisplayed The value for isTopLevelDisplayed 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder isTopLevelDisplayed(boolean isTopLevelDisplayed) {
      this.isTopLevelDisplayed = isTopLevelDisplayed;
      optBits |= OPT_BIT_IS_TOP_LEVEL_DISPLAYED;
      return this;
    }

    /**
     * Initializes the optional value {@link Proposal#getTopLevelPriceGap() topLevelPriceGap} to topLevelPriceGap.
     * @param topLevelPriceGap The value for topLevelPriceGap
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder topLevelPriceGap(@Nullable Double topLevelPriceGap) {
      this.topLevelPriceGap = topLevelPriceGap;
      return this;
    }

    /**
     * Initializes the optional value {@link Proposal#getRemainingSeats() remainingSeats} to remainingSeats.
     * @param remainingSeats The value for remainingSeats
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder remainingSeats(@Nullable Integer remainingSeats) {
      this.remainingSeats = remainingSeats;
      return this;
    }

    /**
     * Adds one element to {@link Proposal#getFlags() flags} list.
     * @param element A flags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addFlags(String element) {
      if (this.flags == null) {
        this.flags = new ArrayList<String>();
      }
      if (element != null) this.flags.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Proposal#getFlags() flags} list.
     * @param elements An array of flags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addFlags(String... elements) {
      if (this.flags == null) {
        this.flags = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.flags.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Proposal#getFlags() flags} list.
     * @param elements An iterable of flags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder flags(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.flags = null;
        return this;
      }
      this.flags = new ArrayList<String>();
      return addAllFlags(elements);
    }

    /**
     * Adds elements to {@link Proposal#getFlags() flags} list.
     * @param elements An iterable of flags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addAllFlags(Iterable<String> elements) {
      requireNonNull(elements, "flags element");
      if (this.flags == null) {
        this.flags = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.flags.add(element);
      }
      return this;
    }

    /**
     * Adds one element to {@link Proposal#getPassengers() passengers} list.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addPassengers(Passenger element) {
      if (this.passengers == null) {
        this.passengers = new ArrayList<Passenger>();
      }
      if (element != null) this.passengers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link Proposal#getPassengers() passengers} list.
     * @param elements An array of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addPassengers(Passenger... elements) {
      if (this.passengers == null) {
        this.passengers = new ArrayList<Passenger>();
      }
      for (Passenger element : elements) {
        if (element != null) this.passengers.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link Proposal#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder passengers(@Nullable Iterable<? extends Passenger> elements) {
      if (elements == null) {
        this.passengers = null;
        return this;
      }
      this.passengers = new ArrayList<Passenger>();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link Proposal#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder addAllPassengers(Iterable<? extends Passenger> elements) {
      requireNonNull(elements, "passengers element");
      if (this.passengers == null) {
        this.passengers = new ArrayList<Passenger>();
      }
      for (Passenger element : elements) {
        if (element != null) this.passengers.add(element);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link Proposal#getFreeExchangeAndCancellationLimitDate() freeExchangeAndCancellationLimitDate} to freeExchangeAndCancellationLimitDate.
     * @param freeExchangeAndCancellationLimitDate The value for freeExchangeAndCancellationLimitDate
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableProposal.Builder freeExchangeAndCancellationLimitDate(@Nullable Date freeExchangeAndCancellationLimitDate) {
      this.freeExchangeAndCancellationLimitDate = freeExchangeAndCancellationLimitDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProposal ImmutableProposal}.
     * @return An immutable instance of Proposal
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableProposal build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProposal(this);
    }

    private boolean isTopLevelDisplayedIsSet() {
      return (optBits & OPT_BIT_IS_TOP_LEVEL_DISPLAYED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_FLEXIBILITY_LEVEL) != 0) attributes.add("flexibilityLevel");
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      return "Cannot build Proposal, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>();
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
