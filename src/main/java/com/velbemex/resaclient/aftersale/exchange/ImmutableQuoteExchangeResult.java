package com.velbemex.resaclient.aftersale.exchange;

import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * All three attributes are non-null. The associations list is unmodifiable when it comes from the
 * builder or a with-method, and an empty list is allowed.
 */
public final class ImmutableQuoteExchangeResult implements QuoteExchangeResult {
  private final MobileOrder order;
  private final MobileAfterSaleReport afterSaleReport;
  private final List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

  private ImmutableQuoteExchangeResult(
      MobileOrder order,
      MobileAfterSaleReport afterSaleReport,
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations) {
    this.order = order;
    this.afterSaleReport = afterSaleReport;
    this.deliveryModeCreditCardAssociations = deliveryModeCreditCardAssociations;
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
  public MobileAfterSaleReport getAfterSaleReport() {
    return afterSaleReport;
  }

  /**
   * @return The value of the {@code deliveryModeCreditCardAssociations} attribute
   */
  @Override
  public List<DeliveryModeCreditCardAssociation> getDeliveryModeCreditCardAssociations() {
    return deliveryModeCreditCardAssociations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuoteExchangeResult#getOrder() order} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for order
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuoteExchangeResult withOrder(MobileOrder value) {
    if (this.order == value) return this;
    MobileOrder newValue = requireNonNull(value, "order");
    return new ImmutableQuoteExchangeResult(newValue, this.afterSaleReport, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link QuoteExchangeResult#getAfterSaleReport() afterSaleReport} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for afterSaleReport
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableQuoteExchangeResult withAfterSaleReport(MobileAfterSaleReport value) {
    // Unlike FinalizeExchangeResult, the report is required here, so null throws unless the
    // current report is the same reference.
    if (this.afterSaleReport == value) return this;
    MobileAfterSaleReport newValue = requireNonNull(value, "afterSaleReport");
    return new ImmutableQuoteExchangeResult(this.order, newValue, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuoteExchangeResult withDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation... elements) {
    // The varargs form has no identity shortcut and always returns a new instance. A null element
    // throws NullPointerException("element"). createSafeList already produced a fresh list, so
    // clone=false skips a second copy.
    List<DeliveryModeCreditCardAssociation> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableQuoteExchangeResult(this.order, this.afterSaleReport, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations}.
   * A shallow reference equality check on the iterable is used to prevent copying if the value is not changing.
   * @param elements An iterable of deliveryModeCreditCardAssociations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableQuoteExchangeResult withDeliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
    // Only reference identity short-circuits. Passing the list returned by the getter returns
    // this, but an equal, distinct list is still copied.
    if (this.deliveryModeCreditCardAssociations == elements) return this;
    List<DeliveryModeCreditCardAssociation> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableQuoteExchangeResult(this.order, this.afterSaleReport, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableQuoteExchangeResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableQuoteExchangeResult
        && equalTo((ImmutableQuoteExchangeResult) another);
  }

  private boolean equalTo(ImmutableQuoteExchangeResult another) {
    // No null checks are needed because every field is non-null. List equality is element-wise and
    // order-sensitive.
    return order.equals(another.order)
        && afterSaleReport.equals(another.afterSaleReport)
        && deliveryModeCreditCardAssociations.equals(another.deliveryModeCreditCardAssociations);
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code afterSaleReport}, {@code deliveryModeCreditCardAssociations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Same h * 33 + fieldHash scheme as equals uses. The list contributes its List.hashCode, so
    // element order changes the result.
    int h = 5381;
    h += (h << 5) + order.hashCode();
    h += (h << 5) + afterSaleReport.hashCode();
    h += (h << 5) + deliveryModeCreditCardAssociations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code QuoteExchangeResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "QuoteExchangeResult{"
        + "order=" + order
        + ", afterSaleReport=" + afterSaleReport
        + ", deliveryModeCreditCardAssociations=" + deliveryModeCreditCardAssociations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link QuoteExchangeResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable QuoteExchangeResult instance
   */
  public static ImmutableQuoteExchangeResult copyOf(QuoteExchangeResult instance) {
    if (instance instanceof ImmutableQuoteExchangeResult) {
      return (ImmutableQuoteExchangeResult) instance;
    }
    return ImmutableQuoteExchangeResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableQuoteExchangeResult ImmutableQuoteExchangeResult}.
   * <pre>
   * ImmutableQuoteExchangeResult.builder()
   *    .order(com.velbemex.resaclient.common.MobileOrder) // required {@link QuoteExchangeResult#getOrder() order}
   *    .afterSaleReport(com.velbemex.resaclient.common.MobileAfterSaleReport) // required {@link QuoteExchangeResult#getAfterSaleReport() afterSaleReport}
   *    .addDeliveryModeCreditCardAssociations|addAllDeliveryModeCreditCardAssociations(com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation) // {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} elements
   *    .build();
   * </pre>
   * @return A new ImmutableQuoteExchangeResult builder
   */
  public static ImmutableQuoteExchangeResult.Builder builder() {
    return new ImmutableQuoteExchangeResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableQuoteExchangeResult ImmutableQuoteExchangeResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_ORDER = 0x1L;
    private static final long INIT_BIT_AFTER_SALE_REPORT = 0x2L;
    /**
     * 0x3 sets both required bits (order 0x1, report 0x2). Each setter clears its own bit, and
     * build() needs both cleared.
     */
    private long initBits = 0x3L;

    private MobileOrder order;
    private MobileAfterSaleReport afterSaleReport;
    /**
     * The builder keeps its own mutable list, and build() never hands this list to the instance.
     */
    private List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code QuoteExchangeResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(QuoteExchangeResult instance) {
      requireNonNull(instance, "instance");
      order(instance.getOrder());
      afterSaleReport(instance.getAfterSaleReport());
      // Elements are appended, not replaced, so calling from() twice on one builder duplicates
      // every association.
      addAllDeliveryModeCreditCardAssociations(instance.getDeliveryModeCreditCardAssociations());
      return this;
    }

    /**
     * Initializes the value for the {@link QuoteExchangeResult#getOrder() order} attribute.
     * @param order The value for order 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder order(MobileOrder order) {
      this.order = requireNonNull(order, "order");
      initBits &= ~INIT_BIT_ORDER;
      return this;
    }

    /**
     * Initializes the value for the {@link QuoteExchangeResult#getAfterSaleReport() afterSaleReport} attribute.
     * @param afterSaleReport The value for afterSaleReport 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleReport(MobileAfterSaleReport afterSaleReport) {
      this.afterSaleReport = requireNonNull(afterSaleReport, "afterSaleReport");
      initBits &= ~INIT_BIT_AFTER_SALE_REPORT;
      return this;
    }

    /**
     * Adds one element to {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param element A deliveryModeCreditCardAssociations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation element) {
      // Null elements are rejected with a NullPointerException naming the attribute.
      this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      return this;
    }

    /**
     * Adds elements to {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An array of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation... elements) {
      for (DeliveryModeCreditCardAssociation element : elements) {
        // If a null appears mid-array, the elements before it have already been added when the
        // exception is thrown.
        this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An iterable of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
      // The list is cleared first. A null element then throws after clearing, leaving only the
      // elements that preceded it.
      this.deliveryModeCreditCardAssociations.clear();
      return addAllDeliveryModeCreditCardAssociations(elements);
    }

    /**
     * Adds elements to {@link QuoteExchangeResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An iterable of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDeliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
      for (DeliveryModeCreditCardAssociation element : elements) {
        this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableQuoteExchangeResult ImmutableQuoteExchangeResult}.
     * @return An immutable instance of QuoteExchangeResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableQuoteExchangeResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // clone=true copies lists of two or more elements, so later changes to this builder's list
      // cannot reach the built instance. Lists of zero or one element become emptyList or
      // singletonList, which share nothing with the builder either.
      return new ImmutableQuoteExchangeResult(order, afterSaleReport, createUnmodifiableList(true, deliveryModeCreditCardAssociations));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ORDER) != 0) attributes.add("order");
      if ((initBits & INIT_BIT_AFTER_SALE_REPORT) != 0) attributes.add("afterSaleReport");
      return "Cannot build QuoteExchangeResult, some of required attributes are not set " + attributes;
    }
  }

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * An empty Collection returns the shared immutable empty list. Any other input is copied into a
   * new ArrayList. skipNulls is tested before checkNulls, so with both set, nulls are dropped
   * rather than rejected.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * Size 0 maps to emptyList and size 1 to singletonList. Larger lists are wrapped read-only. With
   * clone=false the wrapper is a view over the given list, so the caller must own that list
   * exclusively. trimToSize drops the unused ArrayList capacity.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        } else {
          if (list instanceof ArrayList<?>) {
            ((ArrayList<?>) list).trimToSize();
          }
          return Collections.unmodifiableList(list);
        }
    }
  }
}
