package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.MobileOrder;

@SuppressWarnings({"all"})
public final class ImmutableAftersaleOrder implements AftersaleOrder {
    private final MobileOrder order;
    private final ConsultError error;

    // The values are taken from the builder at build time, so later builder calls do not change
    // this instance.
    private ImmutableAftersaleOrder(Builder builder) {
        this.order = builder.order;
        this.error = builder.error;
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
     * @return The value of the {@code error} attribute
     */
    @Override
    @Nullable
    public ConsultError getError() {
        return error;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableAftersaleOrder} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutableAftersaleOrder
                && equalTo((ImmutableAftersaleOrder) another);
    }

    private boolean equalTo(ImmutableAftersaleOrder another) {
        // Null-safe comparison: two instances with both attributes null are equal.
        return equals(order, another.order)
                && equals(error, another.error);
    }

    /**
     * Computes a hash code from attributes: {@code order}, {@code error}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33*h + attribute hash, and int overflow wraps. With both
        // attributes null: 5381*33 = 177573, then 177573*33 = 5859909.
        int h = 5381;
        h += (h << 5) + hashCode(order);
        h += (h << 5) + hashCode(error);
        return h;
    }

    /**
     * Prints the immutable value {@code AftersaleOrder} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "AftersaleOrder{"
                + "order=" + order
                + ", error=" + error
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableAftersaleOrder ImmutableAftersaleOrder}.
     * <pre>
     * ImmutableAftersaleOrder.builder()
     *    .order(com.velbemex.resaclient.common.MobileOrder | null) // nullable {@link AftersaleOrder#getOrder() order}
     *    .error(com.velbemex.resaclient.aftersale.order.ConsultError | null) // nullable {@link AftersaleOrder#getError() error}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableAftersaleOrder builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAftersaleOrder ImmutableAftersaleOrder}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private MobileOrder order;
        private ConsultError error;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AftersaleOrder} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AftersaleOrder instance) {
            // A null instance throws NullPointerException("instance").
            requireNonNull(instance, "instance");
            MobileOrder orderValue = instance.getOrder();
            // Null attributes in the source do not clear values already set on this builder.
            if (orderValue != null) {
                order(orderValue);
            }
            ConsultError errorValue = instance.getError();
            if (errorValue != null) {
                error(errorValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleOrder#getOrder() order} attribute.
         *
         * @param order The value for order (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder order(@Nullable MobileOrder order) {
            // Passing null clears a previously set value.
            this.order = order;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleOrder#getError() error} attribute.
         *
         * @param error The value for error (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder error(@Nullable ConsultError error) {
            this.error = error;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAftersaleOrder ImmutableAftersaleOrder}.
         *
         * @return An immutable instance of AftersaleOrder
         */
        public ImmutableAftersaleOrder build() {
            // The builder is not reset, so it can build further instances with the same values.
            return new ImmutableAftersaleOrder(this);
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
}
