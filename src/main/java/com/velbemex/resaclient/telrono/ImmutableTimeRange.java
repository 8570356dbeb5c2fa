package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "TimeRange", generator = "Immutables")
public final class ImmutableTimeRange implements TimeRange {
  @Nullable
  private final String start;
  @Nullable
  private final String end;

  private ImmutableTimeRange(@Nullable String start, @Nullable String end) {
    this.start = start;
    this.end = end;
  }

  /**
   * @return The value of the {@code start} attribute
   */
  @Override
  @Nullable
  public String getStart() {
    return start;
  }

  /**
   * @return The value of the {@code end} attribute
   */
  @Override
  @Nullable
  public String getEnd() {
    return end;
  }

  /**
   * Copy the current immutable object with an updated value for the {@link TimeRange#getStart() start} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for start
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeRange withStart(@Nullable String value) {
    return equals(this.start, value) ? this : new ImmutableTimeRange(value, this.end);
  }

  /**
   * Copy the current immutable object with an updated value for the {@link TimeRange#getEnd() end} attribute.
   * A perfect | possibly faster equality check is used to return the same value when the provided new value
   * is the same (according to equals) as the current value.
   * @param value A new value for end
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTimeRange withEnd(@Nullable String value) {
    return equals(this.end, value) ? this : new ImmutableTimeRange(this.start, value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTimeRange
        && equalTo((ImmutableTimeRange) another);
  }

  private boolean equalTo(ImmutableTimeRange another) {
    return equals(start, another.start)
        && equals(end, another.end);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Computes a hash code from attributes: {@code start}, {@code end}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(start);
    h += (h << 5) + hashCode(end);
    return h;
  }

  /**
   * Prints the immutable value {@code TimeRange} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TimeRange{"
        + "start=" + start
        + ", end=" + end
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TimeRange} value.
   * @param instance The instance to copy
   * @return A copied immutable TimeRange instance
   */
  public static ImmutableTimeRange copyOf(TimeRange instance) {
    if (instance instanceof ImmutableTimeRange) {
      return (ImmutableTimeRange) instance;
    }
    return ImmutableTimeRange.builder()
        .from(instance)
        .build();
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Creates a builder for {@link ImmutableTimeRange ImmutableTimeRange}.
   * @return A new ImmutableTimeRange builder
   */
  public static ImmutableTimeRange.Builder builder() {
    return new ImmutableTimeRange.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTimeRange ImmutableTimeRange}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TimeRange", generator = "Immutables")
  public static final class Builder {
    private String start;
    private String end;

    private Builder() {
    }

    /**
     * Copy abstract value type initialization from the instance.
     * @param instance The instance from which to copy values
     * @return this builder for use in a chained invocation
     */
    public final Builder from(TimeRange instance) {
      requireNonNull(instance, "instance");
      String startValue = instance.getStart();
      if (startValue != null) {
        start(startValue);
      }
      String endValue = instance.getEnd();
      if (endValue != null) {
        end(endValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TimeRange#getStart() start} attribute.
     * @param start The value for start (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder start(@Nullable String start) {
      this.start = start;
      return this;
    }

    /**
     * Initializes the value for the {@link TimeRange#getEnd() end} attribute.
     * @param end The value for end (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder end(@Nullable String end) {
      this.end = end;
      return this;
    }

    public ImmutableTimeRange build() {
      return new ImmutableTimeRange(start, end);
    }
  }
}
