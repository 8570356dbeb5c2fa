package com.velbemex.resaclient.proposals;

import java.util.ArrayList;
import java.util.List;

/**
 * Value class with two required, non-null attributes. equals, hashCode and toString use only code.
 * Two options with the same code but different descriptions are therefore equal, and a HashSet
 * keeps only the first one added.
 */
public final class ImmutableMobilePlacementOption implements MobilePlacementOption {
    private final String code;
    private final String description;

    /**
     * The constructor performs no checks. Its callers, build() and the with* methods, guarantee
     * non-null values.
     */
    private ImmutableMobilePlacementOption(String code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * @return The value of the {@code code} attribute
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * @return The value of the {@code description} attribute
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacementOption#getCode() code} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for code
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacementOption withCode(String value) {
        // The identity check runs before the null check. Because code is never null, a null
        // argument still reaches requireNonNull and throws NullPointerException("code").
        if (this.code == value) return this;
        String newValue = requireNonNull(value, "code");
        return new ImmutableMobilePlacementOption(newValue, this.description);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobilePlacementOption#getDescription() description} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for description
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobilePlacementOption withDescription(String value) {
        // The copy has the same code, so it is equal to this instance even though it is a
        // different object with a different description.
        if (this.description == value) return this;
        String newValue = requireNonNull(value, "description");
        return new ImmutableMobilePlacementOption(this.code, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMobilePlacementOption} that have an equal {@code code}.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableMobilePlacementOption
                && equalTo((ImmutableMobilePlacementOption) another);
    }

    private boolean equalTo(ImmutableMobilePlacementOption another) {
        // Only code is compared. description plays no part in equality.
        return code.equals(another.code);
    }

    /**
     * Computes a hash code from attributes: {@code code}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Example: 31 * 17 = 527 plus code's hash, so code "A" (hash 65) gives 592. This must use
        // only attributes compared in equalTo, so that equal options hash alike.
        int h = 31;
        h = h * 17 + code.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code MobilePlacementOption} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // description is not printed.
        return "MobilePlacementOption{"
                + "code=" + code
                + "}";
    }

    /**
     * Creates an immutable copy of a {@link MobilePlacementOption} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MobilePlacementOption instance
     */
    public static ImmutableMobilePlacementOption copyOf(MobilePlacementOption instance) {
        // Any ImmutableMobilePlacementOption is returned as is. Other implementations are copied
        // through the builder, and a null instance throws NullPointerException("instance") from
        // from().
        if (instance instanceof ImmutableMobilePlacementOption) {
            return (ImmutableMobilePlacementOption) instance;
        }
        return ImmutableMobilePlacementOption.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
     * <pre>
     * ImmutableMobilePlacementOption.builder()
     *    .code(String) // required {@link MobilePlacementOption#getCode() code}
     *    .description(String) // required {@link MobilePlacementOption#getDescription() description}
     *    .build();
     * </pre>
     * @return A new ImmutableMobilePlacementOption builder
     */
    public static ImmutableMobilePlacementOption.Builder builder() {
        return new ImmutableMobilePlacementOption.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_CODE = 0x1L;
        private static final long INIT_BIT_DESCRIPTION = 0x2L;
        /**
         * Bit 0x1 marks code as missing and bit 0x2 marks description as missing. Setters clear
         * their own bit, and build() accepts only 0.
         */
        private long initBits = 0x3L;

        private String code;
        private String description;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MobilePlacementOption} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(MobilePlacementOption instance) {
            requireNonNull(instance, "instance");
            // Both attributes are required, so from() always overwrites them. A null getter result
            // throws NullPointerException naming the attribute.
            code(instance.getCode());
            description(instance.getDescription());
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacementOption#getCode() code} attribute.
         * @param code The value for code 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder code(String code) {
            this.code = requireNonNull(code, "code");
            initBits &= ~INIT_BIT_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link MobilePlacementOption#getDescription() description} attribute.
         * @param description The value for description 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder description(String description) {
            this.description = requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMobilePlacementOption ImmutableMobilePlacementOption}.
         * @return An immutable instance of MobilePlacementOption
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableMobilePlacementOption build() throws IllegalStateException {
            checkRequiredAttributes();
            return new ImmutableMobilePlacementOption(code, description);
        }

        private boolean codeIsSet() {
            return (initBits & INIT_BIT_CODE) == 0;
        }

        private boolean descriptionIsSet() {
            return (initBits & INIT_BIT_DESCRIPTION) == 0;
        }

        private void checkRequiredAttributes() throws IllegalStateException {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            // Missing names are listed in declaration order, e.g. "[code, description]" for an
            // empty builder.
            if (!codeIsSet()) attributes.add("code");
            if (!descriptionIsSet()) attributes.add("description");
            return "Cannot build MobilePlacementOption, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T object, String message) {
        if (object == null) throw new NullPointerException(message);
        return object;
    }
}
