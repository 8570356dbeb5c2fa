package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.MobileConnection;
import com.velbemex.resaclient.common.MobilePassenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ProposalJourney}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableProposalJourney.builder()}.
 */
@Generated(from = "ProposalJourney", generator = "Immutables")
public final class ImmutableProposalJourney extends ProposalJourney {
  private transient volatile InitShim initShim = new InitShim();
  @Nullable
  private final Integer id;
  private final List<ProposalSegment> segments;
  private final List<MobilePassenger> passengers;
  private final List<Proposal> proposals;
  private final List<MobileConnection> connections;
  @Nullable
  private final Long durationInMillis;
  @Nullable
  private final Integer remainingSeats;
  private final Double price;
  private final boolean isCheapest;
  @Nullable
  private final String unsellableReason;
  private final boolean isOtherNightTrainPhysicalSpacesAvailable;
  private final boolean isPerturbation;
  @Nullable
  private final Disruption disruption;
  private final boolean isAdvantageCodeEligible;

  private ImmutableProposalJourney(
      @Nullable Integer id,
      List<ProposalSegment> segments,
      List<MobilePassenger> passengers,
      List<Proposal> proposals,
      List<MobileConnection> connections,
      @Nullable Long durationInMillis,
      @Nullable Integer remainingSeats,
      Double price,
      boolean isCheapest,
      @Nullable String unsellableReason,
      boolean isOtherNightTrainPhysicalSpacesAvailable,
      boolean isPerturbation,
      @Nullable Disruption disruption,
      boolean isAdvantageCodeEligible) {
    this.id = id;
    this.segments = segments;
    this.passengers = passengers;
    this.proposals = proposals;
    this.connections = connections;
    this.durationInMillis = durationInMillis;
    this.remainingSeats = remainingSeats;
    this.price = price;
    this.isCheapest = isCheapest;
    this.unsellableReason = unsellableReason;
    this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
    this.isPerturbation = isPerturbation;
    this.disruption = disruption;
    this.isAdvantageCodeEligible = isAdvantageCodeEligible;
    this.initShim = null;
  }

  private ImmutableProposalJourney(Builder builder) {
    this.id = builder.id;
    this.segments = createUnmodifiableList(true, builder.segments);
    this.passengers = createUnmodifiableList(true, builder.passengers);
    this.proposals = createUnmodifiableList(true, builder.proposals);
    this.connections = createUnmodifiableList(true, builder.connections);
    this.durationInMillis = builder.durationInMillis;
    this.remainingSeats = builder.remainingSeats;
    this.price = builder.price;
    this.unsellableReason = builder.unsellableReason;
    this.disruption = builder.disruption;
    if (builder.isCheapestIsSet()) {
      initShim.isCheapest(builder.isCheapest);
    }
    if (builder.isOtherNightTrainPhysicalSpacesAvailableIsSet()) {
      initShim.isOtherNightTrainPhysicalSpacesAvailable(builder.isOtherNightTrainPhysicalSpacesAvailable);
    }
    if (builder.isPerturbationIsSet()) {
      initShim.isPerturbation(builder.isPerturbation);
    }
    if (builder.isAdvantageCodeEligibleIsSet()) {
      initShim.isAdvantageCodeEligible(builder.isAdvantageCodeEligible);
    }
    this.isCheapest = initShim.isCheapest();
    this.isOtherNightTrainPhysicalSpacesAvailable = initShim.isOtherNightTrainPhysicalSpacesAvailable();
    this.isPerturbation = initShim.isPerturbation();
    this.isAdvantageCodeEligible = initShim.isAdvantageCodeEligible();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private final class InitShim {
    private byte isCheapestBuildStage = STAGE_UNINITIALIZED;
    private boolean isCheapest;

    boolean isCheapest() {
      if (isCheapestBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCheapestBuildStage == STAGE_UNINITIALIZED) {
        isCheapestBuildStage = STAGE_INITIALIZING;
        this.isCheapest = ImmutableProposalJourney.super.isCheapest();
        isCheapestBuildStage = STAGE_INITIALIZED;
      }
      return this.isCheapest;
    }

    void isCheapest(boolean isCheapest) {
      this.isCheapest = isCheapest;
      isCheapestBuildStage = STAGE_INITIALIZED;
    }

    private byte isOtherNightTrainPhysicalSpacesAvailableBuildStage = STAGE_UNINITIALIZED;
    private boolean isOtherNightTrainPhysicalSpacesAvailable;

    boolean isOtherNightTrainPhysicalSpacesAvailable() {
      if (isOtherNightTrainPhysicalSpacesAvailableBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isOtherNightTrainPhysicalSpacesAvailableBuildStage == STAGE_UNINITIALIZED) {
        isOtherNightTrainPhysicalSpacesAvailableBuildStage = STAGE_INITIALIZING;
        this.isOtherNightTrainPhysicalSpacesAvailable = ImmutableProposalJourney.super.isOtherNightTrainPhysicalSpacesAvailable();
        isOtherNightTrainPhysicalSpacesAvailableBuildStage = STAGE_INITIALIZED;
      }
      return this.isOtherNightTrainPhysicalSpacesAvailable;
    }

    void isOtherNightTrainPhysicalSpacesAvailable(boolean isOtherNightTrainPhysicalSpacesAvailable) {
      this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
      isOtherNightTrainPhysicalSpacesAvailableBuildStage = STAGE_INITIALIZED;
    }

    private byte isPerturbationBuildStage = STAGE_UNINITIALIZED;
    private boolean isPerturbation;

    boolean isPerturbation() {
      if (isPerturbationBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isPerturbationBuildStage == STAGE_UNINITIALIZED) {
        isPerturbationBuildStage = STAGE_INITIALIZING;
        this.isPerturbation = ImmutableProposalJourney.super.isPerturbation();
        isPerturbationBuildStage = STAGE_INITIALIZED;
      }
      return this.isPerturbation;
    }

    void isPerturbation(boolean isPerturbation) {
      this.isPerturbation = isPerturbation;
      isPerturbationBuildStage = STAGE_INITIALIZED;
    }

    private byte isAdvantageCodeEligibleBuildStage = STAGE_UNINITIALIZED;
    private boolean isAdvantageCodeEligible;

    boolean isAdvantageCodeEligible() {
      if (isAdvantageCodeEligibleBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isAdvantageCodeEligibleBuildStage == STAGE_UNINITIALIZED) {
        isAdvantageCodeEligibleBuildStage = STAGE_INITIALIZING;
        this.isAdvantageCodeEligible = ImmutableProposalJourney.super.isAdvantageCodeEligible();
        isAdvantageCodeEligibleBuildStage = STAGE_INITIALIZED;
      }
      return this.isAdvantageCodeEligible;
    }

    void isAdvantageCodeEligible(boolean isAdvantageCodeEligible) {
      this.isAdvantageCodeEligible = isAdvantageCodeEligible;
      isAdvantageCodeEligibleBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isCheapestBuildStage == STAGE_INITIALIZING) attributes.add("isCheapest");
      if (isOtherNightTrainPhysicalSpacesAvailableBuildStage == STAGE_INITIALIZING) attributes.add("isOtherNightTrainPhysicalSpacesAvailable");
      if (isPerturbationBuildStage == STAGE_INITIALIZING) attributes.add("isPerturbation");
      if (isAdvantageCodeEligibleBuildStage == STAGE_INITIALIZING) attributes.add("isAdvantageCodeEligible");
      return "Cannot build ProposalJourney, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @Nullable
  public Integer getId() {
    return id;
  }

  /**
   * @return The value of the {@code segments} attribute
   */
  @Override
  public List<ProposalSegment> getSegments() {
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
   * @return The value of the {@code proposals} attribute
   */
  @Override
  public List<Proposal> getProposals() {
    return proposals;
  }

  /**
   * @return The value of the {@code connections} attribute
   */
  @Override
  public List<MobileConnection> getConnections() {
    return connections;
  }

  /**
   * @return The value of the {@code durationInMillis} attribute
   */
  @Override
  @Nullable
  public Long getDurationInMillis() {
    return durationInMillis;
  }

  /**
   * @return The value of the {@code remainingSeats} attribute
   */
  @Override
  @Nullable
  public Integer getRemainingSeats() {
    return remainingSeats;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public Double getPrice() {
    return price;
  }

  /**
   * @return The value of the {@code isCheapest} attribute
   */
  @Override
  public boolean isCheapest() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCheapest()
        : this.isCheapest;
  }

  /**
   * @return The value of the {@code unsellableReason} attribute
   */
  @Override
  @Nullable
  public String getUnsellableReason() {
    return unsellableReason;
  }

  /**
   * @return The value of the {@code isOtherNightTrainPhysicalSpacesAvailable} attribute
   */
  @Override
  public boolean isOtherNightTrainPhysicalSpacesAvailable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isOtherNightTrainPhysicalSpacesAvailable()
        : this.isOtherNightTrainPhysicalSpacesAvailable;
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
   * @return The value of the {@code disruption} attribute
   */
  @Override
  @Nullable
  public Disruption getDisruption() {
    return disruption;
  }

  /**
   * @return The value of the {@code isAdvantageCodeEligible} attribute
   */
  @Override
  public boolean isAdvantageCodeEligible() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isAdvantageCodeEligible()
        : this.isAdvantageCodeEligible;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getId() id} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withId(@Nullable Integer value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableProposalJourney(
        value,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getSegments() segments}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withSegments(ProposalSegment... elements) {
    List<ProposalSegment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposalJourney(
        this.id,
        newValue,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getSegments() segments}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of segments elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withSegments(Iterable<? extends ProposalSegment> elements) {
    if (this.segments == elements) return this;
    List<ProposalSegment> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposalJourney(
        this.id,
        newValue,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getPassengers() passengers}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withPassengers(MobilePassenger... elements) {
    List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        newValue,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getPassengers() passengers}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of passengers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withPassengers(Iterable<? extends MobilePassenger> elements) {
    if (this.passengers == elements) return this;
    List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        newValue,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getProposals() proposals}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withProposals(Proposal... elements) {
    List<Proposal> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        newValue,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getProposals() proposals}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of proposals elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withProposals(Iterable<? extends Proposal> elements) {
    if (this.proposals == elements) return this;
    List<Proposal> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        newValue,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getConnections() connections}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withConnections(MobileConnection... elements) {
    List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        newValue,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ProposalJourney#getConnections() connections}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of connections elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableProposalJourney withConnections(Iterable<? extends MobileConnection> elements) {
    if (this.connections == elements) return this;
    List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        newValue,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getDurationInMillis() durationInMillis} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationInMillis (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withDurationInMillis(@Nullable Long value) {
    if (Objects.equals(this.durationInMillis, value)) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        value,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getRemainingSeats() remainingSeats} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for remainingSeats (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withRemainingSeats(@Nullable Integer value) {
    if (Objects.equals(this.remainingSeats, value)) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        value,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getPrice() price} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withPrice(Double value) {
    Double newValue = requireNonNull(value, "price");
    if (this.price.equals(newValue)) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        newValue,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#isCheapest() isCheapest} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isCheapest
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withIsCheapest(boolean value) {
    if (this.isCheapest == value) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        value,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getUnsellableReason() unsellableReason} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unsellableReason (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withUnsellableReason(@Nullable String value) {
    if (Objects.equals(this.unsellableReason, value)) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        value,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isOtherNightTrainPhysicalSpacesAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withIsOtherNightTrainPhysicalSpacesAvailable(boolean value) {
    if (this.isOtherNightTrainPhysicalSpacesAvailable == value) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        value,
        this.isPerturbation,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#isPerturbation() isPerturbation} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isPerturbation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withIsPerturbation(boolean value) {
    if (this.isPerturbation == value) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        value,
        this.disruption,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#getDisruption() disruption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disruption (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withDisruption(@Nullable Disruption value) {
    if (this.disruption == value) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        value,
        this.isAdvantageCodeEligible);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ProposalJourney#isAdvantageCodeEligible() isAdvantageCodeEligible} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isAdvantageCodeEligible
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableProposalJourney withIsAdvantageCodeEligible(boolean value) {
    if (this.isAdvantageCodeEligible == value) return this;
    return new ImmutableProposalJourney(
        this.id,
        this.segments,
        this.passengers,
        this.proposals,
        this.connections,
        this.durationInMillis,
        this.remainingSeats,
        this.price,
        this.isCheapest,
        this.unsellableReason,
        this.isOtherNightTrainPhysicalSpacesAvailable,
        this.isPerturbation,
        this.disruption,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableProposalJourney} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableProposalJourney
        && equalTo((ImmutableProposalJourney) another);
  }

  private boolean equalTo(ImmutableProposalJourney another) {
    return equals(id, another.id)
        && segments.equals(another.segments)
        && passengers.equals(another.passengers)
        && proposals.equals(another.proposals)
        && connections.equals(another.connections)
        && equals(durationInMillis, another.durationInMillis)
        && equals(remainingSeats, another.remainingSeats)
        && price.equals(another.price)
        && isCheapest == another.isCheapest
        && equals(unsellableReason, another.unsellableReason)
        && isOtherNightTrainPhysicalSpacesAvailable == another.isOtherNightTrainPhysicalSpacesAvailable
        && isPerturbation == another.isPerturbation
        && equals(disruption, another.disruption)
        && isAdvantageCodeEligible == another.isAdvantageCodeEligible;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code segments}, {@code passengers}, {@code proposals}, {@code connections}, {@code durationInMillis}, {@code remainingSeats}, {@code price}, {@code isCheapest}, {@code unsellableReason}, {@code isOtherNightTrainPhysicalSpacesAvailable}, {@code isPerturbation}, {@code disruption}, {@code isAdvantageCodeEligible}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + segments.hashCode();
    h += (h << 5) + passengers.hashCode();
    h += (h << 5) + proposals.hashCode();
    h += (h << 5) + connections.hashCode();
    h += (h << 5) + hashCode(durationInMillis);
    h += (h << 5) + hashCode(remainingSeats);
    h += (h << 5) + price.hashCode();
    h += (h << 5) + (isCheapest ? 1231 : 1237);
    h += (h << 5) + hashCode(unsellableReason);
    h += (h << 5) + (isOtherNightTrainPhysicalSpacesAvailable ? 1231 : 1237);
    h += (h << 5) + (isPerturbation ? 1231 : 1237);
    h += (h << 5) + hashCode(disruption);
    h += (h << 5) + (isAdvantageCodeEligible ? 1231 : 1237);
    return h;
  }

  /**
   * Prints the immutable value {@code ProposalJourney} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ProposalJourney{"
        + "id=" + id
        + ", segments=" + segments
        + ", passengers=" + passengers
        + ", proposals=" + proposals
        + ", connections=" + connections
        + ", durationInMillis=" + durationInMillis
        + ", remainingSeats=" + remainingSeats
        + ", price=" + price
        + ", isCheapest=" + isCheapest
        + ", unsellableReason=" + unsellableReason
        + ", isOtherNightTrainPhysicalSpacesAvailable=" + isOtherNightTrainPhysicalSpacesAvailable
        + ", isPerturbation=" + isPerturbation
        + ", disruption=" + disruption
        + ", isAdvantageCodeEligible=" + isAdvantageCodeEligible
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ProposalJourney} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ProposalJourney instance
   */
  public static ImmutableProposalJourney copyOf(ProposalJourney instance) {
    if (instance instanceof ImmutableProposalJourney) {
      return (ImmutableProposalJourney) instance;
    }
    return ImmutableProposalJourney.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableProposalJourney ImmutableProposalJourney}.
   * <pre>
   * ImmutableProposalJourney.builder()
   *    .id(Integer | null) // nullable {@link ProposalJourney#getId() id}
   *    .addSegments|addAllSegments(com.velbemex.resaclient.proposals.ProposalSegment) // {@link ProposalJourney#getSegments() segments} elements
   *    .addPassengers|addAllPassengers(com.velbemex.resaclient.common.MobilePassenger) // {@link ProposalJourney#getPassengers() passengers} elements
   *    .addProposals|addAllProposals(com.velbemex.resaclient.proposals.Proposal) // {@link ProposalJourney#getProposals() proposals} elements
   *    .addConnections|addAllConnections(com.velbemex.resaclient.common.MobileConnection) // {@link ProposalJourney#getConnections() connections} elements
   *    .durationInMillis(Long | null) // nullable {@link ProposalJourney#getDurationInMillis() durationInMillis}
   *    .remainingSeats(Integer | null) // nullable {@link ProposalJourney#getRemainingSeats() remainingSeats}
   *    .price(Double) // required {@link ProposalJourney#getPrice() price}
   *    .isCheapest(boolean) // optional {@link ProposalJourney#isCheapest() isCheapest}
   *    .unsellableReason(String | null) // nullable {@link ProposalJourney#getUnsellableReason() unsellableReason}
   *    .isOtherNightTrainPhysicalSpacesAvailable(boolean) // optional {@link ProposalJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable}
   *    .isPerturbation(boolean) // optional {@link ProposalJourney#isPerturbation() isPerturbation}
   *    .disruption(com.velbemex.resaclient.common.Disruption | null) // nullable {@link ProposalJourney#getDisruption() disruption}
   *    .isAdvantageCodeEligible(boolean) // optional {@link ProposalJourney#isAdvantageCodeEligible() isAdvantageCodeEligible}
   *    .build();
   * </pre>
   * @return A new ImmutableProposalJourney builder
   */
  public static ImmutableProposalJourney.Builder builder() {
    return new ImmutableProposalJourney.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableProposalJourney ImmutableProposalJourney}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ProposalJourney", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRICE = 0x1L;
    private static final long OPT_BIT_IS_CHEAPEST = 0x1L;
    private static final long OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE = 0x2L;
    private static final long OPT_BIT_IS_PERTURBATION = 0x4L;
    private static final long OPT_BIT_IS_ADVANTAGE_CODE_ELIGIBLE = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private @Nullable Integer id;
    private List<ProposalSegment> segments = new ArrayList<ProposalSegment>();
    private List<MobilePassenger> passengers = new ArrayList<MobilePassenger>();
    private List<Proposal> proposals = new ArrayList<Proposal>();
    private List<MobileConnection> connections = new ArrayList<MobileConnection>();
    private @Nullable Long durationInMillis;
    private @Nullable Integer remainingSeats;
    private Double price;
    private boolean isCheapest;
    private @Nullable String unsellableReason;
    private boolean isOtherNightTrainPhysicalSpacesAvailable;
    private boolean isPerturbation;
    private @Nullable Disruption disruption;
    private boolean isAdvantageCodeEligible;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ProposalJourney} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ProposalJourney instance) {
      requireNonNull(instance, "instance");
      @Nullable Integer idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      addAllSegments(instance.getSegments());
      addAllPassengers(instance.getPassengers());
      addAllProposals(instance.getProposals());
      addAllConnections(instance.getConnections());
      @Nullable Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        durationInMillis(durationInMillisValue);
      }
      @Nullable Integer remainingSeatsValue = instance.getRemainingSeats();
      if (remainingSeatsValue != null) {
        remainingSeats(remainingSeatsValue);
      }
      price(instance.getPrice());
      isCheapest(instance.isCheapest());
      @Nullable String unsellableReasonValue = instance.getUnsellableReason();
      if (unsellableReasonValue != null) {
        unsellableReason(unsellableReasonValue);
      }
      isOtherNightTrainPhysicalSpacesAvailable(instance.isOtherNightTrainPhysicalSpacesAvailable());
      isPerturbation(instance.isPerturbation());
      @Nullable Disruption disruptionValue = instance.getDisruption();
      if (disruptionValue != null) {
        disruption(disruptionValue);
      }
      isAdvantageCodeEligible(instance.isAdvantageCodeEligible());
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(@Nullable Integer id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link ProposalJourney#getSegments() segments} list.
     * @param element A segments element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(ProposalSegment element) {
      this.segments.add(requireNonNull(element, "segments element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalJourney#getSegments() segments} list.
     * @param elements An array of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSegments(ProposalSegment... elements) {
      for (ProposalSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalJourney#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder segments(Iterable<? extends ProposalSegment> elements) {
      this.segments.clear();
      return addAllSegments(elements);
    }

    /**
     * Adds elements to {@link ProposalJourney#getSegments() segments} list.
     * @param elements An iterable of segments elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSegments(Iterable<? extends ProposalSegment> elements) {
      for (ProposalSegment element : elements) {
        this.segments.add(requireNonNull(element, "segments element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ProposalJourney#getPassengers() passengers} list.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger element) {
      this.passengers.add(requireNonNull(element, "passengers element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalJourney#getPassengers() passengers} list.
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
     * Sets or replaces all elements for {@link ProposalJourney#getPassengers() passengers} list.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(Iterable<? extends MobilePassenger> elements) {
      this.passengers.clear();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link ProposalJourney#getPassengers() passengers} list.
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
     * Adds one element to {@link ProposalJourney#getProposals() proposals} list.
     * @param element A proposals element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addProposals(Proposal element) {
      this.proposals.add(requireNonNull(element, "proposals element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalJourney#getProposals() proposals} list.
     * @param elements An array of proposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addProposals(Proposal... elements) {
      for (Proposal element : elements) {
        this.proposals.add(requireNonNull(element, "proposals element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ProposalJourney#getProposals() proposals} list.
     * @param elements An iterable of proposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder proposals(Iterable<? extends Proposal> elements) {
      this.proposals.clear();
      return addAllProposals(elements);
    }

    /**
     * Adds elements to {@link ProposalJourney#getProposals() proposals} list.
     * @param elements An iterable of proposals elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllProposals(Iterable<? extends Proposal> elements) {
      for (Proposal element : elements) {
        this.proposals.add(requireNonNull(element, "proposals element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link ProposalJourney#getConnections() connections} list.
     * @param element A connections element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addConnections(MobileConnection element) {
      this.connections.add(requireNonNull(element, "connections element"));
      return this;
    }

    /**
     * Adds elements to {@link ProposalJourney#getConnections() connections} list.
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
     * Sets or replaces all elements for {@link ProposalJourney#getConnections() connections} list.
     * @param elements An iterable of connections elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connections(Iterable<? extends MobileConnection> elements) {
      this.connections.clear();
      return addAllConnections(elements);
    }

    /**
     * Adds elements to {@link ProposalJourney#getConnections() connections} list.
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
     * Initializes the value for the {@link ProposalJourney#getDurationInMillis() durationInMillis} attribute.
     * @param durationInMillis The value for durationInMillis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder durationInMillis(@Nullable Long durationInMillis) {
      this.durationInMillis = durationInMillis;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#getRemainingSeats() remainingSeats} attribute.
     * @param remainingSeats The value for remainingSeats (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder remainingSeats(@Nullable Integer remainingSeats) {
      this.remainingSeats = remainingSeats;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#getPrice() price} attribute.
     * @param price The value for price 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(Double price) {
      this.price = requireNonNull(price, "price");
      initBits &= ~INIT_BIT_PRICE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#isCheapest() isCheapest} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ProposalJourney#isCheapest() isCheapest}.</em>
     * @param isCheapest The value for isCheapest 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isCheapest(boolean isCheapest) {
      this.isCheapest = isCheapest;
      optBits |= OPT_BIT_IS_CHEAPEST;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#getUnsellableReason() unsellableReason} attribute.
     * @param unsellableReason The value for unsellableReason (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder unsellableReason(@Nullable String unsellableReason) {
      this.unsellableReason = unsellableReason;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ProposalJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable}.</em>
     * @param isOtherNightTrainPhysicalSpacesAvailable The value for isOtherNightTrainPhysicalSpacesAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isOtherNightTrainPhysicalSpacesAvailable(boolean isOtherNightTrainPhysicalSpacesAvailable) {
      this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
      optBits |= OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#isPerturbation() isPerturbation} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ProposalJourney#isPerturbation() isPerturbation}.</em>
     * @param isPerturbation The value for isPerturbation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isPerturbation(boolean isPerturbation) {
      this.isPerturbation = isPerturbation;
      optBits |= OPT_BIT_IS_PERTURBATION;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#getDisruption() disruption} attribute.
     * @param disruption The value for disruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder disruption(@Nullable Disruption disruption) {
      this.disruption = disruption;
      return this;
    }

    /**
     * Initializes the value for the {@link ProposalJourney#isAdvantageCodeEligible() isAdvantageCodeEligible} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ProposalJourney#isAdvantageCodeEligible() isAdvantageCodeEligible}.</em>
     * @param isAdvantageCodeEligible The value for isAdvantageCodeEligible 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isAdvantageCodeEligible(boolean isAdvantageCodeEligible) {
      this.isAdvantageCodeEligible = isAdvantageCodeEligible;
      optBits |= OPT_BIT_IS_ADVANTAGE_CODE_ELIGIBLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableProposalJourney ImmutableProposalJourney}.
     * @return An immutable instance of ProposalJourney
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableProposalJourney build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableProposalJourney(this);
    }

    private boolean isCheapestIsSet() {
      return (optBits & OPT_BIT_IS_CHEAPEST) != 0;
    }

    private boolean isOtherNightTrainPhysicalSpacesAvailableIsSet() {
      return (optBits & OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE) != 0;
    }

    private boolean isPerturbationIsSet() {
      return (optBits & OPT_BIT_IS_PERTURBATION) != 0;
    }

    private boolean isAdvantageCodeEligibleIsSet() {
      return (optBits & OPT_BIT_IS_ADVANTAGE_CODE_ELIGIBLE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRICE) != 0) attributes.add("price");
      return "Cannot build ProposalJourney, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Computes the hash code of a value, or {@code 0} for {@code null}.
   */
  private static int hashCode(@Nullable Object object) {
    return object != null ? object.hashCode() : 0;
  }

  /**
   * Utility check if objects are equal.
   */
  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Throw if object is null, return object if not null.
   */
  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Copy immutable list or create a safe list from input elements.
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
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Create safe unmodifiable list from already created expected mutable list.
   * Do not use supplied array list instance thereafter.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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
}
