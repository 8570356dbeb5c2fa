package com.velbemex.resaclient.directions;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Place}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePlace.builder()}.
 */
@Generated(from = "Place", generator = "Immutables")
public final class ImmutablePlace implements Place {
    private final String id;
    private final String label;
    private final Double latitude;
    private final Double longitude;
    private final String type;
    private final String country;
    private final @Nullable String timezone;
    private final @Nullable String rrCode;
    private final @Nullable String category;
    private final @Nullable Double score;
    private final @Nullable AddressInfo address;
    private final List<String> services;
    private final @Nullable String adminRegion;
    private final @Nullable String locality;
    private final @Nullable String postalCode;

    private ImmutablePlace(Builder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.type = builder.type;
        this.country = builder.country;
        this.timezone = builder.timezone;
        this.rrCode = builder.rrCode;
        this.category = builder.category;
        this.score = builder.score;
        this.address = builder.address;
        this.services = createUnmodifiableList(true, builder.services);
        this.adminRegion = builder.adminRegion;
        this.locality = builder.locality;
        this.postalCode = builder.postalCode;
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
    public String getLabel() {
        return label;
    }

    /**
     * @return The value of the {@code latitude} attribute
     */
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * @return The value of the {@code longitude} attribute
     */
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public String getType() {
        return type;
    }

    /**
     * @return The value of the {@code country} attribute
     */
    @Override
    public String getCountry() {
        return country;
    }

    /**
     * @return The value of the {@code timezone} attribute
     */
    @Override
    public @Nullable String getTimezone() {
        return timezone;
    }

    /**
     * @return The value of the {@code rrCode} attribute
     */
    @Override
    public @Nullable String getRrCode() {
        return rrCode;
    }

    /**
     * @return The value of the {@code category} attribute
     */
    @Override
    public @Nullable String getCategory() {
        return category;
    }

    /**
     * @return The value of the {@code score} attribute
     */
    @Override
    public @Nullable Double getScore() {
        return score;
    }

    /**
     * @return The value of the {@code address} attribute
     */
    @Override
    public @Nullable AddressInfo getAddress() {
        return address;
    }

    /**
     * @return The value of the {@code services} attribute
     */
    @Override
    public List<String> getServices() {
        return services;
    }

    /**
     * @return The value of the {@code adminRegion} attribute
     */
    @Override
    public @Nullable String getAdminRegion() {
        return adminRegion;
    }

    /**
     * @return The value of the {@code locality} attribute
     */
    @Override
    public @Nullable String getLocality() {
        return locality;
    }

    /**
     * @return The value of the {@code postalCode} attribute
     */
    @Override
    public @Nullable String getPostalCode() {
        return postalCode;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePlace} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutablePlace
                && equalTo((ImmutablePlace) another);
    }

    private boolean equalTo(ImmutablePlace another) {
        return id.equals(another.id)
                && label.equals(another.label)
                && latitude.equals(another.latitude)
                && longitude.equals(another.longitude)
                && type.equals(another.type)
                && country.equals(another.country)
                && equals(timezone, another.timezone)
                && equals(rrCode, another.rrCode)
                && equals(category, another.category)
                && equals(score, another.score)
                && equals(address, another.address)
                && services.equals(another.services)
                && equals(adminRegion, another.adminRegion)
                && equals(locality, another.locality)
                && equals(postalCode, another.postalCode);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code label}, {@code latitude}, {@code longitude}, {@code type}, {@code country}, {@code timezone}, {@code rrCode}, {@code category}, {@code score}, {@code address}, {@code services}, {@code adminRegion}, {@code locality}, {@code postalCode}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 172192;
        h += id.hashCode() + 5381;
        h += (h << 5) + label.hashCode();
        h += (h << 5) + latitude.hashCode();
        h += (h << 5) + longitude.hashCode();
        h += (h << 5) + type.hashCode();
        h += (h << 5) + country.hashCode();
        h += (h << 5) + hashCode(timezone);
        h += (h << 5) + hashCode(rrCode);
        h += (h << 5) + hashCode(category);
        h += (h << 5) + hashCode(score);
        h += (h << 5) + hashCode(address);
        h += (h << 5) + services.hashCode();
        h += (h << 5) + hashCode(adminRegion);
        h += (h << 5) + hashCode(locality);
        h += (h << 5) + hashCode(postalCode);
        return h;
    }

    /**
     * Prints the immutable value {@code Place} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "Place{"
                + "id=" + id
                + ", label=" + label
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", type=" + type
                + ", country=" + country
                + ", timezone=" + timezone
                + ", rrCode=" + rrCode
                + ", category=" + category
                + ", score=" + score
                + ", address=" + address
                + ", services=" + services
                + ", adminRegion=" + adminRegion
                + ", locality=" + locality
                + ", postalCode=" + postalCode
                + "}";
    }

    /**
     * Creates a builder for {@link Place ImmutablePlace}.
     * <pre>
     * ImmutablePlace.builder()
     *    .id(String) // required {@link Place#getId() id}
     *    .label(String) // required {@link Place#getLabel() label}
     *    .latitude(Double) // required {@link Place#getLatitude() latitude}
     *    .longitude(Double) // required {@link Place#getLongitude() longitude}
     *    .type(String) // required {@link Place#getType() type}
     *    .country(String) // required {@link Place#getCountry() country}
     *    .timezone(String | null) // nullable {@link Place#getTimezone() timezone}
     *    .rrCode(String | null) // nullable {@link Place#getRrCode() rrCode}
     *    .category(String | null) // nullable {@link Place#getCategory() category}
     *    .score(Double | null) // nullable {@link Place#getScore() score}
     *    .address(AddressInfo | null) // nullable {@link Place#getAddress() address}
     *    .addServices|addAllServices(String) // {@link Place#getServices() services} elements
     *    .adminRegion(String | null) // nullable {@link Place#getAdminRegion() adminRegion}
     *    .locality(String | null) // nullable {@link Place#getLocality() locality}
     *    .postalCode(String | null) // nullable {@link Place#getPostalCode() postalCode}
     *    .build();
     * </pre>
     *
     * @return A new ImmutablePlace builder
     */
    public static Builder builder() {
        return new Builder();
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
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
            if (checkNulls) Objects.requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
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

    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Builds instances of type {@link Place Place}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "Place", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_LABEL = 0x2L;
        private static final long INIT_BIT_LATITUDE = 0x4L;
        private static final long INIT_BIT_LONGITUDE = 0x8L;
        private static final long INIT_BIT_TYPE = 0x10L;
        private static final long INIT_BIT_COUNTRY = 0x20L;
        private long initBits = 0x3fL;

        private String id;
        private String label;
        private Double latitude;
        private Double longitude;
        private String type;
        private String country;
        private @Nullable String timezone;
        private @Nullable String rrCode;
        private @Nullable String category;
        private @Nullable Double score;
        private @Nullable AddressInfo address;
        private List<String> services = new ArrayList<String>();
        private @Nullable String adminRegion;
        private @Nullable String locality;
        private @Nullable String postalCode;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code Place} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(Place instance) {
            Objects.requireNonNull(instance, "instance");
            id(instance.getId());
            label(instance.getLabel());
            latitude(instance.getLatitude());
            longitude(instance.getLongitude());
            type(instance.getType());
            country(instance.getCountry());
            @Nullable String timezoneValue = instance.getTimezone();
            if (timezoneValue != null) {
                timezone(timezoneValue);
            }
            @Nullable String rrCodeValue = instance.getRrCode();
            if (rrCodeValue != null) {
                rrCode(rrCodeValue);
            }
            @Nullable String categoryValue = instance.getCategory();
            if (categoryValue != null) {
                category(categoryValue);
            }
            @Nullable Double scoreValue = instance.getScore();
            if (scoreValue != null) {
                score(scoreValue);
            }
            @Nullable AddressInfo addressValue = instance.getAddress();
            if (addressValue != null) {
                address(addressValue);
            }
            addAllServices(instance.getServices());
            @Nullable String adminRegionValue = instance.getAdminRegion();
            if (adminRegionValue != null) {
                adminRegion(adminRegionValue);
            }
            @Nullable String localityValue = instance.getLocality();
            if (localityValue != null) {
                locality(localityValue);
            }
            @Nullable String postalCodeValue = instance.getPostalCode();
            if (postalCodeValue != null) {
                postalCode(postalCodeValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getId() id} attribute.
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
         * Initializes the value for the {@link Place#getLabel() label} attribute.
         *
         * @param label The value for label
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder label(String label) {
            this.label = Objects.requireNonNull(label, "label");
            initBits &= ~INIT_BIT_LABEL;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getLatitude() latitude} attribute.
         *
         * @param latitude The value for latitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder latitude(Double latitude) {
            this.latitude = Objects.requireNonNull(latitude, "latitude");
            initBits &= ~INIT_BIT_LATITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getLongitude() longitude} attribute.
         *
         * @param longitude The value for longitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder longitude(Double longitude) {
            this.longitude = Objects.requireNonNull(longitude, "longitude");
            initBits &= ~INIT_BIT_LONGITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getType() type} attribute.
         *
         * @param type The value for type
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder type(String type) {
            this.type = Objects.requireNonNull(type, "type");
            initBits &= ~INIT_BIT_TYPE;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getCountry() country} attribute.
         *
         * @param country The value for country
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder country(String country) {
            this.country = Objects.requireNonNull(country, "country");
            initBits &= ~INIT_BIT_COUNTRY;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getTimezone() timezone} attribute.
         *
         * @param timezone The value for timezone (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder timezone(@Nullable String timezone) {
            this.timezone = timezone;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getRrCode() rrCode} attribute.
         *
         * @param rrCode The value for rrCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder rrCode(@Nullable String rrCode) {
            this.rrCode = rrCode;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getCategory() category} attribute.
         *
         * @param category The value for category (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder category(@Nullable String category) {
            this.category = category;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getScore() score} attribute.
         *
         * @param score The value for score (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder score(@Nullable Double score) {
            this.score = score;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getAddress() address} attribute.
         *
         * @param address The value for address (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder address(@Nullable AddressInfo address) {
            this.address = address;
            return this;
        }

        /**
         * Adds one element to {@link Place#getServices() services} list.
         *
         * @param element A services element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addServices(String element) {
            this.services.add(Objects.requireNonNull(element, "services element"));
            return this;
        }

        /**
         * Adds elements to {@link Place#getServices() services} list.
         *
         * @param elements An array of services elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addServices(String... elements) {
            for (String element : elements) {
                this.services.add(Objects.requireNonNull(element, "services element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link Place#getServices() services} list.
         *
         * @param elements An iterable of services elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder services(Iterable<String> elements) {
            this.services.clear();
            return addAllServices(elements);
        }

        /**
         * Adds elements to {@link Place#getServices() services} list.
         *
         * @param elements An iterable of services elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllServices(Iterable<String> elements) {
            for (String element : elements) {
                this.services.add(Objects.requireNonNull(element, "services element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getAdminRegion() adminRegion} attribute.
         *
         * @param adminRegion The value for adminRegion (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder adminRegion(@Nullable String adminRegion) {
            this.adminRegion = adminRegion;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getLocality() locality} attribute.
         *
         * @param locality The value for locality (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder locality(@Nullable String locality) {
            this.locality = locality;
            return this;
        }

        /**
         * Initializes the value for the {@link Place#getPostalCode() postalCode} attribute.
         *
         * @param postalCode The value for postalCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder postalCode(@Nullable String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        /**
         * Builds a new {@link ImmutablePlace ImmutablePlace}.
         *
         * @return An immutable instance of Place
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutablePlace build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutablePlace(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
            if ((initBits & INIT_BIT_LATITUDE) != 0) attributes.add("latitude");
            if ((initBits & INIT_BIT_LONGITUDE) != 0) attributes.add("longitude");
            if ((initBits & INIT_BIT_TYPE) != 0) attributes.add("type");
            if ((initBits & INIT_BIT_COUNTRY) != 0) attributes.add("country");
            return "Cannot build Place, some of required attributes are not set " + attributes;
        }
    }
}
