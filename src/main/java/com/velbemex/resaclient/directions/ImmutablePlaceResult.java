package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PlaceResult}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlaceResult.builder()}.
 */
@Generated(from = "PlaceResult", generator = "Immutables")
public final class ImmutablePlaceResult implements PlaceResult {
    private final List<Alert> alerts;
    private final @Nullable Place place;

    private ImmutablePlaceResult(Builder builder) {
        this.alerts = createUnmodifiableList(true, builder.alerts);
        this.place = builder.place;
    }

    /**
     * @return The value of the {@code alerts} attribute
     */
    @Override
    public List<Alert> getAlerts() {
        return alerts;
    }

    /**
     * @return The value of the {@code place} attribute
     */
    @Override
    public @Nullable Place getPlace() {
        return place;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePlaceResult} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlaceResult
                && equalTo((ImmutablePlaceResult) another);
    }

    private boolean equalTo(ImmutablePlaceResult another) {
        return alerts.equals(another.alerts)
                && equals(place, another.place);
    }

    /**
     * Computes a hash code from attributes: {@code alerts}, {@code place}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 172192;
        h += alerts.hashCode() + 5381;
        h += (h << 5) + hashCode(place);
        return h;
    }

    /**
     * Prints the immutable value {@code PlaceResult} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PlaceResult{"
                + "alerts=" + alerts
                + ", place=" + place
                + "}";
    }

    /**
     * Creates a builder for {@link PlaceResult ImmutablePlaceResult}.
     * <pre>
     * ImmutablePlaceResult.builder()
     *    .addAlerts|addAllAlerts(com.velbemex.resaclient.Alert) // {@link PlaceResult#getAlerts() alerts} elements
     *    .place(Place | null) // nullable {@link PlaceResult#getPlace() place}
     *    .build();
     * </pre>
     *
     * @return A new ImmutablePlaceResult builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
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
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<>(list));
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

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Builds instances of type {@link PlaceResult PlaceResult}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "PlaceResult", generator = "Immutables")
    public static final class Builder {
        private List<Alert> alerts = new ArrayList<Alert>();
        private @Nullable Place place;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code PlaceResult} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(PlaceResult instance) {
            Objects.requireNonNull(instance, "instance");
            addAllAlerts(instance.getAlerts());
            @Nullable Place placeValue = instance.getPlace();
            if (placeValue != null) {
                place(placeValue);
            }
            return this;
        }

        /**
         * Adds one element to {@link PlaceResult#getAlerts() alerts} list.
         *
         * @param element A alerts element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAlerts(Alert element) {
            this.alerts.add(Objects.requireNonNull(element, "alerts element"));
            return this;
        }

        /**
         * Adds elements to {@link PlaceResult#getAlerts() alerts} list.
         *
         * @param elements An array of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAlerts(Alert... elements) {
            for (Alert element : elements) {
                this.alerts.add(Objects.requireNonNull(element, "alerts element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link PlaceResult#getAlerts() alerts} list.
         *
         * @param elements An iterable of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder alerts(Iterable<? extends Alert> elements) {
            this.alerts.clear();
            return addAllAlerts(elements);
        }

        /**
         * Adds elements to {@link PlaceResult#getAlerts() alerts} list.
         *
         * @param elements An iterable of alerts elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllAlerts(Iterable<? extends Alert> elements) {
            for (Alert element : elements) {
                this.alerts.add(Objects.requireNonNull(element, "alerts element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link PlaceResult#getPlace() place} attribute.
         *
         * @param place The value for place (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder place(@Nullable Place place) {
            this.place = place;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePlaceResult ImmutablePlaceResult}.
         *
         * @return An immutable instance of PlaceResult
         */
        public ImmutablePlaceResult build() {
            return new ImmutablePlaceResult(this);
        }
    }
}
