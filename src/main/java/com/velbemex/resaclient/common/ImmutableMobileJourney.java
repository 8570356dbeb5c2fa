package com.velbemex.resaclient.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "MobileJourney", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableMobileJourney extends MobileJourney {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final @Nullable Integer journeyId;
  private final List<MobileSegment> segments;
  private final List<MobilePassenger> passengers;
  private final List<MobileConnection> connections;
  private final List<ProposalFlexibilityLevel> proposalFlexibilityLevels;
  private final @Nullable Long durationInMillis;
  private final Double price;
  private final @Nullable LocaleCurrencyPrice localeCurrencyPrice;
  private final boolean isFullTrain;
  private final List<Insurance> insurances;
  private final List<MobileSupplementaryService> supplementaryServices;
  private final boolean isPerturbation;
  private final @Nullable Disruption journeyDisruption;

  private ImmutableMobileJourney(ImmutableMobileJourney.Builder builder) {
    this.journeyId = builder.journeyId;
    this.segments = createUnmodifiableList(true, builder.segments);
    this.passengers = createUnmodifiableList(true, builder.passengers);
    this.connections = createUnmodifiableList(true, builder.connections);
    this.proposalFlexibilityLevels = createUnmodifiableList(true, builder.proposalFlexibilityLevels);
    this.durationInMillis = builder.durationInMillis;
    this.price = builder.price;
    this.localeCurrencyPrice = builder.localeCurrencyPrice;
    this.insurances = createUnmodifiableList(true, builder.insurances);
    this.supplementaryServices = createUnmodifiableList(true, builder.supplementaryServices);
    this.journeyDisruption = builder.journeyDisruption;
    if (builder.isFullTrainIsSet()) {
      initShim.isFullTrain(builder.isFullTrain);
    }
    if (builder.isPerturbationIsSet()) {
      initShim.isPerturbation(builder.isPerturbation);
    }
    this.isFullTrain = initShim.isFullTrain();
    this.isPerturbation = initShim.isPerturbation();
    this.initShim = null;
  }

  private ImmutableMobileJourney(
      @Nullable Integer journeyId,
      List<MobileSegment> segments,
      List<MobilePassenger> passengers,
      List<MobileConnection> connections,
      List<ProposalFlexibilityLevel> proposalFlexibilityLevels,
      @Nullable Long durationInMillis,
      Double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      boolean isFullTrain,
      List<Insurance> insurances,
      List<MobileSupplementaryService> supplementaryServices,
      boolean isPerturbation,
      @Nullable Disruption journeyDisruption) {
    this.journeyId = journeyId;
    this.segments = segments;
    this.passengers = passengers;
    this.connections = connections;
    this.proposalFlexibilityLevels = proposalFlexibilityLevels;
    this.durationInMillis = durationInMillis;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.isFullTrain = isFullTrain;
    this.insurances = insurances;
    this.supplementaryServices = supplementaryServices;
    this.isPerturbation = isPerturbation;
    this.journeyDisruption = journeyDisruption;
    this.initShim = null;
  }

  private final class InitShim {
    private byte isFullTrainBuildStage = STAGE_UNINITIALIZED;
    private boolean isFullTrain;

    boolean isFullTrain() {
      if (isFullTrainBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFullTrainBuildStage == STAGE_UNINITIALIZED) {
        isFullTrainBuildStage = STAGE_INITIALIZING;
        this.isFullTrain = ImmutableMobileJourney.super.isFullTrain();
        isFullTrainBuildStage = STAGE_INITIALIZED;
      }
      return this.isFullTrain;
    }

    void isFullTrain(boolean isFullTrain) {
      this.isFullTrain = isFullTrain;
      isFullTrainBuildStage = STAGE_INITIALIZED;
    }

    private byte isPerturbationBuildStage = STAGE_UNINITIALIZED;
    private boolean isPerturbation;

    boolean isPerturbation() {
      if (isPerturbationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isPerturbationBuildStage == STAGE_UNINITIALIZED) {
        isPerturbationBuildStage = STAGE_INITIALIZING;
        this.isPerturbation = ImmutableMobileJourney.super.isPerturbation();
        isPerturbationBuildStage = STAGE_INITIALIZED;
      }
      return this.isPerturbation;
    }

    void isPerturbation(boolean isPerturbation) {
      this.isPerturbation = isPerturbation;
      isPerturbationBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isFullTrainBuildStage == STAGE_INITIALIZING) attributes.add("isFullTrain");
      if (isPerturbationBuildStage == STAGE_INITIALIZING) attributes.add("isPerturbation");
      return "Cannot build MobileJourney, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code journeyId} attribute
   */
  @Override
  public @Nullable Integer getJourneyId() {
    return journeyId;
  }

  /**
   * @return The value of the {@code segments} attribute
   */
  @Override
  public List<MobileSegment> getSegments() {
    return segments;
  }

  /**
   * @return The value of the {@code passengers} attribute
   */
  @Override
  public List<MobilePassenger> getPassengers() {
    return passengers;
  }

  /**
   * @return The value of the {@code connections} attribute
   */
  @Override
  public List<MobileConnection> getConnections() {
    return connections;
  }

  /**
   * @return The value of the {@code proposalFlexibilityLevels} attribute
   */
  @Override
  public List<ProposalFlexibilityLevel> getProposalFlexibilityLevels() {
    return proposalFlexibilityLevels;
  }

  /**
   * @return The value of the {@code durationInMillis} attribute
   */
  @Override
  public @Nullable Long getDurationInMillis() {
    return durationInMillis;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public Double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code localeCurrencyPrice} attribute
   */
  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
  }

  /**
   * @return The value of the {@code isFullTrain} attribute
   */
  @Override
  public boolean isFullTrain() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFullTrain()
        : this.isFullTrain;
  }

  /**
   * @return The value of the {@code insurances} attribute
   */
  @Override
  public List<Insurance> getInsurances() {
    return insurances;
  }

  /**
   * @return The value of the {@code supplementaryServices} attribute
   */
  @Override
  public List<MobileSupplementaryService> getSupplementaryServices() {
    return supplementaryServices;
  }

  /**
   * @return The value of the {@code isPerturbation} attribute
   */
  @Override
  public boolean isPerturbation() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isPerturbation()
        : this.isPerturbation;
  }

  /**
   * @return The value of the {@code journeyDisruption} attribute
   */
  @Override
  public @Nullable Disruption getJourneyDisruption() {
    return journeyDisruption;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileJourney#getJourneyId() journeyId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for journeyId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withJourneyId(@Nullable Integer value) {
    if (equals(this.journeyId, value)) return this;
    return new ImmutableMobileJourney(
        value,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getSegments() segments} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for segments
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withSegments(Iterable<? extends MobileSegment> value) {
    if (this.segments == value) return this;
    List<MobileSegment> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        newValue,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSegments() segments}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withSegments(MobileSegment... elements) {
    List<MobileSegment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        newValue,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getPassengers() passengers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for passengers
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withPassengers(Iterable<? extends MobilePassenger> value) {
    if (this.passengers == value) return this;
    List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        newValue,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getPassengers() passengers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withPassengers(MobilePassenger... elements) {
    List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        newValue,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getConnections() connections} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connections
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withConnections(Iterable<? extends MobileConnection> value) {
    if (this.connections == value) return this;
    List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        newValue,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getConnections() connections}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withConnections(MobileConnection... elements) {
    List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        newValue,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for proposalFlexibilityLevels
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withProposalFlexibilityLevels(Iterable<? extends ProposalFlexibilityLevel> value) {
    if (this.proposalFlexibilityLevels == value) return this;
    List<ProposalFlexibilityLevel> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        newValue,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withProposalFlexibilityLevels(ProposalFlexibilityLevel... elements) {
    List<ProposalFlexibilityLevel> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        newValue,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getDurationInMillis() durationInMillis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationInMillis (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withDurationInMillis(@Nullable Long value) {
    if (equals(this.durationInMillis, value)) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        value,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getPrice() price} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withPrice(Double value) {
    Double newValue = requireNonNull(value, "price");
    if (this.price.equals(newValue)) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        newValue,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyPrice (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyPrice == value) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        value,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#isFullTrain() isFullTrain} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFullTrain
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withIsFullTrain(boolean value) {
    if (this.isFullTrain == value) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        value,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getInsurances() insurances} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for insurances
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withInsurances(Iterable<? extends Insurance> value) {
    if (this.insurances == value) return this;
    List<Insurance> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        newValue,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getInsurances() insurances}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withInsurances(Insurance... elements) {
    List<Insurance> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        newValue,
        this.supplementaryServices,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getSupplementaryServices() supplementaryServices} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for supplementaryServices
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withSupplementaryServices(Iterable<? extends MobileSupplementaryService> value) {
    if (this.supplementaryServices == value) return this;
    List<MobileSupplementaryService> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        newValue,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSupplementaryServices() supplementaryServices}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileJourney withSupplementaryServices(MobileSupplementaryService... elements) {
    List<MobileSupplementaryService> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        newValue,
        this.isPerturbation,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#isPerturbation() isPerturbation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPerturbation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withIsPerturbation(boolean value) {
    if (this.isPerturbation == value) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        value,
        this.journeyDisruption);
  }

  /**
   * Copy the current immutable object by replacing the {@link MobileJourney#getJourneyDisruption() journeyDisruption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for journeyDisruption (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileJourney withJourneyDisruption(@Nullable Disruption value) {
    if (this.journeyDisruption == value) return this;
    return new ImmutableMobileJourney(
        this.journeyId,
        this.segments,
        this.passengers,
        this.connections,
        this.proposalFlexibilityLevels,
        this.durationInMillis,
        this.price,
        this.localeCurrencyPrice,
        this.isFullTrain,
        this.insurances,
        this.supplementaryServices,
        this.isPerturbation,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileJourney} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileJourney
        && equalTo((ImmutableMobileJourney) another);
  }

  private boolean equalTo(ImmutableMobileJourney another) {
    return equals(journeyId, another.journeyId)
        && segments.equals(another.segments)
        && passengers.equals(another.passengers)
        && connections.equals(another.connections)
        && proposalFlexibilityLevels.equals(another.proposalFlexibilityLevels)
        && equals(durationInMillis, another.durationInMillis)
        && price.equals(another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && isFullTrain == another.isFullTrain
        && insurances.equals(another.insurances)
        && supplementaryServices.equals(another.supplementaryServices)
        && isPerturbation == another.isPerturbation
        && equals(journeyDisruption, another.journeyDisruption);
  }

  /**
   * Computes a hash code from attributes: {@code journeyId}, {@code segments}, {@code passengers}, {@code connections}, {@code proposalFlexibilityLevels}, {@code durationInMillis}, {@code price}, {@code localeCurrencyPrice}, {@code isFullTrain}, {@code insurances}, {@code supplementaryServices}, {@code isPerturbation}, {@code journeyDisruption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(journeyId);
    h += (h << 5) + segments.hashCode();
    h += (h << 5) + passengers.hashCode();
    h += (h << 5) + connections.hashCode();
    h += (h << 5) + proposalFlexibilityLevels.hashCode();
    h += (h << 5) + hashCode(durationInMillis);
    h += (h << 5) + price.hashCode();
    h += (h << 5) + hashCode(localeCurrencyPrice);
    h += (h << 5) + (isFullTrain ? 1231 : 1237);
    h += (h << 5) + insurances.hashCode();
    h += (h << 5) + supplementaryServices.hashCode();
    h += (h << 5) + (isPerturbation ? 1231 : 1237);
    h += (h << 5) + hashCode(journeyDisruption);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileJourney} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileJourney{"
        + "journeyId=" + journeyId
        + ", segments=" + segments
        + ", passengers=" + passengers
        + ", connections=" + connections
        + ", proposalFlexibilityLevels=" + proposalFlexibilityLevels
        + ", durationInMillis=" + durationInMillis
        + ", price=" + price
        + ", localeCurrencyPrice=" + localeCurrencyPrice
        + ", isFullTrain=" + isFullTrain
        + ", insurances=" + insurances
        + ", supplementaryServices=" + supplementaryServices
        + ", isPerturbation=" + isPerturbation
        + ", journeyDisruption=" + journeyDisruption
        + "}";
  }

  /**
   * Creates a immutable copy of a {@link MobileJourney} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileJourney instance
   */
  public static ImmutableMobileJourney copyOf(MobileJourney instance) {
    if (instance instanceof ImmutableMobileJourney) {
      return (ImmutableMobileJourney) instance;
    }
    return ImmutableMobileJourney.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileJourney ImmutableMobileJourney}.
   * @return A new ImmutableMobileJourney builder
   */
  public static ImmutableMobileJourney.Builder builder() {
    return new ImmutableMobileJourney.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileJourney ImmutableMobileJourney}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileJourney", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRICE = 0x1L;
    private static final long OPT_BIT_IS_FULL_TRAIN = 0x1L;
    private static final long OPT_BIT_IS_PERTURBATION = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable Integer journeyId;
    private List<MobileSegment> segments = new ArrayList<MobileSegment>();
    private List<MobilePassenger> passengers = new ArrayList<MobilePassenger>();
    private List<MobileConnection> connections = new ArrayList<MobileConnection>();
    private List<ProposalFlexibilityLevel> proposalFlexibilityLevels = new ArrayList<ProposalFlexibilityLevel>();
    private @Nullable Long durationInMillis;
    private Double price;
    private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private boolean isFullTrain;
    private List<Insurance> insurances = new ArrayList<Insurance>();
    private List<MobileSupplementaryService> supplementaryServices = new ArrayList<MobileSupplementaryService>();
    private boolean isPerturbation;
    private @Nullable Disruption journeyDisruption;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileJourney} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileJourney instance) {
      requireNonNull(instance, "instance");
      @Nullable Integer journeyIdValue = instance.getJourneyId();
      if (journeyIdValue != null) {
        journeyId(journeyIdValue);
      }
      addAllSegments(instance.getSegments());
      addAllPassengers(instance.getPassengers());
      addAllConnections(instance.getConnections());
      addAllProposalFlexibilityLevels(instance.getProposalFlexibilityLevels());
      @Nullable Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        durationInMillis(durationInMillisValue);
      }
      price(instance.getPrice());
      @Nullable LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      isFullTrain(instance.isFullTrain());
      addAllInsurances(instance.getInsurances());
      addAllSupplementaryServices(instance.getSupplementaryServices());
      isPerturbation(instance.isPerturbation());
      @Nullable Disruption journeyDisruptionValue = instance.getJourneyDisruption();
      if (journeyDisruptionValue != null) {
        journeyDisruption(journeyDisruptionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#getJourneyId() journeyId} attribute.
     * @param journeyId The value for journeyId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder journeyId(@Nullable Integer journeyId) {
      this.journeyId = journeyId;
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(MobileSegment element) {
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(MobileSegment... elements) {
      for (MobileSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends MobileSegment> elements) {
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends MobileSegment> elements) {
      for (MobileSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getPassengers() passengers} list.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger element) {
      this.passengers.add(requireNonNull(element, "passengers element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getPassengers() passengers} list.
     * @param elements An array of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger... elements) {
      for (MobilePassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(Iterable<? extends MobilePassenger> elements) {
      this.passengers.clear();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengers(Iterable<? extends MobilePassenger> elements) {
      for (MobilePassenger element : elements) {
        this.passengers.add(requireNonNull(element, "passengers element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getConnections() connections} list.
     * @param element A connections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConnections(MobileConnection element) {
      this.connections.add(requireNonNull(element, "connections element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getConnections() connections} list.
     * @param elements An array of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConnections(MobileConnection... elements) {
      for (MobileConnection element : elements) {
        this.connections.add(requireNonNull(element, "connections element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getConnections() connections} list.
     * @param elements An iterable of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connections(Iterable<? extends MobileConnection> elements) {
      this.connections.clear();
      return addAllConnections(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getConnections() connections} list.
     * @param elements An iterable of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllConnections(Iterable<? extends MobileConnection> elements) {
      for (MobileConnection element : elements) {
        this.connections.add(requireNonNull(element, "connections element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels} list.
     * @param element A proposalFlexibilityLevels element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addProposalFlexibilityLevels(ProposalFlexibilityLevel element) {
      this.proposalFlexibilityLevels.add(requireNonNull(element, "proposalFlexibilityLevels element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels} list.
     * @param elements An array of proposalFlexibilityLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addProposalFlexibilityLevels(ProposalFlexibilityLevel... elements) {
      for (ProposalFlexibilityLevel element : elements) {
        this.proposalFlexibilityLevels.add(requireNonNull(element, "proposalFlexibilityLevels element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels} list.
     * @param elements An iterable of proposalFlexibilityLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposalFlexibilityLevels(Iterable<? extends ProposalFlexibilityLevel> elements) {
      this.proposalFlexibilityLevels.clear();
      return addAllProposalFlexibilityLevels(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getProposalFlexibilityLevels() proposalFlexibilityLevels} list.
     * @param elements An iterable of proposalFlexibilityLevels elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllProposalFlexibilityLevels(Iterable<? extends ProposalFlexibilityLevel> elements) {
      for (ProposalFlexibilityLevel element : elements) {
        this.proposalFlexibilityLevels.add(requireNonNull(element, "proposalFlexibilityLevels element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#getDurationInMillis() durationInMillis} attribute.
     * @param durationInMillis The value for durationInMillis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder durationInMillis(@Nullable Long durationInMillis) {
      this.durationInMillis = durationInMillis;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(Double price) {
      this.price = requireNonNull(price, "price");
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#isFullTrain() isFullTrain} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileJourney#isFullTrain() isFullTrain}.</em>
     * @param isFullTrain The value for isFullTrain 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isFullTrain(boolean isFullTrain) {
      this.isFullTrain = isFullTrain;
      optBits |= OPT_BIT_IS_FULL_TRAIN;
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getInsurances() insurances} list.
     * @param element A insurances element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInsurances(Insurance element) {
      this.insurances.add(requireNonNull(element, "insurances element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getInsurances() insurances} list.
     * @param elements An array of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInsurances(Insurance... elements) {
      for (Insurance element : elements) {
        this.insurances.add(requireNonNull(element, "insurances element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getInsurances() insurances} list.
     * @param elements An iterable of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder insurances(Iterable<? extends Insurance> elements) {
      this.insurances.clear();
      return addAllInsurances(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getInsurances() insurances} list.
     * @param elements An iterable of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInsurances(Iterable<? extends Insurance> elements) {
      for (Insurance element : elements) {
        this.insurances.add(requireNonNull(element, "insurances element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
     * @param element A supplementaryServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSupplementaryServices(MobileSupplementaryService element) {
      this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
     * @param elements An array of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSupplementaryServices(MobileSupplementaryService... elements) {
      for (MobileSupplementaryService element : elements) {
        this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
     * @param elements An iterable of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder supplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
      this.supplementaryServices.clear();
      return addAllSupplementaryServices(elements);
    }

    /**
     * Adds elements to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
     * @param elements An iterable of supplementaryServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
      for (MobileSupplementaryService element : elements) {
        this.supplementaryServices.add(requireNonNull(element, "supplementaryServices element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#isPerturbation() isPerturbation} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link MobileJourney#isPerturbation() isPerturbation}.</em>
     * @param isPerturbation The value for isPerturbation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPerturbation(boolean isPerturbation) {
      this.isPerturbation = isPerturbation;
      optBits |= OPT_BIT_IS_PERTURBATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileJourney#getJourneyDisruption() journeyDisruption} attribute.
     * @param journeyDisruption The value for journeyDisruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder journeyDisruption(@Nullable Disruption journeyDisruption) {
      this.journeyDisruption = journeyDisruption;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileJourney ImmutableMobileJourney}.
     * @return An immutable instance of MobileJourney
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileJourney build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileJourney(this);
    }

    private boolean isFullTrainIsSet() {
      return (optBits & OPT_BIT_IS_FULL_TRAIN) != 0;
    }

    private boolean isPerturbationIsSet() {
      return (optBits & OPT_BIT_IS_PERTURBATION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      return "Cannot build MobileJourney, some of required attributes are not set " + attributes;
    }
  }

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
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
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

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
