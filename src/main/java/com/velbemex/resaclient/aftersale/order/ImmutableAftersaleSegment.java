package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Disruption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Immutable AftersaleSegment value. Scalar fields may be null, but placements, fares,
 * onboardServices and assocTicketingPassenger are never null and cannot be modified. Instances
 * come only from the builder, copyOf or the with* methods.
 */
public final class ImmutableAftersaleSegment extends AftersaleSegment {
  private final @Nullable String id;
  private final @Nullable String trainType;
  private final @Nullable String trainLabel;
  private final @Nullable String trainCategory;
  private final @Nullable String travelClass;
  private final @Nullable String trainNumber;
  private final @Nullable Date departureDate;
  private final @Nullable Date arrivalDate;
  private final @Nullable Long durationInMillis;
  private final @Nullable AftersaleTownInfo departureStation;
  private final @Nullable AftersaleTownInfo destinationStation;
  /**
   * Unmodifiable. Elements are never null when the list was built by the builder or a with*
   * method.
   */
  private final List<AftersalePlacement> placements;
  private final List<AftersaleFare> fares;
  private final @Nullable Disruption disruption;
  private final List<String> onboardServices;
  /**
   * Unmodifiable, with neither keys nor values null when built here. Iteration follows insertion
   * order whenever there are two or more entries.
   */
  private final Map<String, Integer> assocTicketingPassenger;
  private final boolean isOverbooking;

  /**
   * This constructor stores every argument as given, with no copy or null check. Callers must pass
   * collections that are already unmodifiable and owned by no one else, which is how the with*
   * methods call it.
   */
  private ImmutableAftersaleSegment(
      String id,
      String trainType,
      String trainLabel,
      String trainCategory,
      String travelClass,
      String trainNumber,
      Date departureDate,
      Date arrivalDate,
      Long durationInMillis,
      AftersaleTownInfo departureStation,
      AftersaleTownInfo destinationStation,
      List<AftersalePlacement> placements,
      List<AftersaleFare> fares,
      Disruption disruption,
      List<String> onboardServices,
      Map<String, Integer> assocTicketingPassenger,
      boolean isOverbooking) {
    this.id = id;
    this.trainType = trainType;
    this.trainLabel = trainLabel;
    this.trainCategory = trainCategory;
    this.travelClass = travelClass;
    this.trainNumber = trainNumber;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.durationInMillis = durationInMillis;
    this.departureStation = departureStation;
    this.destinationStation = destinationStation;
    this.placements = placements;
    this.fares = fares;
    this.disruption = disruption;
    this.onboardServices = onboardServices;
    this.assocTicketingPassenger = assocTicketingPassenger;
    this.isOverbooking = isOverbooking;
  }

  /**
   * Scalars are taken from the builder as they stand, while collections are copied, so the builder
   * stays independent of the result.
   */
  private ImmutableAftersaleSegment(ImmutableAftersaleSegment.Builder builder) {
    this.id = builder.id;
    this.trainType = builder.trainType;
    this.trainLabel = builder.trainLabel;
    this.trainCategory = builder.trainCategory;
    this.travelClass = builder.travelClass;
    this.trainNumber = builder.trainNumber;
    this.departureDate = builder.departureDate;
    this.arrivalDate = builder.arrivalDate;
    this.durationInMillis = builder.durationInMillis;
    this.departureStation = builder.departureStation;
    this.destinationStation = builder.destinationStation;
    // The builder's lists stay mutable and the builder can still be used after build(), so
    // clone=true copies them. Later addPlacements calls on the same builder then cannot show up in
    // this instance.
    this.placements = createUnmodifiableList(true, builder.placements);
    this.fares = createUnmodifiableList(true, builder.fares);
    this.disruption = builder.disruption;
    this.onboardServices = createUnmodifiableList(true, builder.onboardServices);
    // createUnmodifiableMap always copies a map of two or more entries into a new LinkedHashMap,
    // so no clone flag is needed. checkNulls is false because every builder put method has already
    // rejected null keys and values.
    this.assocTicketingPassenger = createUnmodifiableMap(false, false, builder.assocTicketingPassenger);
    // When the builder never had isOverbooking set, the value comes from AftersaleSegment's own
    // isOverbooking(), called on super so that this class's override, whose field is not assigned
    // yet, is not used. An explicit false in the builder is kept, because only the set bit decides
    // which branch runs.
    this.isOverbooking = builder.isOverbookingIsSet()
        ? builder.isOverbooking
        : super.isOverbooking();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public @Nullable String getId() {
    return id;
  }

  /**
   * @return The value of the {@code trainType} attribute
   */
  @Override
  public @Nullable String getTrainType() {
    return trainType;
  }

  /**
   * @return The value of the {@code trainLabel} attribute
   */
  @Override
  public @Nullable String getTrainLabel() {
    return trainLabel;
  }

  /**
   * @return The value of the {@code trainCategory} attribute
   */
  @Override
  public @Nullable String getTrainCategory() {
    return trainCategory;
  }

  /**
   * @return The value of the {@code travelClass} attribute
   */
  @Override
  public @Nullable String getTravelClass() {
    return travelClass;
  }

  /**
   * @return The value of the {@code trainNumber} attribute
   */
  @Override
  public @Nullable String getTrainNumber() {
    return trainNumber;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public @Nullable Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code arrivalDate} attribute
   */
  @Override
  public @Nullable Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The value of the {@code durationInMillis} attribute
   */
  @Override
  public @Nullable Long getDurationInMillis() {
    return durationInMillis;
  }

  /**
   * @return The value of the {@code departureStation} attribute
   */
  @Override
  public @Nullable AftersaleTownInfo getDepartureStation() {
    return departureStation;
  }

  /**
   * @return The value of the {@code destinationStation} attribute
   */
  @Override
  public @Nullable AftersaleTownInfo getDestinationStation() {
    return destinationStation;
  }

  /**
   * @return An immutable list of placements
   */
  @Override
  public List<AftersalePlacement> getPlacements() {
    return placements;
  }

  /**
   * @return An immutable list of fares
   */
  @Override
  public List<AftersaleFare> getFares() {
    return fares;
  }

  /**
   * @return The value of the {@code disruption} attribute
   */
  @Override
  public @Nullable Disruption getDisruption() {
    return disruption;
  }

  /**
   * @return An immutable list of onboardServices
   */
  @Override
  public List<String> getOnboardServices() {
    return onboardServices;
  }

  /**
   * @return An immutable map of assocTicketingPassenger
   */
  @Override
  public Map<String, Integer> getAssocTicketingPassenger() {
    return assocTicketingPassenger;
  }

  /**
   * @return The value of the {@code isOverbooking} attribute
   */
  @Override
  public boolean isOverbooking() {
    return isOverbooking;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getId() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withId(@Nullable String value) {
    // Uses the null-safe equals helper below, so passing the current value, including null for
    // null, returns this without allocating.
    if (equals(this.id, value)) return this;
    return new ImmutableAftersaleSegment(
        value,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getTrainType() trainType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainType
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withTrainType(@Nullable String value) {
    if (equals(this.trainType, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        value,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getTrainLabel() trainLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainLabel
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withTrainLabel(@Nullable String value) {
    if (equals(this.trainLabel, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        value,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getTrainCategory() trainCategory} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainCategory
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withTrainCategory(@Nullable String value) {
    if (equals(this.trainCategory, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        value,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getTravelClass() travelClass} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelClass
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withTravelClass(@Nullable String value) {
    if (equals(this.travelClass, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        value,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getTrainNumber() trainNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainNumber
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withTrainNumber(@Nullable String value) {
    if (equals(this.trainNumber, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        value,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getDepartureDate() departureDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withDepartureDate(@Nullable Date value) {
    // This is reference equality, not equals(). A distinct Date holding the same time still gives
    // a new instance, which then compares equal to this one through equals(). The Date is stored
    // by reference.
    if (this.departureDate == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        value,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getArrivalDate() arrivalDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalDate
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withArrivalDate(@Nullable Date value) {
    if (this.arrivalDate == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        value,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getDurationInMillis() durationInMillis} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationInMillis
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withDurationInMillis(@Nullable Long value) {
    // A Long is compared by value here, so two separately boxed Longs of 5000 count as the same
    // and this is returned.
    if (equals(this.durationInMillis, value)) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        value,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getDepartureStation() departureStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureStation
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withDepartureStation(@Nullable AftersaleTownInfo value) {
    if (this.departureStation == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        value,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getDestinationStation() destinationStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destinationStation
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withDestinationStation(@Nullable AftersaleTownInfo value) {
    if (this.destinationStation == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        value,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getPlacements() placements}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @return A new modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withPlacements(AftersalePlacement... elements) {
    // The varargs form has no "same value" shortcut, so every call returns a new instance.
    // createSafeList throws NullPointerException("element") on a null element. Its result is a
    // fresh list or the shared empty list, so clone=false is enough.
    List<AftersalePlacement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        newValue,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getPlacements() placements}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of placements elements to set
   * @return A modified copy of {@code this} object
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withPlacements(Iterable<? extends AftersalePlacement> elements) {
    // This shortcut fires only when the caller passes back the exact list this object returned
    // from getPlacements(). An equal but different list still produces a new instance.
    if (this.placements == elements) return this;
    List<AftersalePlacement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        newValue,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getFares() fares}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @return A new modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withFares(AftersaleFare... elements) {
    List<AftersaleFare> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        newValue,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getFares() fares}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of fares elements to set
   * @return A modified copy of {@code this} object
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withFares(Iterable<? extends AftersaleFare> elements) {
    if (this.fares == elements) return this;
    List<AftersaleFare> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        newValue,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#getDisruption() disruption} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for disruption
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withDisruption(@Nullable Disruption value) {
    if (this.disruption == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        value,
        this.onboardServices,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getOnboardServices() onboardServices}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   * @return A new modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withOnboardServices(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        newValue,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link AftersaleSegment#getOnboardServices() onboardServices}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onboardServices elements to set
   * @return A modified copy of {@code this} object
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withOnboardServices(Iterable<String> elements) {
    if (this.onboardServices == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        newValue,
        this.assocTicketingPassenger,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object with assocTicketingPassenger map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries for the assocTicketingPassenger map
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleSegment withAssocTicketingPassenger(Map<String, ? extends Integer> entries) {
    if (this.assocTicketingPassenger == entries) return this;
    // Unlike the builder path, this copy checks for nulls itself, because the entries come
    // straight from the caller. A null key or value throws NullPointerException("key") or
    // ("value").
    Map<String, Integer> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        newValue,
        this.isOverbooking);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleSegment#isOverbooking() isOverbooking} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isOverbooking
   * @return A modified copy of the {@code this} object
   * @return A copy with the new value of the attribute
   */
  public final ImmutableAftersaleSegment withIsOverbooking(boolean value) {
    // Primitive comparison, so setting the current value returns this.
    if (this.isOverbooking == value) return this;
    return new ImmutableAftersaleSegment(
        this.id,
        this.trainType,
        this.trainLabel,
        this.trainCategory,
        this.travelClass,
        this.trainNumber,
        this.departureDate,
        this.arrivalDate,
        this.durationInMillis,
        this.departureStation,
        this.destinationStation,
        this.placements,
        this.fares,
        this.disruption,
        this.onboardServices,
        this.assocTicketingPassenger,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only another ImmutableAftersaleSegment can be equal. A different AftersaleSegment
    // implementation holding the same values is not, so callers comparing mixed types should go
    // through copyOf first.
    return another instanceof ImmutableAftersaleSegment
        && equalTo((ImmutableAftersaleSegment) another);
  }

  /**
   * Lists are compared with List.equals, so element order matters. The map is compared with
   * Map.equals, where insertion order does not matter.
   */
  private boolean equalTo(ImmutableAftersaleSegment another) {
    return equals(id, another.id)
        && equals(trainType, another.trainType)
        && equals(trainLabel, another.trainLabel)
        && equals(trainCategory, another.trainCategory)
        && equals(travelClass, another.travelClass)
        && equals(trainNumber, another.trainNumber)
        && equals(departureDate, another.departureDate)
        && equals(arrivalDate, another.arrivalDate)
        && equals(durationInMillis, another.durationInMillis)
        && equals(departureStation, another.departureStation)
        && equals(destinationStation, another.destinationStation)
        && placements.equals(another.placements)
        && fares.equals(another.fares)
        && equals(disruption, another.disruption)
        && onboardServices.equals(another.onboardServices)
        && assocTicketingPassenger.equals(another.assocTicketingPassenger)
        && isOverbooking == another.isOverbooking;
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code trainType}, {@code trainLabel}, {@code trainCategory}, {@code travelClass}, {@code trainNumber}, {@code departureDate}, {@code arrivalDate}, {@code durationInMillis}, {@code departureStation}, {@code destinationStation}, {@code placements}, {@code fares}, {@code disruption}, {@code onboardServices}, {@code assocTicketingPassenger}, {@code isOverbooking}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + fieldHash, because h + (h << 5) equals 33h; int overflow
    // wraps silently. For example, with a null id the first step gives 5381 * 33 + 0 = 177573. Any
    // field added to equalTo must also be added here, or equal objects could hash differently.
    int h = 5381;
    h += (h << 5) + hashCode(id);
    h += (h << 5) + hashCode(trainType);
    h += (h << 5) + hashCode(trainLabel);
    h += (h << 5) + hashCode(trainCategory);
    h += (h << 5) + hashCode(travelClass);
    h += (h << 5) + hashCode(trainNumber);
    h += (h << 5) + hashCode(departureDate);
    h += (h << 5) + hashCode(arrivalDate);
    h += (h << 5) + hashCode(durationInMillis);
    h += (h << 5) + hashCode(departureStation);
    h += (h << 5) + hashCode(destinationStation);
    h += (h << 5) + placements.hashCode();
    h += (h << 5) + fares.hashCode();
    h += (h << 5) + hashCode(disruption);
    h += (h << 5) + onboardServices.hashCode();
    h += (h << 5) + assocTicketingPassenger.hashCode();
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    h += (h << 5) + (isOverbooking ? 1231 : 1237);
    return h;
  }

  /**
   * Prints the immutable value {@code AftersaleSegment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Labelled with the abstract type name. Dates print through Date.toString in the default time
    // zone.
    return "AftersaleSegment{"
        + "id=" + id
        + ", trainType=" + trainType
        + ", trainLabel=" + trainLabel
        + ", trainCategory=" + trainCategory
        + ", travelClass=" + travelClass
        + ", trainNumber=" + trainNumber
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", durationInMillis=" + durationInMillis
        + ", departureStation=" + departureStation
        + ", destinationStation=" + destinationStation
        + ", placements=" + placements
        + ", fares=" + fares
        + ", disruption=" + disruption
        + ", onboardServices=" + onboardServices
        + ", assocTicketingPassenger=" + assocTicketingPassenger
        + ", isOverbooking=" + isOverbooking
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersaleSegment} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersaleSegment instance
   */
  public static ImmutableAftersaleSegment copyOf(AftersaleSegment instance) {
    // An existing immutable instance is returned as is, with no copy. Any other implementation
    // goes through Builder.from, which throws NullPointerException if instance is null or any of
    // its list elements or map keys and values are null.
    if (instance instanceof ImmutableAftersaleSegment) {
      return (ImmutableAftersaleSegment) instance;
    }
    return ImmutableAftersaleSegment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleSegment ImmutableAftersaleSegment}.
   * <pre>
   * ImmutableAftersaleSegment.builder()
   *    .id(String | null) // nullable {@link AftersaleSegment#getId() id}
   *    .trainType(String | null) // nullable {@link AftersaleSegment#getTrainType() trainType}
   *    .trainLabel(String | null) // nullable {@link AftersaleSegment#getTrainLabel() trainLabel}
   *    .trainCategory(String | null) // nullable {@link AftersaleSegment#getTrainCategory() trainCategory}
   *    .travelClass(String | null) // nullable {@link AftersaleSegment#getTravelClass() travelClass}
   *    .trainNumber(String | null) // nullable {@link AftersaleSegment#getTrainNumber() trainNumber}
   *    .departureDate(java.util.Date | null) // nullable {@link AftersaleSegment#getDepartureDate() departureDate}
   *    .arrivalDate(java.util.Date | null) // nullable {@link AftersaleSegment#getArrivalDate() arrivalDate}
   *    .durationInMillis(Long | null) // nullable {@link AftersaleSegment#getDurationInMillis() durationInMillis}
   *    .departureStation(com.velbemex.resaclient.aftersale.order.AftersaleTownInfo | null) // nullable {@link AftersaleSegment#getDepartureStation() departureStation}
   *    .destinationStation(com.velbemex.resaclient.aftersale.order.AftersaleTownInfo | null) // nullable {@link AftersaleSegment#getDestinationStation() destinationStation}
   *    .addPlacements|addAllPlacements(AftersalePlacement) // {@link AftersaleSegment#getPlacements() placements} elements
   *    .addFares|addAllFares(AftersaleFare) // {@link AftersaleSegment#getFares() fares} elements
   *    .disruption(Disruption | null) // nullable {@link AftersaleSegment#getDisruption() disruption}
   *    .addOnboardServices|addAllOnboardServices(String) // {@link AftersaleSegment#getOnboardServices() onboardServices} elements
   *    .putAllAssocTicketingPassenger|putAssocTicketingPassenger(String =&gt; int) // {@link AftersaleSegment#getAssocTicketingPassenger() assocTicketingPassenger} mappings
   *    .isOverbooking(boolean) // optional {@link AftersaleSegment#isOverbooking() isOverbooking}
   *    .build();
   * </pre>
   * @return A new ImmutableAftersaleSegment builder
   */
  public static ImmutableAftersaleSegment.Builder builder() {
    return new ImmutableAftersaleSegment.Builder();
  }

  /**
   * The message becomes the NullPointerException message, which tells callers which argument was
   * null.
   */
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) throw new NullPointerException(message);
    return object;
  }

  /**
   * Null hashes to 0, so a null field still adds a fixed 33 * h step.
   */
  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  /**
   * first == second also covers two nulls, so only a non-null first value needs equals().
   */
  private static boolean equals(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /** Copies the elements into a new list, optionally rejecting or skipping nulls. */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    // Returns a new ArrayList, or the shared immutable empty list when an empty Collection is
    // passed. Callers may therefore hand the result to createUnmodifiableList with clone=false.
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      // An empty Collection is detected by size before iterating. A non-Collection Iterable is
      // always walked, even when empty.
      if (((Collection<?>) iterable).size() == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // skipNulls is tested first, so when both flags are set, null elements are dropped instead
      // of rejected.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /** Wraps the list as unmodifiable, copying it first when {@code clone} is set. */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    // Zero and one element get the JDK empty and singleton lists. The single element is read out,
    // so later changes to the source list do not reach the result.
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        // With clone=false the given list itself is wrapped, so the caller must own it and never
        // change it afterwards, or the change shows through the view.
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        // Spare capacity is dropped because the list is kept for the life of the object.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  /** Copies the map into an unmodifiable one, optionally rejecting or skipping null keys and values. */
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    // Zero and one entry get the JDK empty and singleton maps; larger maps are copied into a
    // LinkedHashMap that keeps the source's iteration order.
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();
      case 1: {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        K k = entry.getKey();
        V v = entry.getValue();
        if (checkNulls) {
          requireNonNull(k, "key");
          requireNonNull(v, "value");
        }
        // With skipNulls, a single entry that has a null key or value gives an empty map rather
        // than a singleton.
        if (skipNulls && (k == null || v == null)) {
          return Collections.emptyMap();
        }
        return Collections.singletonMap(k, v);
      }
      default: {
        // Pre-sized to the entry count so that filling the map does not trigger early resizes.
        Map<K, V> linkedMap = new LinkedHashMap<K, V>(map.size());
        // With neither flag set, putAll copies without inspecting entries, so null keys or values
        // pass through as they are.
        if (!skipNulls && !checkNulls) {
          linkedMap.putAll(map);
        } else {
          for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            K k = e.getKey();
            V v = e.getValue();
            // skipNulls takes precedence: when it is set, checkNulls is never consulted.
            if (skipNulls) {
              if (k == null || v == null) continue;
            } else if (checkNulls) {
              requireNonNull(k, "key");
              requireNonNull(v, "value");
            }
            linkedMap.put(k, v);
          }
        }
        return Collections.unmodifiableMap(linkedMap);
      }
    }
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleSegment ImmutableAftersaleSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * A primitive boolean cannot show "never set", so this bit records whether
     * isOverbooking(boolean) was called. Nothing in the builder ever clears it, so once set it
     * stays set for every later build().
     */
    private static final long OPT_BIT_IS_OVERBOOKING = 0x1L;
    private long optBits;

    private @Nullable String id;
    private @Nullable String trainType;
    private @Nullable String trainLabel;
    private @Nullable String trainCategory;
    private @Nullable String travelClass;
    private @Nullable String trainNumber;
    private @Nullable Date departureDate;
    private @Nullable Date arrivalDate;
    private @Nullable Long durationInMillis;
    private @Nullable AftersaleTownInfo departureStation;
    private @Nullable AftersaleTownInfo destinationStation;
    /**
     * Builder collections start empty rather than null, so a segment built without any add call
     * still has empty, non-null lists and map.
     */
    private List<AftersalePlacement> placements = new ArrayList<AftersalePlacement>();
    private List<AftersaleFare> fares = new ArrayList<AftersaleFare>();
    private @Nullable Disruption disruption;
    private List<String> onboardServices = new ArrayList<String>();
    private Map<String, Integer> assocTicketingPassenger = new LinkedHashMap<String, Integer>();
    private boolean isOverbooking;

    /**
     * Private; builders are obtained only through builder(), which returns a fresh one on every
     * call.
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleSegment} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder from(AftersaleSegment instance) {
      // Nullable scalars below are copied only when non-null. On a builder that already holds a
      // value, a null in the instance leaves that value in place rather than clearing it.
      requireNonNull(instance, "instance");
      String idValue = instance.getId();
      if (idValue != null) {
        id(idValue);
      }
      String trainTypeValue = instance.getTrainType();
      if (trainTypeValue != null) {
        trainType(trainTypeValue);
      }
      String trainLabelValue = instance.getTrainLabel();
      if (trainLabelValue != null) {
        trainLabel(trainLabelValue);
      }
      String trainCategoryValue = instance.getTrainCategory();
      if (trainCategoryValue != null) {
        trainCategory(trainCategoryValue);
      }
      String travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        travelClass(travelClassValue);
      }
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        trainNumber(trainNumberValue);
      }
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        arrivalDate(arrivalDateValue);
      }
      Long durationInMillisValue = instance.getDurationInMillis();
      if (durationInMillisValue != null) {
        durationInMillis(durationInMillisValue);
      }
      AftersaleTownInfo departureStationValue = instance.getDepartureStation();
      if (departureStationValue != null) {
        departureStation(departureStationValue);
      }
      AftersaleTownInfo destinationStationValue = instance.getDestinationStation();
      if (destinationStationValue != null) {
        destinationStation(destinationStationValue);
      }
      // Collections from the instance are appended to whatever the builder already holds, so
      // calling from() twice duplicates list elements.
      addAllPlacements(instance.getPlacements());
      addAllFares(instance.getFares());
      Disruption disruptionValue = instance.getDisruption();
      if (disruptionValue != null) {
        disruption(disruptionValue);
      }
      addAllOnboardServices(instance.getOnboardServices());
      putAllAssocTicketingPassenger(instance.getAssocTicketingPassenger());
      // This is always copied and always marks the bit, so copyOf keeps the instance's
      // isOverbooking even when it equals the default.
      isOverbooking(instance.isOverbooking());
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getId() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getTrainType() trainType} attribute.
     * @param trainType The value for trainType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder trainType(@Nullable String trainType) {
      this.trainType = trainType;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getTrainLabel() trainLabel} attribute.
     * @param trainLabel The value for trainLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder trainLabel(@Nullable String trainLabel) {
      this.trainLabel = trainLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getTrainCategory() trainCategory} attribute.
     * @param trainCategory The value for trainCategory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder trainCategory(@Nullable String trainCategory) {
      this.trainCategory = trainCategory;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder travelClass(@Nullable String travelClass) {
      this.travelClass = travelClass;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder trainNumber(@Nullable String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getDurationInMillis() durationInMillis} attribute.
     * @param durationInMillis The value for durationInMillis (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder durationInMillis(@Nullable Long durationInMillis) {
      this.durationInMillis = durationInMillis;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getDepartureStation() departureStation} attribute.
     * @param departureStation The value for departureStation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder departureStation(@Nullable AftersaleTownInfo departureStation) {
      this.departureStation = departureStation;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getDestinationStation() destinationStation} attribute.
     * @param destinationStation The value for destinationStation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder destinationStation(@Nullable AftersaleTownInfo destinationStation) {
      this.destinationStation = destinationStation;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleSegment#getPlacements() placements} list.
     * @param element A placements element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addPlacements(AftersalePlacement element) {
      // A null element throws NullPointerException with the message "placements element" and
      // nothing is added.
      this.placements.add(requireNonNull(element, "placements element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersaleSegment#getPlacements() placements} list.
     * @param elements An array of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addPlacements(AftersalePlacement... elements) {
      // Elements are checked one by one, so a null in the array throws after the earlier elements
      // have already been added.
      for (AftersalePlacement element : elements) {
        this.placements.add(requireNonNull(element, "placements element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AftersaleSegment#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder placements(Iterable<? extends AftersalePlacement> elements) {
      // The list is cleared before any element is checked. A null element partway through throws
      // and leaves the builder holding only the elements added before it.
      this.placements.clear();
      return addAllPlacements(elements);
    }

    /**
     * Adds elements to {@link AftersaleSegment#getPlacements() placements} list.
     * @param elements An iterable of placements elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addAllPlacements(Iterable<? extends AftersalePlacement> elements) {
      for (AftersalePlacement element : elements) {
        this.placements.add(requireNonNull(element, "placements element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link AftersaleSegment#getFares() fares} list.
     * @param element A fares element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addFares(AftersaleFare element) {
      this.fares.add(requireNonNull(element, "fares element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersaleSegment#getFares() fares} list.
     * @param elements An array of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addFares(AftersaleFare... elements) {
      for (AftersaleFare element : elements) {
        this.fares.add(requireNonNull(element, "fares element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AftersaleSegment#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder fares(Iterable<? extends AftersaleFare> elements) {
      this.fares.clear();
      return addAllFares(elements);
    }

    /**
     * Adds elements to {@link AftersaleSegment#getFares() fares} list.
     * @param elements An iterable of fares elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addAllFares(Iterable<? extends AftersaleFare> elements) {
      for (AftersaleFare element : elements) {
        this.fares.add(requireNonNull(element, "fares element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#getDisruption() disruption} attribute.
     * @param disruption The value for disruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder disruption(@Nullable Disruption disruption) {
      this.disruption = disruption;
      return this;
    }

    /**
     * Adds one element to {@link AftersaleSegment#getOnboardServices() onboardServices} list.
     * @param element A onboardServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addOnboardServices(String element) {
      this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      return this;
    }

    /**
     * Adds elements to {@link AftersaleSegment#getOnboardServices() onboardServices} list.
     * @param elements An array of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addOnboardServices(String... elements) {
      for (String element : elements) {
        this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link AftersaleSegment#getOnboardServices() onboardServices} list.
     * @param elements An iterable of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder onboardServices(Iterable<String> elements) {
      this.onboardServices.clear();
      return addAllOnboardServices(elements);
    }

    /**
     * Adds elements to {@link AftersaleSegment#getOnboardServices() onboardServices} list.
     * @param elements An iterable of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder addAllOnboardServices(Iterable<String> elements) {
      for (String element : elements) {
        this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      }
      return this;
    }

    /**
     * Put one entry to the {@link AftersaleSegment#getAssocTicketingPassenger() assocTicketingPassenger} map.
     * @param key The key in the assocTicketingPassenger map
     * @param value The associated value in the assocTicketingPassenger map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder putAssocTicketingPassenger(String key, int value) {
      // The value is a primitive int boxed on the way in, so the value check here cannot throw and
      // only a null key fails. Putting an existing key replaces its value but keeps that key's
      // original position in the insertion order.
      this.assocTicketingPassenger.put(
          requireNonNull(key, "assocTicketingPassenger key"),
          requireNonNull(value, "assocTicketingPassenger value"));
      return this;
    }

    /**
     * Put one entry to the {@link AftersaleSegment#getAssocTicketingPassenger() assocTicketingPassenger} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder putAssocTicketingPassenger(Map.Entry<String, ? extends Integer> entry) {
      // A null entry throws when getKey() is called. A null boxed value is rejected with
      // "assocTicketingPassenger value".
      String k = entry.getKey();
      Integer v = entry.getValue();
      this.assocTicketingPassenger.put(
          requireNonNull(k, "assocTicketingPassenger key"),
          requireNonNull(v, "assocTicketingPassenger value"));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link AftersaleSegment#getAssocTicketingPassenger() assocTicketingPassenger} map. Nulls are not permitted
     * @param entries The entries that will be added to the assocTicketingPassenger map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder assocTicketingPassenger(Map<String, ? extends Integer> entries) {
      // The map is cleared before the new entries are checked. A null key or value partway through
      // throws and leaves only the entries put before it.
      this.assocTicketingPassenger.clear();
      return putAllAssocTicketingPassenger(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link AftersaleSegment#getAssocTicketingPassenger() assocTicketingPassenger} map. Nulls are not permitted
     * @param entries The entries that will be added to the assocTicketingPassenger map
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder putAllAssocTicketingPassenger(Map<String, ? extends Integer> entries) {
      // Duplicate keys overwrite earlier values. A null map fails at entrySet() with a
      // NullPointerException before anything is put.
      for (Map.Entry<String, ? extends Integer> entry : entries.entrySet()) {
        String k = entry.getKey();
        Integer v = entry.getValue();
        this.assocTicketingPassenger.put(
            requireNonNull(k, "assocTicketingPassenger key"),
            requireNonNull(v, "assocTicketingPassenger value"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleSegment#isOverbooking() isOverbooking} attribute.
     * @param isOverbooking The value for isOverbooking 
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableAftersaleSegment.Builder isOverbooking(boolean isOverbooking) {
      // Marks the value as explicitly set, so build() uses it instead of the AftersaleSegment
      // default.
      this.isOverbooking = isOverbooking;
      optBits |= OPT_BIT_IS_OVERBOOKING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleSegment ImmutableAftersaleSegment}.
     * @return An immutable instance of AftersaleSegment
     */
    public ImmutableAftersaleSegment build() {
      // build() can be called more than once. Each instance gets its own collection copies but
      // shares the same Date, station and disruption references held by the builder.
      return new ImmutableAftersaleSegment(this);
    }

    /**
     * True once isOverbooking(boolean) has been called, by the caller or by from().
     */
    private boolean isOverbookingIsSet() {
      return (optBits & OPT_BIT_IS_OVERBOOKING) != 0;
    }
  }
}
