package com.velbemex.resaclient.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileConnection", generator = "Immutables")
public final class ImmutableMobileConnection implements MobileConnection {
  private final String id;
  private final TownInfo arrivalStation;
  private final TownInfo departureStation;
  private final boolean isSameStation;
  private final long duration;
  private final @Nullable Long durationImpactedByDisruption;

  private ImmutableMobileConnection(
      String id,
      TownInfo arrivalStation,
      TownInfo departureStation,
      boolean isSameStation,
      long duration,
      @Nullable Long durationImpactedByDisruption) {
    this.id = id;
    this.arrivalStation = arrivalStation;
    this.departureStation = departureStation;
    this.isSameStation = isSameStation;
    this.duration = duration;
    this.durationImpactedByDisruption = durationImpactedByDisruption;
  }

  /**
   * @return value of {@link #getId() id}
   */
  @Override
  public String getId() {
    return id;
  }

  /**
   * @return value of {@link #getArrivalStation() arrivalStation}
   */
  @Override
  public TownInfo getArrivalStation() {
    return arrivalStation;
  }

  /**
   * @return value of {@link #getDepartureStation() departureStation}
   */
  @Override
  public TownInfo getDepartureStation() {
    return departureStation;
  }

  /**
   * @return value of {@link #isSameStation() isSameStation}
   */
  @Override
  public boolean isSameStation() {
    return isSameStation;
  }

  /**
   * @return value of {@link #getDuration() duration}
   */
  @Override
  public long getDuration() {
    return duration;
  }

  /**
   * @return value of {@link #getDurationImpactedByDisruption() durationImpactedByDisruption}, may be {@code null}
   */
  @Override
  public @Nullable Long getDurationImpactedByDisruption() {
    return durationImpactedByDisruption;
  }

  /**
   * Copy the current immutable object with a new value for {@link #getId() id}.
   * A value equals check is made before copying the new value.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withId(String value) {
    String newValue = requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableMobileConnection(
        newValue,
        this.arrivalStation,
        this.departureStation,
        this.isSameStation,
        this.duration,
        this.durationImpactedByDisruption);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getArrivalStation() arrivalStation}.
   * A shallow reference equality check is made to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for arrivalStation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withArrivalStation(TownInfo value) {
    if (this.arrivalStation == value) return this;
    TownInfo newValue = requireNonNull(value, "arrivalStation");
    return new ImmutableMobileConnection(
        this.id,
        newValue,
        this.departureStation,
        this.isSameStation,
        this.duration,
        this.durationImpactedByDisruption);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDepartureStation() departureStation}.
   * A shallow reference equality check is made to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for departureStation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withDepartureStation(TownInfo value) {
    if (this.departureStation == value) return this;
    TownInfo newValue = requireNonNull(value, "departureStation");
    return new ImmutableMobileConnection(
        this.id,
        this.arrivalStation,
        newValue,
        this.isSameStation,
        this.duration,
        this.durationImpactedByDisruption);
  }

  /**
   * Copy the current immutable object with a new value for {@link #isSameStation() isSameStation}.
   * A value equality check is made to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for isSameStation
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withIsSameStation(boolean value) {
    if (this.isSameStation == value) return this;
    return new ImmutableMobileConnection(
        this.id,
        this.arrivalStation,
        this.departureStation,
        value,
        this.duration,
        this.durationImpactedByDisruption);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDuration() duration}.
   * A value equality check is made to prevent copying of the same value by returning
   * {@code this}.
   * @param value A new value for duration
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withDuration(long value) {
    if (this.duration == value) return this;
    return new ImmutableMobileConnection(
        this.id,
        this.arrivalStation,
        this.departureStation,
        this.isSameStation,
        value,
        this.durationImpactedByDisruption);
  }

  /**
   * Copy the current immutable object with a new value for {@link #getDurationImpactedByDisruption() durationImpactedByDisruption}.
   * A value equality check is made before copy the new value.
   * @param value A new value for durationImpactedByDisruption (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMobileConnection withDurationImpactedByDisruption(@Nullable Long value) {
    if (equals(this.durationImpactedByDisruption, value)) return this;
    return new ImmutableMobileConnection(
        this.id,
        this.arrivalStation,
        this.departureStation,
        this.isSameStation,
        this.duration,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMobileConnection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileConnection
        && equalTo((ImmutableMobileConnection) another);
  }

  private boolean equalTo(ImmutableMobileConnection another) {
    return id.equals(another.id)
        && arrivalStation.equals(another.arrivalStation)
        && departureStation.equals(another.departureStation)
        && isSameStation == another.isSameStation
        && duration == another.duration
        && equals(durationImpactedByDisruption, another.durationImpactedByDisruption);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code arrivalStation}, {@code departureStation}, {@code isSameStation}, {@code duration}, {@code durationImpactedByDisruption}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + arrivalStation.hashCode();
    h += (h << 5) + departureStation.hashCode();
    h += (h << 5) + Boolean.hashCode(isSameStation);
    h += (h << 5) + Long.hashCode(duration);
    h += (h << 5) + hashCode(durationImpactedByDisruption);
    return h;
  }

  /**
   * Prints the immutable value {@code MobileConnection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MobileConnection{"
        + "id=" + id
        + ", arrivalStation=" + arrivalStation
        + ", departureStation=" + departureStation
        + ", isSameStation=" + isSameStation
        + ", duration=" + duration
        + ", durationImpactedByDisruption=" + durationImpactedByDisruption
        + "}";
  }

  private static <T> T requireNonNull(T instance, String name) {
    Objects.requireNonNull(instance, name);
    return instance;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  /**
   * Creates an immutable copy of a {@link MobileConnection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MobileConnection instance
   */
  public static ImmutableMobileConnection copyOf(MobileConnection instance) {
    if (instance instanceof ImmutableMobileConnection) {
      return (ImmutableMobileConnection) instance;
    }
    return ImmutableMobileConnection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMobileConnection ImmutableMobileConnection}.
   * <pre>
   * ImmutableMobileConnection.builder()
   *    .id(String) // required {@link MobileConnection#getId() id}
   *    .arrivalStation(com.velbemex.resaclient.common.TownInfo) // required {@link MobileConnection#getArrivalStation() arrivalStation}
   *    .departureStation(com.velbemex.resaclient.common.TownInfo) // required {@link MobileConnection#getDepartureStation() departureStation}
   *    .isSameStation(boolean) // required {@link MobileConnection#isSameStation() isSameStation}
   *    .duration(long) // required {@link MobileConnection#getDuration() duration}
   *    .durationImpactedByDisruption(Long | null) // nullable {@link MobileConnection#getDurationImpactedByDisruption() durationImpactedByDisruption}
   *    .build();
   * </pre>
   * @return A new ImmutableMobileConnection builder
   */
  public static ImmutableMobileConnection.Builder builder() {
    return new ImmutableMobileConnection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMobileConnection ImmutableMobileConnection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MobileConnection", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_ARRIVAL_STATION = 0x2L;
    private static final long INIT_BIT_DEPARTURE_STATION = 0x4L;
    private static final long INIT_BIT_IS_SAME_STATION = 0x8L;
    private static final long INIT_BIT_DURATION = 0x10L;
    private long initBits = 0x1fL;

    private String id;
    private TownInfo arrivalStation;
    private TownInfo departureStation;
    private boolean isSameStation;
    private long duration;
    private @Nullable Long durationImpactedByDisruption;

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
      requireNonNull(instance, "instance");
      id(instance.getId());
      arrivalStation(instance.getArrivalStation());
      departureStation(instance.getDepartureStation());
      isSameStation(instance.isSameStation());
      duration(instance.getDuration());
      @Nullable Long durationImpactedByDisruptionValue = instance.getDurationImpactedByDisruption();
      if (durationImpactedByDisruptionValue != null) {
        durationImpactedByDisruption(durationImpactedByDisruptionValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MobileConnection#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder id(String id) {
      this.id = requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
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
     * Initializes the value for the {@link MobileConnection#getDurationImpactedByDisruption() durationImpactedByDisruption} attribute.
     * @param durationImpactedByDisruption The value for durationImpactedByDisruption (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder durationImpactedByDisruption(@Nullable Long durationImpactedByDisruption) {
      this.durationImpactedByDisruption = durationImpactedByDisruption;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMobileConnection ImmutableMobileConnection}.
     * @return An immutable instance of MobileConnection
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMobileConnection build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileConnection(
          id,
          arrivalStation,
          departureStation,
          isSameStation,
          duration,
          durationImpactedByDisruption);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_ARRIVAL_STATION) != 0) attributes.add("arrivalStation");
      if ((initBits & INIT_BIT_DEPARTURE_STATION) != 0) attributes.add("departureStation");
      if ((initBits & INIT_BIT_IS_SAME_STATION) != 0) attributes.add("isSameStation");
      if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
      return "Cannot build MobileConnection, some of required attributes are not set " + attributes;
    }
  }
}
