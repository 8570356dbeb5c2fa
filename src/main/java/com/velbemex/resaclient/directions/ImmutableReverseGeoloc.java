package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ReverseGeoloc}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableReverseGeoloc.builder()}.
 */
@Generated(from = "ReverseGeoloc", generator = "Immutables")
public final class ImmutableReverseGeoloc implements ReverseGeoloc {
    private final String id;
    private final String type;
    private final String label;
    private final String country;
    private final Double latitude;
    private final Double longitude;
    private final String postalCode;
    private final String locality;
    private final String adminRegion;
    private final String timezone;

    private ImmutableReverseGeoloc(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.label = builder.label;
        this.country = builder.country;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.postalCode = builder.postalCode;
        this.locality = builder.locality;
        this.adminRegion = builder.adminRegion;
        this.timezone = builder.timezone;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public String getType() {
        return type;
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
     * @return The value of the {@code country} attribute
     */
    @Override
    public String getCountry() {
        return country;
    }

    /**
     * @return The value of the {@code latitude} attribute
     */
    @Nullable
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @return The value of the {@code longitude} attribute
     */
    @Nullable
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @return The value of the {@code postalCode} attribute
     */
    @Nullable
    @Override
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * @return The value of the {@code locality} attribute
     */
    @Nullable
    @Override
    public String getLocality() {
        return locality;
    }

    /**
     * @return The value of the {@code adminRegion} attribute
     */
    @Nullable
    @Override
    public String getAdminRegion() {
        return adminRegion;
    }

    /**
     * @return The value of the {@code timezone} attribute
     */
    @Nullable
    @Override
    public String getTimezone() {
        return timezone;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableReverseGeoloc} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableReverseGeoloc
            && equalTo((ImmutableReverseGeoloc) another);
    }

    private boolean equalTo(ImmutableReverseGeoloc another) {
        return id.equals(another.id)
            && type.equals(another.type)
            && equals(label, another.label)
            && country.equals(another.country)
            && equals(latitude, another.latitude)
            && equals(longitude, another.longitude)
            && equals(postalCode, another.postalCode)
            && equals(locality, another.locality)
            && equals(adminRegion, another.adminRegion)
            && equals(timezone, another.timezone);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code type}, {@code label}, {@code country}, {@code latitude}, {@code longitude}, {@code postalCode}, {@code locality}, {@code adminRegion}, {@code timezone}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + id.hashCode();
        h += (h << 5) + type.hashCode();
        h += (h << 5) + hashCode(label);
        h += (h << 5) + country.hashCode();
        h += (h << 5) + hashCode(latitude);
        h += (h << 5) + hashCode(longitude);
        h += (h << 5) + hashCode(postalCode);
        h += (h << 5) + hashCode(locality);
        h += (h << 5) + hashCode(adminRegion);
        h += (h << 5) + hashCode(timezone);
        return h;
    }

    /**
     * Prints the immutable value {@code ReverseGeoloc} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "ReverseGeoloc{"
            + "id=" + id
            + ", type=" + type
            + ", label=" + label
            + ", country=" + country
            + ", latitude=" + latitude
            + ", longitude=" + longitude
            + ", postalCode=" + postalCode
            + ", locality=" + locality
            + ", adminRegion=" + adminRegion
            + ", timezone=" + timezone
            + "}";
    }

    /**
     * Creates a builder for {@link ImmutableReverseGeoloc ImmutableReverseGeoloc}.
     * @return A new ImmutableReverseGeoloc builder
     */
    public static ImmutableReverseGeoloc.Builder builder() {
        return new ImmutableReverseGeoloc.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableReverseGeoloc ImmutableReverseGeoloc}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ReverseGeoloc", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_TYPE = 0x2L;
        private static final long INIT_BIT_COUNTRY = 0x4L;
        private long initBits = 0x7L;

        private String id;
        private String type;
        private String label;
        private String country;
        private Double latitude;
        private Double longitude;
        private String postalCode;
        private String locality;
        private String adminRegion;
        private String timezone;

        @SuppressWarnings("GuardedBy")
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ReverseGeoloc} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder from(ReverseGeoloc instance) {
            requireNonNull(instance, "instance");
            id(instance.getId());
            type(instance.getType());
            String labelValue = instance.getLabel();
            if (labelValue != null) {
                label(labelValue);
            }
            country(instance.getCountry());
            Double latitudeValue = instance.getLatitude();
            if (latitudeValue != null) {
                latitude(latitudeValue);
            }
            Double longitudeValue = instance.getLongitude();
            if (longitudeValue != null) {
                longitude(longitudeValue);
            }
            String postalCodeValue = instance.getPostalCode();
            if (postalCodeValue != null) {
                postalCode(postalCodeValue);
            }
            String localityValue = instance.getLocality();
            if (localityValue != null) {
                locality(localityValue);
            }
            String adminRegionValue = instance.getAdminRegion();
            if (adminRegionValue != null) {
                adminRegion(adminRegionValue);
            }
            String timezoneValue = instance.getTimezone();
            if (timezoneValue != null) {
                timezone(timezoneValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getId() id} attribute.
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
         * Initializes the value for the {@link ReverseGeoloc#getType() type} attribute.
         * @param type The value for type 
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder type(String type) {
            this.type = requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getLabel() label} attribute.
         * @param label The value for label (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder label(@Nullable String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getCountry() country} attribute.
         * @param country The value for country 
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder country(String country) {
            this.country = requireNonNull(country, "country");
            initBits &= ~INIT_BIT_COUNTRY;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getLatitude() latitude} attribute.
         * @param latitude The value for latitude (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder latitude(@Nullable Double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getLongitude() longitude} attribute.
         * @param longitude The value for longitude (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder longitude(@Nullable Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getPostalCode() postalCode} attribute.
         * @param postalCode The value for postalCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder postalCode(@Nullable String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getLocality() locality} attribute.
         * @param locality The value for locality (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder locality(@Nullable String locality) {
            this.locality = locality;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getAdminRegion() adminRegion} attribute.
         * @param adminRegion The value for adminRegion (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder adminRegion(@Nullable String adminRegion) {
            this.adminRegion = adminRegion;
            return this;
        }

        /**
         * Initializes the value for the {@link ReverseGeoloc#getTimezone() timezone} attribute.
         * @param timezone The value for timezone (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @SuppressWarnings("GuardedBy")
        public final Builder timezone(@Nullable String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Builds a new {@link ImmutableReverseGeoloc ImmutableReverseGeoloc}.
         * @return An immutable instance of ReverseGeoloc
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableReverseGeoloc build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableReverseGeoloc(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_COUNTRY) != 0) attributes.add("country");
            return "Cannot build ReverseGeoloc, some of required attributes are not set " + attributes;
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
