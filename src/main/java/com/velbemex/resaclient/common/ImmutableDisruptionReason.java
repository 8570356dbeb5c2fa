package com.velbemex.resaclient.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DisruptionReason", generator = "Immutables")
public final class ImmutableDisruptionReason
        implements DisruptionReason {
    private final String code;
    private final String description;

    private ImmutableDisruptionReason(String code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public final ImmutableDisruptionReason withCode(String value) {
        String newValue = requireNonNull(value, "code");
        if (this.code.equals(newValue)) return this;
        return new ImmutableDisruptionReason(newValue, this.description);
    }

    public final ImmutableDisruptionReason withDescription(String value) {
        String newValue = requireNonNull(value, "description");
        if (this.description.equals(newValue)) return this;
        return new ImmutableDisruptionReason(this.code, newValue);
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableDisruptionReason
                && equalTo((ImmutableDisruptionReason) another);
    }

    private boolean equalTo(ImmutableDisruptionReason another) {
        return code.equals(another.code)
                && description.equals(another.description);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + code.hashCode();
        h += (h << 5) + description.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "DisruptionReason{"
                + "code=" + code
                + ", description=" + description
                + "}";
    }

    public static ImmutableDisruptionReason copyOf(DisruptionReason instance) {
        if (instance instanceof ImmutableDisruptionReason) {
            return (ImmutableDisruptionReason) instance;
        }
        return ImmutableDisruptionReason.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Generated(from = "DisruptionReason", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_CODE = 0x1L;
        private static final long INIT_BIT_DESCRIPTION = 0x2L;
        private long initBits = 0x3L;

        private String code;
        private String description;

        private Builder() {
        }

        public final Builder from(DisruptionReason instance) {
            requireNonNull(instance, "instance");
            code(instance.getCode());
            description(instance.getDescription());
            return this;
        }

        public final Builder code(String code) {
            this.code = requireNonNull(code, "code");
            initBits &= ~INIT_BIT_CODE;
            return this;
        }

        public final Builder description(String description) {
            this.description = requireNonNull(description, "description");
            initBits &= ~INIT_BIT_DESCRIPTION;
            return this;
        }

        public ImmutableDisruptionReason build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDisruptionReason(code, description);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_CODE) != 0) attributes.add("code");
            if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
            return "Cannot build DisruptionReason, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T object, String name) {
        return Objects.requireNonNull(object, name);
    }
}
