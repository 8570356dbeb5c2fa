package com.velbemex.resaclient.proposals;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "CheapestProposalOfTheDay", generator = "Immutables")
public final class ImmutableCheapestProposalOfTheDay implements CheapestProposalOfTheDay {
  private final @Nullable Date departureDateTime;

  private ImmutableCheapestProposalOfTheDay(@Nullable Date departureDateTime) {
    this.departureDateTime = departureDateTime;
  }

  /**
   * @return The value of the {@code departureDateTime} attribute
   */
  @Override
  public @Nullable Date getDepartureDateTime() {
    return departureDateTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CheapestProposalOfTheDay#getDepartureDateTime() departureDateTime} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for departureDateTime (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCheapestProposalOfTheDay withDepartureDateTime(@Nullable Date value) {
    if (this.departureDateTime == value) return this;
    return new ImmutableCheapestProposalOfTheDay(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCheapestProposalOfTheDay} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCheapestProposalOfTheDay
        && equalTo((ImmutableCheapestProposalOfTheDay) another);
  }

  private boolean equalTo(ImmutableCheapestProposalOfTheDay another) {
    return equals(departureDateTime, another.departureDateTime);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static <T> T requireNonNull(T object, String message) {
    Objects.requireNonNull(object, message);
    return object;
  }

  /**
   * Computes a hash code from attributes: {@code departureDateTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(departureDateTime);
    return h;
  }

  private static int hashCode(Object a) {
    return a != null ? a.hashCode() : 0;
  }

  /**
   * Prints the immutable value {@code CheapestProposalOfTheDay} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CheapestProposalOfTheDay{"
        + "departureDateTime=" + departureDateTime
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CheapestProposalOfTheDay} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CheapestProposalOfTheDay instance
   */
  public static ImmutableCheapestProposalOfTheDay copyOf(CheapestProposalOfTheDay instance) {
    if (instance instanceof ImmutableCheapestProposalOfTheDay) {
      return (ImmutableCheapestProposalOfTheDay) instance;
    }
    return ImmutableCheapestProposalOfTheDay.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCheapestProposalOfTheDay ImmutableCheapestProposalOfTheDay}.
   * <pre>
   * ImmutableCheapestProposalOfTheDay.builder()
   *    .departureDateTime(Date | null) // nullable {@link CheapestProposalOfTheDay#getDepartureDateTime() departureDateTime}
   *    .build();
   * </pre>
   * @return A new ImmutableCheapestProposalOfTheDay builder
   */
  public static ImmutableCheapestProposalOfTheDay.Builder builder() {
    return new ImmutableCheapestProposalOfTheDay.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCheapestProposalOfTheDay ImmutableCheapestProposalOfTheDay}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CheapestProposalOfTheDay", generator = "Immutables")
  public static final class Builder {
    private @Nullable Date departureDateTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CheapestProposalOfTheDay} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CheapestProposalOfTheDay instance) {
      requireNonNull(instance, "instance");
      @Nullable Date departureDateTimeValue = instance.getDepartureDateTime();
      if (departureDateTimeValue != null) {
        departureDateTime(departureDateTimeValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CheapestProposalOfTheDay#getDepartureDateTime() departureDateTime} attribute.
     * @param departureDateTime The value for departureDateTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder departureDateTime(@Nullable Date departureDateTime) {
      this.departureDateTime = departureDateTime;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCheapestProposalOfTheDay ImmutableCheapestProposalOfTheDay}.
     * @return An immutable instance of CheapestProposalOfTheDay
     */
    public ImmutableCheapestProposalOfTheDay build() {
      return new ImmutableCheapestProposalOfTheDay(departureDateTime);
    }
  }
}
