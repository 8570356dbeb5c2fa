/*
 * Stores one address in final fields that are set once from a Builder, the only way to make an
 * instance. The builder checks required values as they are set: street, zipCode, city and country
 * reject null at once. build() fails unless street, zipCode and city were all given, while country
 * falls back to the Address default. Because those four are never null, equals and hashCode call
 * their methods directly, and only company, building and town use the null-tolerant helpers.
 */
package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable implementation of {@link Address}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAddress.builder()}.
 */
@SuppressWarnings("all")
public final class ImmutableAddress
        extends Address {

    @Nullable
    private final String company;

    private final String street;

    @Nullable
    private final String building;

    @Nullable
    private final String town;

    private final String zipCode;

    private final String city;

    private final String country;

    private ImmutableAddress(Builder builder) {
        this.company = builder.company;
        this.street = builder.street;
        this.building = builder.building;
        this.town = builder.town;
        this.zipCode = builder.zipCode;
        this.city = builder.city;
        // When the builder never received a country, the Address default is used. The call goes
        // through super because this class's own getCountry would return the field that is still
        // being assigned.
        this.country = builder.country != null
                ? builder.country
                : requireNonNull(super.getCountry(), "country");
    }

    @Override
    @Nullable
    public String getCompany() {
        return company;
    }

    @Override
    public String getStreet() {
        return street;
    }

    @Override
    @Nullable
    public String getBuilding() {
        return building;
    }

    @Override
    @Nullable
    public String getTown() {
        return town;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) { return true; }
        return another instanceof ImmutableAddress
                && equalTo((ImmutableAddress) another);
    }

    private boolean equalTo(ImmutableAddress another) {
        // Street, zipCode, city and country are compared with equals directly because the builder
        // guarantees they are non-null; a null company on both sides counts as equal.
        return equals(company, another.company)
                && street.equals(another.street)
                && equals(building, another.building)
                && equals(town, another.town)
                && zipCode.equals(another.zipCode)
                && city.equals(another.city)
                && country.equals(another.country);
    }

    @Override
    public int hashCode() {
        // Same fold as the other value classes: start at 31, then h * 17 + field hash for each
        // field, with nulls adding 0. With a null company the first step gives 527, and overflow
        // wraps.
        int h = 31;
        h = h * 17 + hashCode(company);
        h = h * 17 + street.hashCode();
        h = h * 17 + hashCode(building);
        h = h * 17 + hashCode(town);
        h = h * 17 + zipCode.hashCode();
        h = h * 17 + city.hashCode();
        h = h * 17 + country.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        StringBuilder builder = new StringBuilder("Address{");
        builder.append("company=").append(company);
        builder.append(", street=").append(street);
        builder.append(", building=").append(building);
        builder.append(", town=").append(town);
        builder.append(", zipCode=").append(zipCode);
        builder.append(", city=").append(city);
        builder.append(", country=").append(country);
        return builder.append("}").toString();
    }

    public static Builder builder() {
        return new Builder();
    }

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
        return left == right || (left != null && left.equals(right));
    }

    @SuppressWarnings("all")
    public static final class Builder {
        /**
         * Only street, zipCode and city have bits. The mask starts at 0x7, and each of their
         * setters clears its own bit, so build() succeeds only once the mask reaches zero. Country
         * has no bit because it has a default.
         */
        private static final long INIT_BIT_STREET = 1L;
        private static final long INIT_BIT_ZIP_CODE = 1L << 1;
        private static final long INIT_BIT_CITY = 1L << 2;
        private long initBits = 0x7L;

        private String company;
        private String street;
        private String building;
        private String town;
        private String zipCode;
        private String city;
        private String country;

        private Builder() {
        }

        /**
         * Required values are always copied, so an Address whose street, zipCode, city or country
         * is null makes this throw NullPointerException naming that field. Null optional values
         * are skipped and leave earlier builder values in place. A null instance throws with
         * message "instance".
         */
        public final Builder from(Address instance) {
            requireNonNull(instance, "instance");
            String companyValue = instance.getCompany();
            if (companyValue != null) {
                company(companyValue);
            }
            street(instance.getStreet());
            String buildingValue = instance.getBuilding();
            if (buildingValue != null) {
                building(buildingValue);
            }
            String townValue = instance.getTown();
            if (townValue != null) {
                town(townValue);
            }
            zipCode(instance.getZipCode());
            city(instance.getCity());
            country(instance.getCountry());
            return this;
        }

        public final Builder company(@Nullable String company) {
            this.company = company;
            return this;
        }

        public final Builder street(String street) {
            // The null check runs before the bit is cleared, so a rejected null leaves street
            // still counted as unset.
            this.street = requireNonNull(street, "street");
            initBits &= ~INIT_BIT_STREET;
            return this;
        }

        public final Builder building(@Nullable String building) {
            this.building = building;
            return this;
        }

        public final Builder town(@Nullable String town) {
            this.town = town;
            return this;
        }

        public final Builder zipCode(String zipCode) {
            this.zipCode = requireNonNull(zipCode, "zipCode");
            initBits &= ~INIT_BIT_ZIP_CODE;
            return this;
        }

        public final Builder city(String city) {
            this.city = requireNonNull(city, "city");
            initBits &= ~INIT_BIT_CITY;
            return this;
        }

        public final Builder country(String country) {
            this.country = requireNonNull(country, "country");
            return this;
        }

        /**
         * Each call builds a new instance from the current values; the builder is not reset.
         */
        public ImmutableAddress build() throws IllegalStateException {
            checkRequiredAttributes();
            return new ImmutableAddress(this);
        }

        private boolean streetIsSet() {
            return (initBits & INIT_BIT_STREET) == 0;
        }

        private boolean zipCodeIsSet() {
            return (initBits & INIT_BIT_ZIP_CODE) == 0;
        }

        private boolean cityIsSet() {
            return (initBits & INIT_BIT_CITY) == 0;
        }

        private void checkRequiredAttributes() throws IllegalStateException {
            // Example: with only street set, the mask is 0x7 & ~0x1 = 0x6, so the message lists
            // [zipCode, city].
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if (!streetIsSet()) {
                attributes.add("street");
            }
            if (!zipCodeIsSet()) {
                attributes.add("zipCode");
            }
            if (!cityIsSet()) {
                attributes.add("city");
            }
            return "Cannot build Address, some of required attributes are not set " + attributes;
        }
    }
}
