package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.immutables.value.Generated;

@Generated(from = "MobileFolder", generator = "Immutables")
public final class ImmutableMobileFolder extends MobileFolder {
  private final @Nullable String pnr;
  private final @Nullable String name;
  private final @Nullable List<String> afterSaleOperations;
  private final @Nullable AgencyInformation agencyInformation;
  private final @Nullable List<AssociatedProduct> associatedProducts;
  private final @Nullable String status;
  private final @Nullable String deliveryMode;
  private final @Nullable List<String> availableDeliveryModes;
  private final @Nullable MobileJourney outward;
  private final @Nullable MobileJourney inward;
  private final @Nullable Double price;
  private final @Nullable LocaleCurrencyPrice localeCurrencyPrice;
  private final @Nullable Double servicesPrice;
  private final @Nullable LocaleCurrencyPrice localeCurrencyServicesPrice;
  private final @Nullable ReservationInformation reservationInformation;
  private final @Nullable String type;
  private final @Nullable Set<AssociatedProduct> associatedProductTypes;
  private final @Nullable List<String> linkedPnrs;
  private final @Nullable String seekMode;
  private final boolean isBusiness;
  private final @Nullable String corporateManagerId;

  private ImmutableMobileFolder(
      @Nullable String pnr,
      @Nullable String name,
      @Nullable List<String> afterSaleOperations,
      @Nullable AgencyInformation agencyInformation,
      @Nullable List<AssociatedProduct> associatedProducts,
      @Nullable String status,
      @Nullable String deliveryMode,
      @Nullable List<String> availableDeliveryModes,
      @Nullable MobileJourney outward,
      @Nullable MobileJourney inward,
      @Nullable Double price,
      @Nullable LocaleCurrencyPrice localeCurrencyPrice,
      @Nullable Double servicesPrice,
      @Nullable LocaleCurrencyPrice localeCurrencyServicesPrice,
      @Nullable ReservationInformation reservationInformation,
      @Nullable String type,
      @Nullable Set<AssociatedProduct> associatedProductTypes,
      @Nullable List<String> linkedPnrs,
      @Nullable String seekMode,
      boolean isBusiness,
      @Nullable String corporateManagerId) {
    this.pnr = pnr;
    this.name = name;
    this.afterSaleOperations = afterSaleOperations;
    this.agencyInformation = agencyInformation;
    this.associatedProducts = associatedProducts;
    this.status = status;
    this.deliveryMode = deliveryMode;
    this.availableDeliveryModes = availableDeliveryModes;
    this.outward = outward;
    this.inward = inward;
    this.price = price;
    this.localeCurrencyPrice = localeCurrencyPrice;
    this.servicesPrice = servicesPrice;
    this.localeCurrencyServicesPrice = localeCurrencyServicesPrice;
    this.reservationInformation = reservationInformation;
    this.type = type;
    this.associatedProductTypes = associatedProductTypes;
    this.linkedPnrs = linkedPnrs;
    this.seekMode = seekMode;
    this.isBusiness = isBusiness;
    this.corporateManagerId = corporateManagerId;
  }

  private ImmutableMobileFolder(Builder builder) {
    this.pnr = builder.pnr;
    this.name = builder.name;
    this.afterSaleOperations = builder.afterSaleOperations == null
        ? null
        : createUnmodifiableList(true, builder.afterSaleOperations);
    this.agencyInformation = builder.agencyInformation;
    this.associatedProducts = builder.associatedProducts == null
        ? null
        : createUnmodifiableList(true, builder.associatedProducts);
    this.status = builder.status;
    this.deliveryMode = builder.deliveryMode;
    this.availableDeliveryModes = builder.availableDeliveryModes == null
        ? null
        : createUnmodifiableList(true, builder.availableDeliveryModes);
    this.outward = builder.outward;
    this.inward = builder.inward;
    this.price = builder.price;
    this.localeCurrencyPrice = builder.localeCurrencyPrice;
    this.servicesPrice = builder.servicesPrice;
    this.localeCurrencyServicesPrice = builder.localeCurrencyServicesPrice;
    this.reservationInformation = builder.reservationInformation;
    this.type = builder.type;
    this.associatedProductTypes = builder.associatedProductTypes == null
        ? null
        : createUnmodifiableSet(builder.associatedProductTypes);
    this.linkedPnrs = builder.linkedPnrs == null
        ? null
        : createUnmodifiableList(true, builder.linkedPnrs);
    this.seekMode = builder.seekMode;
    this.corporateManagerId = builder.corporateManagerId;
    // Falls back to the default from MobileFolder when the builder never set it
    this.isBusiness = builder.isBusinessIsSet() ? builder.isBusiness : super.isBusiness();
  }

  /**
   * @return The value of the {@code pnr} attribute
   */
  @Override
  public @Nullable String getPnr() {
    return pnr;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public @Nullable String getName() {
    return name;
  }

  /**
   * @return The value of the {@code afterSaleOperations} attribute
   */
  @Override
  public @Nullable List<String> getAfterSaleOperations() {
    return afterSaleOperations;
  }

  /**
   * @return The value of the {@code agencyInformation} attribute
   */
  @Override
  public @Nullable AgencyInformation getAgencyInformation() {
    return agencyInformation;
  }

  /**
   * @return The value of the {@code associatedProducts} attribute
   */
  @Override
  public @Nullable List<AssociatedProduct> getAssociatedProducts() {
    return associatedProducts;
  }

  /**
   * @return The value of the {@code status} attribute
   */
  @Override
  public @Nullable String getStatus() {
    return status;
  }

  /**
   * @return The value of the {@code deliveryMode} attribute
   */
  @Override
  public @Nullable String getDeliveryMode() {
    return deliveryMode;
  }

  /**
   * @return The value of the {@code availableDeliveryModes} attribute
   */
  @Override
  public @Nullable List<String> getAvailableDeliveryModes() {
    return availableDeliveryModes;
  }

  /**
   * @return The value of the {@code outward} attribute
   */
  @Override
  public @Nullable MobileJourney getOutward() {
    return outward;
  }

  /**
   * @return The value of the {@code inward} attribute
   */
  @Override
  public @Nullable MobileJourney getInward() {
    return inward;
  }

  /**
   * @return The value of the {@code price} attribute
   */
  @Override
  public @Nullable Double getPrice() {
    return price;
  }

  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyPrice() {
    return localeCurrencyPrice;
  }

  /**
   * @return The value of the {@code servicesPrice} attribute
   */
  @Override
  public @Nullable Double getServicesPrice() {
    return servicesPrice;
  }

  @Override
  public @Nullable LocaleCurrencyPrice getLocaleCurrencyServicesPrice() {
    return localeCurrencyServicesPrice;
  }

  /**
   * @return The value of the {@code reservationInformation} attribute
   */
  @Override
  public @Nullable ReservationInformation getReservationInformation() {
    return reservationInformation;
  }

  @Override
  public @Nullable String getType() {
    return type;
  }

  /**
   * @return The value of the {@code associatedProductTypes} attribute
   */
  @Override
  public @Nullable Set<AssociatedProduct> getAssociatedProductTypes() {
    return associatedProductTypes;
  }

  /**
   * @return The value of the {@code linkedPnrs} attribute
   */
  @Override
  public @Nullable List<String> getLinkedPnrs() {
    return linkedPnrs;
  }

  @Override
  public @Nullable String getSeekMode() {
    return seekMode;
  }

  /**
   * @return The value of the {@code isBusiness} attribute
   */
  @Override
  public boolean isBusiness() {
    return isBusiness;
  }

  /**
   * @return The value of the {@code corporateManagerId} attribute
   */
  @Override
  public @Nullable String getCorporateManagerId() {
    return corporateManagerId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getPnr() pnr} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pnr
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withPnr(@Nullable String value) {
    if (equals(this.pnr, value)) return this;
    return new ImmutableMobileFolder(
        value,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getName() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withName(@Nullable String value) {
    if (equals(this.name, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        value,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAfterSaleOperations() afterSaleOperations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A iterable of afterSaleOperations elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAfterSaleOperations(@Nullable Iterable<String> entries) {
    if (this.afterSaleOperations == entries) return this;
    List<String> newValue = entries == null ? null : createUnmodifiableList(false, createSafeList(entries, false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        newValue,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAfterSaleOperations() afterSaleOperations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAfterSaleOperations(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableMobileFolder(
          this.pnr,
          this.name,
          null,
          this.agencyInformation,
          this.associatedProducts,
          this.status,
          this.deliveryMode,
          this.availableDeliveryModes,
          this.outward,
          this.inward,
          this.price,
          this.localeCurrencyPrice,
          this.servicesPrice,
          this.localeCurrencyServicesPrice,
          this.reservationInformation,
          this.type,
          this.associatedProductTypes,
          this.linkedPnrs,
          this.seekMode,
          this.isBusiness,
          this.corporateManagerId);
    }
    List<String> newValue = (List<String>) Arrays.asList(elements) == null
        ? null
        : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        newValue,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getAgencyInformation() agencyInformation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for agencyInformation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withAgencyInformation(@Nullable AgencyInformation value) {
    if (this.agencyInformation == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        value,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAssociatedProducts() associatedProducts}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A iterable of associatedProducts elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAssociatedProducts(@Nullable Iterable<? extends AssociatedProduct> entries) {
    if (this.associatedProducts == entries) return this;
    List<AssociatedProduct> newValue = entries == null ? null : createUnmodifiableList(false, createSafeList(entries, false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        newValue,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAssociatedProducts() associatedProducts}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAssociatedProducts(@Nullable AssociatedProduct... elements) {
    if (elements == null) {
      return new ImmutableMobileFolder(
          this.pnr,
          this.name,
          this.afterSaleOperations,
          this.agencyInformation,
          null,
          this.status,
          this.deliveryMode,
          this.availableDeliveryModes,
          this.outward,
          this.inward,
          this.price,
          this.localeCurrencyPrice,
          this.servicesPrice,
          this.localeCurrencyServicesPrice,
          this.reservationInformation,
          this.type,
          this.associatedProductTypes,
          this.linkedPnrs,
          this.seekMode,
          this.isBusiness,
          this.corporateManagerId);
    }
    List<AssociatedProduct> newValue = (List<AssociatedProduct>) Arrays.asList(elements) == null
        ? null
        : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        newValue,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getStatus() status} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for status
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withStatus(@Nullable String value) {
    if (equals(this.status, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        value,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getDeliveryMode() deliveryMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deliveryMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withDeliveryMode(@Nullable String value) {
    if (equals(this.deliveryMode, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        value,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A iterable of availableDeliveryModes elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAvailableDeliveryModes(@Nullable Iterable<String> entries) {
    if (this.availableDeliveryModes == entries) return this;
    List<String> newValue = entries == null ? null : createUnmodifiableList(false, createSafeList(entries, false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        newValue,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAvailableDeliveryModes(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableMobileFolder(
          this.pnr,
          this.name,
          this.afterSaleOperations,
          this.agencyInformation,
          this.associatedProducts,
          this.status,
          this.deliveryMode,
          null,
          this.outward,
          this.inward,
          this.price,
          this.localeCurrencyPrice,
          this.servicesPrice,
          this.localeCurrencyServicesPrice,
          this.reservationInformation,
          this.type,
          this.associatedProductTypes,
          this.linkedPnrs,
          this.seekMode,
          this.isBusiness,
          this.corporateManagerId);
    }
    List<String> newValue = (List<String>) Arrays.asList(elements) == null
        ? null
        : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        newValue,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getOutward() outward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withOutward(@Nullable MobileJourney value) {
    if (this.outward == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        value,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getInward() inward} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inward
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withInward(@Nullable MobileJourney value) {
    if (this.inward == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        value,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getPrice() price} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for price
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withPrice(@Nullable Double value) {
    if (equals(this.price, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        value,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyPrice == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        value,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getServicesPrice() servicesPrice} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for servicesPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withServicesPrice(@Nullable Double value) {
    if (equals(this.servicesPrice, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        value,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getLocaleCurrencyServicesPrice() localeCurrencyServicesPrice} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for localeCurrencyServicesPrice
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withLocaleCurrencyServicesPrice(@Nullable LocaleCurrencyPrice value) {
    if (this.localeCurrencyServicesPrice == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        value,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getReservationInformation() reservationInformation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for reservationInformation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withReservationInformation(@Nullable ReservationInformation value) {
    if (this.reservationInformation == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        value,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getType() type} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for type
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withType(@Nullable String value) {
    if (equals(this.type, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        value,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A iterable of associatedProductTypes elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAssociatedProductTypes(@Nullable Iterable<? extends AssociatedProduct> entries) {
    if (this.associatedProductTypes == entries) return this;
    Set<AssociatedProduct> newValue = entries == null ? null : createUnmodifiableSet(createSafeList(entries, true, false));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        newValue,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withAssociatedProductTypes(@Nullable AssociatedProduct... elements) {
    if (elements == null) {
      return new ImmutableMobileFolder(
          this.pnr,
          this.name,
          this.afterSaleOperations,
          this.agencyInformation,
          this.associatedProducts,
          this.status,
          this.deliveryMode,
          this.availableDeliveryModes,
          this.outward,
          this.inward,
          this.price,
          this.localeCurrencyPrice,
          this.servicesPrice,
          this.localeCurrencyServicesPrice,
          this.reservationInformation,
          this.type,
          null,
          this.linkedPnrs,
          this.seekMode,
          this.isBusiness,
          this.corporateManagerId);
    }
    Set<AssociatedProduct> newValue = (List<AssociatedProduct>) Arrays.asList(elements) == null
        ? null
        : createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        newValue,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getLinkedPnrs() linkedPnrs}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries A iterable of linkedPnrs elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withLinkedPnrs(@Nullable Iterable<String> entries) {
    if (this.linkedPnrs == entries) return this;
    List<String> newValue = entries == null ? null : createUnmodifiableList(false, createSafeList(entries, false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        newValue,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MobileFolder#getLinkedPnrs() linkedPnrs}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMobileFolder withLinkedPnrs(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableMobileFolder(
          this.pnr,
          this.name,
          this.afterSaleOperations,
          this.agencyInformation,
          this.associatedProducts,
          this.status,
          this.deliveryMode,
          this.availableDeliveryModes,
          this.outward,
          this.inward,
          this.price,
          this.localeCurrencyPrice,
          this.servicesPrice,
          this.localeCurrencyServicesPrice,
          this.reservationInformation,
          this.type,
          this.associatedProductTypes,
          null,
          this.seekMode,
          this.isBusiness,
          this.corporateManagerId);
    }
    List<String> newValue = (List<String>) Arrays.asList(elements) == null
        ? null
        : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true));
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        newValue,
        this.seekMode,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getSeekMode() seekMode} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seekMode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withSeekMode(@Nullable String value) {
    if (equals(this.seekMode, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        value,
        this.isBusiness,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#isBusiness() isBusiness} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isBusiness
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withIsBusiness(boolean value) {
    if (this.isBusiness == value) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        value,
        this.corporateManagerId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileFolder#getCorporateManagerId() corporateManagerId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for corporateManagerId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileFolder withCorporateManagerId(@Nullable String value) {
    if (equals(this.corporateManagerId, value)) return this;
    return new ImmutableMobileFolder(
        this.pnr,
        this.name,
        this.afterSaleOperations,
        this.agencyInformation,
        this.associatedProducts,
        this.status,
        this.deliveryMode,
        this.availableDeliveryModes,
        this.outward,
        this.inward,
        this.price,
        this.localeCurrencyPrice,
        this.servicesPrice,
        this.localeCurrencyServicesPrice,
        this.reservationInformation,
        this.type,
        this.associatedProductTypes,
        this.linkedPnrs,
        this.seekMode,
        this.isBusiness,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileFolder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileFolder
        && equalTo((ImmutableMobileFolder) another);
  }

  private boolean equalTo(ImmutableMobileFolder another) {
    return equals(pnr, another.pnr)
        && equals(name, another.name)
        && equals(afterSaleOperations, another.afterSaleOperations)
        && equals(agencyInformation, another.agencyInformation)
        && equals(associatedProducts, another.associatedProducts)
        && equals(status, another.status)
        && equals(deliveryMode, another.deliveryMode)
        && equals(availableDeliveryModes, another.availableDeliveryModes)
        && equals(outward, another.outward)
        && equals(inward, another.inward)
        && equals(price, another.price)
        && equals(localeCurrencyPrice, another.localeCurrencyPrice)
        && equals(servicesPrice, another.servicesPrice)
        && equals(localeCurrencyServicesPrice, another.localeCurrencyServicesPrice)
        && equals(reservationInformation, another.reservationInformation)
        && equals(type, another.type)
        && equals(associatedProductTypes, another.associatedProductTypes)
        && equals(linkedPnrs, another.linkedPnrs)
        && equals(seekMode, another.seekMode)
        && isBusiness == another.isBusiness
        && equals(corporateManagerId, another.corporateManagerId);
  }

  /**
   * Computes a hash code from attributes: {@code pnr}, {@code name}, {@code afterSaleOperations}, {@code agencyInformation}, {@code associatedProducts}, {@code status}, {@code deliveryMode}, {@code availableDeliveryModes}, {@code outward}, {@code inward}, {@code price}, {@code localeCurrencyPrice}, {@code servicesPrice}, {@code localeCurrencyServicesPrice}, {@code reservationInformation}, {@code type}, {@code associatedProductTypes}, {@code linkedPnrs}, {@code seekMode}, {@code isBusiness}, {@code corporateManagerId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(pnr);
    h += (h << 5) + hashCode(name);
    h += (h << 5) + hashCode(afterSaleOperations);
    h += (h << 5) + hashCode(agencyInformation);
    h += (h << 5) + hashCode(associatedProducts);
    h += (h << 5) + hashCode(status);
    h += (h << 5) + hashCode(deliveryMode);
    h += (h << 5) + hashCode(availableDeliveryModes);
    h += (h << 5) + hashCode(outward);
    h += (h << 5) + hashCode(inward);
    h += (h << 5) + hashCode(price);
    h += (h << 5) + hashCode(localeCurrencyPrice);
    h += (h << 5) + hashCode(servicesPrice);
    h += (h << 5) + hashCode(localeCurrencyServicesPrice);
    h += (h << 5) + hashCode(reservationInformation);
    h += (h << 5) + hashCode(type);
    h += (h << 5) + hashCode(associatedProductTypes);
    h += (h << 5) + hashCode(linkedPnrs);
    h += (h << 5) + hashCode(seekMode);
    h += (h << 5) + (isBusiness ? 1231 : 1237);
    h += (h << 5) + hashCode(corporateManagerId);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileFolder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileFolder{"
        + "pnr=" + pnr
        + ", name=" + name
        + ", afterSaleOperations=" + afterSaleOperations
        + ", agencyInformation=" + agencyInformation
        + ", associatedProducts=" + associatedProducts
        + ", status=" + status
        + ", deliveryMode=" + deliveryMode
        + ", availableDeliveryModes=" + availableDeliveryModes
        + ", outward=" + outward
        + ", inward=" + inward
        + ", price=" + price
        + ", localeCurrencyPrice=" + localeCurrencyPrice
        + ", servicesPrice=" + servicesPrice
        + ", localeCurrencyServicesPrice=" + localeCurrencyServicesPrice
        + ", reservationInformation=" + reservationInformation
        + ", type=" + type
        + ", associatedProductTypes=" + associatedProductTypes
        + ", linkedPnrs=" + linkedPnrs
        + ", seekMode=" + seekMode
        + ", isBusiness=" + isBusiness
        + ", corporateManagerId=" + corporateManagerId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileFolder} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileFolder instance
   */
  public static ImmutableMobileFolder copyOf(MobileFolder instance) {
    if (instance instanceof ImmutableMobileFolder) {
      return (ImmutableMobileFolder) instance;
    }
    return ImmutableMobileFolder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileFolder ImmutableMobileFolder}.
   * <pre>
   * ImmutableMobileFolder.builder()
   *    .pnr(String | null) // nullable {@link MobileFolder#getPnr() pnr}
   *    .name(String | null) // nullable {@link MobileFolder#getName() name}
   *    .addAfterSaleOperations|addAllAfterSaleOperations(String) // {@link MobileFolder#getAfterSaleOperations() afterSaleOperations} elements
   *    .agencyInformation(AgencyInformation | null) // nullable {@link MobileFolder#getAgencyInformation() agencyInformation}
   *    .addAssociatedProducts|addAllAssociatedProducts(com.velbemex.resaclient.common.AssociatedProduct) // {@link MobileFolder#getAssociatedProducts() associatedProducts} elements
   *    .status(String | null) // nullable {@link MobileFolder#getStatus() status}
   *    .deliveryMode(String | null) // nullable {@link MobileFolder#getDeliveryMode() deliveryMode}
   *    .addAvailableDeliveryModes|addAllAvailableDeliveryModes(String) // {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes} elements
   *    .outward(MobileJourney | null) // nullable {@link MobileFolder#getOutward() outward}
   *    .inward(MobileJourney | null) // nullable {@link MobileFolder#getInward() inward}
   *    .price(Double | null) // nullable {@link MobileFolder#getPrice() price}
   *    .localeCurrencyPrice(LocaleCurrencyPrice | null) // nullable {@link MobileFolder#getLocaleCurrencyPrice() localeCurrencyPrice}
   *    .servicesPrice(Double | null) // nullable {@link MobileFolder#getServicesPrice() servicesPrice}
   *    .localeCurrencyServicesPrice(LocaleCurrencyPrice | null) // nullable {@link MobileFolder#getLocaleCurrencyServicesPrice() localeCurrencyServicesPrice}
   *    .reservationInformation(ReservationInformation | null) // nullable {@link MobileFolder#getReservationInformation() reservationInformation}
   *    .type(String | null) // nullable {@link MobileFolder#getType() type}
   *    .addAssociatedProductTypes|addAllAssociatedProductTypes(com.velbemex.resaclient.common.AssociatedProduct) // {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes} elements
   *    .addLinkedPnrs|addAllLinkedPnrs(String) // {@link MobileFolder#getLinkedPnrs() linkedPnrs} elements
   *    .seekMode(String | null) // nullable {@link MobileFolder#getSeekMode() seekMode}
   *    .isBusiness(boolean) // {@link MobileFolder#isBusiness() isBusiness}
   *    .corporateManagerId(String | null) // nullable {@link MobileFolder#getCorporateManagerId() corporateManagerId}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileFolder builder
   */
  public static ImmutableMobileFolder.Builder builder() {
    return new ImmutableMobileFolder.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileFolder ImmutableMobileFolder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "MobileFolder", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_IS_BUSINESS = 0x1L;
    private long optBits;

    private @Nullable String pnr;
    private @Nullable String name;
    private @Nullable List<String> afterSaleOperations = null;
    private @Nullable AgencyInformation agencyInformation;
    private @Nullable List<AssociatedProduct> associatedProducts = null;
    private @Nullable String status;
    private @Nullable String deliveryMode;
    private @Nullable List<String> availableDeliveryModes = null;
    private @Nullable MobileJourney outward;
    private @Nullable MobileJourney inward;
    private @Nullable Double price;
    private @Nullable LocaleCurrencyPrice localeCurrencyPrice;
    private @Nullable Double servicesPrice;
    private @Nullable LocaleCurrencyPrice localeCurrencyServicesPrice;
    private @Nullable ReservationInformation reservationInformation;
    private @Nullable String type;
    private @Nullable List<AssociatedProduct> associatedProductTypes = null;
    private @Nullable List<String> linkedPnrs = null;
    private @Nullable String seekMode;
    private boolean isBusiness;
    private @Nullable String corporateManagerId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileFolder} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileFolder instance) {
      Objects.requireNonNull(instance, "instance");
      String pnrValue = instance.getPnr();
      if (pnrValue != null) {
        pnr(pnrValue);
      }
      String nameValue = instance.getName();
      if (nameValue != null) {
        name(nameValue);
      }
      List<String> afterSaleOperationsValue = instance.getAfterSaleOperations();
      if (afterSaleOperationsValue != null) {
        addAllAfterSaleOperations(afterSaleOperationsValue);
      }
      AgencyInformation agencyInformationValue = instance.getAgencyInformation();
      if (agencyInformationValue != null) {
        agencyInformation(agencyInformationValue);
      }
      List<AssociatedProduct> associatedProductsValue = instance.getAssociatedProducts();
      if (associatedProductsValue != null) {
        addAllAssociatedProducts(associatedProductsValue);
      }
      String statusValue = instance.getStatus();
      if (statusValue != null) {
        status(statusValue);
      }
      String deliveryModeValue = instance.getDeliveryMode();
      if (deliveryModeValue != null) {
        deliveryMode(deliveryModeValue);
      }
      List<String> availableDeliveryModesValue = instance.getAvailableDeliveryModes();
      if (availableDeliveryModesValue != null) {
        addAllAvailableDeliveryModes(availableDeliveryModesValue);
      }
      MobileJourney outwardValue = instance.getOutward();
      if (outwardValue != null) {
        outward(outwardValue);
      }
      MobileJourney inwardValue = instance.getInward();
      if (inwardValue != null) {
        inward(inwardValue);
      }
      Double priceValue = instance.getPrice();
      if (priceValue != null) {
        price(priceValue);
      }
      LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
      if (localeCurrencyPriceValue != null) {
        localeCurrencyPrice(localeCurrencyPriceValue);
      }
      Double servicesPriceValue = instance.getServicesPrice();
      if (servicesPriceValue != null) {
        servicesPrice(servicesPriceValue);
      }
      LocaleCurrencyPrice localeCurrencyServicesPriceValue = instance.getLocaleCurrencyServicesPrice();
      if (localeCurrencyServicesPriceValue != null) {
        localeCurrencyServicesPrice(localeCurrencyServicesPriceValue);
      }
      ReservationInformation reservationInformationValue = instance.getReservationInformation();
      if (reservationInformationValue != null) {
        reservationInformation(reservationInformationValue);
      }
      String typeValue = instance.getType();
      if (typeValue != null) {
        type(typeValue);
      }
      Set<AssociatedProduct> associatedProductTypesValue = instance.getAssociatedProductTypes();
      if (associatedProductTypesValue != null) {
        addAllAssociatedProductTypes(associatedProductTypesValue);
      }
      List<String> linkedPnrsValue = instance.getLinkedPnrs();
      if (linkedPnrsValue != null) {
        addAllLinkedPnrs(linkedPnrsValue);
      }
      String seekModeValue = instance.getSeekMode();
      if (seekModeValue != null) {
        seekMode(seekModeValue);
      }
      isBusiness(instance.isBusiness());
      String corporateManagerIdValue = instance.getCorporateManagerId();
      if (corporateManagerIdValue != null) {
        corporateManagerId(corporateManagerIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getPnr() pnr} attribute.
     * @param pnr The value for pnr (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder pnr(@Nullable String pnr) {
      this.pnr = pnr;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getName() name} attribute.
     * @param name The value for name (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    /**
     * Adds one element to {@link MobileFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param element A afterSaleOperations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfterSaleOperations(String element) {
      if (this.afterSaleOperations == null) {
        this.afterSaleOperations = new ArrayList<String>();
      }
      if (element != null) this.afterSaleOperations.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param elements An array of afterSaleOperations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAfterSaleOperations(String... elements) {
      if (this.afterSaleOperations == null) {
        this.afterSaleOperations = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.afterSaleOperations.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileFolder#getAfterSaleOperations() afterSaleOperations} list.
     * A {@code null} value clears the list to {@code null}.
     * @param elements An iterable of afterSaleOperations elements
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
     * Adds elements to {@link MobileFolder#getAfterSaleOperations() afterSaleOperations} list.
     * @param elements An iterable of afterSaleOperations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAfterSaleOperations(Iterable<String> elements) {
      Objects.requireNonNull(elements, "afterSaleOperations element");
      if (this.afterSaleOperations == null) {
        this.afterSaleOperations = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.afterSaleOperations.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getAgencyInformation() agencyInformation} attribute.
     * @param agencyInformation The value for agencyInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder agencyInformation(@Nullable AgencyInformation agencyInformation) {
      this.agencyInformation = agencyInformation;
      return this;
    }

    /**
     * Adds one element to {@link MobileFolder#getAssociatedProducts() associatedProducts} list.
     * @param element A associatedProducts element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProducts(AssociatedProduct element) {
      if (this.associatedProducts == null) {
        this.associatedProducts = new ArrayList<AssociatedProduct>();
      }
      if (element != null) this.associatedProducts.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileFolder#getAssociatedProducts() associatedProducts} list.
     * @param elements An array of associatedProducts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProducts(AssociatedProduct... elements) {
      if (this.associatedProducts == null) {
        this.associatedProducts = new ArrayList<AssociatedProduct>();
      }
      for (AssociatedProduct element : elements) {
        if (element != null) this.associatedProducts.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileFolder#getAssociatedProducts() associatedProducts} list.
     * A {@code null} value clears the list to {@code null}.
     * @param elements An iterable of associatedProducts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder associatedProducts(@Nullable Iterable<? extends AssociatedProduct> elements) {
      if (elements == null) {
        this.associatedProducts = null;
        return this;
      }
      this.associatedProducts = new ArrayList<AssociatedProduct>();
      return addAllAssociatedProducts(elements);
    }

    /**
     * Adds elements to {@link MobileFolder#getAssociatedProducts() associatedProducts} list.
     * @param elements An iterable of associatedProducts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAssociatedProducts(Iterable<? extends AssociatedProduct> elements) {
      Objects.requireNonNull(elements, "associatedProducts element");
      if (this.associatedProducts == null) {
        this.associatedProducts = new ArrayList<AssociatedProduct>();
      }
      for (AssociatedProduct element : elements) {
        if (element != null) this.associatedProducts.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getStatus() status} attribute.
     * @param status The value for status (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder status(@Nullable String status) {
      this.status = status;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getDeliveryMode() deliveryMode} attribute.
     * @param deliveryMode The value for deliveryMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryMode(@Nullable String deliveryMode) {
      this.deliveryMode = deliveryMode;
      return this;
    }

    /**
     * Adds one element to {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes} list.
     * @param element A availableDeliveryModes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAvailableDeliveryModes(String element) {
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      if (element != null) this.availableDeliveryModes.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes} list.
     * @param elements An array of availableDeliveryModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAvailableDeliveryModes(String... elements) {
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.availableDeliveryModes.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes} list.
     * A {@code null} value clears the list to {@code null}.
     * @param elements An iterable of availableDeliveryModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder availableDeliveryModes(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.availableDeliveryModes = null;
        return this;
      }
      this.availableDeliveryModes = new ArrayList<String>();
      return addAllAvailableDeliveryModes(elements);
    }

    /**
     * Adds elements to {@link MobileFolder#getAvailableDeliveryModes() availableDeliveryModes} list.
     * @param elements An iterable of availableDeliveryModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAvailableDeliveryModes(Iterable<String> elements) {
      Objects.requireNonNull(elements, "availableDeliveryModes element");
      if (this.availableDeliveryModes == null) {
        this.availableDeliveryModes = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.availableDeliveryModes.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getOutward() outward} attribute.
     * @param outward The value for outward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outward(@Nullable MobileJourney outward) {
      this.outward = outward;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getInward() inward} attribute.
     * @param inward The value for inward (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inward(@Nullable MobileJourney inward) {
      this.inward = inward;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getPrice() price} attribute.
     * @param price The value for price (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
      this.localeCurrencyPrice = localeCurrencyPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getServicesPrice() servicesPrice} attribute.
     * @param servicesPrice The value for servicesPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder servicesPrice(@Nullable Double servicesPrice) {
      this.servicesPrice = servicesPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getLocaleCurrencyServicesPrice() localeCurrencyServicesPrice} attribute.
     * @param localeCurrencyServicesPrice The value for localeCurrencyServicesPrice (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder localeCurrencyServicesPrice(@Nullable LocaleCurrencyPrice localeCurrencyServicesPrice) {
      this.localeCurrencyServicesPrice = localeCurrencyServicesPrice;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getReservationInformation() reservationInformation} attribute.
     * @param reservationInformation The value for reservationInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder reservationInformation(@Nullable ReservationInformation reservationInformation) {
      this.reservationInformation = reservationInformation;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getType() type} attribute.
     * @param type The value for type (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    /**
     * Adds one element to {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param element A associatedProductTypes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProductTypes(AssociatedProduct element) {
      if (this.associatedProductTypes == null) {
        this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      }
      this.associatedProductTypes.add(Objects.requireNonNull(element, "associatedProductTypes element"));
      return this;
    }

    /**
     * Adds elements to {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param elements An array of associatedProductTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAssociatedProductTypes(AssociatedProduct... elements) {
      if (this.associatedProductTypes == null) {
        this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      }
      for (AssociatedProduct element : elements) {
        this.associatedProductTypes.add(Objects.requireNonNull(element, "associatedProductTypes element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * A {@code null} value clears the set to {@code null}.
     * @param elements An iterable of associatedProductTypes elements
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
     * Adds elements to {@link MobileFolder#getAssociatedProductTypes() associatedProductTypes} set.
     * @param elements An iterable of associatedProductTypes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAssociatedProductTypes(Iterable<? extends AssociatedProduct> elements) {
      Objects.requireNonNull(elements, "associatedProductTypes element");
      if (this.associatedProductTypes == null) {
        this.associatedProductTypes = new ArrayList<AssociatedProduct>();
      }
      for (AssociatedProduct element : elements) {
        this.associatedProductTypes.add(Objects.requireNonNull(element, "associatedProductTypes element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MobileFolder#getLinkedPnrs() linkedPnrs} list.
     * @param element A linkedPnrs element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLinkedPnrs(String element) {
      if (this.linkedPnrs == null) {
        this.linkedPnrs = new ArrayList<String>();
      }
      if (element != null) this.linkedPnrs.add(element);
      return this;
    }

    /**
     * Adds elements to {@link MobileFolder#getLinkedPnrs() linkedPnrs} list.
     * @param elements An array of linkedPnrs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addLinkedPnrs(String... elements) {
      if (this.linkedPnrs == null) {
        this.linkedPnrs = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.linkedPnrs.add(element);
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MobileFolder#getLinkedPnrs() linkedPnrs} list.
     * A {@code null} value clears the list to {@code null}.
     * @param elements An iterable of linkedPnrs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder linkedPnrs(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.linkedPnrs = null;
        return this;
      }
      this.linkedPnrs = new ArrayList<String>();
      return addAllLinkedPnrs(elements);
    }

    /**
     * Adds elements to {@link MobileFolder#getLinkedPnrs() linkedPnrs} list.
     * @param elements An iterable of linkedPnrs elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllLinkedPnrs(Iterable<String> elements) {
      Objects.requireNonNull(elements, "linkedPnrs element");
      if (this.linkedPnrs == null) {
        this.linkedPnrs = new ArrayList<String>();
      }
      for (String element : elements) {
        if (element != null) this.linkedPnrs.add(element);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getSeekMode() seekMode} attribute.
     * @param seekMode The value for seekMode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seekMode(@Nullable String seekMode) {
      this.seekMode = seekMode;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#isBusiness() isBusiness} attribute.
     * @param isBusiness The value for isBusiness 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isBusiness(boolean isBusiness) {
      this.isBusiness = isBusiness;
      optBits |= OPT_BIT_IS_BUSINESS;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileFolder#getCorporateManagerId() corporateManagerId} attribute.
     * @param corporateManagerId The value for corporateManagerId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder corporateManagerId(@Nullable String corporateManagerId) {
      this.corporateManagerId = corporateManagerId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileFolder ImmutableMobileFolder}.
     * @return An immutable instance of MobileFolder
     */
    public ImmutableMobileFolder build() {
      return new ImmutableMobileFolder(this);
    }

    private boolean isBusinessIsSet() {
      return (optBits & OPT_BIT_IS_BUSINESS) != 0;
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
      if (checkNulls) Objects.requireNonNull(element, "element");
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> Set<T> createUnmodifiableSet(List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptySet();
    case 1: return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<T>(list.size());
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static <T> T requireNonNull(T object, String message) {
    return Objects.requireNonNull(object, message);
  }
}
