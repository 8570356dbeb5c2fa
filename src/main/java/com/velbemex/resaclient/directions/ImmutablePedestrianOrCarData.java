package com.velbemex.resaclient.directions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link PedestrianOrCarData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePedestrianOrCarData.builder()}.
 */
@Generated(from = "PedestrianOrCarData", generator = "Immutables")
public final class ImmutablePedestrianOrCarData
        implements PedestrianOrCarData {
    private final long duration;
    private final int distance;
    private final List<String> shape;
    private final List<String> flags;

    private ImmutablePedestrianOrCarData(final Builder builder) {
        duration = builder.duration;
        distance = builder.distance;
        shape = createUnmodifiableList(true, builder.shape);
        flags = createUnmodifiableList(true, builder.flags);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public List<String> getShape() {
        return shape;
    }

    @Override
    public List<String> getFlags() {
        return flags;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePedestrianOrCarData} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePedestrianOrCarData
                && equalTo((ImmutablePedestrianOrCarData) another);
    }

    private boolean equalTo(final ImmutablePedestrianOrCarData another) {
        return duration == another.duration
                && distance == another.distance
                && shape.equals(another.shape)
                && flags.equals(another.flags);
    }

    /**
     * Computes a hash code from attributes: {@code duration}, {@code distance}, {@code shape}, {@code flags}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Long.hashCode(duration);
        h += (h << 5) + distance;
        h += (h << 5) + shape.hashCode();
        h += (h << 5) + flags.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code PedestrianOrCarData} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "PedestrianOrCarData{"
                + "duration=" + duration
                + ", distance=" + distance
                + ", shape=" + shape
                + ", flags=" + flags
                + "}";
    }

    private static <T> List<T> createSafeList(final Iterable<? extends T> iterable, final boolean checkNulls, final boolean skipNulls) {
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
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(final boolean clone, final List<T> list) {
        switch(list.size()) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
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

    private static <T> T requireNonNull(final T obj, final String string) {
        if (obj == null) throw new NullPointerException(string);
        return obj;
    }

    /**
     * Creates a builder for {@link com.velbemex.resaclient.directions.ImmutablePedestrianOrCarData ImmutablePedestrianOrCarData}.
     *
     * @return A new ImmutablePedestrianOrCarData builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link com.velbemex.resaclient.directions.ImmutablePedestrianOrCarData ImmutablePedestrianOrCarData}.
     * Initialize attributes and then invoke the {@link com.velbemex.resaclient.directions.ImmutablePedestrianOrCarData.Builder#build() build} method to create an immutable instance.
     * <p>Builder is not thread-safe.
     */
    @Generated(from = "PedestrianOrCarData", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_DURATION = 0x1L;
        private static final long INIT_BIT_DISTANCE = 0x2L;
        private long initBits = 0x3L;

        private long duration;
        private int distance;
        private List<String> shape = new ArrayList<>();
        private List<String> flags = new ArrayList<>();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code com.velbemex.resaclient.directions.PedestrianOrCarData} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(final PedestrianOrCarData instance) {
            requireNonNull(instance, "instance");
            duration(instance.getDuration());
            distance(instance.getDistance());
            addAllShape(instance.getShape());
            addAllFlags(instance.getFlags());
            return this;
        }

        /**
         * Initializes the value for the {@link PedestrianOrCarData#getDuration() duration} attribute.
         *
         * @param duration The value for duration
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder duration(final long duration) {
            this.duration = duration;
            initBits &= ~INIT_BIT_DURATION;
            return this;
        }

        /**
         * Initializes the value for the {@link PedestrianOrCarData#getDistance() distance} attribute.
         *
         * @param distance The value for distance
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder distance(final int distance) {
            this.distance = distance;
            initBits &= ~INIT_BIT_DISTANCE;
            return this;
        }

        /**
         * Adds one element to {@link PedestrianOrCarData#getShape() shape} list.
         *
         * @param element A shape element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addShape(final String element) {
            this.shape.add(requireNonNull(element, "shape element"));
            return this;
        }

        /**
         * Adds elements to {@link PedestrianOrCarData#getShape() shape} list.
         *
         * @param elements An array of shape elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addShape(final String... elements) {
            for (String element : elements) {
                this.shape.add(requireNonNull(element, "shape element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link PedestrianOrCarData#getShape() shape} list.
         *
         * @param elements An iterable of shape elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder shape(final Iterable<String> elements) {
            this.shape.clear();
            return addAllShape(elements);
        }

        /**
         * Adds elements to {@link PedestrianOrCarData#getShape() shape} list.
         *
         * @param elements An iterable of shape elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllShape(final Iterable<String> elements) {
            for (String element : elements) {
                this.shape.add(requireNonNull(element, "shape element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link PedestrianOrCarData#getFlags() flags} list.
         *
         * @param element A flags element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addFlags(final String element) {
            this.flags.add(requireNonNull(element, "flags element"));
            return this;
        }

        /**
         * Adds elements to {@link PedestrianOrCarData#getFlags() flags} list.
         *
         * @param elements An array of flags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addFlags(final String... elements) {
            for (String element : elements) {
                this.flags.add(requireNonNull(element, "flags element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link PedestrianOrCarData#getFlags() flags} list.
         *
         * @param elements An iterable of flags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder flags(final Iterable<String> elements) {
            this.flags.clear();
            return addAllFlags(elements);
        }

        /**
         * Adds elements to {@link PedestrianOrCarData#getFlags() flags} list.
         *
         * @param elements An iterable of flags elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllFlags(final Iterable<String> elements) {
            for (String element : elements) {
                this.flags.add(requireNonNull(element, "flags element"));
            }
            return this;
        }

        /**
         * Builds a new {@link com.velbemex.resaclient.directions.ImmutablePedestrianOrCarData ImmutablePedestrianOrCarData}.
         *
         * @return An immutable instance of PedestrianOrCarData
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutablePedestrianOrCarData build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePedestrianOrCarData(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_DURATION) != 0) attributes.add("duration");
            if ((initBits & INIT_BIT_DISTANCE) != 0) attributes.add("distance");
            return "Cannot build PedestrianOrCarData, some of required attributes are not set " + attributes;
        }
    }
}
