package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

/**
 * Holds two nullable strings and is created only through the builder.
 */
public final class ImmutableAftersaleOperation implements AftersaleOperation {

    @Nullable
    private final String id;
    @Nullable
    private final String description;


    /**
     * Copies the builder's current values, so later calls on the same builder do not alter this
     * instance.
     */
    private ImmutableAftersaleOperation(ImmutableAftersaleOperation.Builder builder) {
        this.id = builder.id;
        this.description = builder.description;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    @Nullable
    public String getId() {
        return id;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @Override
    @Nullable
    public String getDescription() {
        return description;
    }


    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only another ImmutableAftersaleOperation can compare equal; other AftersaleOperation
        // implementations never do.
        return another instanceof ImmutableAftersaleOperation
                && equalTo((ImmutableAftersaleOperation) another);
    }


    private boolean equalTo(ImmutableAftersaleOperation another) {
        return equals(id, another.id)
                && equals(description, another.description);
    }


    @Override
    public int hashCode() {
        // Same h = 33 * h + fieldHash scheme. With both fields null: 5381 * 33 = 177573, then
        // 177573 * 33 = 5859909.
        int h = 5381;

        h += (h << 5) + hashCode(id);
        h += (h << 5) + hashCode(description);
        return h;
    }


    @Override
    public String toString() {
        return "AftersaleOperation{"
                + "id=" + id
                + ", description=" + description
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableAftersaleOperation ImmutableAftersaleOperation}.
     * <pre>
     * ImmutableAftersaleOperation.builder()
     *    .id(String | null) // nullable {@link AftersaleOperation#getId() id}
     *    .description(String | null) // nullable {@link AftersaleOperation#getDescription() description}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableAftersaleOperation builder
     */
    public static ImmutableAftersaleOperation.Builder builder() {
        return new ImmutableAftersaleOperation.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableAftersaleOperation ImmutableAftersaleOperation}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private String id;
        private String description;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AftersaleOperation} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOperation.Builder from(AftersaleOperation instance) {
            requireNonNull(instance, "instance");
            String idValue = instance.getId();
            // Null values from the source are skipped, so values already in the builder survive.
            // from(null) throws a NullPointerException with the message "instance".
            if (idValue != null) {
                id(idValue);
            }
            String descriptionValue = instance.getDescription();
            if (descriptionValue != null) {
                description(descriptionValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleOperation#getId() id} attribute.
         *
         * @param id The value for id (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOperation.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        /**
         * Initializes the value for the {@link AftersaleOperation#getDescription() description} attribute.
         *
         * @param description The value for description (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableAftersaleOperation.Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        /**
         * Builds a new {@link ImmutableAftersaleOperation ImmutableAftersaleOperation}.
         *
         * @return An immutable instance of AftersaleOperation
         */
        public ImmutableAftersaleOperation build() {
            return new ImmutableAftersaleOperation(this);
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
}
