package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.value.Generated;

@Generated(from = "AftersaleTicketDetail", generator = "Immutables")
public final class ImmutableAftersaleTicketDetail implements AftersaleTicketDetail {
  private final @Nullable String ticketWayLabel;
  private final @Nullable String originDestinationLabel;
  private final @Nullable String viaLabel;
  private final @Nullable String travelDateLabel;
  private final @Nullable String priceLabel;
  private final @Nullable String comfortClassLabel;
  private final @Nullable String productLabel;
  private final @Nullable String ctrcLabel;
  private final @Nullable String orderDateLabel;
  private final @Nullable String displayNameLabel;
  private final @Nullable String birthDateLabel;
  private final @Nullable String numberAdultLabel;
  private final @Nullable String numberChildLabel;
  private final @Nullable String distanceLabel;
  private final @Nullable String conditionsUtilisationBillet;
  private final @Nullable String conditionsLiesTarifs;
  private final @Nullable String terminalTcnLabel;

  private ImmutableAftersaleTicketDetail(
      @Nullable String ticketWayLabel,
      @Nullable String originDestinationLabel,
      @Nullable String viaLabel,
      @Nullable String travelDateLabel,
      @Nullable String priceLabel,
      @Nullable String comfortClassLabel,
      @Nullable String productLabel,
      @Nullable String ctrcLabel,
      @Nullable String orderDateLabel,
      @Nullable String displayNameLabel,
      @Nullable String birthDateLabel,
      @Nullable String numberAdultLabel,
      @Nullable String numberChildLabel,
      @Nullable String distanceLabel,
      @Nullable String conditionsUtilisationBillet,
      @Nullable String conditionsLiesTarifs,
      @Nullable String terminalTcnLabel) {
    this.ticketWayLabel = ticketWayLabel;
    this.originDestinationLabel = originDestinationLabel;
    this.viaLabel = viaLabel;
    this.travelDateLabel = travelDateLabel;
    this.priceLabel = priceLabel;
    this.comfortClassLabel = comfortClassLabel;
    this.productLabel = productLabel;
    this.ctrcLabel = ctrcLabel;
    this.orderDateLabel = orderDateLabel;
    this.displayNameLabel = displayNameLabel;
    this.birthDateLabel = birthDateLabel;
    this.numberAdultLabel = numberAdultLabel;
    this.numberChildLabel = numberChildLabel;
    this.distanceLabel = distanceLabel;
    this.conditionsUtilisationBillet = conditionsUtilisationBillet;
    this.conditionsLiesTarifs = conditionsLiesTarifs;
    this.terminalTcnLabel = terminalTcnLabel;
  }

  /**
   * @return label for ticketWay
   */
  @Override
  public @Nullable String getTicketWayLabel() {
    return ticketWayLabel;
  }

  /**
   * @return label for originDestination
   */
  @Override
  public @Nullable String getOriginDestinationLabel() {
    return originDestinationLabel;
  }

  /**
   * @return label for via
   */
  @Override
  public @Nullable String getViaLabel() {
    return viaLabel;
  }

  /**
   * @return label for travelDate
   */
  @Override
  public @Nullable String getTravelDateLabel() {
    return travelDateLabel;
  }

  /**
   * @return label for price
   */
  @Override
  public @Nullable String getPriceLabel() {
    return priceLabel;
  }

  /**
   * @return label for comfortClass
   */
  @Override
  public @Nullable String getComfortClassLabel() {
    return comfortClassLabel;
  }

  /**
   * @return label for product
   */
  @Override
  public @Nullable String getProductLabel() {
    return productLabel;
  }

  /**
   * @return label for ctrc
   */
  @Override
  public @Nullable String getCtrcLabel() {
    return ctrcLabel;
  }

  /**
   * @return label for orderDate
   */
  @Override
  public @Nullable String getOrderDateLabel() {
    return orderDateLabel;
  }

  /**
   * @return label for displayName
   */
  @Override
  public @Nullable String getDisplayNameLabel() {
    return displayNameLabel;
  }

  /**
   * @return label for birthDate
   */
  @Override
  public @Nullable String getBirthDateLabel() {
    return birthDateLabel;
  }

  /**
   * @return label for numberAdult
   */
  @Override
  public @Nullable String getNumberAdultLabel() {
    return numberAdultLabel;
  }

  /**
   * @return label for numberChild
   */
  @Override
  public @Nullable String getNumberChildLabel() {
    return numberChildLabel;
  }

  /**
   * @return label for distance
   */
  @Override
  public @Nullable String getDistanceLabel() {
    return distanceLabel;
  }

  /**
   * @return label for conditionsUtilisationBillet
   */
  @Override
  public @Nullable String getConditionsUtilisationBillet() {
    return conditionsUtilisationBillet;
  }

  /**
   * @return label for conditionsLiesTarifs
   */
  @Override
  public @Nullable String getConditionsLiesTarifs() {
    return conditionsLiesTarifs;
  }

  /**
   * @return label for terminalTcn
   */
  @Override
  public @Nullable String getTerminalTcnLabel() {
    return terminalTcnLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getTicketWayLabel() ticketWayLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ticketWayLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withTicketWayLabel(@Nullable String value) {
    if (equals(this.ticketWayLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        value,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getOriginDestinationLabel() originDestinationLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for originDestinationLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withOriginDestinationLabel(@Nullable String value) {
    if (equals(this.originDestinationLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        value,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getViaLabel() viaLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for viaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withViaLabel(@Nullable String value) {
    if (equals(this.viaLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        value,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getTravelDateLabel() travelDateLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelDateLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withTravelDateLabel(@Nullable String value) {
    if (equals(this.travelDateLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        value,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getPriceLabel() priceLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for priceLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withPriceLabel(@Nullable String value) {
    if (equals(this.priceLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        value,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getComfortClassLabel() comfortClassLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for comfortClassLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withComfortClassLabel(@Nullable String value) {
    if (equals(this.comfortClassLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        value,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getProductLabel() productLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for productLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withProductLabel(@Nullable String value) {
    if (equals(this.productLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        value,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getCtrcLabel() ctrcLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for ctrcLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withCtrcLabel(@Nullable String value) {
    if (equals(this.ctrcLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        value,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getOrderDateLabel() orderDateLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderDateLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withOrderDateLabel(@Nullable String value) {
    if (equals(this.orderDateLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        value,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getDisplayNameLabel() displayNameLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for displayNameLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withDisplayNameLabel(@Nullable String value) {
    if (equals(this.displayNameLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        value,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getBirthDateLabel() birthDateLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for birthDateLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withBirthDateLabel(@Nullable String value) {
    if (equals(this.birthDateLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        value,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getNumberAdultLabel() numberAdultLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberAdultLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withNumberAdultLabel(@Nullable String value) {
    if (equals(this.numberAdultLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        value,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getNumberChildLabel() numberChildLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberChildLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withNumberChildLabel(@Nullable String value) {
    if (equals(this.numberChildLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        value,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getDistanceLabel() distanceLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for distanceLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withDistanceLabel(@Nullable String value) {
    if (equals(this.distanceLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        value,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getConditionsUtilisationBillet() conditionsUtilisationBillet} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for conditionsUtilisationBillet (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withConditionsUtilisationBillet(@Nullable String value) {
    if (equals(this.conditionsUtilisationBillet, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        value,
        this.conditionsLiesTarifs,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getConditionsLiesTarifs() conditionsLiesTarifs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for conditionsLiesTarifs (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withConditionsLiesTarifs(@Nullable String value) {
    if (equals(this.conditionsLiesTarifs, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        value,
        this.terminalTcnLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleTicketDetail#getTerminalTcnLabel() terminalTcnLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for terminalTcnLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleTicketDetail withTerminalTcnLabel(@Nullable String value) {
    if (equals(this.terminalTcnLabel, value)) return this;
    return new ImmutableAftersaleTicketDetail(
        this.ticketWayLabel,
        this.originDestinationLabel,
        this.viaLabel,
        this.travelDateLabel,
        this.priceLabel,
        this.comfortClassLabel,
        this.productLabel,
        this.ctrcLabel,
        this.orderDateLabel,
        this.displayNameLabel,
        this.birthDateLabel,
        this.numberAdultLabel,
        this.numberChildLabel,
        this.distanceLabel,
        this.conditionsUtilisationBillet,
        this.conditionsLiesTarifs,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAftersaleTicketDetail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAftersaleTicketDetail
        && equalTo((ImmutableAftersaleTicketDetail) another);
  }

  private boolean equalTo(ImmutableAftersaleTicketDetail another) {
    return equals(ticketWayLabel, another.ticketWayLabel)
        && equals(originDestinationLabel, another.originDestinationLabel)
        && equals(viaLabel, another.viaLabel)
        && equals(travelDateLabel, another.travelDateLabel)
        && equals(priceLabel, another.priceLabel)
        && equals(comfortClassLabel, another.comfortClassLabel)
        && equals(productLabel, another.productLabel)
        && equals(ctrcLabel, another.ctrcLabel)
        && equals(orderDateLabel, another.orderDateLabel)
        && equals(displayNameLabel, another.displayNameLabel)
        && equals(birthDateLabel, another.birthDateLabel)
        && equals(numberAdultLabel, another.numberAdultLabel)
        && equals(numberChildLabel, another.numberChildLabel)
        && equals(distanceLabel, another.distanceLabel)
        && equals(conditionsUtilisationBillet, another.conditionsUtilisationBillet)
        && equals(conditionsLiesTarifs, another.conditionsLiesTarifs)
        && equals(terminalTcnLabel, another.terminalTcnLabel);
  }

  /**
   * Computes a hash code from attributes: {@code ticketWayLabel}, {@code originDestinationLabel}, {@code viaLabel}, {@code travelDateLabel}, {@code priceLabel}, {@code comfortClassLabel}, {@code productLabel}, {@code ctrcLabel}, {@code orderDateLabel}, {@code displayNameLabel}, {@code birthDateLabel}, {@code numberAdultLabel}, {@code numberChildLabel}, {@code distanceLabel}, {@code conditionsUtilisationBillet}, {@code conditionsLiesTarifs}, {@code terminalTcnLabel}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(ticketWayLabel);
    h += (h << 5) + hashCode(originDestinationLabel);
    h += (h << 5) + hashCode(viaLabel);
    h += (h << 5) + hashCode(travelDateLabel);
    h += (h << 5) + hashCode(priceLabel);
    h += (h << 5) + hashCode(comfortClassLabel);
    h += (h << 5) + hashCode(productLabel);
    h += (h << 5) + hashCode(ctrcLabel);
    h += (h << 5) + hashCode(orderDateLabel);
    h += (h << 5) + hashCode(displayNameLabel);
    h += (h << 5) + hashCode(birthDateLabel);
    h += (h << 5) + hashCode(numberAdultLabel);
    h += (h << 5) + hashCode(numberChildLabel);
    h += (h << 5) + hashCode(distanceLabel);
    h += (h << 5) + hashCode(conditionsUtilisationBillet);
    h += (h << 5) + hashCode(conditionsLiesTarifs);
    h += (h << 5) + hashCode(terminalTcnLabel);
    return h;
  }

  /**
   * Prints the immutable value {@code AftersaleTicketDetail} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AftersaleTicketDetail{"
        + "ticketWayLabel=" + ticketWayLabel
        + ", originDestinationLabel=" + originDestinationLabel
        + ", viaLabel=" + viaLabel
        + ", travelDateLabel=" + travelDateLabel
        + ", priceLabel=" + priceLabel
        + ", comfortClassLabel=" + comfortClassLabel
        + ", productLabel=" + productLabel
        + ", ctrcLabel=" + ctrcLabel
        + ", orderDateLabel=" + orderDateLabel
        + ", displayNameLabel=" + displayNameLabel
        + ", birthDateLabel=" + birthDateLabel
        + ", numberAdultLabel=" + numberAdultLabel
        + ", numberChildLabel=" + numberChildLabel
        + ", distanceLabel=" + distanceLabel
        + ", conditionsUtilisationBillet=" + conditionsUtilisationBillet
        + ", conditionsLiesTarifs=" + conditionsLiesTarifs
        + ", terminalTcnLabel=" + terminalTcnLabel
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersaleTicketDetail} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersaleTicketDetail instance
   */
  public static ImmutableAftersaleTicketDetail copyOf(AftersaleTicketDetail instance) {
    if (instance instanceof ImmutableAftersaleTicketDetail) {
      return (ImmutableAftersaleTicketDetail) instance;
    }
    return ImmutableAftersaleTicketDetail.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleTicketDetail ImmutableAftersaleTicketDetail}.
   * <pre>
   * ImmutableAftersaleTicketDetail.builder()
   *    .ticketWayLabel(String | null) // nullable ticketWayLabel
   *    .originDestinationLabel(String | null) // nullable originDestinationLabel
   *    .viaLabel(String | null) // nullable viaLabel
   *    .travelDateLabel(String | null) // nullable travelDateLabel
   *    .priceLabel(String | null) // nullable priceLabel
   *    .comfortClassLabel(String | null) // nullable comfortClassLabel
   *    .productLabel(String | null) // nullable productLabel
   *    .ctrcLabel(String | null) // nullable ctrcLabel
   *    .orderDateLabel(String | null) // nullable orderDateLabel
   *    .displayNameLabel(String | null) // nullable displayNameLabel
   *    .birthDateLabel(String | null) // nullable birthDateLabel
   *    .numberAdultLabel(String | null) // nullable numberAdultLabel
   *    .numberChildLabel(String | null) // nullable numberChildLabel
   *    .distanceLabel(String | null) // nullable distanceLabel
   *    .conditionsUtilisationBillet(String | null) // nullable conditionsUtilisationBillet
   *    .conditionsLiesTarifs(String | null) // nullable conditionsLiesTarifs
   *    .terminalTcnLabel(String | null) // nullable terminalTcnLabel
   *    .build();
   * </pre>
   * @return A new ImmutableAftersaleTicketDetail builder
   */
  public static ImmutableAftersaleTicketDetail.Builder builder() {
    return new ImmutableAftersaleTicketDetail.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleTicketDetail ImmutableAftersaleTicketDetail}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AftersaleTicketDetail", generator = "Immutables")
  public static final class Builder {
    private @Nullable String ticketWayLabel;
    private @Nullable String originDestinationLabel;
    private @Nullable String viaLabel;
    private @Nullable String travelDateLabel;
    private @Nullable String priceLabel;
    private @Nullable String comfortClassLabel;
    private @Nullable String productLabel;
    private @Nullable String ctrcLabel;
    private @Nullable String orderDateLabel;
    private @Nullable String displayNameLabel;
    private @Nullable String birthDateLabel;
    private @Nullable String numberAdultLabel;
    private @Nullable String numberChildLabel;
    private @Nullable String distanceLabel;
    private @Nullable String conditionsUtilisationBillet;
    private @Nullable String conditionsLiesTarifs;
    private @Nullable String terminalTcnLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleTicketDetail} instance.
     * Only non-null attribute values are copied into the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AftersaleTicketDetail instance) {
      requireNonNull(instance, "instance");
      String ticketWayLabelValue = instance.getTicketWayLabel();
      if (ticketWayLabelValue != null) {
        ticketWayLabel(ticketWayLabelValue);
      }
      String originDestinationLabelValue = instance.getOriginDestinationLabel();
      if (originDestinationLabelValue != null) {
        originDestinationLabel(originDestinationLabelValue);
      }
      String viaLabelValue = instance.getViaLabel();
      if (viaLabelValue != null) {
        viaLabel(viaLabelValue);
      }
      String travelDateLabelValue = instance.getTravelDateLabel();
      if (travelDateLabelValue != null) {
        travelDateLabel(travelDateLabelValue);
      }
      String priceLabelValue = instance.getPriceLabel();
      if (priceLabelValue != null) {
        priceLabel(priceLabelValue);
      }
      String comfortClassLabelValue = instance.getComfortClassLabel();
      if (comfortClassLabelValue != null) {
        comfortClassLabel(comfortClassLabelValue);
      }
      String productLabelValue = instance.getProductLabel();
      if (productLabelValue != null) {
        productLabel(productLabelValue);
      }
      String ctrcLabelValue = instance.getCtrcLabel();
      if (ctrcLabelValue != null) {
        ctrcLabel(ctrcLabelValue);
      }
      String orderDateLabelValue = instance.getOrderDateLabel();
      if (orderDateLabelValue != null) {
        orderDateLabel(orderDateLabelValue);
      }
      String displayNameLabelValue = instance.getDisplayNameLabel();
      if (displayNameLabelValue != null) {
        displayNameLabel(displayNameLabelValue);
      }
      String birthDateLabelValue = instance.getBirthDateLabel();
      if (birthDateLabelValue != null) {
        birthDateLabel(birthDateLabelValue);
      }
      String numberAdultLabelValue = instance.getNumberAdultLabel();
      if (numberAdultLabelValue != null) {
        numberAdultLabel(numberAdultLabelValue);
      }
      String numberChildLabelValue = instance.getNumberChildLabel();
      if (numberChildLabelValue != null) {
        numberChildLabel(numberChildLabelValue);
      }
      String distanceLabelValue = instance.getDistanceLabel();
      if (distanceLabelValue != null) {
        distanceLabel(distanceLabelValue);
      }
      String conditionsUtilisationBilletValue = instance.getConditionsUtilisationBillet();
      if (conditionsUtilisationBilletValue != null) {
        conditionsUtilisationBillet(conditionsUtilisationBilletValue);
      }
      String conditionsLiesTarifsValue = instance.getConditionsLiesTarifs();
      if (conditionsLiesTarifsValue != null) {
        conditionsLiesTarifs(conditionsLiesTarifsValue);
      }
      String terminalTcnLabelValue = instance.getTerminalTcnLabel();
      if (terminalTcnLabelValue != null) {
        terminalTcnLabel(terminalTcnLabelValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getTicketWayLabel() ticketWayLabel} attribute.
     * @param ticketWayLabel The value for ticketWayLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ticketWayLabel(@Nullable String ticketWayLabel) {
      this.ticketWayLabel = ticketWayLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getOriginDestinationLabel() originDestinationLabel} attribute.
     * @param originDestinationLabel The value for originDestinationLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originDestinationLabel(@Nullable String originDestinationLabel) {
      this.originDestinationLabel = originDestinationLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getViaLabel() viaLabel} attribute.
     * @param viaLabel The value for viaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder viaLabel(@Nullable String viaLabel) {
      this.viaLabel = viaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getTravelDateLabel() travelDateLabel} attribute.
     * @param travelDateLabel The value for travelDateLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelDateLabel(@Nullable String travelDateLabel) {
      this.travelDateLabel = travelDateLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getPriceLabel() priceLabel} attribute.
     * @param priceLabel The value for priceLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder priceLabel(@Nullable String priceLabel) {
      this.priceLabel = priceLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getComfortClassLabel() comfortClassLabel} attribute.
     * @param comfortClassLabel The value for comfortClassLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder comfortClassLabel(@Nullable String comfortClassLabel) {
      this.comfortClassLabel = comfortClassLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getProductLabel() productLabel} attribute.
     * @param productLabel The value for productLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder productLabel(@Nullable String productLabel) {
      this.productLabel = productLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getCtrcLabel() ctrcLabel} attribute.
     * @param ctrcLabel The value for ctrcLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder ctrcLabel(@Nullable String ctrcLabel) {
      this.ctrcLabel = ctrcLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getOrderDateLabel() orderDateLabel} attribute.
     * @param orderDateLabel The value for orderDateLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orderDateLabel(@Nullable String orderDateLabel) {
      this.orderDateLabel = orderDateLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getDisplayNameLabel() displayNameLabel} attribute.
     * @param displayNameLabel The value for displayNameLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder displayNameLabel(@Nullable String displayNameLabel) {
      this.displayNameLabel = displayNameLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getBirthDateLabel() birthDateLabel} attribute.
     * @param birthDateLabel The value for birthDateLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder birthDateLabel(@Nullable String birthDateLabel) {
      this.birthDateLabel = birthDateLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getNumberAdultLabel() numberAdultLabel} attribute.
     * @param numberAdultLabel The value for numberAdultLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numberAdultLabel(@Nullable String numberAdultLabel) {
      this.numberAdultLabel = numberAdultLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getNumberChildLabel() numberChildLabel} attribute.
     * @param numberChildLabel The value for numberChildLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder numberChildLabel(@Nullable String numberChildLabel) {
      this.numberChildLabel = numberChildLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getDistanceLabel() distanceLabel} attribute.
     * @param distanceLabel The value for distanceLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder distanceLabel(@Nullable String distanceLabel) {
      this.distanceLabel = distanceLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getConditionsUtilisationBillet() conditionsUtilisationBillet} attribute.
     * @param conditionsUtilisationBillet The value for conditionsUtilisationBillet (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder conditionsUtilisationBillet(@Nullable String conditionsUtilisationBillet) {
      this.conditionsUtilisationBillet = conditionsUtilisationBillet;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getConditionsLiesTarifs() conditionsLiesTarifs} attribute.
     * @param conditionsLiesTarifs The value for conditionsLiesTarifs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder conditionsLiesTarifs(@Nullable String conditionsLiesTarifs) {
      this.conditionsLiesTarifs = conditionsLiesTarifs;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleTicketDetail#getTerminalTcnLabel() terminalTcnLabel} attribute.
     * @param terminalTcnLabel The value for terminalTcnLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder terminalTcnLabel(@Nullable String terminalTcnLabel) {
      this.terminalTcnLabel = terminalTcnLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleTicketDetail ImmutableAftersaleTicketDetail}.
     * @return An immutable instance of AftersaleTicketDetail
     */
    public ImmutableAftersaleTicketDetail build() {
      return new ImmutableAftersaleTicketDetail(
          ticketWayLabel,
          originDestinationLabel,
          viaLabel,
          travelDateLabel,
          priceLabel,
          comfortClassLabel,
          productLabel,
          ctrcLabel,
          orderDateLabel,
          displayNameLabel,
          birthDateLabel,
          numberAdultLabel,
          numberChildLabel,
          distanceLabel,
          conditionsUtilisationBillet,
          conditionsLiesTarifs,
          terminalTcnLabel);
    }
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) {
      throw new NullPointerException(name);
    }
    return instance;
  }
}
