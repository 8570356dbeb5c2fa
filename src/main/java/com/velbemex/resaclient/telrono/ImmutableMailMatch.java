package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MailMatch", generator = "Immutables")
public final class ImmutableMailMatch implements MailMatch {
  private final @Nullable Date outwardDate;
  private final @Nullable Date inwardDate;

  private ImmutableMailMatch(@Nullable Date outwardDate, @Nullable Date inwardDate) {
    this.outwardDate = outwardDate;
    this.inwardDate = inwardDate;
  }

  /**
   * @return The value of the {@code outwardDate} attribute
   */
  @Override
  public @Nullable Date getOutwardDate() {
    return outwardDate;
  }

  /**
   * @return The value of the {@code inwardDate} attribute
   */
  @Override
  public @Nullable Date getInwardDate() {
    return inwardDate;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MailMatch#getOutwardDate() outwardDate} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for outwardDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMailMatch withOutwardDate(@Nullable Date value) {
    if (this.outwardDate == value) return this;
    return new ImmutableMailMatch(value, this.inwardDate);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MailMatch#getInwardDate() inwardDate} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inwardDate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMailMatch withInwardDate(@Nullable Date value) {
    if (this.inwardDate == value) return this;
    return new ImmutableMailMatch(this.outwardDate, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMailMatch} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMailMatch
        && equalTo((ImmutableMailMatch) another);
  }

  private boolean equalTo(ImmutableMailMatch another) {
    return equals(outwardDate, another.outwardDate)
        && equals(inwardDate, another.inwardDate);
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Computes a hash code from attributes: {@code outwardDate}, {@code inwardDate}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(outwardDate);
    h += (h << 5) + hashCode(inwardDate);
    return h;
  }

  /**
   * Prints the immutable value {@code MailMatch} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MailMatch{"
        + "outwardDate=" + outwardDate
        + ", inwardDate=" + inwardDate
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MailMatch} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MailMatch instance
   */
  public static ImmutableMailMatch copyOf(MailMatch instance) {
    if (instance instanceof ImmutableMailMatch) {
      return (ImmutableMailMatch) instance;
    }
    return ImmutableMailMatch.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMailMatch ImmutableMailMatch}.
   * @return A new ImmutableMailMatch builder
   */
  public static ImmutableMailMatch.Builder builder() {
    return new ImmutableMailMatch.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMailMatch ImmutableMailMatch}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MailMatch", generator = "Immutables")
  public static final class Builder {
    private @Nullable Date outwardDate;
    private @Nullable Date inwardDate;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MailMatch} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MailMatch instance) {
      requireNonNull(instance, "instance");
      Date outwardDateValue = instance.getOutwardDate();
      if (outwardDateValue != null) {
        outwardDate(outwardDateValue);
      }
      Date inwardDateValue = instance.getInwardDate();
      if (inwardDateValue != null) {
        inwardDate(inwardDateValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MailMatch#getOutwardDate() outwardDate} attribute.
     * @param outwardDate The value for outwardDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder outwardDate(@Nullable Date outwardDate) {
      this.outwardDate = outwardDate;
      return this;
    }

    /**
     * Initializes the value for the {@link MailMatch#getInwardDate() inwardDate} attribute.
     * @param inwardDate The value for inwardDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inwardDate(@Nullable Date inwardDate) {
      this.inwardDate = inwardDate;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMailMatch ImmutableMailMatch}.
     * @return An immutable instance of MailMatch
     */
    public ImmutableMailMatch build() {
      return new ImmutableMailMatch(
          outwardDate,
          inwardDate);
    }
  }
}
