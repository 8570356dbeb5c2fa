package com.velbemex.resaclient.offers;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable result holding alerts, which are never null and never contain null, and an optional
 * Offers that may be null. The Offers value is stored as given, not passed through
 * ImmutableOffers.copyOf.
 */
public final class ImmutableOffersResult implements OffersResult {
  private final List<Alert> alerts;
  @Nullable
  private final Offers offers;

  private ImmutableOffersResult(List<Alert> alerts, @Nullable Offers offers) {
    this.alerts = alerts;
    this.offers = offers;
  }

  /**
   * @return The value of the {@code alerts} attribute
   */
  @Override
  public List<Alert> getAlerts() {
    return alerts;
  }

  /**
   * @return The value of the {@code offers} attribute
   */
  @Nullable
  @Override
  public Offers getOffers() {
    return offers;
  }

  /**
   * Always creates a new instance. A null alert throws a NullPointerException with the message
   * "element", and an empty array gives an empty list.
   */
  public final ImmutableOffersResult withAlerts(Alert... elements) {
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableOffersResult(newValue, this.offers);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link OffersResult#getAlerts() alerts}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOffersResult withAlerts(Iterable<? extends Alert> elements) {
    // Only the exact list returned by getAlerts matches; an equal but different list still creates
    // a copy.
    if (this.alerts == elements) return this;
    List<Alert> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableOffersResult(newValue, this.offers);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OffersResult#getOffers() offers} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for offers
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOffersResult withOffers(@Nullable Offers value) {
    // This is identity, not equals: an equal but distinct Offers still yields a new instance. Null
    // is accepted and clears offers.
    if (this.offers == value) return this;
    return new ImmutableOffersResult(this.alerts, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOffersResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOffersResult
        && equalTo((ImmutableOffersResult) another);
  }

  private boolean equalTo(ImmutableOffersResult another) {
    // offers is compared null-safely because it is optional. Alert order matters.
    return alerts.equals(another.alerts)
        && equals(offers, another.offers);
  }

  /**
   * Computes a hash code from attributes: {@code alerts}, {@code offers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + alerts.hashCode();
    // A null offers contributes 0. With no alerts and no offers, the result is (5381 * 33 + 1) *
    // 33 = 5859942.
    h += (h << 5) + hashCode(offers);
    return h;
  }

  /**
   * Prints the immutable value {@code OffersResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OffersResult{"
        + "alerts=" + alerts
        + ", offers=" + offers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link OffersResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OffersResult instance
   */
  public static ImmutableOffersResult copyOf(OffersResult instance) {
    if (instance instanceof ImmutableOffersResult) {
      return (ImmutableOffersResult) instance;
    }
    return ImmutableOffersResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOffersResult ImmutableOffersResult}.
   * @return A new ImmutableOffersResult builder
   */
  public static ImmutableOffersResult.Builder builder() {
    return new ImmutableOffersResult.Builder();
  }

  public static final class Builder {
    private List<Alert> alerts = new ArrayList<Alert>();
    /**
     * Starts as null, which is what build uses when offers is never set.
     */
    private Offers offers;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OffersResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OffersResult instance) {
      requireNonNull(instance, "instance");
      // Alerts are appended to any already in the builder.
      addAllAlerts(instance.getAlerts());
      Offers offersValue = instance.getOffers();
      // A null from the source keeps whatever offers the builder already holds.
      if (offersValue != null) {
        offers(offersValue);
      }
      return this;
    }

    /**
     * Adds one element to {@link OffersResult#getAlerts() alerts} list.
     * @param element A alerts element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlerts(Alert element) {
      this.alerts.add(requireNonNull(element, "alerts element"));
      return this;
    }

    /**
     * Adds elements to {@link OffersResult#getAlerts() alerts} list.
     * @param elements An array of alerts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAlerts(Alert... elements) {
      for (Alert element : elements) {
        this.alerts.add(requireNonNull(element, "alerts element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link OffersResult#getAlerts() alerts} list.
     * @param elements An iterable of alerts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder alerts(Iterable<? extends Alert> elements) {
      // A null element throws after the earlier alerts were added, leaving the list partly filled.
      this.alerts.clear();
      return addAllAlerts(elements);
    }

    /**
     * Adds elements to {@link OffersResult#getAlerts() alerts} list.
     * @param elements An iterable of alerts elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
      for (Alert element : elements) {
        this.alerts.add(requireNonNull(element, "alerts element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link OffersResult#getOffers() offers} attribute.
     * @param offers The value for offers (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder offers(@Nullable Offers offers) {
      this.offers = offers;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOffersResult ImmutableOffersResult}.
     * @return An immutable instance of OffersResult
     */
    public ImmutableOffersResult build() {
      // No attribute is required, so this never throws. The alerts are copied so the builder can
      // be reused without affecting this instance.
      return new ImmutableOffersResult(createUnmodifiableList(true, alerts), offers);
    }
  }

  private static <T> T requireNonNull(T instance, String name) {
    if (instance == null) {
      throw new NullPointerException(name);
    }
    return instance;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  private static boolean equals(Object o1, Object o2) {
    return o1 == o2 || (o1 != null && o1.equals(o2));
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
