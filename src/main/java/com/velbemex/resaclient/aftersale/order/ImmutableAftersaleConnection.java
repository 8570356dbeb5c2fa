package com.velbemex.resaclient.aftersale.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link AftersaleConnection}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAftersaleConnection.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableAftersaleConnection.copyOf()}.
 */
@SuppressWarnings({"all", "DuplicatedCode"})
public final class ImmutableAftersaleConnection implements AftersaleConnection {
  // All fields are final and set only by the private constructor. Changes go through the
  // with-methods, which return new instances.
  private final int connectionId;
  private final AftersaleTownInfo arrivalStation;
  private final AftersaleTownInfo departureStation;
  private final boolean isSameStation;
  private final long duration;

  private ImmutableAftersaleConnection(
      int connectionId,
      AftersaleTownInfo arrivalStation,
      AftersaleTownInfo departureStation,
      boolean isSameStation,
      long duration) {
    this.connectionId = connectionId;
    this.arrivalStation = arrivalStation;
    this.departureStation = departureStation;
    this.isSameStation = isSameStation;
    this.duration = duration;
  }

  /**
   * @return The value of the {@code connectionId} attribute
   */
  @Override
  public int getConnectionId() {
    return connectionId;
  }

  /**
   * @return The value of the {@code arrivalStation} attribute
   */
  @Override
  public AftersaleTownInfo getArrivalStation() {
    return arrivalStation;
  }

  /**
   * @return The value of the {@code departureStation} attribute
   */
  @Override
  public AftersaleTownInfo getDepartureStation() {
    return departureStation;
  }

  /**
   * @return The value of the {@code isSameStation} attribute
   */
  @Override
  public boolean isSameStation() {
    return isSameStation;
  }

  /**
   * @return The value of the {@code duration} attribute
   */
  @Override
  public long getDuration() {
    return duration;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleConnection#getConnectionId() connectionId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for connectionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleConnection withConnectionId(int value) {
    // An equal primitive returns this instead of allocating a copy, so callers cannot rely on
    // getting a new instance.
    if (this.connectionId == value) return this;
    return new ImmutableAftersaleConnection(value, this.arrivalStation, this.departureStation, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleConnection#getArrivalStation() arrivalStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleConnection withArrivalStation(AftersaleTownInfo value) {
    // The reference check runs before the null check, so passing the current value returns this.
    // Because the field is never null, passing null always throws NullPointerException.
    if (this.arrivalStation == value) return this;
    AftersaleTownInfo newValue = requireNonNull(value, "arrivalStation");
    return new ImmutableAftersaleConnection(this.connectionId, newValue, this.departureStation, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleConnection#getDepartureStation() departureStation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleConnection withDepartureStation(AftersaleTownInfo value) {
    if (this.departureStation == value) return this;
    AftersaleTownInfo newValue = requireNonNull(value, "departureStation");
    return new ImmutableAftersaleConnection(this.connectionId, this.arrivalStation, newValue, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleConnection#isSameStation() isSameStation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSameStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleConnection withIsSameStation(boolean value) {
    if (this.isSameStation == value) return this;
    return new ImmutableAftersaleConnection(this.connectionId, this.arrivalStation, this.departureStation, value, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AftersaleConnection#getDuration() duration} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAftersaleConnection withDuration(long value) {
    if (this.duration == value) return this;
    return new ImmutableAftersaleConnection(this.connectionId, this.arrivalStation, this.departureStation, this.isSameStation, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAftersaleConnection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAftersaleConnection
        && equalTo((ImmutableAftersaleConnection) another);
  }

  private boolean equalTo(ImmutableAftersaleConnection another) {
    // The station fields are dereferenced without a null check. Every instance comes from build()
    // or a with-method, and both reject null for them.
    return connectionId == another.connectionId
        && arrivalStation.equals(another.arrivalStation)
        && departureStation.equals(another.departureStation)
        && isSameStation == another.isSameStation
        && duration == another.duration;
  }

  /**
   * Computes a hash code from attributes: {@code connectionId}, {@code arrivalStation}, {@code departureStation}, {@code isSameStation}, {@code duration}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This is a djb2-style hash: each step computes h = 33*h + value, and int overflow wraps
    // silently. For example, connectionId 7 gives 5381*33 + 7 = 177580 after the first step.
    int h = 5381;
    h += (h << 5) + connectionId;
    h += (h << 5) + arrivalStation.hashCode();
    h += (h << 5) + departureStation.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h += (h << 5) + (isSameStation ? 1231 : 1237);
    // This folds the two 32-bit halves of the long, as Long.hashCode does.
    h += (h << 5) + (int) (duration ^ (duration >>> 32));
    return h;
  }

  /**
   * Prints the immutable value {@code AftersaleConnection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AftersaleConnection{"
        + "connectionId=" + connectionId
        + ", arrivalStation=" + arrivalStation
        + ", departureStation=" + departureStation
        + ", isSameStation=" + isSameStation
        + ", duration=" + duration
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link AftersaleConnection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable AftersaleConnection instance
   */
  public static ImmutableAftersaleConnection copyOf(AftersaleConnection instance) {
    // A null instance is not an ImmutableAftersaleConnection, so it reaches from(), which throws
    // NullPointerException("instance").
    if (instance instanceof ImmutableAftersaleConnection) {
      return (ImmutableAftersaleConnection) instance;
    }
    return ImmutableAftersaleConnection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAftersaleConnection ImmutableAftersaleConnection}.
   * <pre>
   * ImmutableAftersaleConnection.builder()
   *    .connectionId(int) // required {@link AftersaleConnection#getConnectionId() connectionId}
   *    .arrivalStation(com.velbemex.resaclient.aftersale.order.AftersaleTownInfo) // required {@link AftersaleConnection#getArrivalStation() arrivalStation}
   *    .departureStation(com.velbemex.resaclient.aftersale.order.AftersaleTownInfo) // required {@link AftersaleConnection#getDepartureStation() departureStation}
   *    .isSameStation(boolean) // required {@link AftersaleConnection#isSameStation() isSameStation}
   *    .duration(long) // required {@link AftersaleConnection#getDuration() duration}
   *    .build();
   * </pre>
   * @return A new ImmutableAftersaleConnection builder
   */
  public static ImmutableAftersaleConnection.Builder builder() {
    return new ImmutableAftersaleConnection.Builder();
  }

  // The message is the attribute name, so the exception identifies which argument was null.
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableAftersaleConnection ImmutableAftersaleConnection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_CONNECTION_ID = 0x1L;
    private static final long INIT_BIT_ARRIVAL_STATION = 0x2L;
    private static final long INIT_BIT_DEPARTURE_STATION = 0x4L;
    private static final long INIT_BIT_IS_SAME_STATION = 0x8L;
    private static final long INIT_BIT_DURATION = 0x10L;
    /**
     * There is one bit per required attribute, so 0x1f (binary 11111) starts with all five unset.
     * Each setter clears its own bit and build() needs zero. For example, after only connectionId
     * and duration, 0x1f & ~0x1 & ~0x10 = 0x0e, which reports arrivalStation, departureStation and
     * isSameStation.
     */
    private long initBits = 0x1f;

    private int connectionId;
    private AftersaleTownInfo arrivalStation;
    private AftersaleTownInfo departureStation;
    private boolean isSameStation;
    private long duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AftersaleConnection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AftersaleConnection instance) {
      // All five setters run, so from() alone makes build() succeed. Setters called afterwards
      // override the copied values.
      requireNonNull(instance, "instance");
      connectionId(instance.getConnectionId());
      arrivalStation(instance.getArrivalStation());
      departureStation(instance.getDepartureStation());
      isSameStation(instance.isSameStation());
      duration(instance.getDuration());
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleConnection#getConnectionId() connectionId} attribute.
     * @param connectionId The value for connectionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connectionId(int connectionId) {
      this.connectionId = connectionId;
      initBits &= ~INIT_BIT_CONNECTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleConnection#getArrivalStation() arrivalStation} attribute.
     * @param arrivalStation The value for arrivalStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalStation(AftersaleTownInfo arrivalStation) {
      // Null is rejected here, when set, not later in build().
      this.arrivalStation = requireNonNull(arrivalStation, "arrivalStation");
      initBits &= ~INIT_BIT_ARRIVAL_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleConnection#getDepartureStation() departureStation} attribute.
     * @param departureStation The value for departureStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureStation(AftersaleTownInfo departureStation) {
      this.departureStation = requireNonNull(departureStation, "departureStation");
      initBits &= ~INIT_BIT_DEPARTURE_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleConnection#isSameStation() isSameStation} attribute.
     * @param isSameStation The value for isSameStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSameStation(boolean isSameStation) {
      this.isSameStation = isSameStation;
      initBits &= ~INIT_BIT_IS_SAME_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link AftersaleConnection#getDuration() duration} attribute.
     * @param duration The value for duration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(long duration) {
      this.duration = duration;
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAftersaleConnection ImmutableAftersaleConnection}.
     * @return An immutable instance of AftersaleConnection
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAftersaleConnection build() {
      // The IllegalStateException names every attribute still unset, not only the first.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAftersaleConnection(connectionId, arrivalStation, departureStation, isSameStation, duration);
    }

    /**
     * Missing names are listed in bit order, from connectionId to duration.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_CONNECTION_ID) != 0) attributes.add("connectionId");
      if ((initBits & INIT_BIT_ARRIVAL_STATION) != 0) attributes.add("arrivalStation");
      if ((initBits & INIT_BIT_DEPARTURE_STATION) != 0) attributes.add("departureStation");
      if ((initBits & INIT_BIT_IS_SAME_STATION) != 0) attributes.add("isSameStation");
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      return "Cannot build AftersaleConnection, some of required attributes are not set " + attributes;
    }
  }
}
