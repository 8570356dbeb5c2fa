package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.account.CreditCard;
import com.velbemex.resaclient.common.DeliveryModeCreditCardAssociation;
import com.velbemex.resaclient.common.MobileOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link SetupOrderResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetupOrderResult.builder()}.
 */
@SuppressWarnings({"all"})
public final class ImmutableSetupOrderResult implements SetupOrderResult {
  @Nullable private final MobileOrder order;
  @Nullable private final List<String> paymentInputModes;
  @Nullable private final List<CreditCard> creditCards;
  @Nullable private final List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations;

  // Every attribute may be null. Lists passed here must already be unmodifiable, because they are
  // stored and returned as is.
  private ImmutableSetupOrderResult(
      @Nullable MobileOrder order,
      @Nullable List<String> paymentInputModes,
      @Nullable List<CreditCard> creditCards,
      @Nullable List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations) {
    this.order = order;
    this.paymentInputModes = paymentInputModes;
    this.creditCards = creditCards;
    this.deliveryModeCreditCardAssociations = deliveryModeCreditCardAssociations;
  }

  /**
   * @return The value of the {@code order} attribute
   */
  @Override
  public @Nullable MobileOrder getOrder() {
    return order;
  }

  /**
   * @return The value of the {@code paymentInputModes} attribute
   */
  @Override
  public @Nullable List<String> getPaymentInputModes() {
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
   * @return The value of the {@code deliveryModeCreditCardAssociations} attribute
   */
  @Override
  public @Nullable List<DeliveryModeCreditCardAssociation> getDeliveryModeCreditCardAssociations() {
    return deliveryModeCreditCardAssociations;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getOrder() order} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for order (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetupOrderResult withOrder(@Nullable MobileOrder value) {
    // Reference equality only: an equal but distinct order still builds a new instance. Null
    // clears the order.
    if (this.order == value) return this;
    return new ImmutableSetupOrderResult(value, this.paymentInputModes, this.creditCards, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withPaymentInputModes(@Nullable String... elements) {
    // A null array clears paymentInputModes. Any non-null array builds a new instance. An empty
    // array gives an empty list, not null. A null element throws NullPointerException with the
    // message "element".
    if (elements == null) return new ImmutableSetupOrderResult(this.order, null, this.creditCards, this.deliveryModeCreditCardAssociations);
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetupOrderResult(this.order, newValue, this.creditCards, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of paymentInputModes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withPaymentInputModes(@Nullable Iterable<String> elements) {
    // Only the identical reference returns this. Null clears the list.
    if (this.paymentInputModes == elements) return this;
    // createSafeList returns a fresh list, so clone=false wraps it without copying it again.
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetupOrderResult(this.order, newValue, this.creditCards, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getCreditCards() creditCards} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withCreditCards(@Nullable CreditCard... elements) {
    // Same rules as the paymentInputModes array form: null clears, empty gives an empty list, and
    // null elements throw.
    if (elements == null) return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, null, this.deliveryModeCreditCardAssociations);
    List<CreditCard> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, newValue, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getCreditCards() creditCards} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of creditCards elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withCreditCards(@Nullable Iterable<? extends CreditCard> elements) {
    // Reference check only; an equal but distinct iterable still builds a new instance.
    if (this.creditCards == elements) return this;
    List<CreditCard> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, newValue, this.deliveryModeCreditCardAssociations);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withDeliveryModeCreditCardAssociations(@Nullable DeliveryModeCreditCardAssociation... elements) {
    // Same rules as the other array forms: null clears, empty gives an empty list, and null
    // elements throw.
    if (elements == null) return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, this.creditCards, null);
    List<DeliveryModeCreditCardAssociation> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, this.creditCards, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deliveryModeCreditCardAssociations elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetupOrderResult withDeliveryModeCreditCardAssociations(@Nullable Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
    // Reference check only; null clears the list.
    if (this.deliveryModeCreditCardAssociations == elements) return this;
    List<DeliveryModeCreditCardAssociation> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSetupOrderResult(this.order, this.paymentInputModes, this.creditCards, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetupOrderResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetupOrderResult
        && equalTo((ImmutableSetupOrderResult) another);
  }

  private boolean equalTo(ImmutableSetupOrderResult another) {
    // A null list is not equal to an empty one, and list comparison is order-sensitive, so the
    // same credit cards in another order make the instances unequal.
    return equals(order, another.order)
        && equals(paymentInputModes, another.paymentInputModes)
        && equals(creditCards, another.creditCards)
        && equals(deliveryModeCreditCardAssociations, another.deliveryModeCreditCardAssociations);
  }

  /**
   * Computes a hash code from attributes: {@code order}, {@code paymentInputModes}, {@code creditCards}, {@code deliveryModeCreditCardAssociations}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h = h * 33 + attribute hash, where nulls hash to 0 and overflow wraps.
    // With all four attributes null: 5381 → 177573 → 5859909 → 193376997 → 6381440901, which wraps
    // to 2086473605. Reordering the steps changes every hash.
    int h = 5381;
    h += (h << 5) + hashCode(order);
    h += (h << 5) + hashCode(paymentInputModes);
    h += (h << 5) + hashCode(creditCards);
    h += (h << 5) + hashCode(deliveryModeCreditCardAssociations);
    return h;
  }

  /**
   * Prints the immutable value {@code SetupOrderResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetupOrderResult{"
        + "order=" + order
        + ", paymentInputModes=" + paymentInputModes
        + ", creditCards=" + creditCards
        + ", deliveryModeCreditCardAssociations=" + deliveryModeCreditCardAssociations
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetupOrderResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetupOrderResult instance
   */
  public static ImmutableSetupOrderResult copyOf(SetupOrderResult instance) {
    // The same object comes back when it is already immutable. Otherwise a null instance throws in
    // from().
    if (instance instanceof ImmutableSetupOrderResult) {
      return (ImmutableSetupOrderResult) instance;
    }
    return ImmutableSetupOrderResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetupOrderResult ImmutableSetupOrderResult}.
   * @return A new ImmutableSetupOrderResult builder
   */
  public static ImmutableSetupOrderResult.Builder builder() {
    return new ImmutableSetupOrderResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetupOrderResult ImmutableSetupOrderResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private @Nullable MobileOrder order;
    /**
     * The list fields stay null until touched, so build() keeps "never set" (null) apart from "set
     * to empty" (empty list).
     */
    private @Nullable List<String> paymentInputModes = null;
    private @Nullable List<CreditCard> creditCards = null;
    private @Nullable List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociations = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code com.velbemex.resaclient.aftersale.order.SetupOrderResult} instance.
     * Non-null attribute values replace those in this builder; list elements are added.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetupOrderResult instance) {
      // A null instance fails here with the message "instance". A null order on the source leaves
      // this builder's order unchanged.
      requireNonNull(instance, "instance");
      MobileOrder orderValue = instance.getOrder();
      if (orderValue != null) {
        order(orderValue);
      }
      List<String> paymentInputModesValue = instance.getPaymentInputModes();
      if (paymentInputModesValue != null) {
        // List attributes are appended, not replaced: filling a builder that already has elements,
        // or calling from() twice, duplicates entries.
        addAllPaymentInputModes(paymentInputModesValue);
      }
      List<CreditCard> creditCardsValue = instance.getCreditCards();
      if (creditCardsValue != null) {
        addAllCreditCards(creditCardsValue);
      }
      List<DeliveryModeCreditCardAssociation> deliveryModeCreditCardAssociationsValue = instance.getDeliveryModeCreditCardAssociations();
      if (deliveryModeCreditCardAssociationsValue != null) {
        addAllDeliveryModeCreditCardAssociations(deliveryModeCreditCardAssociationsValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SetupOrderResult#getOrder() order} attribute.
     * @param order The value for order (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder order(@Nullable MobileOrder order) {
      this.order = order;
      return this;
    }

    /**
     * Adds one element to {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} list.
     * @param element A paymentInputModes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPaymentInputModes(String element) {
      if (this.paymentInputModes == null) {
        this.paymentInputModes = new ArrayList<String>();
      }
      // A null element throws NullPointerException with the message "paymentInputModes element",
      // and the list is left as it was.
      this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      return this;
    }

    /**
     * Adds elements to {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An array of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPaymentInputModes(String... elements) {
      if (this.paymentInputModes == null) {
        this.paymentInputModes = new ArrayList<String>();
      }
      // A null array throws on iteration. A null element throws after the earlier elements were
      // added, leaving the builder partly filled.
      for (String element : elements) {
        this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An iterable of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder paymentInputModes(@Nullable Iterable<String> elements) {
      // Null returns the attribute to "unset", so build() yields null. Any iterable, even an empty
      // one, replaces the current elements.
      if (elements == null) {
        this.paymentInputModes = null;
        return this;
      }
      this.paymentInputModes = new ArrayList<String>();
      return addAllPaymentInputModes(elements);
    }

    /**
     * Adds elements to {@link SetupOrderResult#getPaymentInputModes() paymentInputModes} list.
     * @param elements An iterable of paymentInputModes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPaymentInputModes(Iterable<String> elements) {
      // A null iterable fails here with the message "paymentInputModes element". On a null
      // element, the elements before it stay added.
      requireNonNull(elements, "paymentInputModes element");
      if (this.paymentInputModes == null) {
        this.paymentInputModes = new ArrayList<String>();
      }
      for (String element : elements) {
        this.paymentInputModes.add(requireNonNull(element, "paymentInputModes element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link SetupOrderResult#getCreditCards() creditCards} list.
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
     * Adds elements to {@link SetupOrderResult#getCreditCards() creditCards} list.
     * @param elements An array of creditCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addCreditCards(CreditCard... elements) {
      if (this.creditCards == null) {
        this.creditCards = new ArrayList<CreditCard>();
      }
      // As with the other array adders, elements before a null one remain in the builder when it
      // throws.
      for (CreditCard element : elements) {
        this.creditCards.add(requireNonNull(element, "creditCards element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetupOrderResult#getCreditCards() creditCards} list.
     * @param elements An iterable of creditCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder creditCards(@Nullable Iterable<? extends CreditCard> elements) {
      // Null returns the attribute to "unset"; otherwise the current elements are discarded before
      // adding.
      if (elements == null) {
        this.creditCards = null;
        return this;
      }
      this.creditCards = new ArrayList<CreditCard>();
      return addAllCreditCards(elements);
    }

    /**
     * Adds elements to {@link SetupOrderResult#getCreditCards() creditCards} list.
     * @param elements An iterable of creditCards elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllCreditCards(Iterable<? extends CreditCard> elements) {
      // A null iterable throws with the message "creditCards element"; elements before a null
      // element stay added.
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
     * Adds one element to {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param element A deliveryModeCreditCardAssociations element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation element) {
      if (this.deliveryModeCreditCardAssociations == null) {
        this.deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();
      }
      this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      return this;
    }

    /**
     * Adds elements to {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An array of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addDeliveryModeCreditCardAssociations(DeliveryModeCreditCardAssociation... elements) {
      if (this.deliveryModeCreditCardAssociations == null) {
        this.deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();
      }
      // Elements before a null one remain in the builder when it throws.
      for (DeliveryModeCreditCardAssociation element : elements) {
        this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An iterable of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder deliveryModeCreditCardAssociations(@Nullable Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
      // Null returns the attribute to "unset"; otherwise the current elements are discarded before
      // adding.
      if (elements == null) {
        this.deliveryModeCreditCardAssociations = null;
        return this;
      }
      this.deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();
      return addAllDeliveryModeCreditCardAssociations(elements);
    }

    /**
     * Adds elements to {@link SetupOrderResult#getDeliveryModeCreditCardAssociations() deliveryModeCreditCardAssociations} list.
     * @param elements An iterable of deliveryModeCreditCardAssociations elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllDeliveryModeCreditCardAssociations(Iterable<? extends DeliveryModeCreditCardAssociation> elements) {
      // A null iterable throws with the message "deliveryModeCreditCardAssociations element";
      // elements before a null element stay added.
      requireNonNull(elements, "deliveryModeCreditCardAssociations element");
      if (this.deliveryModeCreditCardAssociations == null) {
        this.deliveryModeCreditCardAssociations = new ArrayList<DeliveryModeCreditCardAssociation>();
      }
      for (DeliveryModeCreditCardAssociation element : elements) {
        this.deliveryModeCreditCardAssociations.add(requireNonNull(element, "deliveryModeCreditCardAssociations element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetupOrderResult ImmutableSetupOrderResult}.
     * @return An immutable instance of SetupOrderResult
     */
    public ImmutableSetupOrderResult build() {
      // clone=true copies each builder list, so later builder calls do not change the built
      // instance. The order is stored by reference.
      return new ImmutableSetupOrderResult(
          order, 
          paymentInputModes == null ? null : createUnmodifiableList(true, paymentInputModes), 
          creditCards == null ? null : createUnmodifiableList(true, creditCards), 
          deliveryModeCreditCardAssociations == null ? null : createUnmodifiableList(true, deliveryModeCreditCardAssociations));
    }
  }

  private static <T> T requireNonNull(T object, String property) {
    if (object == null) throw new NullPointerException(property);
    return object;
  }

  private static int hashCode(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Creates a new list created from an iterable's elements.
   * Null elements are rejected or skipped as requested.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    // An empty collection returns the shared empty list at once; every other input is copied
    // element by element.
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      // skipNulls is tested first, so with both flags set a null is dropped rather than rejected.
      if (skipNulls && element == null) continue;
      if (checkNulls) requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    // Sizes 0 and 1 map to compact JDK lists; the single element is kept by reference.
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Without clone the given list itself is wrapped, so the caller must not keep or change it
        // afterwards; trimToSize only drops spare capacity.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
