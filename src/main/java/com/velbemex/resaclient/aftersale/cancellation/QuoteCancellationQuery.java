package com.velbemex.resaclient.aftersale.cancellation;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable value. pnrReference is always non-null. linkedPNRs is either null or an unmodifiable
 * list with no null elements.
 */
public final class QuoteCancellationQuery extends AbstractQuoteCancellationQuery {
    private final String pnrReference;
    private final @Nullable List<String> linkedPNRs;

    private QuoteCancellationQuery(Builder builder) {
        this.pnrReference = builder.pnrReference;
        // The list is copied, so later changes to the builder's list never reach this instance.
        // Null stays null and is kept distinct from an empty list.
        this.linkedPNRs = builder.linkedPNRs == null ? null : createUnmodifiableList(true, builder.linkedPNRs);
    }

    /**
     * @return The value of the {@code pnrReference} attribute
     */
    @Override
    public String getPnrReference() {
        return pnrReference;
    }

    /**
     * @return The value of the {@code linkedPNRs} attribute
     */
    @Override
    public @Nullable List<String> getLinkedPNRs() {
        return linkedPNRs;
    }

    /**
     * This instance is equal to all instances of {@code QuoteCancellationQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only exact QuoteCancellationQuery instances can be equal. Other
        // AbstractQuoteCancellationQuery implementations with the same values are not.
        return another instanceof QuoteCancellationQuery
                && equalTo((QuoteCancellationQuery) another);
    }

    private boolean equalTo(QuoteCancellationQuery another) {
        // pnrReference is dereferenced directly because the builder never leaves it null. Null
        // linkedPNRs equals only null, not an empty list.
        return pnrReference.equals(another.pnrReference)
                && equals(linkedPNRs, another.linkedPNRs);
    }

    /**
     * Computes a hash code from attributes: {@code pnrReference}, {@code linkedPNRs}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step multiplies by 33 (h + h << 5) and adds one attribute hash, letting int
        // overflow wrap. For example, the first step gives 5381 * 33 = 177573 plus the
        // pnrReference hash.
        int h = 5381;
        h += (h << 5) + pnrReference.hashCode();
        h += (h << 5) + hashCode(linkedPNRs);
        return h;
    }

    /**
     * Prints the immutable value {@code QuoteCancellationQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "QuoteCancellationQuery{"
                + "pnrReference=" + pnrReference
                + ", linkedPNRs=" + linkedPNRs
                + "}";
    }

    /**
     * Creates a builder for {@link QuoteCancellationQuery QuoteCancellationQuery}.
     * @return A new QuoteCancellationQuery builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link QuoteCancellationQuery QuoteCancellationQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * A set bit marks a required attribute not yet supplied. Build refuses while any bit
         * remains.
         */
        private static final long INIT_BIT_PNR_REFERENCE = 0x1L;
        private long initBits = 0x1L;

        private String pnrReference;
        private List<String> linkedPNRs = null;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractQuoteCancellationQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractQuoteCancellationQuery instance) {
            // A null instance throws. A null linkedPNRs on the source leaves the builder's list
            // untouched, while a non-null one is appended rather than replacing it.
            requireNonNull(instance, "instance");
            pnrReference(instance.getPnrReference());
            List<String> linkedPNRsValue = instance.getLinkedPNRs();
            if (linkedPNRsValue != null) {
                addAllLinkedPNRs(linkedPNRsValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractQuoteCancellationQuery#getPnrReference() pnrReference} attribute.
         * @param pnrReference The value for pnrReference 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pnrReference(String pnrReference) {
            this.pnrReference = requireNonNull(pnrReference, "pnrReference");
            // Clearing the bit records pnrReference as supplied. Setting it again is allowed, and
            // the last value wins.
            initBits &= ~INIT_BIT_PNR_REFERENCE;
            return this;
        }

        /**
         * Adds one element to {@link AbstractQuoteCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param element A linkedPNRs element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinkedPNRs(String element) {
            // The first call turns a null list into an empty one, so adding only a null element
            // yields an empty list, not null.
            if (linkedPNRs == null) {
                linkedPNRs = new ArrayList<String>();
            }
            if (element != null) linkedPNRs.add(element);
            return this;
        }

        /**
         * Adds elements to {@link AbstractQuoteCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An array of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinkedPNRs(String... elements) {
            // Even a call with no arguments creates an empty list. Null elements are dropped.
            if (linkedPNRs == null) {
                linkedPNRs = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) linkedPNRs.add(element);
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link AbstractQuoteCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An iterable of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder linkedPNRs(@Nullable Iterable<String> elements) {
            // Null resets the attribute to absent. Any other iterable replaces all previously
            // added elements.
            if (elements == null) {
                this.linkedPNRs = null;
            } else {
                this.linkedPNRs = new ArrayList<String>();
                return addAllLinkedPNRs(elements);
            }
            return this;
        }

        /**
         * Adds elements to {@link AbstractQuoteCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An iterable of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllLinkedPNRs(Iterable<String> elements) {
            // A null iterable throws NullPointerException. Null elements inside it are skipped.
            requireNonNull(elements, "linkedPNRs element");
            if (linkedPNRs == null) {
                linkedPNRs = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) linkedPNRs.add(element);
            }
            return this;
        }

        /**
         * Builds a new {@link QuoteCancellationQuery QuoteCancellationQuery}.
         * @return An immutable instance of QuoteCancellationQuery
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public QuoteCancellationQuery build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new QuoteCancellationQuery(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            // Lists the names of missing attributes, e.g. "[pnrReference]".
            if ((initBits & INIT_BIT_PNR_REFERENCE) != 0) attributes.add("pnrReference");
            return "Cannot build QuoteCancellationQuery, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object one, Object another) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return (one == another) || (one != null && one.equals(another));
    }

    /**
     * An empty Collection returns the shared immutable empty list. skipNulls is tested first, so
     * when both flags are set, nulls are skipped rather than rejected.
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

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        // Sizes 0 and 1 get compact immutable lists. With clone the source is copied. Without it
        // the source is wrapped, so its owner must not change it afterwards.
        switch (list.size()) {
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
