package com.velbemex.resaclient.finalization;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.Insurance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Value holder pairing an order item id with its insurances. Both may be null, and an instance is
 * never modified after construction.
 */
public final class ImmutableOrderItemInsurancesAssociation
implements OrderItemInsurancesAssociation {
  private final @Nullable String orderItemId;
  private final @Nullable List<Insurance> insurances;

  /**
   * Stores the list as given, so every caller passes either null or an unmodifiable list that no
   * one else holds.
   */
  private ImmutableOrderItemInsurancesAssociation(@Nullable String orderItemId, @Nullable List<Insurance> insurances) {
    this.orderItemId = orderItemId;
    this.insurances = insurances;
  }

  /**
   * @return The value of the {@code orderItemId} attribute
   */
  @Override
  public @Nullable String getOrderItemId() {
    return orderItemId;
  }

  /**
   * @return The value of the {@code insurances} attribute
   */
  @Override
  public @Nullable List<Insurance> getInsurances() {
    return insurances;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OrderItemInsurancesAssociation#getOrderItemId() orderItemId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderItemId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOrderItemInsurancesAssociation withOrderItemId(@Nullable String value) {
    // Returns this when the id is unchanged, including when both are null.
    if (equals(this.orderItemId, value)) return this;
    return new ImmutableOrderItemInsurancesAssociation(value, this.insurances);
  }

  /**
   * Copy the current immutable object by replacing the {@link OrderItemInsurancesAssociation#getInsurances() insurances} attribute.
   * Null elements are skipped.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOrderItemInsurancesAssociation withInsurances(@Nullable Insurance... elements) {
    // A null array gives a null list, not an empty one, and always builds a new instance.
    if (elements == null) return new ImmutableOrderItemInsurancesAssociation(this.orderItemId, null);
    List<Insurance> newValue = elements != null ? createUnmodifiableList(false, createSafeList(Arrays.asList(elements), false, true)) : null;
    return new ImmutableOrderItemInsurancesAssociation(this.orderItemId, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link OrderItemInsurancesAssociation#getInsurances() insurances} attribute.
   * An identity check is used to prevent copying of the same value by returning {@code this}.
   * Null elements are skipped.
   * @param elements An iterable of insurances elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOrderItemInsurancesAssociation withInsurances(@Nullable Iterable<? extends Insurance> elements) {
    // Only an identity check: an equal but distinct iterable still yields a new instance.
    if (this.insurances == elements) return this;
    // Null elements are dropped; for example [a, null, b] becomes an unmodifiable [a, b].
    List<Insurance> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
    return new ImmutableOrderItemInsurancesAssociation(this.orderItemId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderItemInsurancesAssociation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderItemInsurancesAssociation
        && equalTo((ImmutableOrderItemInsurancesAssociation) another);
  }

  /**
   * A null list and an empty list are not equal.
   */
  private boolean equalTo(ImmutableOrderItemInsurancesAssociation another) {
    return equals(orderItemId, another.orderItemId)
        && equals(insurances, another.insurances);
  }

  /**
   * Computes a hash code from attributes: {@code orderItemId}, {@code insurances}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step computes h * 33 + hash. With both attributes null this gives 5381 * 33 = 177573,
    // then 177573 * 33 = 5859909. Overflow wraps silently.
    int h = 5381;
    h += (h << 5) + hashCode(orderItemId);
    h += (h << 5) + hashCode(insurances);
    return h;
  }

  /**
   * Prints the immutable value {@code OrderItemInsurancesAssociation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OrderItemInsurancesAssociation{"
        + "orderItemId=" + orderItemId
        + ", insurances=" + insurances
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link OrderItemInsurancesAssociation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OrderItemInsurancesAssociation instance
   */
  public static ImmutableOrderItemInsurancesAssociation copyOf(OrderItemInsurancesAssociation instance) {
    // No copy is made, so the same reference comes back.
    if (instance instanceof ImmutableOrderItemInsurancesAssociation) {
      return (ImmutableOrderItemInsurancesAssociation) instance;
    }
    return ImmutableOrderItemInsurancesAssociation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOrderItemInsurancesAssociation ImmutableOrderItemInsurancesAssociation}.
   * <pre>
   * ImmutableOrderItemInsurancesAssociation.builder()
   *    .orderItemId(String | null) // nullable {@link OrderItemInsurancesAssociation#getOrderItemId() orderItemId}
   *    .insurances(Iterable&lt;com.velbemex.resaclient.common.Insurance&gt; | null) // nullable {@link OrderItemInsurancesAssociation#getInsurances() insurances}
   *    .build();
   * </pre>
   * @return A new ImmutableOrderItemInsurancesAssociation builder
   */
  public static ImmutableOrderItemInsurancesAssociation.Builder builder() {
    return new ImmutableOrderItemInsurancesAssociation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOrderItemInsurancesAssociation ImmutableOrderItemInsurancesAssociation}.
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
    private List<Insurance> insurances = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OrderItemInsurancesAssociation} instance.
     * A non-null orderItemId replaces the current one; non-null insurances are added to the current list.
     * Null values are ignored.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OrderItemInsurancesAssociation instance) {
      // A null instance throws NullPointerException with the message "instance".
      requireNonNull(instance, "instance");
      String orderItemIdValue = instance.getOrderItemId();
      // A null source id leaves any id already set in this builder.
      if (orderItemIdValue != null) {
        orderItemId(orderItemIdValue);
      }
      List<Insurance> insurancesValue = instance.getInsurances();
      // Appends rather than replaces, so calling from twice concatenates both lists.
      if (insurancesValue != null) {
        addAllInsurances(insurancesValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link OrderItemInsurancesAssociation#getOrderItemId() orderItemId} attribute.
     * @param orderItemId The value for orderItemId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder orderItemId(@Nullable String orderItemId) {
      this.orderItemId = orderItemId;
      return this;
    }

    /**
     * Adds one element to {@link OrderItemInsurancesAssociation#getInsurances() insurances} list.
     * The list is created if not yet set; a null element is skipped.
     * @param element A insurances element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInsurances(Insurance element) {
      // The list is created even when the element is null, so build then yields an empty list
      // instead of null.
      if (this.insurances == null) {
        this.insurances = new ArrayList<Insurance>();
      }
      if (element != null) this.insurances.add(element);
      return this;
    }

    /**
     * Adds elements to {@link OrderItemInsurancesAssociation#getInsurances() insurances} list.
     * The list is created if not yet set; null elements are skipped.
     * @param elements An array of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addInsurances(Insurance... elements) {
      // A null array makes the loop throw NullPointerException after the list has been created.
      if (this.insurances == null) {
        this.insurances = new ArrayList<Insurance>();
      }
      for (Insurance e : elements) {
        if (e != null) this.insurances.add(e);
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link OrderItemInsurancesAssociation#getInsurances() insurances} list.
     * A {@code null} argument clears the list to {@code null}.
     * @param elements An iterable of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder insurances(@Nullable Iterable<? extends Insurance> elements) {
      // Resetting to null makes build return a null list.
      if (elements == null) {
        this.insurances = null;
        return this;
      }
      // A fresh list replaces earlier elements instead of appending to them.
      this.insurances = new ArrayList<Insurance>();
      return addAllInsurances(elements);
    }

    /**
     * Adds elements to {@link OrderItemInsurancesAssociation#getInsurances() insurances} list.
     * The list is created if not yet set; null elements are skipped.
     * @param elements An iterable of insurances elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllInsurances(Iterable<? extends Insurance> elements) {
      requireNonNull(elements, "insurances element");
      if (this.insurances == null) {
        this.insurances = new ArrayList<Insurance>();
      }
      for (Insurance e : elements) {
        if (e != null) this.insurances.add(e);
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableOrderItemInsurancesAssociation ImmutableOrderItemInsurancesAssociation}.
     * @return An immutable instance of OrderItemInsurancesAssociation
     */
    public ImmutableOrderItemInsurancesAssociation build() {
      // Copies the builder list so later adds on this builder never show up in an instance already
      // built.
      return new ImmutableOrderItemInsurancesAssociation(orderItemId, insurances == null ? null : createUnmodifiableList(true, insurances));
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
