package com.velbemex.resaclient.aftersale.cancellation;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Immutable implementation of {@link AbstractFinalizeCancellationQuery}.
 * Use the builder to create immutable instances:
 * {@code FinalizeCancellationQuery.builder()}.
 *
 */
public final class FinalizeCancellationQuery extends AbstractFinalizeCancellationQuery {
    /**
     * The only required attribute; build() has already rejected a missing value, so it is never
     * null here.
     */
    private final String pnrReference;
    private final @Nullable String nameReference;
    /**
     * Null means the list was never set on the builder; an empty list means it was set to no
     * elements. equals and hashCode keep the two apart.
     */
    private final @Nullable List<String> linkedPNRs;
    private final @Nullable String civility;
    private final @Nullable String firstName;
    private final @Nullable String lastName;
    private final @Nullable String mobileNumber;
    private final @Nullable String email;
    private final @Nullable Double price;
    private final @Nullable Boolean hasInsurance;
    private final @Nullable Boolean isOption;
    private final @Nullable Boolean isRADOperation;
    private final @Nullable String deliveryMode;
    private final @Nullable String pushNotificationToken;
    private final @Nullable String departureTown;
    private final @Nullable String destinationTown;
    private final @Nullable Date inwardDate;

    /**
     * Only reached from Builder.build(), after the required-attribute check, so nothing is
     * validated again here.
     */
    private FinalizeCancellationQuery(Builder builder) {
        this.pnrReference = builder.pnrReference;
        this.nameReference = builder.nameReference;
        // Copies the builder's mutable list so later builder calls cannot change this instance.
        // ["A","B"] becomes a fresh unmodifiable copy, ["A"] a singleton list, and [] the shared
        // empty list.
        this.linkedPNRs = builder.linkedPNRs == null ? null : createUnmodifiableList(true, builder.linkedPNRs);
        this.civility = builder.civility;
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.mobileNumber = builder.mobileNumber;
        this.email = builder.email;
        this.price = builder.price;
        this.hasInsurance = builder.hasInsurance;
        this.isOption = builder.isOption;
        this.isRADOperation = builder.isRADOperation;
        this.deliveryMode = builder.deliveryMode;
        this.pushNotificationToken = builder.pushNotificationToken;
        this.departureTown = builder.departureTown;
        this.destinationTown = builder.destinationTown;
        this.inwardDate = builder.inwardDate;
    }

    @Override
    public String getPnrReference() {
        return pnrReference;
    }

    @Override
    public @Nullable String getNameReference() {
        return nameReference;
    }

    @Override
    public @Nullable List<String> getLinkedPNRs() {
        return linkedPNRs;
    }

    @Override
    public @Nullable String getCivility() {
        return civility;
    }

    @Override
    public @Nullable String getFirstName() {
        return firstName;
    }

    @Override
    public @Nullable String getLastName() {
        return lastName;
    }

    @Override
    public @Nullable String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public @Nullable String getEmail() {
        return email;
    }

    @Override
    public @Nullable Double getPrice() {
        return price;
    }

    @Override
    public @Nullable Boolean hasInsurance() {
        return hasInsurance;
    }

    @Override
    public @Nullable Boolean isOption() {
        return isOption;
    }

    @Override
    public @Nullable Boolean isRADOperation() {
        return isRADOperation;
    }

    @Override
    public @Nullable String getDeliveryMode() {
        return deliveryMode;
    }

    @Override
    public @Nullable String getPushNotificationToken() {
        return pushNotificationToken;
    }

    @Override
    public @Nullable String getDepartureTown() {
        return departureTown;
    }

    @Override
    public @Nullable String getDestinationTown() {
        return destinationTown;
    }

    @Override
    public @Nullable Date getInwardDate() {
        return inwardDate;
    }

    /**
     * This instance is equal to all instances of {@code FinalizeCancellationQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // The same-reference check skips the field-by-field comparison.
        if (this == another) return true;
        return another instanceof FinalizeCancellationQuery
                && equalTo((FinalizeCancellationQuery) another);
    }

    private boolean equalTo(FinalizeCancellationQuery another) {
        // pnrReference is dereferenced directly because it is never null; the other attributes go
        // through the null-tolerant equals helper. Keep this attribute list in step with hashCode,
        // or equal instances could hash differently.
        return pnrReference.equals(another.pnrReference)
                && equals(nameReference, another.nameReference)
                && equals(linkedPNRs, another.linkedPNRs)
                && equals(civility, another.civility)
                && equals(firstName, another.firstName)
                && equals(lastName, another.lastName)
                && equals(mobileNumber, another.mobileNumber)
                && equals(email, another.email)
                && equals(price, another.price)
                && equals(hasInsurance, another.hasInsurance)
                && equals(isOption, another.isOption)
                && equals(isRADOperation, another.isRADOperation)
                && equals(deliveryMode, another.deliveryMode)
                && equals(pushNotificationToken, another.pushNotificationToken)
                && equals(departureTown, another.departureTown)
                && equals(destinationTown, another.destinationTown)
                && equals(inwardDate, another.inwardDate);
    }

    /**
     * Computes a hash code from attributes: {@code pnrReference}, {@code nameReference}, {@code linkedPNRs}, {@code civility}, {@code firstName}, {@code lastName}, {@code mobileNumber}, {@code email}, {@code price}, {@code hasInsurance}, {@code isOption}, {@code isRADOperation}, {@code deliveryMode}, {@code pushNotificationToken}, {@code departureTown}, {@code destinationTown}, {@code inwardDate}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts from a fixed seed plus 5381, then folds in each attribute as h = 33 * h +
        // hash(attribute), since h + (h << 5) is 33h. If pnrReference hashed to 0, h would start
        // at 177573 and become 5859909 after a null nameReference. Overflow wraps silently, and
        // reordering the attributes changes every hash value.
        int h = 172192 + pnrReference.hashCode() + 5381;
        h += (h << 5) + hashCode(nameReference);
        h += (h << 5) + hashCode(linkedPNRs);
        h += (h << 5) + hashCode(civility);
        h += (h << 5) + hashCode(firstName);
        h += (h << 5) + hashCode(lastName);
        h += (h << 5) + hashCode(mobileNumber);
        h += (h << 5) + hashCode(email);
        h += (h << 5) + hashCode(price);
        h += (h << 5) + hashCode(hasInsurance);
        h += (h << 5) + hashCode(isOption);
        h += (h << 5) + hashCode(isRADOperation);
        h += (h << 5) + hashCode(deliveryMode);
        h += (h << 5) + hashCode(pushNotificationToken);
        h += (h << 5) + hashCode(departureTown);
        h += (h << 5) + hashCode(destinationTown);
        h += (h << 5) + hashCode(inwardDate);
        return h;
    }

    /**
     * Prints the immutable value {@code FinalizeCancellationQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints every attribute as stored, email, mobile number and push token included, and
        // shows null attributes as "null".
        return "FinalizeCancellationQuery{"
                + "pnrReference=" + pnrReference
                + ", nameReference=" + nameReference
                + ", linkedPNRs=" + linkedPNRs
                + ", civility=" + civility
                + ", firstName=" + firstName
                + ", lastName=" + lastName
                + ", mobileNumber=" + mobileNumber
                + ", email=" + email
                + ", price=" + price
                + ", hasInsurance=" + hasInsurance
                + ", isOption=" + isOption
                + ", isRADOperation=" + isRADOperation
                + ", deliveryMode=" + deliveryMode
                + ", pushNotificationToken=" + pushNotificationToken
                + ", departureTown=" + departureTown
                + ", destinationTown=" + destinationTown
                + ", inwardDate=" + inwardDate
                + "}";
    }

    /**
     * Creates a builder for {@link FinalizeCancellationQuery FinalizeCancellationQuery}.
     * <pre>
     * FinalizeCancellationQuery.builder()
     *    .pnrReference(String) // required {@link AbstractFinalizeCancellationQuery#getPnrReference() pnrReference}
     *    .nameReference(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getNameReference() nameReference}
     *    .addLinkedPNRs|addAllLinkedPNRs(String) // {@link AbstractFinalizeCancellationQuery#getLinkedPNRs() linkedPNRs} elements
     *    .civility(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getCivility() civility}
     *    .firstName(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getFirstName() firstName}
     *    .lastName(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getLastName() lastName}
     *    .mobileNumber(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getMobileNumber() mobileNumber}
     *    .email(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getEmail() email}
     *    .price(Double | null) // nullable {@link AbstractFinalizeCancellationQuery#getPrice() price}
     *    .hasInsurance(Boolean | null) // nullable {@link AbstractFinalizeCancellationQuery#hasInsurance() hasInsurance}
     *    .isOption(Boolean | null) // nullable {@link AbstractFinalizeCancellationQuery#isOption() isOption}
     *    .isRADOperation(Boolean | null) // nullable {@link AbstractFinalizeCancellationQuery#isRADOperation() isRADOperation}
     *    .deliveryMode(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getDeliveryMode() deliveryMode}
     *    .pushNotificationToken(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getPushNotificationToken() pushNotificationToken}
     *    .departureTown(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getDepartureTown() departureTown}
     *    .destinationTown(String | null) // nullable {@link AbstractFinalizeCancellationQuery#getDestinationTown() destinationTown}
     *    .inwardDate(Date | null) // nullable {@link AbstractFinalizeCancellationQuery#getInwardDate() inwardDate}
     *    .build();
     * </pre>
     * @return A new FinalizeCancellationQuery builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link FinalizeCancellationQuery FinalizeCancellationQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Bit for the one required attribute; each further required attribute would need its own
         * bit.
         */
        private static final long INIT_BIT_PNR_REFERENCE = 0x1L;
        /**
         * Starts with the pnrReference bit set; build() succeeds only once every bit is cleared.
         */
        private long initBits = 0x1L;

        private String pnrReference;
        private String nameReference;
        /**
         * Stays null until a linkedPNRs method is called, so an untouched builder yields a null
         * list rather than an empty one.
         */
        private List<String> linkedPNRs = null;
        private String civility;
        private String firstName;
        private String lastName;
        private String mobileNumber;
        private String email;
        private Double price;
        private Boolean hasInsurance;
        private Boolean isOption;
        private Boolean isRADOperation;
        private String deliveryMode;
        private String pushNotificationToken;
        private String departureTown;
        private String destinationTown;
        private Date inwardDate;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractFinalizeCancellationQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractFinalizeCancellationQuery instance) {
            // A null source throws NullPointerException before anything is copied.
            requireNonNull(instance, "instance");
            // Copied unconditionally, so a null pnrReference from the source throws
            // NullPointerException here.
            pnrReference(instance.getPnrReference());
            // Optional values are copied only when non-null, so a null in the source leaves any
            // value already on this builder in place.
            @Nullable String nameReferenceValue = instance.getNameReference();
            if (nameReferenceValue != null) {
                nameReference(nameReferenceValue);
            }
            // Elements are appended to any list already on the builder rather than replacing it.
            @Nullable List<String> linkedPNRsValue = instance.getLinkedPNRs();
            if (linkedPNRsValue != null) {
                addAllLinkedPNRs(linkedPNRsValue);
            }
            @Nullable String civilityValue = instance.getCivility();
            if (civilityValue != null) {
                civility(civilityValue);
            }
            @Nullable String firstNameValue = instance.getFirstName();
            if (firstNameValue != null) {
                firstName(firstNameValue);
            }
            @Nullable String lastNameValue = instance.getLastName();
            if (lastNameValue != null) {
                lastName(lastNameValue);
            }
            @Nullable String mobileNumberValue = instance.getMobileNumber();
            if (mobileNumberValue != null) {
                mobileNumber(mobileNumberValue);
            }
            @Nullable String emailValue = instance.getEmail();
            if (emailValue != null) {
                email(emailValue);
            }
            @Nullable Double priceValue = instance.getPrice();
            if (priceValue != null) {
                price(priceValue);
            }
            @Nullable Boolean hasInsuranceValue = instance.hasInsurance();
            if (hasInsuranceValue != null) {
                hasInsurance(hasInsuranceValue);
            }
            @Nullable Boolean isOptionValue = instance.isOption();
            if (isOptionValue != null) {
                isOption(isOptionValue);
            }
            @Nullable Boolean isRADOperationValue = instance.isRADOperation();
            if (isRADOperationValue != null) {
                isRADOperation(isRADOperationValue);
            }
            @Nullable String deliveryModeValue = instance.getDeliveryMode();
            if (deliveryModeValue != null) {
                deliveryMode(deliveryModeValue);
            }
            @Nullable String pushNotificationTokenValue = instance.getPushNotificationToken();
            if (pushNotificationTokenValue != null) {
                pushNotificationToken(pushNotificationTokenValue);
            }
            @Nullable String departureTownValue = instance.getDepartureTown();
            if (departureTownValue != null) {
                departureTown(departureTownValue);
            }
            @Nullable String destinationTownValue = instance.getDestinationTown();
            if (destinationTownValue != null) {
                destinationTown(destinationTownValue);
            }
            @Nullable Date inwardDateValue = instance.getInwardDate();
            if (inwardDateValue != null) {
                inwardDate(inwardDateValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getPnrReference() pnrReference} attribute.
         * @param pnrReference The value for pnrReference 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pnrReference(String pnrReference) {
            // A null argument throws before assignment and leaves the required bit set.
            this.pnrReference = requireNonNull(pnrReference, "pnrReference");
            // Clears the required bit; calling again overwrites the value and keeps the bit
            // cleared.
            initBits &= ~INIT_BIT_PNR_REFERENCE;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getNameReference() nameReference} attribute.
         * @param nameReference The value for nameReference (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder nameReference(@Nullable String nameReference) {
            this.nameReference = nameReference;
            return this;
        }

        /**
         * Adds one element to {@link AbstractFinalizeCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param element A linkedPNRs element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinkedPNRs(String element) {
            // The list is created even when element is null, so addLinkedPNRs(null) turns a null
            // attribute into an empty list.
            if (this.linkedPNRs == null) {
                this.linkedPNRs = new ArrayList<String>();
            }
            // Null elements are skipped without error.
            if (element != null) {
                this.linkedPNRs.add(element);
            }
            return this;
        }

        /**
         * Adds elements to {@link AbstractFinalizeCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An array of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addLinkedPNRs(String... elements) {
            if (this.linkedPNRs == null) {
                this.linkedPNRs = new ArrayList<String>();
            }
            // A null array throws NullPointerException here, after the list has already been
            // created; null elements are skipped.
            for (String element : elements) {
                if (element != null) {
                    this.linkedPNRs.add(element);
                }
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link AbstractFinalizeCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An iterable of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder linkedPNRs(@Nullable Iterable<String> elements) {
            // Null resets the attribute to "never set", not to an empty list.
            if (elements == null) {
                this.linkedPNRs = null;
                return this;
            }
            // Discards any earlier elements before appending the new ones.
            this.linkedPNRs = new ArrayList<String>();
            return addAllLinkedPNRs(elements);
        }

        /**
         * Adds elements to {@link AbstractFinalizeCancellationQuery#getLinkedPNRs() linkedPNRs} list.
         * @param elements An iterable of linkedPNRs elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllLinkedPNRs(Iterable<String> elements) {
            // A null iterable throws NullPointerException; null elements inside it are skipped
            // below.
            requireNonNull(elements, "linkedPNRs element");
            if (this.linkedPNRs == null) {
                this.linkedPNRs = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) {
                    this.linkedPNRs.add(element);
                }
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getCivility() civility} attribute.
         * @param civility The value for civility (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder civility(@Nullable String civility) {
            this.civility = civility;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getFirstName() firstName} attribute.
         * @param firstName The value for firstName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder firstName(@Nullable String firstName) {
            this.firstName = firstName;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getLastName() lastName} attribute.
         * @param lastName The value for lastName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder lastName(@Nullable String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getMobileNumber() mobileNumber} attribute.
         * @param mobileNumber The value for mobileNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mobileNumber(@Nullable String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getEmail() email} attribute.
         * @param email The value for email (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder email(@Nullable String email) {
            this.email = email;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getPrice() price} attribute.
         * @param price The value for price (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder price(@Nullable Double price) {
            this.price = price;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#hasInsurance() hasInsurance} attribute.
         * @param hasInsurance The value for hasInsurance (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder hasInsurance(@Nullable Boolean hasInsurance) {
            this.hasInsurance = hasInsurance;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#isOption() isOption} attribute.
         * @param isOption The value for isOption (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isOption(@Nullable Boolean isOption) {
            this.isOption = isOption;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#isRADOperation() isRADOperation} attribute.
         * @param isRADOperation The value for isRADOperation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isRADOperation(@Nullable Boolean isRADOperation) {
            this.isRADOperation = isRADOperation;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getDeliveryMode() deliveryMode} attribute.
         * @param deliveryMode The value for deliveryMode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder deliveryMode(@Nullable String deliveryMode) {
            this.deliveryMode = deliveryMode;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getPushNotificationToken() pushNotificationToken} attribute.
         * @param pushNotificationToken The value for pushNotificationToken (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pushNotificationToken(@Nullable String pushNotificationToken) {
            this.pushNotificationToken = pushNotificationToken;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getDepartureTown() departureTown} attribute.
         * @param departureTown The value for departureTown (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder departureTown(@Nullable String departureTown) {
            this.departureTown = departureTown;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getDestinationTown() destinationTown} attribute.
         * @param destinationTown The value for destinationTown (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationTown(@Nullable String destinationTown) {
            this.destinationTown = destinationTown;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeCancellationQuery#getInwardDate() inwardDate} attribute.
         * @param inwardDate The value for inwardDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder inwardDate(@Nullable Date inwardDate) {
            this.inwardDate = inwardDate;
            return this;
        }

        /**
         * Builds a new {@link FinalizeCancellationQuery FinalizeCancellationQuery}.
         * @return An immutable instance of FinalizeCancellationQuery
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public FinalizeCancellationQuery build() {
            // Any bit still set marks a required attribute that was never given; the message names
            // each one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new FinalizeCancellationQuery(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            // Gives "Cannot build FinalizeCancellationQuery, some of required attributes are not
            // set [pnrReference]".
            if ((initBits & INIT_BIT_PNR_REFERENCE) != 0) attributes.add("pnrReference");
            return "Cannot build FinalizeCancellationQuery, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Returns its argument so the check can sit inline in an assignment.
     */
    private static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * Null hashes to 0, matching the equals helper, which treats two nulls as equal.
     */
    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * True when both are null or the same reference; otherwise defers to a.equals(b).
     */
    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<T>();
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNull(element, "element");
            list.add(element);
        }
        return list;
    }

    /**
     * With clone true, the result never shares storage with the caller's list. With clone false,
     * an ArrayList is trimmed and wrapped in place, so later changes to it show through.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
        // Empty and single-element lists use the compact immutable forms from Collections.
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            } else {
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }
}
