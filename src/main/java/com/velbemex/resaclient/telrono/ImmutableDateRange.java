package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.value.Generated;

@Generated(from = "DateRange", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDateRange implements DateRange {
  @Nullable
  private final Date start;
  @Nullable
  private final Date end;

  private ImmutableDateRange(@Nullable Date start, @Nullable Date end) {
    this.start = start;
    this.end = end;
  }

  /**
   * @return The value of the {@code start} attribute
   */
  @Override
  @Nullable
  public Date getStart() {
    return start;
  }

  /**
   * @return The value of the {@code end} attribute
   */
  @Override
  @Nullable
  public Date getEnd() {
    return end;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DateRange#getStart() start} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for start
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDateRange withStart(@Nullable Date value) {
    if (this.start == value) return this;
    return new ImmutableDateRange(value, this.end);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DateRange#getEnd() end} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for end
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDateRange withEnd(@Nullable Date value) {
    if (this.end == value) return this;
    return new ImmutableDateRange(this.start, value);
  }

  /**
   * This instance is equal to all instances of {@code DateRange} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDateRange
        && equalTo((ImmutableDateRange) another);
  }

  private boolean equalTo(ImmutableDateRange another) {
    return equals(start, another.start)
        && equals(end, another.end);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(start);
    h += (h << 5) + hashCode(end);
    return h;
  }

  /**
   * Prints the immutable value {@code DateRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DateRange{"
        + "start=" + start
        + ", end=" + end
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DateRange} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DateRange instance
   */
  public static ImmutableDateRange copyOf(DateRange instance) {
    if (instance instanceof ImmutableDateRange) {
      return (ImmutableDateRange) instance;
    }
    return ImmutableDateRange.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDateRange ImmutableDateRange}.
   * @return A new ImmutableDateRange builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDateRange ImmutableDateRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DateRange", generator = "Immutables")
  public static final class Builder {
    private Date start;
    private Date end;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DateRange} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DateRange instance) {
      requireNonNull(instance, "instance");
      Date startValue = instance.getStart();
      if (startValue != null) {
        start(startValue);
      }
      Date endValue = instance.getEnd();
      if (endValue != null) {
        end(endValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link DateRange#getStart() start} attribute.
     * @param start The value for start (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder start(@Nullable Date start) {
      this.start = start;
      return this;
    }

    /**
     * Initializes the value for the {@link DateRange#getEnd() end} attribute.
     * @param end The value for end (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder end(@Nullable Date end) {
      this.end = end;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDateRange ImmutableDateRange}.
     * @return An immutable instance of DateRange
     */
    public ImmutableDateRange build() {
      return new ImmutableDateRange(start, end);
    }
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) throw new NullPointerException(name);
    return instance;
  }

  private static boolean equals(Object a1, Object a2) {
    return a1 == a2 || (a1 != null && a1.equals(a2));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }
}
