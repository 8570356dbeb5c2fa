package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Segment}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSegment.builder()}.
 */
@Generated(from = "Segment", generator = "Immutables")
public final class ImmutableSegment implements Segment {
  @Nullable private final Station origin;
  @Nullable private final Station destination;
  @Nullable private final Date departureDate;
  @Nullable private final Date arrivalDate;
  @Nullable private final Integer duration;
  @Nullable private final Integer travelClass;
  @Nullable private final String transporter;
  @Nullable private final String carrierCode;
  @Nullable private final String transporterLabel;
  @Nullable private final String trainType;
  @Nullable private final String trainNumber;
  @Nullable private final String inventory;
  @Nullable private final List<String> onboardServices;
  @Nullable private final String physicalSpace;
  @Nullable private final Quotation quotation;
  @Nullable private final String transportKind;

  private ImmutableSegment(
      @Nullable Station origin,
      @Nullable Station destination,
      @Nullable Date departureDate,
      @Nullable Date arrivalDate,
      @Nullable Integer duration,
      @Nullable Integer travelClass,
      @Nullable String transporter,
      @Nullable String carrierCode,
      @Nullable String transporterLabel,
      @Nullable String trainType,
      @Nullable String trainNumber,
      @Nullable String inventory,
      @Nullable List<String> onboardServices,
      @Nullable String physicalSpace,
      @Nullable Quotation quotation,
      @Nullable String transportKind) {
    this.origin = origin;
    this.destination = destination;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.duration = duration;
    this.travelClass = travelClass;
    this.transporter = transporter;
    this.carrierCode = carrierCode;
    this.transporterLabel = transporterLabel;
    this.trainType = trainType;
    this.trainNumber = trainNumber;
    this.inventory = inventory;
    this.onboardServices = onboardServices;
    this.physicalSpace = physicalSpace;
    this.quotation = quotation;
    this.transportKind = transportKind;
  }

  /**
   * Station the segment leaves from
   * @return origin station
   */
  @Override
  @Nullable public Station getOrigin() {
    return origin;
  }

  /**
   * Station to which the segment arrives
   * @return destination station
   */
  @Override
  @Nullable public Station getDestination() {
    return destination;
  }

  /**
   * The date and hour for the departure
   * @return departure date and hour
   */
  @Override
  @Nullable public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * The date and hour for the arrival
   * @return arrival date and hour
   */
  @Override
  @Nullable public Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * The duration from departure date and hour to arrival date and hour
   * @return duration from departure to arrival
   */
  @Override
  @Nullable public Integer getDuration() {
    return duration;
  }

  /**
   * Travel class for this segment.
   * @return travel class for this segment
   */
  @Override
  @Nullable public Integer getTravelClass() {
    return travelClass;
  }

  /**
   * Transporter code.
   * @return transporter code
   */
  @Override
  @Nullable public String getTransporter() {
    return transporter;
  }

  /**
   * carrier of the departure and arrival
   * @return carrier of the departure and arrival
   */
  @Override
  @Nullable public String getCarrierCode() {
    return carrierCode;
  }

  /**
   * Label of the transportation vehicle corresponding to transporter.
   * @return Label of the transportation vehicle
   */
  @Override
  @Nullable public String getTransporterLabel() {
    return transporterLabel;
  }

  /**
   * The train type
   * @return train type
   */
  @Override
  @Nullable public String getTrainType() {
    return trainType;
  }

  /**
   * The train number
   * @return train number
   */
  @Override
  @Nullable public String getTrainNumber() {
    return trainNumber;
  }

  /**
   * The inventory code
   * @return inventory code for this segment
   */
  @Override
  @Nullable public String getInventory() {
    return inventory;
  }

  /**
   * List of onboard services
   * @return onboard services
   */
  @Override
  @Nullable public List<String> getOnboardServices() {
    return onboardServices;
  }

  /**
   * Textual description of the physical space
   * @return physical space
   */
  @Override
  @Nullable public String getPhysicalSpace() {
    return physicalSpace;
  }

  /**
   * The quotation object of Segment
   * @return quotation object of segment
   */
  @Override
  @Nullable public Quotation getQuotation() {
    return quotation;
  }

  /**
   * The transport kind
   * @return transport kind
   */
  @Override
  @Nullable public String getTransportKind() {
    return transportKind;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getOrigin() origin} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for origin (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withOrigin(@Nullable Station value) {
    if (this.origin == value) return this;
    return new ImmutableSegment(
        value,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getDestination() destination} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destination (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withDestination(@Nullable Station value) {
    if (this.destination == value) return this;
    return new ImmutableSegment(
        this.origin,
        value,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getDepartureDate() departureDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withDepartureDate(@Nullable Date value) {
    if (this.departureDate == value) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        value,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getArrivalDate() arrivalDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withArrivalDate(@Nullable Date value) {
    if (this.arrivalDate == value) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        value,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getDuration() duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withDuration(@Nullable Integer value) {
    if (equals(this.duration, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        value,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTravelClass() travelClass} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelClass (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTravelClass(@Nullable Integer value) {
    if (equals(this.travelClass, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        value,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTransporter() transporter} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transporter (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTransporter(@Nullable String value) {
    if (equals(this.transporter, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        value,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getCarrierCode() carrierCode} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for carrierCode (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withCarrierCode(@Nullable String value) {
    if (equals(this.carrierCode, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        value,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTransporterLabel() transporterLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transporterLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTransporterLabel(@Nullable String value) {
    if (equals(this.transporterLabel, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        value,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTrainType() trainType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTrainType(@Nullable String value) {
    if (equals(this.trainType, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        value,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTrainNumber() trainNumber} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainNumber (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTrainNumber(@Nullable String value) {
    if (equals(this.trainNumber, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        value,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getInventory() inventory} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inventory (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withInventory(@Nullable String value) {
    if (equals(this.inventory, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        value,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Segment#getOnboardServices() onboardServices}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSegment withOnboardServices(@Nullable String... elements) {
    if (elements == null) {
      return new ImmutableSegment(
          this.origin,
          this.destination,
          this.departureDate,
          this.arrivalDate,
          this.duration,
          this.travelClass,
          this.transporter,
          this.carrierCode,
          this.transporterLabel,
          this.trainType,
          this.trainNumber,
          this.inventory,
          null,
          this.physicalSpace,
          this.quotation,
          this.transportKind);
    }
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        newValue,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Segment#getOnboardServices() onboardServices}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onboardServices elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSegment withOnboardServices(@Nullable Iterable<String> elements) {
    if (this.onboardServices == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        newValue,
        this.physicalSpace,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getPhysicalSpace() physicalSpace} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for physicalSpace (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withPhysicalSpace(@Nullable String value) {
    if (equals(this.physicalSpace, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        value,
        this.quotation,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getQuotation() quotation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for quotation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withQuotation(@Nullable Quotation value) {
    if (this.quotation == value) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        value,
        this.transportKind);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTransportKind() transportKind} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transportKind (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTransportKind(@Nullable String value) {
    if (equals(this.transportKind, value)) return this;
    return new ImmutableSegment(
        this.origin,
        this.destination,
        this.departureDate,
        this.arrivalDate,
        this.duration,
        this.travelClass,
        this.transporter,
        this.carrierCode,
        this.transporterLabel,
        this.trainType,
        this.trainNumber,
        this.inventory,
        this.onboardServices,
        this.physicalSpace,
        this.quotation,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSegment} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSegment
        && equalTo((ImmutableSegment) another);
  }

  private boolean equalTo(ImmutableSegment another) {
    return equals(origin, another.origin)
        && equals(destination, another.destination)
        && equals(departureDate, another.departureDate)
        && equals(arrivalDate, another.arrivalDate)
        && equals(duration, another.duration)
        && equals(travelClass, another.travelClass)
        && equals(transporter, another.transporter)
        && equals(carrierCode, another.carrierCode)
        && equals(transporterLabel, another.transporterLabel)
        && equals(trainType, another.trainType)
        && equals(trainNumber, another.trainNumber)
        && equals(inventory, another.inventory)
        && equals(onboardServices, another.onboardServices)
        && equals(physicalSpace, another.physicalSpace)
        && equals(quotation, another.quotation)
        && equals(transportKind, another.transportKind);
  }

  /**
   * Computes a hash code from attributes: {@code origin}, {@code destination}, {@code departureDate}, {@code arrivalDate}, {@code duration}, {@code travelClass}, {@code transporter}, {@code carrierCode}, {@code transporterLabel}, {@code trainType}, {@code trainNumber}, {@code inventory}, {@code onboardServices}, {@code physicalSpace}, {@code quotation}, {@code transportKind}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(origin);
    h += (h << 5) + hashCode(destination);
    h += (h << 5) + hashCode(departureDate);
    h += (h << 5) + hashCode(arrivalDate);
    h += (h << 5) + hashCode(duration);
    h += (h << 5) + hashCode(travelClass);
    h += (h << 5) + hashCode(transporter);
    h += (h << 5) + hashCode(carrierCode);
    h += (h << 5) + hashCode(transporterLabel);
    h += (h << 5) + hashCode(trainType);
    h += (h << 5) + hashCode(trainNumber);
    h += (h << 5) + hashCode(inventory);
    h += (h << 5) + hashCode(onboardServices);
    h += (h << 5) + hashCode(physicalSpace);
    h += (h << 5) + hashCode(quotation);
    h += (h << 5) + hashCode(transportKind);
    return h;
  }

  /**
   * Prints the immutable value {@code Segment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Segment{"
        + "origin=" + origin
        + ", destination=" + destination
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", duration=" + duration
        + ", travelClass=" + travelClass
        + ", transporter=" + transporter
        + ", carrierCode=" + carrierCode
        + ", transporterLabel=" + transporterLabel
        + ", trainType=" + trainType
        + ", trainNumber=" + trainNumber
        + ", inventory=" + inventory
        + ", onboardServices=" + onboardServices
        + ", physicalSpace=" + physicalSpace
        + ", quotation=" + quotation
        + ", transportKind=" + transportKind
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Segment} value. Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Segment instance
   */
  public static ImmutableSegment copyOf(Segment instance) {
    if (instance instanceof ImmutableSegment) {
      return (ImmutableSegment) instance;
    }
    return ImmutableSegment.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSegment ImmutableSegment}.
   * <pre>
   * ImmutableSegment.builder()
   *    .origin(Station | null) // nullable {@link Segment#getOrigin() origin}
   *    .destination(Station | null) // nullable {@link Segment#getDestination() destination}
   *    .departureDate(java.util.Date | null) // nullable {@link Segment#getDepartureDate() departureDate}
   *    .arrivalDate(java.util.Date | null) // nullable {@link Segment#getArrivalDate() arrivalDate}
   *    .duration(Integer | null) // nullable {@link Segment#getDuration() duration}
   *    .travelClass(Integer | null) // nullable {@link Segment#getTravelClass() travelClass}
   *    .transporter(String | null) // nullable {@link Segment#getTransporter() transporter}
   *    .carrierCode(String | null) // nullable {@link Segment#getCarrierCode() carrierCode}
   *    .transporterLabel(String | null) // nullable {@link Segment#getTransporterLabel() transporterLabel}
   *    .trainType(String | null) // nullable {@link Segment#getTrainType() trainType}
   *    .trainNumber(String | null) // nullable {@link Segment#getTrainNumber() trainNumber}
   *    .inventory(String | null) // nullable {@link Segment#getInventory() inventory}
   *    .addOnboardServices|addAllOnboardServices(String) // {@link Segment#getOnboardServices() onboardServices} elements
   *    .physicalSpace(String | null) // nullable {@link Segment#getPhysicalSpace() physicalSpace}
   *    .quotation(Quotation | null) // nullable {@link Segment#getQuotation() quotation}
   *    .transportKind(String | null) // nullable {@link Segment#getTransportKind() transportKind}
   *    .build();
   * </pre>
   * @return A new ImmutableSegment builder
   */
  public static ImmutableSegment.Builder builder() {
    return new ImmutableSegment.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSegment ImmutableSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Segment", generator = "Immutables")
  public static final class Builder {
    private Station origin;
    private Station destination;
    private Date departureDate;
    private Date arrivalDate;
    private Integer duration;
    private Integer travelClass;
    private String transporter;
    private String carrierCode;
    private String transporterLabel;
    private String trainType;
    private String trainNumber;
    private String inventory;
    private List<String> onboardServices = null;
    private String physicalSpace;
    private Quotation quotation;
    private String transportKind;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Segment} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Segment instance) {
      requireNonNull(instance, "instance");
      Station originValue = instance.getOrigin();
      if (originValue != null) {
        origin(originValue);
      }
      Station destinationValue = instance.getDestination();
      if (destinationValue != null) {
        destination(destinationValue);
      }
      Date departureDateValue = instance.getDepartureDate();
      if (departureDateValue != null) {
        departureDate(departureDateValue);
      }
      Date arrivalDateValue = instance.getArrivalDate();
      if (arrivalDateValue != null) {
        arrivalDate(arrivalDateValue);
      }
      Integer durationValue = instance.getDuration();
      if (durationValue != null) {
        duration(durationValue);
      }
      Integer travelClassValue = instance.getTravelClass();
      if (travelClassValue != null) {
        travelClass(travelClassValue);
      }
      String transporterValue = instance.getTransporter();
      if (transporterValue != null) {
        transporter(transporterValue);
      }
      String carrierCodeValue = instance.getCarrierCode();
      if (carrierCodeValue != null) {
        carrierCode(carrierCodeValue);
      }
      String transporterLabelValue = instance.getTransporterLabel();
      if (transporterLabelValue != null) {
        transporterLabel(transporterLabelValue);
      }
      String trainTypeValue = instance.getTrainType();
      if (trainTypeValue != null) {
        trainType(trainTypeValue);
      }
      String trainNumberValue = instance.getTrainNumber();
      if (trainNumberValue != null) {
        trainNumber(trainNumberValue);
      }
      String inventoryValue = instance.getInventory();
      if (inventoryValue != null) {
        inventory(inventoryValue);
      }
      List<String> onboardServicesValue = instance.getOnboardServices();
      if (onboardServicesValue != null) {
        addAllOnboardServices(onboardServicesValue);
      }
      String physicalSpaceValue = instance.getPhysicalSpace();
      if (physicalSpaceValue != null) {
        physicalSpace(physicalSpaceValue);
      }
      Quotation quotationValue = instance.getQuotation();
      if (quotationValue != null) {
        quotation(quotationValue);
      }
      String transportKindValue = instance.getTransportKind();
      if (transportKindValue != null) {
        transportKind(transportKindValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getOrigin() origin} attribute.
     * @param origin The value for origin (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder origin(@Nullable Station origin) {
      this.origin = origin;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getDestination() destination} attribute.
     * @param destination The value for destination (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destination(@Nullable Station destination) {
      this.destination = destination;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(@Nullable Date departureDate) {
      this.departureDate = departureDate;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(@Nullable Date arrivalDate) {
      this.arrivalDate = arrivalDate;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getDuration() duration} attribute.
     * @param duration The value for duration (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(@Nullable Integer travelClass) {
      this.travelClass = travelClass;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTransporter() transporter} attribute.
     * @param transporter The value for transporter (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder transporter(@Nullable String transporter) {
      this.transporter = transporter;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getCarrierCode() carrierCode} attribute.
     * @param carrierCode The value for carrierCode (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder carrierCode(@Nullable String carrierCode) {
      this.carrierCode = carrierCode;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTransporterLabel() transporterLabel} attribute.
     * @param transporterLabel The value for transporterLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder transporterLabel(@Nullable String transporterLabel) {
      this.transporterLabel = transporterLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTrainType() trainType} attribute.
     * @param trainType The value for trainType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainType(@Nullable String trainType) {
      this.trainType = trainType;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(@Nullable String trainNumber) {
      this.trainNumber = trainNumber;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getInventory() inventory} attribute.
     * @param inventory The value for inventory (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inventory(@Nullable String inventory) {
      this.inventory = inventory;
      return this;
    }

    /**
     * Adds one element to {@link Segment#getOnboardServices() onboardServices} list.
     * @param element A onboardServices element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnboardServices(String element) {
      if (this.onboardServices == null) {
        this.onboardServices = new ArrayList<String>();
      }
      this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      return this;
    }

    /**
     * Adds elements to {@link Segment#getOnboardServices() onboardServices} list.
     * @param elements An array of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnboardServices(String... elements) {
      if (this.onboardServices == null) {
        this.onboardServices = new ArrayList<String>();
      }
      for (String element : elements) {
        this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link Segment#getOnboardServices() onboardServices} list.
     * @param elements An iterable of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder onboardServices(@Nullable Iterable<String> elements) {
      if (elements == null) {
        this.onboardServices = null;
        return this;
      }
      this.onboardServices = new ArrayList<String>();
      return addAllOnboardServices(elements);
    }

    /**
     * Adds elements to {@link Segment#getOnboardServices() onboardServices} list.
     * @param elements An iterable of onboardServices elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnboardServices(Iterable<String> elements) {
      requireNonNull(elements, "onboardServices element");
      if (this.onboardServices == null) {
        this.onboardServices = new ArrayList<String>();
      }
      for (String element : elements) {
        this.onboardServices.add(requireNonNull(element, "onboardServices element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getPhysicalSpace() physicalSpace} attribute.
     * @param physicalSpace The value for physicalSpace (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder physicalSpace(@Nullable String physicalSpace) {
      this.physicalSpace = physicalSpace;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getQuotation() quotation} attribute.
     * @param quotation The value for quotation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder quotation(@Nullable Quotation quotation) {
      this.quotation = quotation;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTransportKind() transportKind} attribute.
     * @param transportKind The value for transportKind (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder transportKind(@Nullable String transportKind) {
      this.transportKind = transportKind;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSegment ImmutableSegment}.
     * @return An immutable instance of Segment
     */
    public ImmutableSegment build() {
      return new ImmutableSegment(
          origin,
          destination,
          departureDate,
          arrivalDate,
          duration,
          travelClass,
          transporter,
          carrierCode,
          transporterLabel,
          trainType,
          trainNumber,
          inventory,
          onboardServices == null ? null : createUnmodifiableList(true, onboardServices),
          physicalSpace,
          quotation,
          transportKind);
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

  private static <T> T requireNonNull(T instance, String usage) {
    Objects.requireNonNull(instance, usage);
    return instance;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
