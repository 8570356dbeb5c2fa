package com.velbemex.resaclient.autocomplete;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Immutable implementation of {@link Locations}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLocations.builder()}.
 */
public final class ImmutableLocations implements Locations {
    private final List<Station> stations;

    private ImmutableLocations(Builder builder) {
        // The builder's list is copied, so adding to the same builder after build() does not
        // change this instance.
        this.stations = createUnmodifiableList(true, builder.stationsBuilder);
    }

    @Override
    public List<Station> getStations() {
        return stations;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLocations} that have
     * equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutableLocations
                && equalTo((ImmutableLocations) another);
    }

    private boolean equalTo(ImmutableLocations another) {
        // Equality compares the station lists element by element and in order.
        return stations.equals(another.stations);
    }

    /**
     * Computes a hash code from attributes: {@code stations}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // 527 is 17 * 31. An empty list has hashCode 1, so an empty instance hashes to 528.
        return 527 + stations.hashCode();
    }

    /**
     * Prints the immutable value {@code Locations} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Locations{" +
                "stations=" + stations +
                "}";
    }

    /**
     * Creates a builder for {@link Locations}.
     *
     * @return A new Locations builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of {@link Locations}.
     */
    public static final class Builder {
        private ArrayList<Station> stationsBuilder = new ArrayList<Station>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Locations} instance.
         *
         * @param instance The instance from which to copy values
         * @return A reference to this Builder
         */
        public final Builder from(Locations instance) {
            // This appends the instance's stations to any already added; it does not replace them.
            requireNonNull(instance, "instance");
            addAllStations(instance.getStations());
            return this;
        }

        /**
         * Adds one element to {@link Locations#getStations() stations} list.
         *
         * @param element A stations element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addStations(Station element) {
            // Nulls are rejected when added, so every list built from here is null-free.
            stationsBuilder.add(requireNonNull(element, "stations element"));
            return this;
        }

        /**
         * Adds elements to {@link Locations#getStations() stations} list.
         *
         * @param elements An array of stations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addStations(Station... elements) {
            for (Station element : elements) {
                stationsBuilder.add(requireNonNull(element, "stations element"));
            }
            return this;
        }

        /**
         * Sets or replaces all elements for {@link Locations#getStations() stations} list.
         *
         * @param elements An iterable of stations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder stations(Iterable<? extends Station> elements) {
            // The list is cleared first. If a later element is null, the exception leaves only the
            // elements added before it.
            stationsBuilder.clear();
            return addAllStations(elements);
        }

        /**
         * Adds elements to {@link Locations#getStations() stations} list.
         *
         * @param elements An iterable of stations elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllStations(Iterable<? extends Station> elements) {
            // Elements added before a null stay in the builder when the NullPointerException is
            // thrown.
            for (Station element : elements) {
                stationsBuilder.add(requireNonNull(element, "stations element"));
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableLocations ImmutableLocations}.
         *
         * @return An immutable instance of Locations
         */
        public ImmutableLocations build() throws IllegalStateException {
            return new ImmutableLocations(this);
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null)
            throw new NullPointerException(message);
        return object;
    }

    private static <T> ArrayList<T> createSafeList(Iterable<? extends T> iterable) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            list = new ArrayList<T>(((Collection<?>) iterable).size());
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable)
            list.add(requireNonNull(element, "element"));

        return list;
    }

    /**
     * Creates unmodifiable list backed by provided list (array list) or an empty list.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        // An empty or one-element list is replaced by the matching Collections instance. Larger
        // lists are either copied or wrapped.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<T>(list));
                } else {
                    // Without cloning, the caller's list is wrapped directly, so later changes to
                    // it show through.
                    if (list instanceof ArrayList<?>) {
                        ((ArrayList<?>) list).trimToSize();
                    }
                    return Collections.unmodifiableList(list);
                }
        }
    }
}
