package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TravelSchedule", generator = "Immutables")
public final class ImmutableTravelSchedule implements TravelSchedule {
  @Nullable
  private final String weekDay;
  @Nullable
  private final TimeRange timeSlotRange;
  @Nullable
  private final DateRange dateRange;

  private ImmutableTravelSchedule(
      @Nullable String weekDay,
      @Nullable TimeRange timeSlotRange,
      @Nullable DateRange dateRange) {
    this.weekDay = weekDay;
    this.timeSlotRange = timeSlotRange;
    this.dateRange = dateRange;
  }

  /**
   * @return The value of the {@code weekDay} attribute
   */
  @Override
  @Nullable
  public String getWeekDay() {
    return weekDay;
  }

  /**
   * @return The value of the {@code timeSlotRange} attribute
   */
  @Override
  @Nullable
  public TimeRange getTimeSlotRange() {
    return timeSlotRange;
  }

  /**
   * @return The value of the {@code dateRange} attribute
   */
  @Override
  @Nullable
  public DateRange getDateRange() {
    return dateRange;
  }

  /**
   * Copy the current immutable object with an updated value for the {@link TravelSchedule#getWeekDay() weekDay} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for weekDay
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTravelSchedule withWeekDay(@Nullable String value) {
    return equals(this.weekDay, value) ? this : new ImmutableTravelSchedule(value, this.timeSlotRange, this.dateRange);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link TravelSchedule#getTimeSlotRange() timeSlotRange} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value is referentially equal
   * to the current value.
   * @param value A new value for timeSlotRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTravelSchedule withTimeSlotRange(@Nullable TimeRange value) {
    if (this.timeSlotRange == value) return this;
    return new ImmutableTravelSchedule(this.weekDay, value, this.dateRange);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link TravelSchedule#getDateRange() dateRange} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value is referentially equal
   * to the current value.
   * @param value A new value for dateRange
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTravelSchedule withDateRange(@Nullable DateRange value) {
    if (this.dateRange == value) return this;
    return new ImmutableTravelSchedule(this.weekDay, this.timeSlotRange, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTravelSchedule
        && equalTo((ImmutableTravelSchedule) another);
  }

  private boolean equalTo(ImmutableTravelSchedule another) {
    return equals(weekDay, another.weekDay)
        && equals(timeSlotRange, another.timeSlotRange)
        && equals(dateRange, another.dateRange);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Computes a hash code from attributes: {@code weekDay}, {@code timeSlotRange}, {@code dateRange}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(weekDay);
    h += (h << 5) + hashCode(timeSlotRange);
    h += (h << 5) + hashCode(dateRange);
    return h;
  }

  /**
   * Prints the immutable value {@code TravelSchedule} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TravelSchedule{"
        + "weekDay=" + weekDay
        + ", timeSlotRange=" + timeSlotRange
        + ", dateRange=" + dateRange
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TravelSchedule} value.
   * @param instance The instance to copy
   * @return A copied immutable TravelSchedule instance
   */
  public static ImmutableTravelSchedule copyOf(TravelSchedule instance) {
    if (instance instanceof ImmutableTravelSchedule) {
      return (ImmutableTravelSchedule) instance;
    }
    return ImmutableTravelSchedule.builder()
        .from(instance)
        .build();
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableTravelSchedule ImmutableTravelSchedule}.
   * @return A new ImmutableTravelSchedule builder
   */
  public static ImmutableTravelSchedule.Builder builder() {
    return new ImmutableTravelSchedule.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTravelSchedule ImmutableTravelSchedule}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TravelSchedule", generator = "Immutables")
  public static final class Builder {
    private String weekDay;
    private TimeRange timeSlotRange;
    private DateRange dateRange;

    private Builder() {
    }

    /**
     * Copy abstract value type initialization from the instance.
     * @param instance The instance from which to copy values
     * @return this builder for use in a chained invocation
     */
    public final Builder from(TravelSchedule instance) {
      requireNonNull(instance, "instance");
      String weekDayValue = instance.getWeekDay();
      if (weekDayValue != null) {
        weekDay(weekDayValue);
      }
      TimeRange timeSlotRangeValue = instance.getTimeSlotRange();
      if (timeSlotRangeValue != null) {
        timeSlotRange(timeSlotRangeValue);
      }
      DateRange dateRangeValue = instance.getDateRange();
      if (dateRangeValue != null) {
        dateRange(dateRangeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TravelSchedule#getWeekDay() weekDay} attribute.
     * @param weekDay The value for weekDay (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder weekDay(@Nullable String weekDay) {
      this.weekDay = weekDay;
      return this;
    }

    /**
     * Initializes the value for the {@link TravelSchedule#getTimeSlotRange() timeSlotRange} attribute.
     * @param timeSlotRange The value for timeSlotRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder timeSlotRange(@Nullable TimeRange timeSlotRange) {
      this.timeSlotRange = timeSlotRange;
      return this;
    }

    /**
     * Initializes the value for the {@link TravelSchedule#getDateRange() dateRange} attribute.
     * @param dateRange The value for dateRange (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder dateRange(@Nullable DateRange dateRange) {
      this.dateRange = dateRange;
      return this;
    }

    public ImmutableTravelSchedule build() {
      return new ImmutableTravelSchedule(weekDay, timeSlotRange, dateRange);
    }
  }
}
