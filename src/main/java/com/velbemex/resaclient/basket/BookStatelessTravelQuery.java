package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "AbstractBookStatelessTravelQuery", generator = "Immutables")
public final class BookStatelessTravelQuery extends AbstractBookStatelessTravelQuery {
  @Nullable
  private final BookTravelJourneyWishes outwardJourney;
  @Nullable
  private final BookTravelJourneyWishes inwardJourney;
  @Nullable
  private final BookTravelUserWishes userWishes;

  private BookStatelessTravelQuery(Builder builder) {
    this.outwardJourney = builder.outwardJourney;
    this.inwardJourney = builder.inwardJourney;
    this.userWishes = builder.userWishes;
  }

  /**
   * @return The value of the {@code outwardJourney} attribute
   */
  @Override
  @Nullable
  public BookTravelJourneyWishes getOutwardJourney() {
    return outwardJourney;
  }

  /**
   * @return The value of the {@code inwardJourney} attribute
   */
  @Override
  @Nullable
  public BookTravelJourneyWishes getInwardJourney() {
    return inwardJourney;
  }

  /**
   * @return The value of the {@code userWishes} attribute
   */
  @Override
  @Nullable
  public BookTravelUserWishes getUserWishes() {
    return userWishes;
  }

  /**
   * This instance is equal to all instances of {@code BookStatelessTravelQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof BookStatelessTravelQuery
        && equalTo((BookStatelessTravelQuery) another);
  }

  private boolean equalTo(BookStatelessTravelQuery another) {
    return equals(outwardJourney, another.outwardJourney)
        && equals(inwardJourney, another.inwardJourney)
        && equals(userWishes, another.userWishes);
  }

  /**
   * Computes a hash code from attributes: {@code outwardJourney}, {@code inwardJourney}, {@code userWishes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(outwardJourney);
    h += (h << 5) + hashCode(inwardJourney);
    h += (h << 5) + hashCode(userWishes);
    return h;
  }

  /**
   * Prints the immutable value {@code BookStatelessTravelQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BookStatelessTravelQuery{"
        + "outwardJourney=" + outwardJourney
        + ", inwardJourney=" + inwardJourney
        + ", userWishes=" + userWishes
        + "}";
  }

  /**
   * Creates a builder for {@link BookStatelessTravelQuery BookStatelessTravelQuery}.
   * <pre>
   * BookStatelessTravelQuery.builder()
   *    .outwardJourney(com.velbemex.resaclient.basket.BookTravelJourneyWishes | null) // nullable {@link AbstractBookStatelessTravelQuery#getOutwardJourney() outwardJourney}
   *    .inwardJourney(com.velbemex.resaclient.basket.BookTravelJourneyWishes | null) // nullable {@link AbstractBookStatelessTravelQuery#getInwardJourney() inwardJourney}
   *    .userWishes(com.velbemex.resaclient.basket.BookTravelUserWishes | null) // nullable {@link AbstractBookStatelessTravelQuery#getUserWishes() userWishes}
   *    .build();
   * </pre>
   * @return A new BookStatelessTravelQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link BookStatelessTravelQuery BookStatelessTravelQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AbstractBookStatelessTravelQuery", generator = "Immutables")
  public static final class Builder {
    private BookTravelJourneyWishes outwardJourney;
    private BookTravelJourneyWishes inwardJourney;
    private BookTravelUserWishes userWishes;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractBookStatelessTravelQuery} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractBookStatelessTravelQuery instance) {
      BookStatelessTravelQuery.requireNonNull(instance, "instance");
      BookTravelJourneyWishes outwardJourneyValue = instance.getOutwardJourney();
      if (outwardJourneyValue != null) {
        outwardJourney(outwardJourneyValue);
      }
      BookTravelJourneyWishes inwardJourneyValue = instance.getInwardJourney();
      if (inwardJourneyValue != null) {
        inwardJourney(inwardJourneyValue);
      }
      BookTravelUserWishes userWishesValue = instance.getUserWishes();
      if (userWishesValue != null) {
        userWishes(userWishesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookStatelessTravelQuery#getOutwardJourney() outwardJourney} attribute.
     * @param outwardJourney The value for outwardJourney (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder outwardJourney(@Nullable BookTravelJourneyWishes outwardJourney) {
      this.outwardJourney = outwardJourney;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookStatelessTravelQuery#getInwardJourney() inwardJourney} attribute.
     * @param inwardJourney The value for inwardJourney (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder inwardJourney(@Nullable BookTravelJourneyWishes inwardJourney) {
      this.inwardJourney = inwardJourney;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractBookStatelessTravelQuery#getUserWishes() userWishes} attribute.
     * @param userWishes The value for userWishes (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */

    public final Builder userWishes(@Nullable BookTravelUserWishes userWishes) {
      this.userWishes = userWishes;
      return this;
    }

    /**
     * Builds a new {@link BookStatelessTravelQuery BookStatelessTravelQuery}.
     * @return An immutable instance of BookStatelessTravelQuery
     */
    public BookStatelessTravelQuery build() {
      return new BookStatelessTravelQuery(this);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    Objects.requireNonNull(obj, message);
    return obj;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }
}
