package com.velbemex.resaclient.aftersale.exchange;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable value. Only pnrReference is required and non-null; every other attribute may be null.
 */
public final class FinalizeExchangeQuery extends AbstractFinalizeExchangeQuery {
    private final String pnrReference;
    private final @Nullable String mobileNumber;
    private final @Nullable String creditCard;
    private final @Nullable String expirationDate;
    private final @Nullable String visualCryptogram;
    private final @Nullable Boolean isInward;

    /**
     * Values are copied without checks, because the builder has already enforced the required
     * attribute.
     */
    private FinalizeExchangeQuery(Builder builder) {
        this.pnrReference = builder.pnrReference;
        this.mobileNumber = builder.mobileNumber;
        this.creditCard = builder.creditCard;
        this.expirationDate = builder.expirationDate;
        this.visualCryptogram = builder.visualCryptogram;
        this.isInward = builder.isInward;
    }

    /**
     * @return The value of the {@code pnrReference} attribute
     */
    @Override
    public String getPnrReference() {
        return pnrReference;
    }

    /**
     * @return The value of the {@code mobileNumber} attribute
     */
    @Override
    public @Nullable String getMobileNumber() {
        return mobileNumber;
    }

    /**
     * @return The value of the {@code creditCard} attribute
     */
    @Override
    public @Nullable String getCreditCard() {
        return creditCard;
    }

    /**
     * @return The value of the {@code expirationDate} attribute
     */
    @Override
    public @Nullable String getExpirationDate() {
        return expirationDate;
    }

    /**
     * @return The value of the {@code visualCryptogram} attribute
     */
    @Override
    public @Nullable String getVisualCryptogram() {
        return visualCryptogram;
    }

    /**
     * @return The value of the {@code isInward} attribute
     */
    @Override
    public @Nullable Boolean isInward() {
        return isInward;
    }

    /**
     * This instance is equal to all instances of {@code FinalizeExchangeQuery} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // Only exact FinalizeExchangeQuery instances can be equal, not other
        // AbstractFinalizeExchangeQuery implementations.
        return another instanceof FinalizeExchangeQuery
                && equalTo((FinalizeExchangeQuery) another);
    }

    private boolean equalTo(FinalizeExchangeQuery another) {
        // pnrReference is compared directly. The optional attributes use the null-safe helper, so
        // two nulls match.
        return pnrReference.equals(another.pnrReference)
                && equals(mobileNumber, another.mobileNumber)
                && equals(creditCard, another.creditCard)
                && equals(expirationDate, another.expirationDate)
                && equals(visualCryptogram, another.visualCryptogram)
                && equals(isInward, another.isInward);
    }

    /**
     * Computes a hash code from attributes: {@code pnrReference}, {@code mobileNumber}, {@code creditCard}, {@code expirationDate}, {@code visualCryptogram}, {@code isInward}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same multiply-by-33 scheme as the other value types. A null attribute contributes 0 but
        // still multiplies the running value by 33.
        int h = 5381;
        h += (h << 5) + pnrReference.hashCode();
        h += (h << 5) + hashCode(mobileNumber);
        h += (h << 5) + hashCode(creditCard);
        h += (h << 5) + hashCode(expirationDate);
        h += (h << 5) + hashCode(visualCryptogram);
        h += (h << 5) + hashCode(isInward);
        return h;
    }

    /**
     * Prints the immutable value {@code FinalizeExchangeQuery} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Every attribute is printed as held, with nulls printed as "null".
        return "FinalizeExchangeQuery{"
                + "pnrReference=" + pnrReference
                + ", mobileNumber=" + mobileNumber
                + ", creditCard=" + creditCard
                + ", expirationDate=" + expirationDate
                + ", visualCryptogram=" + visualCryptogram
                + ", isInward=" + isInward
                + "}";
    }

    /**
     * Creates a builder for {@link FinalizeExchangeQuery FinalizeExchangeQuery}.
     * @return A new FinalizeExchangeQuery builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link FinalizeExchangeQuery FinalizeExchangeQuery}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_PNR_REFERENCE = 0x1L;
        /**
         * Starts with the pnrReference bit set. It is cleared only by pnrReference(...).
         */
        private long initBits = 0x1L;

        private String pnrReference;
        private String mobileNumber;
        private String creditCard;
        private String expirationDate;
        private String visualCryptogram;
        private Boolean isInward;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractFinalizeExchangeQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractFinalizeExchangeQuery instance) {
            // A null instance throws. Null optional values on the source are skipped, so values
            // already in the builder survive. Non-null values overwrite them.
            requireNonNull(instance, "instance");
            pnrReference(instance.getPnrReference());
            String mobileNumberValue = instance.getMobileNumber();
            if (mobileNumberValue != null) {
                mobileNumber(mobileNumberValue);
            }
            String creditCardValue = instance.getCreditCard();
            if (creditCardValue != null) {
                creditCard(creditCardValue);
            }
            String expirationDateValue = instance.getExpirationDate();
            if (expirationDateValue != null) {
                expirationDate(expirationDateValue);
            }
            String visualCryptogramValue = instance.getVisualCryptogram();
            if (visualCryptogramValue != null) {
                visualCryptogram(visualCryptogramValue);
            }
            Boolean isInwardValue = instance.isInward();
            if (isInwardValue != null) {
                isInward(isInwardValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeExchangeQuery#getPnrReference() pnrReference} attribute.
         * @param pnrReference The value for pnrReference 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pnrReference(String pnrReference) {
            // Rejects null, because equals and hashCode dereference this field without a check.
            this.pnrReference = requireNonNull(pnrReference, "pnrReference");
            initBits &= ~INIT_BIT_PNR_REFERENCE;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeExchangeQuery#getMobileNumber() mobileNumber} attribute.
         * @param mobileNumber The value for mobileNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder mobileNumber(@Nullable String mobileNumber) {
            // Passing null clears a previously set value.
            this.mobileNumber = mobileNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeExchangeQuery#getCreditCard() creditCard} attribute.
         * @param creditCard The value for creditCard (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder creditCard(@Nullable String creditCard) {
            this.creditCard = creditCard;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractFinalizeExchangeQuery#getExpirationDate() expirationDate} attribute.
         * @param expirationDate The value for expirationDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder expirationDate(@Nullable String expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        /**
         * Initializes the value for the {@link FinalizeExchangeQuery#getVisualCryptogram() visualCryptogram} attribute.
         * @param visualCryptogram The value for visualCryptogram (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder visualCryptogram(@Nullable String visualCryptogram) {
            this.visualCryptogram = visualCryptogram;
            return this;
        }

        /**
         * Initializes the value for the {@link FinalizeExchangeQuery#isInward() isInward} attribute.
         * @param isInward The value for isInward (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isInward(@Nullable Boolean isInward) {
            this.isInward = isInward;
            return this;
        }

        /**
         * Builds a new {@link FinalizeExchangeQuery FinalizeExchangeQuery}.
         * @return An immutable instance of FinalizeExchangeQuery
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public FinalizeExchangeQuery build() {
            // Fails with the names of missing attributes instead of building a value with a null
            // pnrReference.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new FinalizeExchangeQuery(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PNR_REFERENCE) != 0) attributes.add("pnrReference");
            return "Cannot build FinalizeExchangeQuery, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }

        return obj;
    }

    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    private static boolean equals(Object one, Object another) {
        return (one == another) || (one != null && one.equals(another));
    }
}
