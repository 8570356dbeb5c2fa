package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileOrder", generator = "Immutables")
public final class ImmutableMobileOrder extends MobileOrder {
  private final @Nullable List<MobileTravel> travels;
  private final @Nullable List<MobileOrderItem> orderItems;
  private final @Nullable List<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations;
  private final boolean isOptionAvailable;
  private final boolean isPaymentInformationSkippable;
  private final boolean isMultiProductBasketAvailable;
  private final @Nullable Double totalPrice;
  private final @Nullable Double totalBVDAmount;
  private final @Nullable List<PaymentTransaction> paymentTransactions;

  private ImmutableMobileOrder(
      @Nullable List<MobileTravel> travels,
      @Nullable List<MobileOrderItem> orderItems,
      @Nullable List<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations,
      boolean isOptionAvailable,
      boolean isPaymentInformationSkippable,
      boolean isMultiProductBasketAvailable,
      @Nullable Double totalPrice,
      @Nullable Double totalBVDAmount,
      @Nullable List<PaymentTransaction> paymentTransactions) {
    this.travels = travels;
    this.orderItems = orderItems;
    this.travelDeliveryModeAssociations = travelDeliveryModeAssociations;
    this.isOptionAvailable = isOptionAvailable;
    this.isPaymentInformationSkippable = isPaymentInformationSkippable;
    this.isMultiProductBasketAvailable = isMultiProductBasketAvailable;
    this.totalPrice = totalPrice;
    this.totalBVDAmount = totalBVDAmount;
    this.paymentTransactions = paymentTransactions;
  }

  @Override
  @Nullable
  public List<MobileTravel> getTravels() {
    return travels;
  }

  @Override
  @Nullable
  public List<MobileOrderItem> getOrderItems() {
    return orderItems;
  }

  @Override
  @Nullable
  public List<BasketItemDeliveryModeAssociation> getTravelDeliveryModeAssociations() {
    return travelDeliveryModeAssociations;
  }

  @Override
  public boolean isOptionAvailable() {
    return isOptionAvailable;
  }

  @Override
  public boolean isPaymentInformationSkippable() {
    return isPaymentInformationSkippable;
  }

  @Override
  public boolean isMultiProductBasketAvailable() {
    return isMultiProductBasketAvailable;
  }

  @Override
  @Nullable
  public Double getTotalPrice() {
    return totalPrice;
  }

  @Override
  @Nullable
  public Double getTotalBVDAmount() {
    return totalBVDAmount;
  }

  @Override
  @Nullable
  public List<PaymentTransaction> getPaymentTransactions() {
    return paymentTransactions;
  }

  public final ImmutableMobileOrder withTravels(@Nullable Iterable<? extends MobileTravel> travels) {
    if (this.travels == travels) return this;
    final List<MobileTravel> newValue = travels == null ? null : createUnmodifiableList(false, createSafeList(travels, false, true));
    return new ImmutableMobileOrder(
        newValue,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withTravels(@Nullable MobileTravel... travels) {
    if (travels == null) {
      return new ImmutableMobileOrder(
          null,
          this.orderItems,
          this.travelDeliveryModeAssociations,
          this.isOptionAvailable,
          this.isPaymentInformationSkippable,
          this.isMultiProductBasketAvailable,
          this.totalPrice,
          this.totalBVDAmount,
          this.paymentTransactions);
    }
    List<MobileTravel> newValue = travels == null ? null : createUnmodifiableList(false, createSafeList(  Arrays.asList(travels), false, true));
    return new ImmutableMobileOrder(
        newValue,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withOrderItems(@Nullable Iterable<? extends MobileOrderItem> orderItems) {
    if (this.orderItems == orderItems) return this;
    final List<MobileOrderItem> newValue = orderItems == null ? null : createUnmodifiableList(false, createSafeList(orderItems, false, true));
    return new ImmutableMobileOrder(
        this.travels,
        newValue,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withOrderItems(@Nullable MobileOrderItem... orderItems) {
    if (orderItems == null) {
      return new ImmutableMobileOrder(
          this.travels,
          null,
          this.travelDeliveryModeAssociations,
          this.isOptionAvailable,
          this.isPaymentInformationSkippable,
          this.isMultiProductBasketAvailable,
          this.totalPrice,
          this.totalBVDAmount,
          this.paymentTransactions);
    }
    List<MobileOrderItem> newValue = orderItems == null ? null : createUnmodifiableList(false, createSafeList(  Arrays.asList(orderItems), false, true));
    return new ImmutableMobileOrder(
        this.travels,
        newValue,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withTravelDeliveryModeAssociations(
      @Nullable Iterable<? extends BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations) {
    if (this.travelDeliveryModeAssociations == travelDeliveryModeAssociations) return this;
    final List<BasketItemDeliveryModeAssociation> newValue = travelDeliveryModeAssociations == null ? null : createUnmodifiableList(false, createSafeList(travelDeliveryModeAssociations, false, true));
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        newValue,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withTravelDeliveryModeAssociations(@Nullable BasketItemDeliveryModeAssociation... travelDeliveryModeAssociations) {
    if (travelDeliveryModeAssociations == null) {
      return new ImmutableMobileOrder(
          this.travels,
          this.orderItems,
          null,
          this.isOptionAvailable,
          this.isPaymentInformationSkippable,
          this.isMultiProductBasketAvailable,
          this.totalPrice,
          this.totalBVDAmount,
          this.paymentTransactions);
    }
    List<BasketItemDeliveryModeAssociation> newValue = travelDeliveryModeAssociations == null ? null : createUnmodifiableList(false, createSafeList(  Arrays.asList(travelDeliveryModeAssociations), false, true));
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        newValue,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withIsOptionAvailable(boolean value) {
    if (this.isOptionAvailable == value) return this;
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        value,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withIsPaymentInformationSkippable(boolean value) {
    if (this.isPaymentInformationSkippable == value) return this;
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        value,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withIsMultiProductBasketAvailable(boolean value) {
    if (this.isMultiProductBasketAvailable == value) return this;
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        value,
        this.totalPrice,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withTotalPrice(@Nullable Double value) {
    if (equals(this.totalPrice, value)) return this;
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        value,
        this.totalBVDAmount,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withTotalBVDAmount(@Nullable Double value) {
    if (equals(this.totalBVDAmount, value)) return this;
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        value,
        this.paymentTransactions);
  }

  public final ImmutableMobileOrder withPaymentTransactions(@Nullable Iterable<? extends PaymentTransaction> paymentTransactions) {
    if (this.paymentTransactions == paymentTransactions) return this;
    final List<PaymentTransaction> newValue = paymentTransactions == null ? null : createUnmodifiableList(false, createSafeList(paymentTransactions, false, true));
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        newValue);
  }

  public final ImmutableMobileOrder withPaymentTransactions(@Nullable PaymentTransaction... paymentTransactions) {
    if (paymentTransactions == null) {
      return new ImmutableMobileOrder(
          this.travels,
          this.orderItems,
          this.travelDeliveryModeAssociations,
          this.isOptionAvailable,
          this.isPaymentInformationSkippable,
          this.isMultiProductBasketAvailable,
          this.totalPrice,
          this.totalBVDAmount,
          null);
    }
    List<PaymentTransaction> newValue = paymentTransactions == null ? null : createUnmodifiableList(false, createSafeList(  Arrays.asList(paymentTransactions), false, true));
    return new ImmutableMobileOrder(
        this.travels,
        this.orderItems,
        this.travelDeliveryModeAssociations,
        this.isOptionAvailable,
        this.isPaymentInformationSkippable,
        this.isMultiProductBasketAvailable,
        this.totalPrice,
        this.totalBVDAmount,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMobileOrder
        && equalTo((ImmutableMobileOrder) another);
  }

  private boolean equalTo(ImmutableMobileOrder another) {
    return equals(travels, another.travels)
        && equals(orderItems, another.orderItems)
        && equals(travelDeliveryModeAssociations, another.travelDeliveryModeAssociations)
        && isOptionAvailable == another.isOptionAvailable
        && isPaymentInformationSkippable == another.isPaymentInformationSkippable
        && isMultiProductBasketAvailable == another.isMultiProductBasketAvailable
        && equals(totalPrice, another.totalPrice)
        && equals(totalBVDAmount, another.totalBVDAmount)
        && equals(paymentTransactions, another.paymentTransactions);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + hashCode(travels);
    h += (h << 5) + hashCode(orderItems);
    h += (h << 5) + hashCode(travelDeliveryModeAssociations);
    h += (h << 5) + (isOptionAvailable ? 1231 : 1237);
    h += (h << 5) + (isPaymentInformationSkippable ? 1231 : 1237);
    h += (h << 5) + (isMultiProductBasketAvailable ? 1231 : 1237);
    h += (h << 5) + hashCode(totalPrice);
    h += (h << 5) + hashCode(totalBVDAmount);
    h += (h << 5) + hashCode(paymentTransactions);
    return h;
  }

  @Override
  public String toString() {
    return "MobileOrder{"
        + "travels=" + travels
        + ", orderItems=" + orderItems
        + ", travelDeliveryModeAssociations=" + travelDeliveryModeAssociations
        + ", isOptionAvailable=" + isOptionAvailable
        + ", isPaymentInformationSkippable=" + isPaymentInformationSkippable
        + ", isMultiProductBasketAvailable=" + isMultiProductBasketAvailable
        + ", totalPrice=" + totalPrice
        + ", totalBVDAmount=" + totalBVDAmount
        + ", paymentTransactions=" + paymentTransactions
        + "}";
  }

  public static ImmutableMobileOrder copyOf(MobileOrder instance) {
    if (instance instanceof ImmutableMobileOrder) {
      return (ImmutableMobileOrder) instance;
    }
    return ImmutableMobileOrder.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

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

  private static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  private static boolean equals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  @Generated(from = "MobileOrder", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_OPTION_AVAILABLE = 0x1L;
    private static final long INIT_BIT_IS_PAYMENT_INFORMATION_SKIPPABLE = 0x2L;
    private static final long INIT_BIT_IS_MULTI_PRODUCT_BASKET_AVAILABLE = 0x4L;
    private long initBits = 0x7L;

    private List<MobileTravel> travels = null;
    private List<MobileOrderItem> orderItems = null;
    private List<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations = null;
    private boolean isOptionAvailable;
    private boolean isPaymentInformationSkippable;
    private boolean isMultiProductBasketAvailable;
    private Double totalPrice;
    private Double totalBVDAmount;
    private List<PaymentTransaction> paymentTransactions = null;

    private Builder() {
    }

    public final Builder from(MobileOrder instance) {
      requireNonNull(instance, "instance");
      List<MobileTravel> travelsValue = instance.getTravels();
      if (travelsValue != null) {
        addAllTravels(travelsValue);
      }
      List<MobileOrderItem> orderItemsValue = instance.getOrderItems();
      if (orderItemsValue != null) {
        addAllOrderItems(orderItemsValue);
      }
      List<BasketItemDeliveryModeAssociation> travelDeliveryModeAssociationsValue = instance.getTravelDeliveryModeAssociations();
      if (travelDeliveryModeAssociationsValue != null) {
        addAllTravelDeliveryModeAssociations(travelDeliveryModeAssociationsValue);
      }
      isOptionAvailable(instance.isOptionAvailable());
      isPaymentInformationSkippable(instance.isPaymentInformationSkippable());
      isMultiProductBasketAvailable(instance.isMultiProductBasketAvailable());
      Double totalPriceValue = instance.getTotalPrice();
      if (totalPriceValue != null) {
        totalPrice(totalPriceValue);
      }
      Double totalBVDAmountValue = instance.getTotalBVDAmount();
      if (totalBVDAmountValue != null) {
        totalBVDAmount(totalBVDAmountValue);
      }
      List<PaymentTransaction> paymentTransactionsValue = instance.getPaymentTransactions();
      if (paymentTransactionsValue != null) {
        addAllPaymentTransactions(paymentTransactionsValue);
      }
      return this;
    }

    public final Builder addTravels(MobileTravel element) {
      if (travels == null) {
        travels = new ArrayList<MobileTravel>();
      }
      if (element != null) travels.add(element);
      return this;
    }

    public final Builder addTravels(MobileTravel... elements) {
      if (travels == null) {
        travels = new ArrayList<MobileTravel>();
      }
      for (MobileTravel element : elements) {
        if (element != null) travels.add(element);
      }
      return this;
    }

    public final Builder travels(@Nullable Iterable<? extends MobileTravel> travels) {
      if (travels == null) {
        this.travels = null;
        return this;
      }
      this.travels = new ArrayList<MobileTravel>();
      return addAllTravels(travels);
    }

    public final Builder addAllTravels(Iterable<? extends MobileTravel> elements) {
      requireNonNull(elements, "travels element");
      if (travels == null) {
        travels = new ArrayList<MobileTravel>();
      }
      for (MobileTravel elementOf : elements) {
        if (elementOf != null) travels.add(elementOf);
      }
      return this;
    }

    public final Builder addOrderItems(MobileOrderItem element) {
      if (orderItems == null) {
        orderItems = new ArrayList<MobileOrderItem>();
      }
      if (element != null) orderItems.add(element);
      return this;
    }

    public final Builder addOrderItems(MobileOrderItem... elements) {
      if (orderItems == null) {
        orderItems = new ArrayList<MobileOrderItem>();
      }
      for (MobileOrderItem element : elements) {
        if (element != null) orderItems.add(element);
      }
      return this;
    }

    public final Builder orderItems(@Nullable Iterable<? extends MobileOrderItem> orderItems) {
      if (orderItems == null) {
        this.orderItems = null;
        return this;
      }
      this.orderItems = new ArrayList<MobileOrderItem>();
      return addAllOrderItems(orderItems);
    }

    public final Builder addAllOrderItems(Iterable<? extends MobileOrderItem> elements) {
      requireNonNull(elements, "orderItems element");
      if (orderItems == null) {
        orderItems = new ArrayList<MobileOrderItem>();
      }
      for (MobileOrderItem elementOf : elements) {
        if (elementOf != null) orderItems.add(elementOf);
      }
      return this;
    }

    public final Builder addTravelDeliveryModeAssociations(BasketItemDeliveryModeAssociation element) {
      if (travelDeliveryModeAssociations == null) {
        travelDeliveryModeAssociations = new ArrayList<BasketItemDeliveryModeAssociation>();
      }
      if (element != null) travelDeliveryModeAssociations.add(element);
      return this;
    }

    public final Builder addTravelDeliveryModeAssociations(BasketItemDeliveryModeAssociation... elements) {
      if (travelDeliveryModeAssociations == null) {
        travelDeliveryModeAssociations = new ArrayList<BasketItemDeliveryModeAssociation>();
      }
      for (BasketItemDeliveryModeAssociation element : elements) {
        if (element != null) travelDeliveryModeAssociations.add(element);
      }
      return this;
    }

    public final Builder travelDeliveryModeAssociations(@Nullable Iterable<? extends BasketItemDeliveryModeAssociation> travelDeliveryModeAssociations) {
      if (travelDeliveryModeAssociations == null) {
        this.travelDeliveryModeAssociations = null;
        return this;
      }
      this.travelDeliveryModeAssociations = new ArrayList<BasketItemDeliveryModeAssociation>();
      return addAllTravelDeliveryModeAssociations(travelDeliveryModeAssociations);
    }

    public final Builder addAllTravelDeliveryModeAssociations(Iterable<? extends BasketItemDeliveryModeAssociation> elements) {
      requireNonNull(elements, "travelDeliveryModeAssociations element");
      if (travelDeliveryModeAssociations == null) {
        travelDeliveryModeAssociations = new ArrayList<BasketItemDeliveryModeAssociation>();
      }
      for (BasketItemDeliveryModeAssociation elementOf : elements) {
        if (elementOf != null) travelDeliveryModeAssociations.add(elementOf);
      }
      return this;
    }

    public final Builder isOptionAvailable(boolean isOptionAvailable) {
      this.isOptionAvailable = isOptionAvailable;
      initBits &= ~INIT_BIT_IS_OPTION_AVAILABLE;
      return this;
    }

    public final Builder isPaymentInformationSkippable(boolean isPaymentInformationSkippable) {
      this.isPaymentInformationSkippable = isPaymentInformationSkippable;
      initBits &= ~INIT_BIT_IS_PAYMENT_INFORMATION_SKIPPABLE;
      return this;
    }

    public final Builder isMultiProductBasketAvailable(boolean isMultiProductBasketAvailable) {
      this.isMultiProductBasketAvailable = isMultiProductBasketAvailable;
      initBits &= ~INIT_BIT_IS_MULTI_PRODUCT_BASKET_AVAILABLE;
      return this;
    }

    public final Builder totalPrice(@Nullable Double totalPrice) {
      this.totalPrice = totalPrice;
      return this;
    }

    public final Builder totalBVDAmount(@Nullable Double totalBVDAmount) {
      this.totalBVDAmount = totalBVDAmount;
      return this;
    }

    public final Builder addPaymentTransactions(PaymentTransaction element) {
      if (paymentTransactions == null) {
        paymentTransactions = new ArrayList<PaymentTransaction>();
      }
      if (element != null) paymentTransactions.add(element);
      return this;
    }

    public final Builder addPaymentTransactions(PaymentTransaction... elements) {
      if (paymentTransactions == null) {
        paymentTransactions = new ArrayList<PaymentTransaction>();
      }
      for (PaymentTransaction element : elements) {
        if (element != null) paymentTransactions.add(element);
      }
      return this;
    }

    public final Builder paymentTransactions(@Nullable Iterable<? extends PaymentTransaction> paymentTransactions) {
      if (paymentTransactions == null) {
        this.paymentTransactions = null;
        return this;
      }
      this.paymentTransactions = new ArrayList<PaymentTransaction>();
      return addAllPaymentTransactions(paymentTransactions);
    }

    public final Builder addAllPaymentTransactions(Iterable<? extends PaymentTransaction> elements) {
      requireNonNull(elements, "paymentTransactions element");
      if (paymentTransactions == null) {
        paymentTransactions = new ArrayList<PaymentTransaction>();
      }
      for (PaymentTransaction elementOf : elements) {
        if (elementOf != null) paymentTransactions.add(elementOf);
      }
      return this;
    }

    public ImmutableMobileOrder build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMobileOrder(
          travels == null ? null : createUnmodifiableList(true, travels),
          orderItems == null ? null : createUnmodifiableList(true, orderItems),
          travelDeliveryModeAssociations == null ? null : createUnmodifiableList(true, travelDeliveryModeAssociations),
          isOptionAvailable,
          isPaymentInformationSkippable,
          isMultiProductBasketAvailable,
          totalPrice,
          totalBVDAmount,
          paymentTransactions == null ? null : createUnmodifiableList(true, paymentTransactions));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_IS_OPTION_AVAILABLE) != 0) attributes.add("isOptionAvailable");
      if ((initBits & INIT_BIT_IS_PAYMENT_INFORMATION_SKIPPABLE) != 0) attributes.add("isPaymentInformationSkippable");
      if ((initBits & INIT_BIT_IS_MULTI_PRODUCT_BASKET_AVAILABLE) != 0) attributes.add("isMultiProductBasketAvailable");
      return "Cannot build MobileOrder, some of required attributes are not set " + attributes;
    }
  }
}
