package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Location}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLocation.builder()}.
 */
@Generated(from = "Location", generator = "Immutables")
public final class ImmutableLocation
        implements Location {
    @Nullable
    private final String type;
    @Nullable
    private final String label;
    @Nullable
    private final Coordinates coordinates;

    private ImmutableLocation(final Builder builder) {
        type = builder.type;
        label = builder.label;
        coordinates = builder.coordinates;
    }

    @Nullable
    @Override
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public String getLabel() {
        return label;
    }

    @Nullable
    @Override
    public Coordinates getCoordinates() {
        return coordinates;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLocation} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLocation
                && equalTo((ImmutableLocation) another);
    }

    private boolean equalTo(final ImmutableLocation another) {
        return equals(type, another.type)
                && equals(label, another.label)
                && equals(coordinates, another.coordinates);
    }

    /**
     * Computes a hash code from attributes: {@code type}, {@code label}, {@code coordinates}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hashCode(type);
        h += (h << 5) + hashCode(label);
        h += (h << 5) + hashCode(coordinates);
        return h;
    }

    /**
     * Prints the immutable value {@code Location} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Location{"
                + "type=" + type
                + ", label=" + label
                + ", coordinates=" + coordinates
                + "}";
    }

    private static boolean equals(final Object a, final Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(final Object o) {
        return o != null ? o.hashCode() : 0;
    }

    private static <T> T requireNonNull(final T obj, final String string) {
        if (obj == null) throw new NullPointerException(string);
        return obj;
    }

    /**
     * Creates a builder for {@link com.velbemex.resaclient.directions.ImmutableLocation ImmutableLocation}.
     *
     * @return A new ImmutableLocation builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link com.velbemex.resaclient.directions.ImmutableLocation ImmutableLocation}.
     * Initialize attributes and then invoke the {@link com.velbemex.resaclient.directions.ImmutableLocation.Builder#build() build} method to create an immutable instance.
     * <p>Builder is not thread-safe.
     */
    @Generated(from = "Location", generator = "Immutables")
    public static final class Builder {
        private String type;
        private String label;
        private Coordinates coordinates;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Location} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(final Location instance) {
            requireNonNull(instance, "instance");
            String typeValue = instance.getType();
            if (typeValue != null) {
                type(typeValue);
            }
            String labelValue = instance.getLabel();
            if (labelValue != null) {
                label(labelValue);
            }
            Coordinates coordinatesValue = instance.getCoordinates();
            if (coordinatesValue != null) {
                coordinates(coordinatesValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Location#getType() type} attribute.
         *
         * @param type The value for type (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(@Nullable final String type) {
            this.type = type;
            return this;
        }

        /**
         * Initializes the value for the {@link Location#getLabel() label} attribute.
         *
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder label(@Nullable final String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link Location#getCoordinates() coordinates} attribute.
         *
         * @param coordinates The value for coordinates (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder coordinates(@Nullable final Coordinates coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        /**
         * Builds a new {@link com.velbemex.resaclient.directions.ImmutableLocation ImmutableLocation}.
         *
         * @return An immutable instance of Location
         */
        public ImmutableLocation build() {
            return new ImmutableLocation(this);
        }
    }
}
