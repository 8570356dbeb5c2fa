package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

/**
 * Immutable implementation of {@link AbstractUnbookTravelQuery}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code UnbookTravelQuery.builder()}.
 */
public final class UnbookTravelQuery extends AbstractUnbookTravelQuery {
  @Nullable
  private final String orderItemId;

  /**
   * orderItemId is the only attribute and is optional, so build() never throws.
   */
  private UnbookTravelQuery(Builder builder) {
    this.orderItemId = builder.orderItemId;
  }

  /**
   * @return The value of the {@code orderItemId} attribute
   */
  @Override
  public @Nullable String getOrderItemId() {
    return orderItemId;
  }

  /**
   * This instance is equal to all instances of {@code UnbookTravelQuery} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof UnbookTravelQuery
        && equalTo((UnbookTravelQuery) another);
  }

  private boolean equalTo(UnbookTravelQuery another) {
    // Null-safe comparison: two queries without an orderItemId are equal.
    return equals(orderItemId, another.orderItemId);
  }

  /**
   * Computes a hash code from attributes: {@code orderItemId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    // h = 5381 * 33 + hash = 177573 + hash. A null orderItemId gives 177573.
    h += (h << 5) + hashCode(orderItemId);
    return h;
  }

  /**
   * Prints the immutable value {@code UnbookTravelQuery} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UnbookTravelQuery{"
        + "orderItemId=" + orderItemId
        + "}";
  }

  /**
   * Creates a builder for {@link UnbookTravelQuery UnbookTravelQuery}.
   * @return A new UnbookTravelQuery builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link UnbookTravelQuery UnbookTravelQuery}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable String orderItemId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code AbstractUnbookTravelQuery} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AbstractUnbookTravelQuery instance) {
      requireNonNull(instance, "instance");
      String orderItemIdValue = instance.getOrderItemId();
      // A null value in the source is skipped, so an orderItemId already set on this builder is
      // kept, not cleared.
      if (orderItemIdValue != null) {
        orderItemId(orderItemIdValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractUnbookTravelQuery#getOrderItemId() orderItemId} attribute.
     * @param orderItemId The value for orderItemId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orderItemId(@Nullable String orderItemId) {
      // Unlike from(), this setter accepts null and overwrites any earlier value with it.
      this.orderItemId = orderItemId;
      return this;
    }

    /**
     * Builds a new {@link UnbookTravelQuery UnbookTravelQuery}.
     * @return An immutable instance of UnbookTravelQuery
     */
    public UnbookTravelQuery build() {
      return new UnbookTravelQuery(this);
    }
  }

  private static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  private static int hashCode(Object obj) {
    return obj != null ? obj.hashCode() : 0;
  }

  private static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }
}
