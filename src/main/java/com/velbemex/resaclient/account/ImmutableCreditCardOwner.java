/*
 * Holds an immutable card-holder record whose eight string fields are fixed at construction and
 * may each be null. Instances come only from the nested Builder, which collects values through
 * chained setters or by copying another CreditCardOwner. Its build method snapshots those values
 * into a new object. Equality, hashing and text output cover all eight fields, and null-tolerant
 * helpers make absent values compare and hash consistently.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

@SuppressWarnings({"all", "unchecked"})
public final class ImmutableCreditCardOwner implements CreditCardOwner {
    // Every field is final and may be null, meaning the value was never set or was set to null.
    @Nullable
    private final String firstName;
    @Nullable
    private final String lastName;
    @Nullable
    private final String email;
    @Nullable
    private final String address;
    @Nullable
    private final String mobileNumber;
    @Nullable
    private final String zipCode;
    @Nullable
    private final String city;
    @Nullable
    private final String countryCode;

    // Copies the builder's current values, so changing or reusing the builder after build does not
    // affect this instance.
    private ImmutableCreditCardOwner(Builder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.email = builder.email;
        this.address = builder.address;
        this.mobileNumber = builder.mobileNumber;
        this.zipCode = builder.zipCode;
        this.city = builder.city;
        this.countryCode = builder.countryCode;
    }

    @Nullable
    @Override
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    @Override
    public String getLastName() {
        return lastName;
    }

    @Nullable
    @Override
    public String getEmail() {
        return email;
    }

    @Nullable
    @Override
    public String getAddress() {
        return address;
    }

    @Nullable
    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Nullable
    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Nullable
    @Override
    public String getCity() {
        return city;
    }

    @Nullable
    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public boolean equals(Object another) {
        // Only other ImmutableCreditCardOwner objects can be equal; a different CreditCardOwner
        // implementation with the same values is not.
        return this == another
                || another instanceof ImmutableCreditCardOwner
                && equalTo((ImmutableCreditCardOwner) another);
    }

    private boolean equalTo(ImmutableCreditCardOwner another) {
        // Compares all eight fields with the null-safe helper, so two owners with every field null
        // are equal.
        return equals(firstName, another.firstName)
                && equals(lastName, another.lastName)
                && equals(email, another.email)
                && equals(address, another.address)
                && equals(mobileNumber, another.mobileNumber)
                && equals(zipCode, another.zipCode)
                && equals(city, another.city)
                && equals(countryCode, another.countryCode);
    }

    @Override
    public int hashCode() {
        // Starts at 527 and adds the first name's hash without multiplying, then multiplies by 17
        // before each later field, wrapping on int overflow. With a null first name, the last-name
        // step gives h = 527 * 17 + hash(lastName) = 8959 + hash(lastName). Null fields contribute
        // 0, matching equalTo, so equal owners hash alike.
        int h = 527;
        h += hashCode(firstName);
        h = h * 17 + hashCode(lastName);
        h = h * 17 + hashCode(email);
        h = h * 17 + hashCode(address);
        h = h * 17 + hashCode(mobileNumber);
        h = h * 17 + hashCode(zipCode);
        h = h * 17 + hashCode(city);
        h = h * 17 + hashCode(countryCode);
        return h;
    }

    @Override
    public String toString() {
        // String concatenation renders null fields as the text null, for example firstName=null.
        return "CreditCardOwner{"
                + "firstName=" + firstName
                + ", lastName=" + lastName
                + ", email=" + email
                + ", address=" + address
                + ", mobileNumber=" + mobileNumber
                + ", zipCode=" + zipCode
                + ", city=" + city
                + ", countryCode=" + countryCode
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableCreditCardOwner ImmutableCreditCardOwner}.
     * @return A new ImmutableCreditCardOwner builder
     */
    public static Builder builder() {
        return new Builder();
    }

    // A mutable collector whose fields all start null; each setter returns the same builder so
    // calls can be chained.
    public static final class Builder {
        private String firstName;
        private String lastName;
        private String email;
        private String address;
        private String mobileNumber;
        private String zipCode;
        private String city;
        private String countryCode;

        /**
         * Private, so builders come only from ImmutableCreditCardOwner.builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CreditCardOwner} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CreditCardOwner instance) {
            // A null instance fails immediately with a NullPointerException naming "instance".
            // Null getters are skipped, so a builder holding city "Paris" keeps "Paris" when
            // copying an owner whose city is null, while a non-null city overwrites it.
            requireNonNull(instance, "instance");
            String firstNameValue = instance.getFirstName();
            if (firstNameValue != null) {
                firstName(firstNameValue);
            }
            String lastNameValue = instance.getLastName();
            if (lastNameValue != null) {
                lastName(lastNameValue);
            }
            String emailValue = instance.getEmail();
            if (emailValue != null) {
                email(emailValue);
            }
            String addressValue = instance.getAddress();
            if (addressValue != null) {
                address(addressValue);
            }
            String mobileNumberValue = instance.getMobileNumber();
            if (mobileNumberValue != null) {
                mobileNumber(mobileNumberValue);
            }
            String zipCodeValue = instance.getZipCode();
            if (zipCodeValue != null) {
                zipCode(zipCodeValue);
            }
            String cityValue = instance.getCity();
            if (cityValue != null) {
                city(cityValue);
            }
            String countryCodeValue = instance.getCountryCode();
            if (countryCodeValue != null) {
                countryCode(countryCodeValue);
            }
            return this;
        }

        /**
         * Setters accept null, which clears a previously set value, unlike from, which never
         * clears.
         */
        @SuppressWarnings("SameParameterValue")
        public final Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        public final Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        public final Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        public final Builder address(@Nullable String address) {
            this.address = address;
            return this;
        }

        public final Builder mobileNumber(@Nullable String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public final Builder zipCode(@Nullable String zipCode) {
            this.zipCode = zipCode;
            return this;
        }

        public final Builder city(@Nullable String city) {
            this.city = city;
            return this;
        }

        public final Builder countryCode(@Nullable String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCreditCardOwner ImmutableCreditCardOwner}.
         * @return An immutable instance of CreditCardOwner
         */
        @SuppressWarnings("RedundantThrows")
        public ImmutableCreditCardOwner build() throws IllegalStateException {
            // Never throws despite the declared IllegalStateException, since no attribute is
            // required; each call returns a new instance from the builder's current values.
            return new ImmutableCreditCardOwner(this);
        }
    }

    // Used by from to reject a null source with a named NullPointerException; otherwise it returns
    // its argument unchanged.
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    // Gives 0 for null so that absent fields still fold into hashCode.
    private static int hashCode(Object object) {
        return object != null ? object.hashCode() : 0;
    }

    // The identity check covers both-null and same-reference cases; past it, a null left side is
    // unequal to any non-null right side.
    private static boolean equals(Object left, Object right) {
        return left == right || (left != null && left.equals(right));
    }
}
