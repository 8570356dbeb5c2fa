/*
 * Holds one station's attributes in final fields that are filled once from a Builder, the only way
 * to create an instance. Callers set values on the builder, optionally seeding it with
 * from(Station), and build() refuses to produce a station until both latitude and longitude have
 * been set, which a bit mask tracks. Every other attribute may stay null. equals, hashCode and
 * toString all cover the same nine fields, so two stations built from the same values compare
 * equal and hash alike.
 */
package com.velbemex.resaclient.autocomplete;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class ImmutableStation
        implements Station {

    @Nullable
    private final String id;

    @Nullable
    private final String label;

    private final double latitude;

    private final double longitude;

    @Nullable
    private final String category;

    @Nullable
    private final String country;

    @Nullable
    private final String rrCode;

    @Nullable
    private final String type;

    @Nullable
    private final Double score;

    /**
     * Copies the builder's current values; build() calls this only after checking the coordinates,
     * and later changes to the builder do not reach this instance.
     */
    private ImmutableStation(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.category = builder.category;
        this.country = builder.country;
        this.rrCode = builder.rrCode;
        this.type = builder.type;
        this.score = builder.score;
    }

    @Override
    @Nullable
    public String getId() {
        return id;
    }

    @Override
    @Nullable
    public String getLabel() {
        return label;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    @Nullable
    public String getCategory() {
        return category;
    }

    @Override
    @Nullable
    public String getCountry() {
        return country;
    }

    @Override
    @Nullable
    public String getRrCode() {
        return rrCode;
    }

    @Override
    @Nullable
    public String getType() {
        return type;
    }

    @Override
    @Nullable
    public Double getScore() {
        return score;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) { return true; }
        return another instanceof ImmutableStation
                && equalTo((ImmutableStation) another);
    }

    /**
     * Coordinates are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 count as
     * different, which matches how Double.hashCode treats them below. Nullable fields go through
     * the null-tolerant equals helper.
     */
    private boolean equalTo(ImmutableStation another) {
        return equals(id, another.id)
                && equals(label, another.label)
                && Double.doubleToLongBits(latitude) == Double.doubleToLongBits(another.latitude)
                && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(another.longitude)
                && equals(category, another.category)
                && equals(country, another.country)
                && equals(rrCode, another.rrCode)
                && equals(type, another.type)
                && equals(score, another.score);
    }

    @Override
    public int hashCode() {
        // Starts at 31 and folds in each field as h * 17 + fieldHash, with null fields adding 0;
        // for a null id the first step gives 31 * 17 + 0 = 527. Int overflow simply wraps.
        int h = 31;
        h = h * 17 + hashCode(id);
        h = h * 17 + hashCode(label);
        h = h * 17 + new Double(latitude).hashCode();
        h = h * 17 + new Double(longitude).hashCode();
        h = h * 17 + hashCode(category);
        h = h * 17 + hashCode(country);
        h = h * 17 + hashCode(rrCode);
        h = h * 17 + hashCode(type);
        h = h * 17 + hashCode(score);
        return h;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null, for example Station{id=null, label=null, ...}.
        StringBuilder builder = new StringBuilder("Station{");
        builder.append("id=").append(id);
        builder.append(", label=").append(label);
        builder.append(", latitude=").append(latitude);
        builder.append(", longitude=").append(longitude);
        builder.append(", category=").append(category);
        builder.append(", country=").append(country);
        builder.append(", rrCode=").append(rrCode);
        builder.append(", type=").append(type);
        builder.append(", score=").append(score);
        return builder.append("}").toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws NullPointerException carrying the given message; otherwise returns the argument
     * unchanged so it can be used inline.
     */
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    private static int hashCode(Object object) {
        return object != null ? object.hashCode() : 0;
    }

    private static boolean equals(Object left, Object right) {
        // The identity check also covers both sides being null; a null left with a non-null right
        // gives false.
        return left == right || (left != null && left.equals(right));
    }

    @SuppressWarnings("all")
    public static final class Builder {
        /**
         * Each required coordinate owns one bit of initBits. The mask starts at 0x3 with both bits
         * set, and each coordinate setter clears its bit, so zero means both were given. Setting a
         * coordinate to 0.0 still counts as given.
         */
        private static final long INIT_BIT_LATITUDE = 1L;
        private static final long INIT_BIT_LONGITUDE = 1L << 1;
        private long initBits = 0x3L;

        private String id;
        private String label;
        private double latitude;
        private double longitude;
        private String category;
        private String country;
        private String rrCode;
        private String type;
        private Double score;

        private Builder() {
        }

        /**
         * Copies every value from another Station. A null text value or a null score is skipped,
         * so it leaves whatever this builder already held rather than clearing it. Latitude and
         * longitude are always copied, which marks both as set. A null instance throws
         * NullPointerException with message "instance".
         */
        public final Builder from(Station instance) {
            requireNonNull(instance, "instance");
            String idValue = instance.getId();
            if (idValue != null) {
                id(idValue);
            }
            String labelValue = instance.getLabel();
            if (labelValue != null) {
                label(labelValue);
            }
            latitude(instance.getLatitude());
            longitude(instance.getLongitude());
            String categoryValue = instance.getCategory();
            if (categoryValue != null) {
                category(categoryValue);
            }
            String countryValue = instance.getCountry();
            if (countryValue != null) {
                country(countryValue);
            }
            String rrCodeValue = instance.getRrCode();
            if (rrCodeValue != null) {
                rrCode(rrCodeValue);
            }
            String typeValue = instance.getType();
            if (typeValue != null) {
                type(typeValue);
            }
            Double scoreValue = instance.getScore();
            if (scoreValue != null) {
                score(scoreValue);
            }
            return this;
        }

        public final Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        public final Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        public final Builder latitude(double latitude) {
            this.latitude = latitude;
            initBits &= ~INIT_BIT_LATITUDE;
            return this;
        }

        public final Builder longitude(double longitude) {
            this.longitude = longitude;
            initBits &= ~INIT_BIT_LONGITUDE;
            return this;
        }

        public final Builder category(@Nullable String category) {
            this.category = category;
            return this;
        }

        public final Builder country(@Nullable String country) {
            this.country = country;
            return this;
        }

        public final Builder rrCode(@Nullable String rrCode) {
            this.rrCode = rrCode;
            return this;
        }

        public final Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        public final Builder score(@Nullable Double score) {
            this.score = score;
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing coordinates; the builder is not reset,
         * so each call returns a new instance built from its current values.
         */
        public ImmutableStation build() throws IllegalStateException {
            checkRequiredAttributes();
            return new ImmutableStation(this);
        }

        private boolean latitudeIsSet() {
            return (initBits & INIT_BIT_LATITUDE) == 0;
        }

        private boolean longitudeIsSet() {
            return (initBits & INIT_BIT_LONGITUDE) == 0;
        }

        private void checkRequiredAttributes() throws IllegalStateException {
            // Example: after only latitude(...) the mask is 0x3 & ~0x1 = 0x2, so this throws with
            // a message ending in [longitude].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if (!latitudeIsSet()) {
                attributes.add("latitude");
            }
            if (!longitudeIsSet()) {
                attributes.add("longitude");
            }
            return "Cannot build Station, some of required attributes are not set " + attributes;
        }
    }
}
