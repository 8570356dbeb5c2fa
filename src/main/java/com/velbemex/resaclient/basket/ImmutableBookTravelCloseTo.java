package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BookTravelCloseTo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBookTravelCloseTo.builder()}.
 */
@Generated(from = "BookTravelCloseTo", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBookTravelCloseTo implements BookTravelCloseTo {
  private final @Nullable Integer coach;
  private final @Nullable Integer seat;

  private ImmutableBookTravelCloseTo(Builder builder) {
    this.coach = builder.coach;
    this.seat = builder.seat;
  }


  /**
   * @return The value of the {@code coach} attribute
   */
  @Override
  public @Nullable Integer getCoach() {
    return coach;
  }

  /**
   * @return The value of the {@code seat} attribute
   */
  @Override
  public @Nullable Integer getSeat() {
    return seat;
  }

  /**
   * This instance equality method compares values of this instance with another one {@code other}.
   * This method is used by generated equals method and should not be called directly from client-code.
   * @param other Other instance to compare to
   * @return {@code true} if this and other are equal
   */
  private boolean equalTo(ImmutableBookTravelCloseTo other) {
    return equals(coach, other.coach)
        && equals(seat, other.seat);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBookTravelCloseTo
        && equalTo((ImmutableBookTravelCloseTo) another);
  }

  /**
   * Computes a hash code from attributes: {@code coach}, {@code seat}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(coach);
    h += (h << 5) + hashCode(seat);
    return h;
  }

  /**
   * Prints the immutable value {@code BookTravelCloseTo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookTravelCloseTo{"
        + "coach=" + coach
        + ", seat=" + seat
        + "}";
  }

  /**
   * Creates a builder for {@link ImmutableBookTravelCloseTo ImmutableBookTravelCloseTo}.
   * @return A new ImmutableBookTravelCloseTo builder
   */
  public static ImmutableBookTravelCloseTo.Builder builder() {
    return new ImmutableBookTravelCloseTo.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBookTravelCloseTo ImmutableBookTravelCloseTo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BookTravelCloseTo", generator = "Immutables")
  public static final class Builder {
    private Integer coach;
    private Integer seat;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BookTravelCloseTo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BookTravelCloseTo instance) {
      requireNonNull(instance, "instance");
      Integer coachValue = instance.getCoach();
      if (coachValue != null) {
        coach(coachValue);
      }
      Integer seatValue = instance.getSeat();
      if (seatValue != null) {
        seat(seatValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelCloseTo#getCoach() coach} attribute.
     * @param coach The value for coach (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder coach(@Nullable Integer coach) {
      this.coach = coach;
      return this;
    }

    /**
     * Initializes the value for the {@link BookTravelCloseTo#getSeat() seat} attribute.
     * @param seat The value for seat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder seat(@Nullable Integer seat) {
      this.seat = seat;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBookTravelCloseTo ImmutableBookTravelCloseTo}.
     * @return An immutable instance of BookTravelCloseTo
     */
    public ImmutableBookTravelCloseTo build() {
      return new ImmutableBookTravelCloseTo(this);
    }
  }

  private static <T> T requireNonNull(T reference, String name) {
    return Objects.requireNonNull(reference, name);
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }
}
