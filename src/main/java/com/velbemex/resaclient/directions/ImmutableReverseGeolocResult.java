package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ReverseGeolocResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReverseGeolocResult.builder()}.
 */
@Generated(from = "ReverseGeolocResult", generator = "Immutables")
public final class ImmutableReverseGeolocResult implements ReverseGeolocResult {
    private final List<Alert> alerts;
    private final ReverseGeoloc reverseGeoloc;

    private ImmutableReverseGeolocResult(Builder builder) {
        this.alerts = createUnmodifiableList(true, builder.alerts);
        this.reverseGeoloc = builder.reverseGeoloc;
    }

    /**
     * @return The value of the {@code alerts} attribute
     */
    @Override
    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * @return The value of the {@code reverseGeoloc} attribute
     */
    @Nullable
    @Override
    public ReverseGeoloc getReverseGeoloc() {
        return reverseGeoloc;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReverseGeolocResult} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReverseGeolocResult
            && equalTo((ImmutableReverseGeolocResult) another);
    }

    private boolean equalTo(ImmutableReverseGeolocResult another) {
        return alerts.equals(another.alerts)
            && equals(reverseGeoloc, another.reverseGeoloc);
    }

    /**
     * Computes a hash code from attributes: {@code alerts}, {@code reverseGeoloc}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + alerts.hashCode();
        h += (h << 5) + hashCode(reverseGeoloc);
        return h;
    }

    /**
     * Prints the immutable value {@code ReverseGeolocResult} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReverseGeolocResult{"
            + "alerts=" + alerts
            + ", reverseGeoloc=" + reverseGeoloc
            + "}";
    }

    /**
     * Creates a builder for {@link ImmutableReverseGeolocResult ImmutableReverseGeolocResult}.
     * @return A new ImmutableReverseGeolocResult builder
     */
    public static ImmutableReverseGeolocResult.Builder builder() {
        return new ImmutableReverseGeolocResult.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableReverseGeolocResult ImmutableReverseGeolocResult}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ReverseGeolocResult", generator = "Immutables")
    public static final class Builder {
        private List<Alert> alerts = new ArrayList<Alert>();
        private ReverseGeoloc reverseGeoloc;

        @SuppressWarnings("GuardedBy")
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReverseGeolocResult} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder from(ReverseGeolocResult instance) {
            requireNonNull(instance, "instance");
            addAllAlerts(instance.getAlerts());
            ReverseGeoloc reverseGeolocValue = instance.getReverseGeoloc();
            if (reverseGeolocValue != null) {
                reverseGeoloc(reverseGeolocValue);
            }
            return this;
        }

        /**
         * Adds one element to {@link ReverseGeolocResult#getAlerts() alerts} list.
         * @param element A alerts element
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addAlerts(Alert element) {
            this.alerts.add(
                requireNonNull(element, "alerts element"));
            return this;
        }

        /**
         * Adds elements to {@link ReverseGeolocResult#getAlerts() alerts} list.
         * @param elements An array of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addAlerts(Alert... elements) {
            for (Alert e : elements) {
                this.alerts.add(
                    requireNonNull(e, "alerts element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link ReverseGeolocResult#getAlerts() alerts} list.
         * @param elements An iterable of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder alerts(Iterable<? extends Alert> elements) {
            this.alerts.clear();
            return addAllAlerts(elements);
        }

        /**
         * Adds elements to {@link ReverseGeolocResult#getAlerts() alerts} list.
         * @param elements An iterable of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
            for (Alert e : elements) {
                this.alerts.add(requireNonNull(e, "alerts element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeolocResult#getReverseGeoloc() reverseGeoloc} attribute.
         * @param reverseGeoloc The value for reverseGeoloc (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder reverseGeoloc(@Nullable ReverseGeoloc reverseGeoloc) {
            this.reverseGeoloc = reverseGeoloc;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReverseGeolocResult ImmutableReverseGeolocResult}.
         * @return An immutable instance of ReverseGeolocResult
         */
        public ImmutableReverseGeolocResult build() {
            return new ImmutableReverseGeolocResult(this);
        }
    }

    private static List createSafeList(Iterable<?> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList();
        } else {
            list = new ArrayList();
        }
        for (Object element : iterable) {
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

    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }

    private static <T> T requireNonNull(T object, String message) {
        Objects.requireNonNull(object, message);
        return object;
    }
}
