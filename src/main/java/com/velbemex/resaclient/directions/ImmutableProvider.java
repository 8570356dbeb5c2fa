package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Provider}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableProvider.builder()}.
 */
@Generated(from = "Provider", generator = "Immutables")
public final class ImmutableProvider implements Provider {
    private final String id;
    private final @Nullable String label;
    private final @Nullable String url;

    private ImmutableProvider(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.url = builder.url;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return The value of the {@code label} attribute
     */
    @Override
    public @Nullable String getLabel() {
        return label;
    }

    /**
     * @return The value of the {@code url} attribute
     */
    @Override
    public @Nullable String getUrl() {
        return url;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableProvider} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProvider
                && equalTo((ImmutableProvider) another);
    }

    private boolean equalTo(ImmutableProvider another) {
        return id.equals(another.id)
                && equals(label, another.label)
                && equals(url, another.url);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code label}, {@code url}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 172192;
        h += id.hashCode() + 5381;
        h += (h << 5) + hashCode(label);
        h += (h << 5) + hashCode(url);
        return h;
    }

    /**
     * Prints the immutable value {@code Provider} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Provider{"
                + "id=" + id
                + ", label=" + label
                + ", url=" + url
                + "}";
    }

    /**
     * Creates a builder for {@link Provider ImmutableProvider}.
     * <pre>
     * ImmutableProvider.builder()
     *    .id(String) // required {@link Provider#getId() id}
     *    .label(String | null) // nullable {@link Provider#getLabel() label}
     *    .url(String | null) // nullable {@link Provider#getUrl() url}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableProvider builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Builds instances of type {@link Provider Provider}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "Provider", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private long initBits = 0x1L;

        private String id;
        private @Nullable String label;
        private @Nullable String url;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Provider} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Provider instance) {
            Objects.requireNonNull(instance, "instance");
            id(instance.getId());
            @Nullable String labelValue = instance.getLabel();
            if (labelValue != null) {
                label(labelValue);
            }
            @Nullable String urlValue = instance.getUrl();
            if (urlValue != null) {
                url(urlValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Provider#getId() id} attribute.
         *
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(String id) {
            this.id = Objects.requireNonNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link Provider#getLabel() label} attribute.
         *
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link Provider#getUrl() url} attribute.
         *
         * @param url The value for url (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder url(@Nullable String url) {
            this.url = url;
            return this;
        }

        /**
         * Builds a new {@link ImmutableProvider ImmutableProvider}.
         *
         * @return An immutable instance of Provider
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableProvider build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableProvider(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            return "Cannot build Provider, some of required attributes are not set " + attributes;
        }
    }
}
