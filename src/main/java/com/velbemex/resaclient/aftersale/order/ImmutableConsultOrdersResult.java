package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"all"})
public final class ImmutableConsultOrdersResult implements ConsultOrdersResult {
    private final List<AftersaleOrder> orders;

    private ImmutableConsultOrdersResult(@Nullable List<AftersaleOrder> orders) {
        this.orders = orders;
    }

    /**
     * @return The value of the {@code orders} attribute
     */
    @Override
    @Nullable
    public List<AftersaleOrder> getOrders() {
        return orders;
    }

    /**
     * Returns a modified copy of {@code this} object replacing all {@link ConsultOrdersResult#getOrders() orders} elements.
     *
     * @param elements The elements to replace the collection of elements before adding new ones
     * @return A modified copy of {@code this} object
     */
    public final ImmutableConsultOrdersResult withOrders(@Nullable AftersaleOrder... elements) {
        // A null array gives null orders, not an empty list.
        if (elements == null) return new ImmutableConsultOrdersResult(null);
        // A null element throws NullPointerException("element"). clone is false because
        // createSafeList already returned a fresh list that nothing else holds.
        List<AftersaleOrder> newValue = Arrays.asList(elements) == null ? null
                : createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableConsultOrdersResult(newValue);
    }

    /**
     * Returns a modified copy of {@code this} object replacing all {@link ConsultOrdersResult#getOrders() orders} elements.
     * <p><em>If the same collection of elements is set as the current collection of elements,
     * {@code this} instance will be returned.</em></p>
     *
     * @param elements An iterable of orders elements to set
     * @return A modified copy of this object
     */
    public final ImmutableConsultOrdersResult withOrders(@Nullable Iterable<? extends AftersaleOrder> elements) {
        // This is an identity check only. An equal but distinct iterable still produces a new
        // instance.
        if (this.orders == elements) return this;
        List<AftersaleOrder> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableConsultOrdersResult(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableConsultOrdersResult} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutableConsultOrdersResult
                && equalTo((ImmutableConsultOrdersResult) another);
    }

    private boolean equalTo(ImmutableConsultOrdersResult another) {
        // This uses List.equals, which compares element by element. An empty list and null are not
        // equal.
        return equals(orders, another.orders);
    }

    /**
     * Computes a hash code from attributes: {@code orders}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // With null orders the hash is 5381*33 = 177573.
        h += (h << 5) + hashCode(orders);
        return h;
    }

    /**
     * Prints the immutable value {@code ConsultOrdersResult} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ConsultOrdersResult{"
                + "orders=" + orders
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link ConsultOrdersResult} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ConsultOrdersResult instance
     */
    public static ImmutableConsultOrdersResult copyOf(ConsultOrdersResult instance) {
        // An instance that is already immutable is returned without copying.
        if (instance instanceof ImmutableConsultOrdersResult) {
            return (ImmutableConsultOrdersResult) instance;
        }
        return ImmutableConsultOrdersResult.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableConsultOrdersResult ImmutableConsultOrdersResult}.
     * <pre>
     * ImmutableConsultOrdersResult.builder()
     *    .orders(java.util.Iterable&amp;lt;com.velbemex.resaclient.aftersale.order.AftersaleOrder&amp;gt; | null) // nullable {@link ConsultOrdersResult#getOrders() orders}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableConsultOrdersResult builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableConsultOrdersResult ImmutableConsultOrdersResult}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * This stays null until an add or orders call. build keeps it null, so "absent" and
         * "empty" remain distinct.
         */
        private List<AftersaleOrder> orders = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ConsultOrdersResult} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ConsultOrdersResult instance) {
            requireNonNull(instance, "instance");
            List<AftersaleOrder> ordersValue = instance.getOrders();
            if (ordersValue != null) {
                addAllOrders(ordersValue);
            }
            return this;
        }

        /**
         * Adds one element to {@link ConsultOrdersResult#getOrders() orders} list.
         *
         * @param element A orders element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrders(AftersaleOrder element) {
            // The first add creates the list, so the built result becomes non-null.
            if (this.orders == null) {
                this.orders = new ArrayList<AftersaleOrder>();
            }
            // A null element throws NullPointerException("orders element").
            this.orders.add(requireNonNull(element, "orders element"));
            return this;
        }

        /**
         * Adds elements to {@link ConsultOrdersResult#getOrders() orders} list.
         *
         * @param elements An array of orders elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOrders(AftersaleOrder... elements) {
            if (this.orders == null) {
                this.orders = new ArrayList<AftersaleOrder>();
            }
            // If a null appears mid-array, the elements before it stay in the builder after the
            // exception.
            for (AftersaleOrder element : elements) {
                this.orders.add(requireNonNull(element, "orders element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link ConsultOrdersResult#getOrders() orders} list.
         *
         * @param elements An iterable of orders elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder orders(@Nullable Iterable<? extends AftersaleOrder> elements) {
            // Null resets orders to absent rather than to an empty list.
            if (elements == null) {
                this.orders = null;
                return this;
            }
            // This replaces earlier elements, unlike addAllOrders, which appends to them.
            this.orders = new ArrayList<AftersaleOrder>();
            return addAllOrders(elements);
        }

        /**
         * Adds elements to {@link ConsultOrdersResult#getOrders() orders} list.
         *
         * @param elements An iterable of orders elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOrders(Iterable<? extends AftersaleOrder> elements) {
            // A null iterable throws. An empty iterable still makes orders a non-null empty list.
            requireNonNull(elements, "orders element");
            if (this.orders == null) {
                this.orders = new ArrayList<AftersaleOrder>();
            }
            for (AftersaleOrder element : elements) {
                this.orders.add(requireNonNull(element, "orders element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableConsultOrdersResult ImmutableConsultOrdersResult}.
         *
         * @return An immutable instance of ConsultOrdersResult
         */
        public ImmutableConsultOrdersResult build() {
            // clone is true, so adding to this builder after build does not change the built
            // instance.
            return new ImmutableConsultOrdersResult(orders == null ? null : createUnmodifiableList(true, orders));
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }

    private static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    // With checkNulls a null element throws NullPointerException("element"). skipNulls is tested
    // first, so it takes precedence. An empty Collection returns the shared immutable empty list.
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
        // Size 0 and size 1 map to the immutable empty and singleton lists. Larger lists are
        // wrapped unmodifiable.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    // A copy is made so that the caller's list can keep changing without affecting
                    // the result.
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    // Without a clone the given list is wrapped directly, so the caller must not
                    // hold on to it. Its spare capacity is trimmed.
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
