package com.velbemex.resaclient.offers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Immutable segment whose seven attributes are never null. The constructor is private, so every
 * instance comes from Builder.build or a with* method, and both reject null. Dates are kept as the
 * references passed in.
 */
public final class ImmutableSegment implements Segment {
  private final String originStationCode;
  private final String destinationStationCode;
  private final Date departureDate;
  private final Date arrivalDate;
  private final String travelClass;
  private final String equipment;
  private final String trainNumber;

  /**
   * No checks here. Callers must already have rejected nulls, because equalTo, hashCode and the
   * with* methods dereference every field.
   */
  private ImmutableSegment(
      String originStationCode,
      String destinationStationCode,
      Date departureDate,
      Date arrivalDate,
      String travelClass,
      String equipment,
      String trainNumber) {
    this.originStationCode = originStationCode;
    this.destinationStationCode = destinationStationCode;
    this.departureDate = departureDate;
    this.arrivalDate = arrivalDate;
    this.travelClass = travelClass;
    this.equipment = equipment;
    this.trainNumber = trainNumber;
  }

  /**
   * @return The value of the {@code originStationCode} attribute
   */
  @Override
  public String getOriginStationCode() {
    return originStationCode;
  }

  /**
   * @return The value of the {@code destinationStationCode} attribute
   */
  @Override
  public String getDestinationStationCode() {
    return destinationStationCode;
  }

  /**
   * @return The value of the {@code departureDate} attribute
   */
  @Override
  public Date getDepartureDate() {
    return departureDate;
  }

  /**
   * @return The value of the {@code arrivalDate} attribute
   */
  @Override
  public Date getArrivalDate() {
    return arrivalDate;
  }

  /**
   * @return The value of the {@code travelClass} attribute
   */
  @Override
  public String getTravelClass() {
    return travelClass;
  }

  /**
   * @return The value of the {@code equipment} attribute
   */
  @Override
  public String getEquipment() {
    return equipment;
  }

  /**
   * @return The value of the {@code trainNumber} attribute
   */
  @Override
  public String getTrainNumber() {
    return trainNumber;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getOriginStationCode() originStationCode} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for originStationCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withOriginStationCode(String value) {
    // The equals test runs before the null check. Since equals(null) is false, a null value still
    // reaches requireNonNull and throws a NullPointerException naming the attribute. The with*
    // methods for the other String attributes follow the same order.
    if (this.originStationCode.equals(value)) return this;
    String newValue = requireNonNull(value, "originStationCode");
    return new ImmutableSegment(newValue, this.destinationStationCode, this.departureDate, this.arrivalDate, this.travelClass, this.equipment, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getDestinationStationCode() destinationStationCode} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for destinationStationCode
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withDestinationStationCode(String value) {
    if (this.destinationStationCode.equals(value)) return this;
    String newValue = requireNonNull(value, "destinationStationCode");
    return new ImmutableSegment(this.originStationCode, newValue, this.departureDate, this.arrivalDate, this.travelClass, this.equipment, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getDepartureDate() departureDate} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withDepartureDate(Date value) {
    // This compares references, not time values. A distinct Date holding the same instant still
    // produces a new copy. A null value cannot match the non-null field, so it falls through to
    // the NullPointerException.
    if (this.departureDate == value) return this;
    Date newValue = requireNonNull(value, "departureDate");
    return new ImmutableSegment(this.originStationCode, this.destinationStationCode, newValue, this.arrivalDate, this.travelClass, this.equipment, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getArrivalDate() arrivalDate} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withArrivalDate(Date value) {
    if (this.arrivalDate == value) return this;
    Date newValue = requireNonNull(value, "arrivalDate");
    return new ImmutableSegment(this.originStationCode, this.destinationStationCode, this.departureDate, newValue, this.travelClass, this.equipment, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTravelClass() travelClass} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for travelClass
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTravelClass(String value) {
    if (this.travelClass.equals(value)) return this;
    String newValue = requireNonNull(value, "travelClass");
    return new ImmutableSegment(this.originStationCode, this.destinationStationCode, this.departureDate, this.arrivalDate, newValue, this.equipment, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getEquipment() equipment} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for equipment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withEquipment(String value) {
    if (this.equipment.equals(value)) return this;
    String newValue = requireNonNull(value, "equipment");
    return new ImmutableSegment(this.originStationCode, this.destinationStationCode, this.departureDate, this.arrivalDate, this.travelClass, newValue, this.trainNumber);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Segment#getTrainNumber() trainNumber} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trainNumber
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSegment withTrainNumber(String value) {
    if (this.trainNumber.equals(value)) return this;
    String newValue = requireNonNull(value, "trainNumber");
    return new ImmutableSegment(this.originStationCode, this.destinationStationCode, this.departureDate, this.arrivalDate, this.travelClass, this.equipment, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSegment} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    // Identity shortcut. Other objects are compared field by field only when they are also
    // ImmutableSegment.
    if (this == another) return true;
    return another instanceof ImmutableSegment
        && equalTo((ImmutableSegment) another);
  }

  /**
   * Must cover the same seven fields as hashCode so that equal segments hash alike. Each field is
   * dereferenced without a null check.
   */
  private boolean equalTo(ImmutableSegment another) {
    return originStationCode.equals(another.originStationCode)
        && destinationStationCode.equals(another.destinationStationCode)
        && departureDate.equals(another.departureDate)
        && arrivalDate.equals(another.arrivalDate)
        && travelClass.equals(another.travelClass)
        && equipment.equals(another.equipment)
        && trainNumber.equals(another.trainNumber);
  }

  /**
   * Computes a hash code from attributes: {@code originStationCode}, {@code destinationStationCode}, {@code departureDate}, {@code arrivalDate}, {@code travelClass}, {@code equipment}, {@code trainNumber}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // h += (h << 5) + x is h = 33 * h + x, starting from 5381. With a first field hash of 0, h
    // becomes 5381 * 33 = 177573. Overflow simply wraps, which is acceptable for a hash.
    int h = 5381;
    h += (h << 5) + originStationCode.hashCode();
    h += (h << 5) + destinationStationCode.hashCode();
    h += (h << 5) + departureDate.hashCode();
    h += (h << 5) + arrivalDate.hashCode();
    h += (h << 5) + travelClass.hashCode();
    h += (h << 5) + equipment.hashCode();
    h += (h << 5) + trainNumber.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Segment} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Dates are printed with Date.toString, so the output depends on the default time zone.
    return "Segment{"
        + "originStationCode=" + originStationCode
        + ", destinationStationCode=" + destinationStationCode
        + ", departureDate=" + departureDate
        + ", arrivalDate=" + arrivalDate
        + ", travelClass=" + travelClass
        + ", equipment=" + equipment
        + ", trainNumber=" + trainNumber
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Segment} value.
   * If the instance is already an {@code ImmutableSegment}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImmutableSegment instance
   */
  public static ImmutableSegment copyOf(Segment instance) {
    // An existing ImmutableSegment is returned as the same object. Any other Segment is read
    // through its getters, and a null getter result throws a NullPointerException naming that
    // attribute.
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
   *    .originStationCode(String) // required {@link Segment#getOriginStationCode() originStationCode}
   *    .destinationStationCode(String) // required {@link Segment#getDestinationStationCode() destinationStationCode}
   *    .departureDate(java.util.Date) // required {@link Segment#getDepartureDate() departureDate}
   *    .arrivalDate(java.util.Date) // required {@link Segment#getArrivalDate() arrivalDate}
   *    .travelClass(String) // required {@link Segment#getTravelClass() travelClass}
   *    .equipment(String) // required {@link Segment#getEquipment() equipment}
   *    .trainNumber(String) // required {@link Segment#getTrainNumber() trainNumber}
   *    .build();
   * </pre>
   * @return A new ImmutableSegment builder
   */
  public static ImmutableSegment.Builder builder() {
    return new ImmutableSegment.Builder();
  }

  /**
   * Throws a {@link NullPointerException} carrying {@code message} if {@code value} is null.
   */
  private static <T> T requireNonNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  /**
   * Builds instances of type {@link ImmutableSegment ImmutableSegment}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Each required attribute owns one bit. The starting value 0x7f has the seven low bits set,
     * meaning all seven are still pending. A new attribute needs the next bit (0x80), and the
     * starting value must include it (0xff).
     */
    private static final long INIT_BIT_ORIGIN_STATION_CODE = 0x1L;
    private static final long INIT_BIT_DESTINATION_STATION_CODE = 0x2L;
    private static final long INIT_BIT_DEPARTURE_DATE = 0x4L;
    private static final long INIT_BIT_ARRIVAL_DATE = 0x8L;
    private static final long INIT_BIT_TRAVEL_CLASS = 0x10L;
    private static final long INIT_BIT_EQUIPMENT = 0x20L;
    private static final long INIT_BIT_TRAIN_NUMBER = 0x40L;
    private long initBits = 0x7fL;

    private String originStationCode;
    private String destinationStationCode;
    private Date departureDate;
    private Date arrivalDate;
    private String travelClass;
    private String equipment;
    private String trainNumber;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Segment} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Segment instance) {
      // A null instance throws a NullPointerException. If a later getter returns null, the builder
      // keeps the values already copied.
      requireNonNull(instance, "instance");
      originStationCode(instance.getOriginStationCode());
      destinationStationCode(instance.getDestinationStationCode());
      departureDate(instance.getDepartureDate());
      arrivalDate(instance.getArrivalDate());
      travelClass(instance.getTravelClass());
      equipment(instance.getEquipment());
      trainNumber(instance.getTrainNumber());
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getOriginStationCode() originStationCode} attribute.
     * @param originStationCode The value for originStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder originStationCode(String originStationCode) {
      // The null check runs before the bit is cleared, so a rejected value leaves the attribute
      // still marked as missing. Calling a setter again overwrites the earlier value.
      this.originStationCode = requireNonNull(originStationCode, "originStationCode");
      initBits &= ~INIT_BIT_ORIGIN_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getDestinationStationCode() destinationStationCode} attribute.
     * @param destinationStationCode The value for destinationStationCode 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder destinationStationCode(String destinationStationCode) {
      this.destinationStationCode = requireNonNull(destinationStationCode, "destinationStationCode");
      initBits &= ~INIT_BIT_DESTINATION_STATION_CODE;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getDepartureDate() departureDate} attribute.
     * @param departureDate The value for departureDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDate(Date departureDate) {
      this.departureDate = requireNonNull(departureDate, "departureDate");
      initBits &= ~INIT_BIT_DEPARTURE_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getArrivalDate() arrivalDate} attribute.
     * @param arrivalDate The value for arrivalDate 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalDate(Date arrivalDate) {
      this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
      initBits &= ~INIT_BIT_ARRIVAL_DATE;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTravelClass() travelClass} attribute.
     * @param travelClass The value for travelClass 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder travelClass(String travelClass) {
      this.travelClass = requireNonNull(travelClass, "travelClass");
      initBits &= ~INIT_BIT_TRAVEL_CLASS;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getEquipment() equipment} attribute.
     * @param equipment The value for equipment 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder equipment(String equipment) {
      this.equipment = requireNonNull(equipment, "equipment");
      initBits &= ~INIT_BIT_EQUIPMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link Segment#getTrainNumber() trainNumber} attribute.
     * @param trainNumber The value for trainNumber 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder trainNumber(String trainNumber) {
      this.trainNumber = requireNonNull(trainNumber, "trainNumber");
      initBits &= ~INIT_BIT_TRAIN_NUMBER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSegment ImmutableSegment}.
     * @return An immutable instance of Segment
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableSegment build() {
      // Any bit still set means a setter was never called successfully.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSegment(originStationCode, destinationStationCode, departureDate, arrivalDate, travelClass, equipment, trainNumber);
    }

    /**
     * Lists the missing names in declaration order, for example "... not set [departureDate,
     * trainNumber]".
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ORIGIN_STATION_CODE) != 0) attributes.add("originStationCode");
      if ((initBits & INIT_BIT_DESTINATION_STATION_CODE) != 0) attributes.add("destinationStationCode");
      if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
      if ((initBits & INIT_BIT_ARRIVAL_DATE) != 0) attributes.add("arrivalDate");
      if ((initBits & INIT_BIT_TRAVEL_CLASS) != 0) attributes.add("travelClass");
      if ((initBits & INIT_BIT_EQUIPMENT) != 0) attributes.add("equipment");
      if ((initBits & INIT_BIT_TRAIN_NUMBER) != 0) attributes.add("trainNumber");
      return "Cannot build Segment, some of required attributes are not set " + attributes;
    }
  }
}
