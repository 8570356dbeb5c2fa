package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileAfterSaleReport;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link BasketResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBasketResult.builder()}.
 */
@Generated(from = "BasketResult", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableBasketResult extends BasketResult {
  private final MobileOrder order;
  private final List<String> paymentInputModes;
  private final @Nullable List<CreditCard> creditCards;
  private final @Nullable MobileAfterSaleReport afterSaleReport;
  private final List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

  private ImmutableBasketResult(
      MobileOrder order,
      List<String> paymentInputModes,
      @Nullable List<CreditCard> creditCards,
      @Nullable MobileAfterSaleReport afterSaleReport,
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations) {
    this.order = order;
    this.paymentInputModes = paymentInputModes;
    this.creditCards = creditCards;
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
   * @return The value of the {@code paymentInputModes} attribute
   */
  @Override
  public List<String> getPaymentInputModes() {
    return paymentInputModes;
  }

  /**
   * @return The value of the {@code creditCards} attribute
   */
  @Override
  public @Nullable List<CreditCard> getCreditCards() {
    return creditCards;
  }

  /**
   * @return The value of the {@code afterSaleReport} attribute
   */
  @Override
  public @Nullable MobileAfterSaleReport getAfterSaleReport() {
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
   * Copy the current immutable object by setting a value for the {@link BasketResult#getOrder() order} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for order
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasketResult withOrder(MobileOrder value) {
    if (this.order == value) return this;
    MobileOrder newValue = requireNonNull(value, "order");
    return new ImmutableBasketResult(
        newValue,
        this.paymentInputModes,
        this.creditCards,
        this.afterSaleReport,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getPaymentInputModes() paymentInputModes}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withPaymentInputModes(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBasketResult(
        this.order,
        newValue,
        this.creditCards,
        this.afterSaleReport,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getPaymentInputModes() paymentInputModes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of paymentInputModes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withPaymentInputModes(Iterable<String> elements) {
    if (this.paymentInputModes == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBasketResult(
        this.order,
        newValue,
        this.creditCards,
        this.afterSaleReport,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getCreditCards() creditCards}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withCreditCards(@Nullable CreditCard... elements) {
    List<CreditCard> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBasketResult(
        this.order,
        this.paymentInputModes,
        newValue,
        this.afterSaleReport,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getCreditCards() creditCards}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of creditCards elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withCreditCards(@Nullable Iterable<? extends CreditCard> elements) {
    if (this.creditCards == elements) return this;
    List<CreditCard> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBasketResult(
        this.order,
        this.paymentInputModes,
        newValue,
        this.afterSaleReport,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BasketResult#getAfterSaleReport() afterSaleReport} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for afterSaleReport (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBasketResult withAfterSaleReport(@Nullable MobileAfterSaleReport value) {
    if (this.afterSaleReport == value) return this;
    return new ImmutableBasketResult(
        this.order,
        this.paymentInputModes,
        this.creditCards,
        value,
        this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation... elements) {
    List<DeliveryModeCreditCardAssociation> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBasketResult(
        this.order,
        this.paymentInputModes,
        this.creditCards,
        this.afterSaleReport,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deliveryModeCreditCardAssociations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBasketResult withDeliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
    if (this.deliveryModeCreditCardAssociations == elements) return this;
    List<DeliveryModeCreditCardAssociation> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBasketResult(
        this.order,
        this.paymentInputModes,
        this.creditCards,
        this.afterSaleReport,
        newValue);
  }

  /**
   * This instance equality method compares values of this instance with another one {@code other}.
   * This method is used by generated equals method and should not be called directly from client-code.
   * @param other Other instance to compare to
   * @return {@code true} if this and other are equal
   */
  private boolean equalTo(ImmutableBasketResult other) {
    return order.equals(other.order)
        && paymentInputModes.equals(other.paymentInputModes)
        && equals(creditCards, other.creditCards)
        && equals(afterSaleReport, other.afterSaleReport)
        && deliveryModeCreditCardAssociations.equals(other.deliveryModeCreditCardAssociations);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBasketResult
        && equalTo((ImmutableBasketResult) another);
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code paymentInputModes}, {@code creditCards}, {@code afterSaleReport}, {@code deliveryModeCreditCardAssociations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + order.hashCode();
    h += (h << 5) + paymentInputModes.hashCode();
    h += (h << 5) + hashCode(creditCards);
    h += (h << 5) + hashCode(afterSaleReport);
    h += (h << 5) + deliveryModeCreditCardAssociations.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code BasketResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BasketResult{"
        + "order=" + order
        + ", paymentInputModes=" + paymentInputModes
        + ", creditCards=" + creditCards
        + ", afterSaleReport=" + afterSaleReport
        + ", deliveryModeCreditCardAssociations=" + deliveryModeCreditCardAssociations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BasketResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BasketResult instance
   */
  public static ImmutableBasketResult copyOf(BasketResult instance) {
    if (instance instanceof ImmutableBasketResult) {
      return (ImmutableBasketResult) instance;
    }
    return ImmutableBasketResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBasketResult ImmutableBasketResult}.
   * @return A new ImmutableBasketResult builder
   */
  public static ImmutableBasketResult.Builder builder() {
    return new ImmutableBasketResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBasketResult ImmutableBasketResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BasketResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ORDER = 0x1L;
    private long initBits = 0x1L;

    private MobileOrder order;
    private List<String> paymentInputModes = new ArrayList<String>();
    private List<CreditCard> creditCards = null;
    private MobileAfterSaleReport afterSaleReport;
    private List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BasketResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BasketResult instance) {
      requireNonNull(instance, "instance");
      order(instance.getOrder());
      addAllPaymentInputModes(instance.getPaymentInputModes());
      List<CreditCard> creditCardsValue = instance.getCreditCards();
      if (creditCardsValue != null) {
        addAllCreditCards(creditCardsValue);
      }
      MobileAfterSaleReport afterSaleReportValue = instance.getAfterSaleReport();
      if (afterSaleReportValue != null) {
        afterSaleReport(afterSaleReportValue);
      }
      addAllDeliveryModeCreditCardAssociations(instance.getDeliveryModeCreditCardAssociations());
      return this;
    }

    /**
     * Initializes the value for the {@link BasketResult#getOrder() order} attribute.
     * @param order The value for order 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder order(MobileOrder order) {
      this.order = requireNonNull(order, "order");
      initBits &= ~INIT_BIT_ORDER;
      return this;
    }

    /**
     * Adds one element to {@link BasketResult#getPaymentInputModes() paymentInputModes} list.
     * @param element A paymentInputModes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPaymentInputModes(String element) {
      this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      return this;
    }

    /**
     * Adds elements to {@link BasketResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An array of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPaymentInputModes(String... elements) {
      for (String element : elements) {
        this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BasketResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An iterable of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paymentInputModes(Iterable<String> elements) {
      this.paymentInputModes.clear();
      return addAllPaymentInputModes(elements);
    }

    /**
     * Adds elements to {@link BasketResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An iterable of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPaymentInputModes(Iterable<String> elements) {
      for (String element : elements) {
        this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link BasketResult#getCreditCards() creditCards} list.
     * @param element A creditCards element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCreditCards(CreditCard element) {
      if (this.creditCards == null) {
        this.creditCards = new ArrayList<CreditCard>();
      }
      this.creditCards.add(requireNonNull(element, "creditCards element"));
      return this;
    }

    /**
     * Adds elements to {@link BasketResult#getCreditCards() creditCards} list.
     * @param elements An array of creditCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCreditCards(CreditCard... elements) {
      if (this.creditCards == null) {
        this.creditCards = new ArrayList<CreditCard>();
      }
      for (CreditCard element : elements) {
        this.creditCards.add(requireNonNull(element, "creditCards element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BasketResult#getCreditCards() creditCards} list.
     * If iterable is null, collection will be set to null
     * @param elements An iterable of creditCards elements, which could be null
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creditCards(@Nullable Iterable<? extends CreditCard> elements) {
      if (elements == null) {
        this.creditCards = null;
        return this;
      }
      this.creditCards = new ArrayList<CreditCard>();
      return addAllCreditCards(elements);
    }

    /**
     * Adds elements to {@link BasketResult#getCreditCards() creditCards} list.
     * @param elements An iterable of creditCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCreditCards(Iterable<? extends CreditCard> elements) {
      requireNonNull(elements, "creditCards element");
      if (this.creditCards == null) {
        this.creditCards = new ArrayList<CreditCard>();
      }
      for (CreditCard element : elements) {
        this.creditCards.add(requireNonNull(element, "creditCards element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BasketResult#getAfterSaleReport() afterSaleReport} attribute.
     * @param afterSaleReport The value for afterSaleReport (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder afterSaleReport(@Nullable MobileAfterSaleReport afterSaleReport) {
      this.afterSaleReport = afterSaleReport;
      return this;
    }

    /**
     * Adds one element to {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param element A deliveryModeCreditCardAssociations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation element) {
      this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      return this;
    }

    /**
     * Adds elements to {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An array of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation... elements) {
      for (DeliveryModeCreditCardAssociation element : elements) {
        this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An iterable of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
      this.deliveryModeCreditCardAssociations.clear();
      return addAllDeliveryModeCreditCardAssociations(elements);
    }

    /**
     * Adds elements to {@link BasketResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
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
     * Builds a new {@link ImmutableBasketResult ImmutableBasketResult}.
     * @return An immutable instance of BasketResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBasketResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBasketResult(
          order,
          createUnmodifiableList(true, paymentInputModes),
          creditCards == null ? null : createUnmodifiableList(true, creditCards),
          afterSaleReport,
          createUnmodifiableList(true, deliveryModeCreditCardAssociations));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ORDER) != 0) attributes.add("order");
      return "Cannot build BasketResult, some of required attributes are not set " + attributes;
    }
  }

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
   * Prevents (unsafe) external usage of mutable factory created collections.
   * Method name should be self explanatory enough to let you know what you're doing.
   **/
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
