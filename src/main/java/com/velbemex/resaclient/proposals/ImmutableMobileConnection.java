package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.List;

/**
 * Value type whose station fields are never null once built, because the builder and the
 * with-methods reject null. equals and hashCode depend on that.
 */
public final class ImmutableMobileConnection implements MobileConnection {
  private final int connectionId;
  private final TownInfo arrivalStation;
  private final TownInfo departureStation;
  private final boolean isSameStation;
  private final long duration;

  private ImmutableMobileConnection(
      int connectionId,
      TownInfo arrivalStation,
      TownInfo departureStation,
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
  public TownInfo getArrivalStation() {
    return arrivalStation;
  }

  /**
   * @return The value of the {@code departureStation} attribute
   */
  @Override
  public TownInfo getDepartureStation() {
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
   * Copy the current immutable object by setting a value for the {@link MobileConnection#getConnectionId() connectionId} attribute.
   * A modified copy of the {@code this} object
   * @param value A new value for connectionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileConnection withConnectionId(int value) {
    // Primitive values compare by value, so an unchanged id returns this without allocating.
    if (this.connectionId == value) return this;
    int newValue = value;
    return new ImmutableMobileConnection(newValue, this.arrivalStation, this.departureStation, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileConnection#getArrivalStation() arrivalStation} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for arrivalStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileConnection withArrivalStation(TownInfo value) {
    // This is a reference check only. A TownInfo that is equal but a different object still
    // produces a new copy. Null always throws, since arrivalStation is never null.
    if (this.arrivalStation == value) return this;
    TownInfo newValue = requireNonNull(value, "arrivalStation");
    return new ImmutableMobileConnection(this.connectionId, newValue, this.departureStation, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileConnection#getDepartureStation() departureStation} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileConnection withDepartureStation(TownInfo value) {
    if (this.departureStation == value) return this;
    TownInfo newValue = requireNonNull(value, "departureStation");
    return new ImmutableMobileConnection(this.connectionId, this.arrivalStation, newValue, this.isSameStation, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileConnection#isSameStation() isSameStation} attribute.
   * A modified copy of the {@code this} object
   * @param value A new value for isSameStation
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileConnection withIsSameStation(boolean value) {
    if (this.isSameStation == value) return this;
    boolean newValue = value;
    return new ImmutableMobileConnection(this.connectionId, this.arrivalStation, this.departureStation, newValue, this.duration);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MobileConnection#getDuration() duration} attribute.
   * A modified copy of the {@code this} object
   * @param value A new value for duration
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMobileConnection withDuration(long value) {
    if (this.duration == value) return this;
    long newValue = value;
    return new ImmutableMobileConnection(this.connectionId, this.arrivalStation, this.departureStation, this.isSameStation, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileConnection
        && equalTo((ImmutableMobileConnection) another);
  }

  private boolean equalTo(ImmutableMobileConnection another) {
    // Stations are compared with TownInfo.equals and hashed with TownInfo.hashCode, so this class
    // stays consistent only if those two agree in TownInfo.
    return connectionId == another.connectionId
        && arrivalStation.equals(another.arrivalStation)
        && departureStation.equals(another.departureStation)
        && isSameStation == another.isSameStation
        && duration == another.duration;
  }

  @Override
  public int hashCode() {
    int h = 31;
    // The int arithmetic may overflow and wrap. That is expected and only spreads the hash;
    // negative ids are fine.
    h = h * 17 + connectionId;
    h = h * 17 + arrivalStation.hashCode();
    h = h * 17 + departureStation.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h = h * 17 + (isSameStation ? 1231 : 1237);
    // Folds the high 32 bits into the low 32, the same as Long.hashCode. Example: 0x100000001L
    // gives 0x100000001 ^ 0x1 = 0x100000000, which casts to int 0, so this term adds nothing.
    h = h * 17 + (int) (duration ^ duration >>> 32);
    return h;
  }

  @Override
  public String toString() {
    return "MobileConnection{"
        + "connectionId=" + connectionId
        + ", arrivalStation=" + arrivalStation
        + ", departureStation=" + departureStation
        + ", isSameStation=" + isSameStation
        + ", duration=" + duration
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MobileConnection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileConnection instance
   */
  public static ImmutableMobileConnection copyOf(MobileConnection instance) {
    // Returns the argument itself, not a copy. A null argument throws NullPointerException
    // "instance" inside from.
    if (instance instanceof ImmutableMobileConnection) {
      return (ImmutableMobileConnection) instance;
    }
    return ImmutableMobileConnection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileConnection ImmutableMobileConnection}.
   * @return A new ImmutableMobileConnection builder
   */
  public static ImmutableMobileConnection.Builder builder() {
    return new ImmutableMobileConnection.Builder();
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Builds instances of type {@link ImmutableMobileConnection ImmutableMobileConnection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * One bit per attribute. initBits starts at 0x1f with all five set, and build requires all
     * five cleared. For example, setting everything except isSameStation leaves 0x8.
     */
    private static final long INIT_BIT_CONNECTION_ID = 0x1L;
    private static final long INIT_BIT_ARRIVAL_STATION = 0x2L;
    private static final long INIT_BIT_DEPARTURE_STATION = 0x4L;
    private static final long INIT_BIT_IS_SAME_STATION = 0x8L;
    private static final long INIT_BIT_DURATION = 0x10L;
    private long initBits = 0x1fL;

    private int connectionId;
    private TownInfo arrivalStation;
    private TownInfo departureStation;
    /**
     * The primitive defaults (0, false, 0L) do not count as set; each primitive setter must be
     * called before build.
     */
    private boolean isSameStation;
    private long duration;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MobileConnection} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MobileConnection instance) {
      // If either station getter returns null, the copy stops partway with the earlier attributes
      // already stored in this builder.
      requireNonNull(instance, "instance");
      connectionId(instance.getConnectionId());
      arrivalStation(instance.getArrivalStation());
      departureStation(instance.getDepartureStation());
      isSameStation(instance.isSameStation());
      duration(instance.getDuration());
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#getConnectionId() connectionId} attribute.
     * @param connectionId The value for connectionId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder connectionId(int connectionId) {
      this.connectionId = connectionId;
      initBits &= ~INIT_BIT_CONNECTION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#getArrivalStation() arrivalStation} attribute.
     * @param arrivalStation The value for arrivalStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder arrivalStation(TownInfo arrivalStation) {
      this.arrivalStation = requireNonNull(arrivalStation, "arrivalStation");
      initBits &= ~INIT_BIT_ARRIVAL_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#getDepartureStation() departureStation} attribute.
     * @param departureStation The value for departureStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureStation(TownInfo departureStation) {
      this.departureStation = requireNonNull(departureStation, "departureStation");
      initBits &= ~INIT_BIT_DEPARTURE_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#isSameStation() isSameStation} attribute.
     * @param isSameStation The value for isSameStation 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder isSameStation(boolean isSameStation) {
      // Passing false still marks the attribute as set. Only calling the method clears the bit;
      // the value does not matter.
      this.isSameStation = isSameStation;
      initBits &= ~INIT_BIT_IS_SAME_STATION;
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#getDuration() duration} attribute.
     * @param duration The value for duration 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder duration(long duration) {
      this.duration = duration;
      initBits &= ~INIT_BIT_DURATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileConnection ImmutableMobileConnection}.
     * @return An immutable instance of MobileConnection
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileConnection build() throws IllegalStateException {
      checkRequiredAttributes();
      // Arguments must follow the constructor's parameter order. The two stations share the type
      // TownInfo, so swapping arrival and departure would still compile.
      return new ImmutableMobileConnection(
          connectionId,
          arrivalStation,
          departureStation,
          isSameStation,
          duration);
    }

    private boolean connectionIdIsSet() {
      return (initBits & INIT_BIT_CONNECTION_ID) == 0;
    }

    private boolean arrivalStationIsSet() {
      return (initBits & INIT_BIT_ARRIVAL_STATION) == 0;
    }

    private boolean departureStationIsSet() {
      return (initBits & INIT_BIT_DEPARTURE_STATION) == 0;
    }

    private boolean isSameStationIsSet() {
      return (initBits & INIT_BIT_IS_SAME_STATION) == 0;
    }

    private boolean durationIsSet() {
      return (initBits & INIT_BIT_DURATION) == 0;
    }

    private void checkRequiredAttributes() throws IllegalStateException {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    /**
     * Missing names are listed in declaration order, for example "[arrivalStation, duration]" when
     * only those two were never set.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if (!connectionIdIsSet()) attributes.add("connectionId");
      if (!arrivalStationIsSet()) attributes.add("arrivalStation");
      if (!departureStationIsSet()) attributes.add("departureStation");
      if (!isSameStationIsSet()) attributes.add("isSameStation");
      if (!durationIsSet()) attributes.add("duration");
      return "Cannot build MobileConnection, some of required attributes are not set " + attributes;
    }
  }
}
