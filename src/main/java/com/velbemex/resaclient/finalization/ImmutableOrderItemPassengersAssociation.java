package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobilePassenger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Value holder pairing an order item id with its passengers. Both may be null, and an instance is
 * never modified after construction.
 */
public final class ImmutableOrderItemPassengersAssociation
implements OrderItemPassengersAssociation {
  private final @Nullable String orderItemId;
  private final @Nullable List<MobilePassenger> passengers;

  /**
   * Stores the list as given, so every caller passes either null or an unmodifiable list that no
   * one else holds.
   */
  private ImmutableOrderItemPassengersAssociation(@Nullable String orderItemId, @Nullable List<MobilePassenger> passengers) {
    this.orderItemId = orderItemId;
    this.passengers = passengers;
  }

  /**
   * @return The value of the {@code orderItemId} attribute
   */
  @Override
  public @Nullable String getOrderItemId() {
    return orderItemId;
  }

  /**
   * @return The value of the {@code passengers} attribute
   */
  @Override
  public @Nullable List<MobilePassenger> getPassengers() {
    return passengers;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OrderItemPassengersAssociation#getOrderItemId() orderItemId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderItemId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOrderItemPassengersAssociation withOrderItemId(@Nullable String value) {
    // Returns this when the id is unchanged, including when both are null.
    if (equals(this.orderItemId, value)) return this;
    return new ImmutableOrderItemPassengersAssociation(value, this.passengers);
  }

  /**
   * Copy the current immutable object by replacing the {@link OrderItemPassengersAssociation#getPassengers() passengers} attribute.
   * Null elements are skipped.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOrderItemPassengersAssociation withPassengers(@Nullable MobilePassenger... elements) {
    // A null array gives a null list, not an empty one, and always builds a new instance.
    if (elements == null) return new ImmutableOrderItemPassengersAssociation(this.orderItemId, null);
    List<MobilePassenger> newValue = elements != null ? createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true)) : null;
    return new ImmutableOrderItemPassengersAssociation(this.orderItemId, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link OrderItemPassengersAssociation#getPassengers() passengers} attribute.
   * An identity check is used to prevent copying of the same value by returning {@code this}.
   * Null elements are skipped.
   * @param elements An iterable of passengers elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOrderItemPassengersAssociation withPassengers(@Nullable Iterable<? extends MobilePassenger> elements) {
    // Only an identity check: an equal but distinct iterable still yields a new instance.
    if (this.passengers == elements) return this;
    // Null elements are dropped; for example [a, null, b] becomes an unmodifiable [a, b].
    List<MobilePassenger> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableOrderItemPassengersAssociation(this.orderItemId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderItemPassengersAssociation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderItemPassengersAssociation
        && equalTo((ImmutableOrderItemPassengersAssociation) another);
  }

  /**
   * A null list and an empty list are not equal.
   */
  private boolean equalTo(ImmutableOrderItemPassengersAssociation another) {
    return equals(orderItemId, another.orderItemId)
        && equals(passengers, another.passengers);
  }

  /**
   * Computes a hash code from attributes: {@code orderItemId}, {@code passengers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + hash. With both attributes null this gives 5381 * 33 = 177573,
    // then 177573 * 33 = 5859909. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + hashCode(orderItemId);
    h += (h << 5) + hashCode(passengers);
    return h;
  }

  /**
   * Prints the immutable value {@code OrderItemPassengersAssociation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OrderItemPassengersAssociation{"
        + "orderItemId=" + orderItemId
        + ", passengers=" + passengers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link OrderItemPassengersAssociation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OrderItemPassengersAssociation instance
   */
  public static ImmutableOrderItemPassengersAssociation copyOf(OrderItemPassengersAssociation instance) {
    // No copy is made, so the same reference comes back.
    if (instance instanceof ImmutableOrderItemPassengersAssociation) {
      return (ImmutableOrderItemPassengersAssociation) instance;
    }
    return ImmutableOrderItemPassengersAssociation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOrderItemPassengersAssociation ImmutableOrderItemPassengersAssociation}.
   * <pre>
   * ImmutableOrderItemPassengersAssociation.builder()
   *    .orderItemId(String | null) // nullable {@link OrderItemPassengersAssociation#getOrderItemId() orderItemId}
   *    .passengers(Iterable&lt;com.velbemex.resaclient.common.MobilePassenger&gt; | null) // nullable {@link OrderItemPassengersAssociation#getPassengers() passengers}
   *    .build();
   * </pre>
   * @return A new ImmutableOrderItemPassengersAssociation builder
   */
  public static ImmutableOrderItemPassengersAssociation.Builder builder() {
    return new ImmutableOrderItemPassengersAssociation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOrderItemPassengersAssociation ImmutableOrderItemPassengersAssociation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private String orderItemId;
    /**
     * Null means never set and stays distinct from an empty list. Build returns an empty list for
     * an empty list.
     */
    private List<MobilePassenger> passengers = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OrderItemPassengersAssociation} instance.
     * A non-null orderItemId replaces the current one; non-null passengers are added to the current list.
     * Null values are ignored.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OrderItemPassengersAssociation instance) {
      // A null instance throws NullPointerException with the message "instance".
      requireNonNull(instance, "instance");
      String orderItemIdValue = instance.getOrderItemId();
      // A null source id leaves any id already set in this builder.
      if (orderItemIdValue != null) {
        orderItemId(orderItemIdValue);
      }
      List<MobilePassenger> passengersValue = instance.getPassengers();
      // Appends rather than replaces, so calling from twice concatenates both lists.
      if (passengersValue != null) {
        addAllPassengers(passengersValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link OrderItemPassengersAssociation#getOrderItemId() orderItemId} attribute.
     * @param orderItemId The value for orderItemId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orderItemId(@Nullable String orderItemId) {
      this.orderItemId = orderItemId;
      return this;
    }

    /**
     * Adds one element to {@link OrderItemPassengersAssociation#getPassengers() passengers} list.
     * The list is created if not yet set; a null element is skipped.
     * @param element A passengers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger element) {
      // The list is created even when the element is null, so build then yields an empty list
      // instead of null.
      if (this.passengers == null) {
        this.passengers = new ArrayList<MobilePassenger>();
      }
      if (element != null) this.passengers.add(element);
      return this;
    }

    /**
     * Adds elements to {@link OrderItemPassengersAssociation#getPassengers() passengers} list.
     * The list is created if not yet set; null elements are skipped.
     * @param elements An array of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addPassengers(MobilePassenger... elements) {
      // A null array makes the loop throw NullPointerException after the list has been created.
      if (this.passengers == null) {
        this.passengers = new ArrayList<MobilePassenger>();
      }
      for (MobilePassenger e : elements) {
        if (e != null) this.passengers.add(e);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link OrderItemPassengersAssociation#getPassengers() passengers} list.
     * A {@code null} argument clears the list to {@code null}.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder passengers(@Nullable Iterable<? extends MobilePassenger> elements) {
      // Resetting to null makes build return a null list.
      if (elements == null) {
        this.passengers = null;
        return this;
      }
      // A fresh list replaces earlier elements instead of appending to them.
      this.passengers = new ArrayList<MobilePassenger>();
      return addAllPassengers(elements);
    }

    /**
     * Adds elements to {@link OrderItemPassengersAssociation#getPassengers() passengers} list.
     * The list is created if not yet set; null elements are skipped.
     * @param elements An iterable of passengers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllPassengers(Iterable<? extends MobilePassenger> elements) {
      requireNonNull(elements, "passengers element");
      if (this.passengers == null) {
        this.passengers = new ArrayList<MobilePassenger>();
      }
      for (MobilePassenger e : elements) {
        if (e != null) this.passengers.add(e);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableOrderItemPassengersAssociation ImmutableOrderItemPassengersAssociation}.
     * @return An immutable instance of OrderItemPassengersAssociation
     */
    public ImmutableOrderItemPassengersAssociation build() {
      // Copies the builder list so later adds on this builder never show up in an instance already
      // built.
      return new ImmutableOrderItemPassengersAssociation(orderItemId, passengers == null ? null : createUnmodifiableList(true, passengers));
    }
  }

  private static <T> T requireNonNull(T reference, String parameterName) {
    if (reference == null) {
      throw new NullPointerException(parameterName);
    }
    return reference;
  }

  private static int hashCode(Object o) {
    return o != null ? o.hashCode() : 0;
  }

  /**
   * Two nulls count as equal; a null never equals a non-null.
   */
  private static boolean equals(Object a, Object b) {
  	return (a == b) || (a != null && a.equals(b));
  }

  /**
   * With skipNulls true, checkNulls never fires, because nulls are dropped first.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
  	ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      // An empty collection goes straight to the shared immutable empty list without iterating.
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
   * With clone false the given list is wrapped, not copied, so it must not be reachable elsewhere.
   * The with-methods pass the fresh list from createSafeList.
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    // A single element becomes a singleton list instead of a wrapped ArrayList.
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        // Trimming drops spare capacity, since the wrapped list is never added to again.
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
