package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Region}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRegion.builder()}.
 */
@Generated(from = "Region", generator = "Immutables")
public final class ImmutableRegion implements Region {
    private final String id;
    private final String url;
    private final String label;
    private final String pictoPath;

    private ImmutableRegion(Builder builder) {
        this.id = builder.id;
        this.url = builder.url;
        this.label = builder.label;
        this.pictoPath = builder.pictoPath;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Nullable
    @Override
    public String getUrl() {
        return url;
    }

    /**
     * @return The value of the {@code label} attribute
     */
    @Nullable
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * @return The value of the {@code pictoPath} attribute
     */
    @Nullable
    @Override
    public String getPictoPath() {
        return pictoPath;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRegion} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRegion
            && equalTo((ImmutableRegion) another);
    }

    private boolean equalTo(ImmutableRegion another) {
        return id.equals(another.id)
            && equals(url, another.url)
            && equals(label, another.label)
            && equals(pictoPath, another.pictoPath);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code url}, {@code label}, {@code pictoPath}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + hashCode(url);
        h += (h << 5) + hashCode(label);
        h += (h << 5) + hashCode(pictoPath);
        return h;
    }

    /**
     * Prints the immutable value {@code Region} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Region{"
            + "id=" + id
            + ", url=" + url
            + ", label=" + label
            + ", pictoPath=" + pictoPath
            + "}";
    }

    /**
     * Creates a builder for {@link ImmutableRegion ImmutableRegion}.
     * @return A new ImmutableRegion builder
     */
    public static ImmutableRegion.Builder builder() {
        return new ImmutableRegion.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRegion ImmutableRegion}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "Region", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private long initBits = 0x1L;

        private String id;
        private String url;
        private String label;
        private String pictoPath;

        @SuppressWarnings("GuardedBy")
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Region} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder from(Region instance) {
            requireNonNull(instance, "instance");
            id(instance.getId());
            String urlValue = instance.getUrl();
            if (urlValue != null) {
                url(urlValue);
            }
            String labelValue = instance.getLabel();
            if (labelValue != null) {
                label(labelValue);
            }
            String pictoPathValue = instance.getPictoPath();
            if (pictoPathValue != null) {
                pictoPath(pictoPathValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Region#getId() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder id(String id) {
            this.id = requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link Region#getUrl() url} attribute.
         * @param url The value for url (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Initializes the value for the {@link Region#getLabel() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link Region#getPictoPath() pictoPath} attribute.
         * @param pictoPath The value for pictoPath (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder pictoPath(@Nullable String pictoPath) {
            this.pictoPath = pictoPath;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRegion ImmutableRegion}.
         * @return An immutable instance of Region
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRegion build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRegion(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build Region, some of required attributes are not set " + attributes;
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
