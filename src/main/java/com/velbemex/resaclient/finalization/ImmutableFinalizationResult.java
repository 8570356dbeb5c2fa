package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileOrder;

/**
 * All three attributes are optional and the constructor checks nothing, so any mix of nulls is a
 * valid instance.
 */
@SuppressWarnings({"all"})
public final class ImmutableFinalizationResult implements FinalizationResult {
  @Nullable
  private final MobileOrder order;
  @Nullable
  private final String orderId;
  @Nullable
  private final String authenticationUrl;

  private ImmutableFinalizationResult(
      @Nullable MobileOrder order,
      @Nullable String orderId,
      @Nullable String authenticationUrl) {
    this.order = order;
    this.orderId = orderId;
    this.authenticationUrl = authenticationUrl;
  }

  /**
   * @return The value of the {@code order} attribute
   */
  @Override
  @Nullable
  public MobileOrder getOrder() {
    return order;
  }

  /**
   * @return The value of the {@code orderId} attribute
   */
  @Override
  @Nullable
  public String getOrderId() {
    return orderId;
  }

  /**
   * @return The value of the {@code authenticationUrl} attribute
   */
  @Override
  @Nullable
  public String getAuthenticationUrl() {
    return authenticationUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinalizationResult#getOrder() order} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for order
   * @return A new ImmutableFinalizationResult instance
   */
  public final ImmutableFinalizationResult withOrder(@Nullable MobileOrder value) {
    // The order is compared by reference only. An equal but distinct MobileOrder still produces a
    // new instance.
    if (this.order == value) return this;
    return new ImmutableFinalizationResult(value, this.orderId, this.authenticationUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinalizationResult#getOrderId() orderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderId
   * @return A new ImmutableFinalizationResult instance
   */
  public final ImmutableFinalizationResult withOrderId(@Nullable String value) {
    // The comparison is null-safe: withOrderId(null) on an instance whose orderId is already null
    // returns this.
    if (equals(this.orderId, value)) return this;
    return new ImmutableFinalizationResult(this.order, value, this.authenticationUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinalizationResult#getAuthenticationUrl() authenticationUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authenticationUrl
   * @return A new ImmutableFinalizationResult instance
   */
  public final ImmutableFinalizationResult withAuthenticationUrl(@Nullable String value) {
    if (equals(this.authenticationUrl, value)) return this;
    return new ImmutableFinalizationResult(this.order, this.orderId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFinalizationResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Only ImmutableFinalizationResult instances can compare equal. Another FinalizationResult
    // implementation with the same values does not.
    return another instanceof ImmutableFinalizationResult
        && equalTo((ImmutableFinalizationResult) another);
  }

  private boolean equalTo(ImmutableFinalizationResult another) {
    return equals(order, another.order)
        && equals(orderId, another.orderId)
        && equals(authenticationUrl, another.authenticationUrl);
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code orderId}, {@code authenticationUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = 33 * h + hash, starting from 5381. With all attributes null this
    // gives 5381 → 177573 → 5859909 → 193376997. Overflow wraps silently. Keep the attribute list
    // in step with equalTo so that equal objects hash alike.
    int h = 5381;
    h += (h << 5) + hashCode(order);
    h += (h << 5) + hashCode(orderId);
    h += (h << 5) + hashCode(authenticationUrl);
    return h;
  }

  /**
   * Prints the immutable value {@code FinalizationResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FinalizationResult{"
        + "order=" + order
        + ", orderId=" + orderId
        + ", authenticationUrl=" + authenticationUrl
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FinalizationResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FinalizationResult instance
   */
  public static ImmutableFinalizationResult copyOf(FinalizationResult instance) {
    // Already immutable, so the same instance is returned and nothing is copied.
    if (instance instanceof ImmutableFinalizationResult) {
      return (ImmutableFinalizationResult) instance;
    }
    // Null accessor values are skipped by from, so the copy has nulls in the same places.
    return ImmutableFinalizationResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFinalizationResult ImmutableFinalizationResult}.
   * @return A new ImmutableFinalizationResult builder
   */
  public static ImmutableFinalizationResult.Builder builder() {
    return new ImmutableFinalizationResult.Builder();
  }

  // Used only by Builder.from, to reject a null source instance.
  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(Object object) {
    return object != null ? object.hashCode() : 0;
  }

  private static boolean equals(Object first, Object second) {
    // The comparison is null-safe: two nulls are equal, and a null never equals a non-null value.
    return first == second || first != null && first.equals(second);
  }

  /**
   * Builds instances of type {@link ImmutableFinalizationResult ImmutableFinalizationResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    /**
     * Fields start as null, so any attribute never set builds as null.
     */
    private MobileOrder order;
    private String orderId;
    private String authenticationUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FinalizationResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FinalizationResult instance) {
      // from(null) throws NullPointerException with the message "instance".
      ImmutableFinalizationResult.requireNonNull(instance, "instance");
      MobileOrder orderValue = instance.getOrder();
      // For example, a builder already holding orderId "A" keeps "A" after from() with an instance
      // whose orderId is null.
      if (orderValue != null) {
        order(orderValue);
      }
      String orderIdValue = instance.getOrderId();
      if (orderIdValue != null) {
        orderId(orderIdValue);
      }
      String authenticationUrlValue = instance.getAuthenticationUrl();
      if (authenticationUrlValue != null) {
        authenticationUrl(authenticationUrlValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FinalizationResult#getOrder() order} attribute.
     * @param order The value for order (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder order(@Nullable MobileOrder order) {
      this.order = order;
      return this;
    }

    /**
     * Initializes the value for the {@link FinalizationResult#getOrderId() orderId} attribute.
     * @param orderId The value for orderId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orderId(@Nullable String orderId) {
      this.orderId = orderId;
      return this;
    }

    /**
     * Initializes the value for the {@link FinalizationResult#getAuthenticationUrl() authenticationUrl} attribute.
     * @param authenticationUrl The value for authenticationUrl (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authenticationUrl(@Nullable String authenticationUrl) {
      this.authenticationUrl = authenticationUrl;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFinalizationResult ImmutableFinalizationResult}.
     * @return An immutable instance of FinalizationResult
     */
    public ImmutableFinalizationResult build() {
      // Nothing is validated, so build() never throws. Each call makes a new instance, and the
      // builder stays usable afterwards.
      return new ImmutableFinalizationResult(order, orderId, authenticationUrl);
    }
  }
}
