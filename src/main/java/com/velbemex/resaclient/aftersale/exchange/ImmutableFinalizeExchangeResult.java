package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Value object with a required order and an optional after-sale report. Every path that sets order
 * rejects null, so order is never null in a built instance.
 */
public final class ImmutableFinalizeExchangeResult implements FinalizeExchangeResult {
  private final MobileOrder order;
  private final @Nullable MobileAfterSaleReport afterSaleReport;

  private ImmutableFinalizeExchangeResult(
      MobileOrder order,
      @Nullable MobileAfterSaleReport afterSaleReport) {
    this.order = order;
    this.afterSaleReport = afterSaleReport;
  }

  /**
   * @return The value of the {@code order} attribute
   */
  @Override
  public MobileOrder getOrder() {
    return order;
  }

  /**
   * @return The value of the {@code afterSaleReport} attribute
   */
  @Override
  public @Nullable MobileAfterSaleReport getAfterSaleReport() {
    return afterSaleReport;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinalizeExchangeResult#getOrder() order} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for order
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFinalizeExchangeResult withOrder(MobileOrder value) {
    // The identity check runs before the null check. Since order is never null, withOrder(null)
    // still reaches requireNonNull and throws.
    if (this.order == value) return this;
    MobileOrder newValue = requireNonNull(value, "order");
    return new ImmutableFinalizeExchangeResult(newValue, this.afterSaleReport);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FinalizeExchangeResult#getAfterSaleReport() afterSaleReport} attribute (can be {@code null}).
   * A shallow reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for afterSaleReport (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableFinalizeExchangeResult withAfterSaleReport(@Nullable MobileAfterSaleReport value) {
    // Null is accepted here, so passing null clears the report. Passing the current reference
    // returns this without allocating.
    if (this.afterSaleReport == value) return this;
    return new ImmutableFinalizeExchangeResult(this.order, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFinalizeExchangeResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFinalizeExchangeResult
        && equalTo((ImmutableFinalizeExchangeResult) another);
  }

  private boolean equalTo(ImmutableFinalizeExchangeResult another) {
    // Order is compared directly because it is never null. The report goes through the
    // null-tolerant helper, so two absent reports are equal.
    return order.equals(another.order)
        && equals(afterSaleReport, another.afterSaleReport);
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code afterSaleReport}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + fieldHash, with int overflow wrapping silently. For example,
    // an order hash of 1 and no report give 5381 * 33 + 1 = 177574, then 177574 * 33 + 0 =
    // 5859942.
    int h = 5381;
    h += (h << 5) + order.hashCode();
    h += (h << 5) + hashCode(afterSaleReport);
    return h;
  }

  /**
   * Prints the immutable value {@code FinalizeExchangeResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FinalizeExchangeResult{"
        + "order=" + order
        + ", afterSaleReport=" + afterSaleReport
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FinalizeExchangeResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FinalizeExchangeResult instance
   */
  public static ImmutableFinalizeExchangeResult copyOf(FinalizeExchangeResult instance) {
    // An existing immutable instance is returned as is, not copied.
    if (instance instanceof ImmutableFinalizeExchangeResult) {
      return (ImmutableFinalizeExchangeResult) instance;
    }
    return ImmutableFinalizeExchangeResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFinalizeExchangeResult ImmutableFinalizeExchangeResult}.
   * <pre>
   * ImmutableFinalizeExchangeResult.builder()
   *    .order(com.velbemex.resaclient.common.MobileOrder) // required {@link FinalizeExchangeResult#getOrder() order}
   *    .afterSaleReport(com.velbemex.resaclient.common.MobileAfterSaleReport | null) // nullable {@link FinalizeExchangeResult#getAfterSaleReport() afterSaleReport}
   *    .build();
   * </pre>
   * @return A new ImmutableFinalizeExchangeResult builder
   */
  public static ImmutableFinalizeExchangeResult.Builder builder() {
    return new ImmutableFinalizeExchangeResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFinalizeExchangeResult ImmutableFinalizeExchangeResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ORDER = 0x1L;
    /**
     * The order bit starts set, and build() refuses to run until order() clears it.
     */
    private long initBits = 0x1L;

    private MobileOrder order;
    private MobileAfterSaleReport afterSaleReport;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code FinalizeExchangeResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FinalizeExchangeResult instance) {
      requireNonNull(instance, "instance");
      order(instance.getOrder());
      MobileAfterSaleReport afterSaleReportValue = instance.getAfterSaleReport();
      // A null report from the source is skipped, so a report set earlier on this builder survives
      // from().
      if (afterSaleReportValue != null) {
        afterSaleReport(afterSaleReportValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link FinalizeExchangeResult#getOrder() order} attribute.
     * @param order The value for order 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder order(MobileOrder order) {
      this.order = requireNonNull(order, "order");
      // The bit is only cleared, so calling order() again just replaces the value and the last
      // call wins.
      initBits &= ~INIT_BIT_ORDER;
      return this;
    }

    /**
     * Initializes the value for the {@link FinalizeExchangeResult#getAfterSaleReport() afterSaleReport} attribute.
     * @param afterSaleReport The value for afterSaleReport (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleReport(@Nullable MobileAfterSaleReport afterSaleReport) {
      this.afterSaleReport = afterSaleReport;
      return this;
    }

    /**
     * Builds a new {@link ImmutableFinalizeExchangeResult ImmutableFinalizeExchangeResult}.
     * @return An immutable instance of FinalizeExchangeResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableFinalizeExchangeResult build() {
      // Only order is tracked, so a builder with no report still builds and the report stays null.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFinalizeExchangeResult(order, afterSaleReport);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ORDER) != 0) attributes.add("order");
      return "Cannot build FinalizeExchangeResult, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static boolean equals(Object o1, Object o2) {
    // Two nulls are equal, and null never equals a non-null value.
    return o1 == o2 || (o1 != null && o1.equals(o2));
  }
}
