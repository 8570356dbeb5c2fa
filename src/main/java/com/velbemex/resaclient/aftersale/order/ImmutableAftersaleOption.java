package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The delivery modes list is never null, never holds null elements and is unmodifiable; endDate
 * may be null.
 */
public final class ImmutableAftersaleOption implements AftersaleOption {

    @Nullable
    private final Date endDate;
    private final List<String> availableDeliveryModes;


    /**
     * Callers pass a list that is already unmodifiable; it is stored without a further copy.
     */
    private ImmutableAftersaleOption(@Nullable Date endDate, List<String> availableDeliveryModes) {
        this.endDate = endDate;
        this.availableDeliveryModes = availableDeliveryModes;
    }

    /**
     * @return The value of the {@code endDate} attribute
     */
    @Override
    @Nullable
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return The value of the {@code availableDeliveryModes} attribute
     */
    @Override
    public List<String> getAvailableDeliveryModes() {
        return availableDeliveryModes;
    }

    /**
     * Copy the current immutable object by setting a <i>nullable</i> value for the {@link AftersaleOption#getEndDate() endDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for endDate (can be null)
     * @return A modified copy of the {@code this} object
     */

    public final ImmutableAftersaleOption withEndDate(@Nullable Date value) {
        // Compares references, so an equal Date in a different object still produces a new
        // instance. The Date is stored as given, not copied.
        if (this.endDate == value) return this;
        return new ImmutableAftersaleOption(value, this.availableDeliveryModes);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes}.
     *
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */

    public final ImmutableAftersaleOption withAvailableDeliveryModes(String... elements) {
        // Always builds a new instance, even when the elements match. A null element throws a
        // NullPointerException with the message "element", and a null array fails in
        // Arrays.asList.
        List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableAftersaleOption(this.endDate, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param elements An iterable of availableDeliveryModes elements to set
     * @return A modified copy of {@code this} object
     */

    public final ImmutableAftersaleOption withAvailableDeliveryModes(Iterable<String> elements) {
        // Returns this only for the exact list object already held, such as one taken from
        // getAvailableDeliveryModes(); an equal but distinct list is copied.
        if (this.availableDeliveryModes == elements) return this;
        // clone is false because createSafeList already produced a fresh list that nothing else
        // references.
        List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableAftersaleOption(this.endDate, newValue);
    }


    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableAftersaleOption
                && equalTo((ImmutableAftersaleOption) another);
    }


    private boolean equalTo(ImmutableAftersaleOption another) {
        // The list is compared without a null guard because it is never null. List equality
        // depends on order, so ["a","b"] and ["b","a"] differ.
        return equals(endDate, another.endDate)
                && availableDeliveryModes.equals(another.availableDeliveryModes);
    }


    @Override
    public int hashCode() {
        int h = 5381;

        h += (h << 5) + hashCode(endDate);
        // Hashes the list the same way equals compares it, so order is significant.
        h += (h << 5) + availableDeliveryModes.hashCode();
        return h;
    }


    @Override
    public String toString() {
        return "AftersaleOption{"
                + "endDate=" + endDate
                + ", availableDeliveryModes=" + availableDeliveryModes
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link AftersaleOption} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable AftersaleOption instance
     */
    public static ImmutableAftersaleOption copyOf(AftersaleOption instance) {
        if (instance instanceof ImmutableAftersaleOption) {
            return (ImmutableAftersaleOption) instance;
        }
        // The source's delivery modes are appended to the fresh builder's empty list, and a null
        // element among them throws a NullPointerException.
        return ImmutableAftersaleOption.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableAftersaleOption ImmutableAftersaleOption}.
     * <pre>
     * ImmutableAftersaleOption.builder()
     *    .endDate(java.util.Date | null) // nullable {@link AftersaleOption#getEndDate() endDate}
     *    .addAvailableDeliveryModes|addAllAvailableDeliveryModes(String) // {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes} elements
     *    .build();
     * </pre>
     *
     * @return A new ImmutableAftersaleOption builder
     */
    public static ImmutableAftersaleOption.Builder builder() {
        return new ImmutableAftersaleOption.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAftersaleOption ImmutableAftersaleOption}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private Date endDate;
        /**
         * Starts as an empty mutable list so additions never need a null check; build() copies it.
         */
        private List<String> availableDeliveryModes = new ArrayList<String>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AftersaleOption} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder from(AftersaleOption instance) {
            requireNonNull(instance, "instance");
            Date endDateValue = instance.getEndDate();
            if (endDateValue != null) {
                endDate(endDateValue);
            }
            // Elements are appended, not replaced: calling from() twice with the same source lists
            // each mode twice. A null list from the source throws a NullPointerException when
            // iterated.
            addAllAvailableDeliveryModes(instance.getAvailableDeliveryModes());
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleOption#getEndDate() endDate} attribute.
         *
         * @param endDate The value for endDate (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder endDate(@Nullable Date endDate) {
            this.endDate = endDate;
            return this;
        }

        /**
         * Adds one element to {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes} list.
         *
         * @param element A availableDeliveryModes element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder addAvailableDeliveryModes(String element) {
            this.availableDeliveryModes.add(requireNonNull(element, "availableDeliveryModes element"));
            return this;
        }

        /**
         * Adds elements to {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes} list.
         *
         * @param elements An array of availableDeliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder addAvailableDeliveryModes(String... elements) {
            // Elements before a null one are already added when the NullPointerException is
            // thrown, leaving the builder partly updated.
            for (String element : elements) {
                this.availableDeliveryModes.add(requireNonNull(element, "availableDeliveryModes element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes} list.
         *
         * @param elements An iterable of availableDeliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder availableDeliveryModes(Iterable<String> elements) {
            // Clearing happens first, so a failure on a null element leaves only the elements that
            // preceded it.
            this.availableDeliveryModes.clear();
            return addAllAvailableDeliveryModes(elements);
        }

        /**
         * Adds elements to {@link AftersaleOption#getAvailableDeliveryModes() availableDeliveryModes} list.
         *
         * @param elements An iterable of availableDeliveryModes elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOption.Builder addAllAvailableDeliveryModes(Iterable<String> elements) {
            for (String element : elements) {
                this.availableDeliveryModes.add(requireNonNull(element, "availableDeliveryModes element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableAftersaleOption ImmutableAftersaleOption}.
         *
         * @return An immutable instance of AftersaleOption
         */
        public ImmutableAftersaleOption build() {
            // clone is true because the builder keeps its list. Copying means modes added after
            // build() do not appear in the built instance. Example: add "a" and "b", build, then
            // add "c", and the instance still has two modes.
            return new ImmutableAftersaleOption(endDate, createUnmodifiableList(true, availableDeliveryModes));
        }
    }

    private static <T> T requireNonNull(T obj, String message) {

        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * skipNulls is tested first, so with both flags set, nulls are dropped rather than rejected.
     * This class only passes checkNulls true and skipNulls false.
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {

        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            // An empty collection returns the shared immutable empty list instead of allocating
            // one.
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>();
        } else {
            list = new ArrayList<T>();
        }
        // A null element throws a NullPointerException with the message "element" after earlier
        // elements were copied, and the partly filled list is discarded.
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        // Zero and one element use the JDK's compact immutable lists; the one-element case also
        // detaches the result from the source list.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    // Copies because the source list stays reachable by its owner.
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    // Without a copy, the given list becomes the backing store, so its owner must
                    // not keep or change it; trimming drops unused capacity first.
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
