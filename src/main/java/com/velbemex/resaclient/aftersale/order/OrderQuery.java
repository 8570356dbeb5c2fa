package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Immutable order-setup query built only through Builder. pnr is required; the other attributes
 * may be null.
 */
public final class OrderQuery extends AbstractOrderQuery {

    private final String pnr;
    private final String name;
    private final String trainNumber;
    private final Date journeyDate;
    /**
     * Boxed Boolean, so null (not specified) stays distinct from false.
     */
    private final Boolean barcodeNeeded;

    /**
     * Only reached from Builder.build(), which rejects a missing pnr, so pnr is never null here.
     */
    private OrderQuery(Builder builder) {
        this.pnr = builder.pnr;
        this.name = builder.name;
        this.trainNumber = builder.trainNumber;
        this.journeyDate = builder.journeyDate;
        this.barcodeNeeded = builder.barcodeNeeded;
    }

    @Override
    public String getPnr() {
        return pnr;
    }

    @Override
    public @Nullable String getName() {
        return name;
    }

    @Override
    public @Nullable String getTrainNumber() {
        return trainNumber;
    }

    @Override
    public @Nullable Date getJourneyDate() {
        return journeyDate;
    }

    @Override
    public @Nullable Boolean barcodeNeeded() {
        return barcodeNeeded;
    }

    /**
     * This instance is equal to all instances of {@code OrderQuery} that have equal attribute values.
     *
     * @param another an object to be compared with this instance
     * @return {@code true} if this object is equal to the specified object
     */
    @Override public boolean equals(Object another) {
        if (this == another) return true;
        // instanceof also returns false for null. The class is final, so no subclass can make
        // equals asymmetric.
        return another instanceof OrderQuery
                && equalTo((OrderQuery) another);
    }

    private boolean equalTo(OrderQuery another) {
        // pnr is compared directly because it is never null. The optional attributes go through
        // the null-tolerant helper.
        return pnr.equals(another.pnr)
                && equals(name, another.name)
                && equals(trainNumber, another.trainNumber)
                && equals(journeyDate, another.journeyDate)
                && equals(barcodeNeeded, another.barcodeNeeded);
    }

    /**
     * Computes a hash code from attributes: {@code pnr}, {@code name}, {@code trainNumber},
     * {@code journeyDate}, {@code barcodeNeeded}.
     *
     * @return hashCode value
     */
    @Override public int hashCode() {
        // Each step computes h = h * 33 + attribute hash, so attribute order matters and int
        // overflow simply wraps. With pnr hash 0, the first step gives 5381 * 33 = 177573. A null
        // attribute contributes 0.
        int h = 5381;
        h += (h << 5) + pnr.hashCode();
        h += (h << 5) + hashCode(name);
        h += (h << 5) + hashCode(trainNumber);
        h += (h << 5) + hashCode(journeyDate);
        h += (h << 5) + hashCode(barcodeNeeded);
        return h;
    }

    @Override public String toString() {
        return "OrderQuery{" +
                "pnr=" + pnr +
                ", name=" + name +
                ", trainNumber=" + trainNumber +
                ", journeyDate=" + journeyDate +
                ", barcodeNeeded=" + barcodeNeeded +
                "}";
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Bit that stays set in initBits until pnr has been given a value.
         */
        private static final long INIT_BIT_PNR = 0x1L;
        /**
         * Starts with the pnr bit set, so build() fails unless pnr() was called.
         */
        private long initBits = 0x1L;

        private String pnr;
        private String name;
        private String trainNumber;
        private Date journeyDate;
        private Boolean barcodeNeeded;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code AbstractOrderQuery} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(AbstractOrderQuery instance) {
            // Copies an existing query into this builder. A null instance throws
            // NullPointerException before any field changes.
            requireNonNull(instance, "instance");
            // Throws NullPointerException if the source returns a null pnr. The optional fields
            // below are then left as they were.
            pnr(instance.getPnr());
            String nameValue = instance.getName();
            // Null values are skipped rather than copied, so a value set earlier on this builder
            // survives a null in the source.
            if (nameValue != null)
                name(nameValue);
            String trainNumberValue = instance.getTrainNumber();
            if (trainNumberValue != null)
                trainNumber(trainNumberValue);
            Date journeyDateValue = instance.getJourneyDate();
            if (journeyDateValue != null)
                journeyDate(journeyDateValue);
            Boolean barcodeNeededValue = instance.barcodeNeeded();
            if (barcodeNeededValue != null)
                barcodeNeeded(barcodeNeededValue);
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractOrderQuery#getPnr() pnr} attribute.
         * As, PNR is required, the initialization forces that builder contains a not null value.
         *
         * @param pnr The not null value for pnr
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder pnr(String pnr) {
            this.pnr = requireNonNull(pnr, "pnr");
            // Marks pnr as set. Only reached after the null check above, so a null argument leaves
            // the bit set.
            this.initBits &= ~INIT_BIT_PNR;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractOrderQuery#getName() name} attribute.
         *
         * @param name The value for name (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder name(@Nullable String name) {
            this.name = name;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractOrderQuery#getTrainNumber() trainNumber} attribute.
         *
         * @param trainNumber The value for trainNumber (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainNumber(@Nullable String trainNumber) {
            this.trainNumber = trainNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractOrderQuery#getJourneyDate() journeyDate} attribute.
         *
         * @param journeyDate The value for journeyDate (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder journeyDate(@Nullable Date journeyDate) {
            this.journeyDate = journeyDate;
            return this;
        }

        /**
         * Initializes the value for the {@link AbstractOrderQuery#barcodeNeeded() barcodeNeeded} attribute.
         *
         * @param barcodeNeeded The value for barcodeNeeded (can be null)
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder barcodeNeeded(@Nullable Boolean barcodeNeeded) {
            this.barcodeNeeded = barcodeNeeded;
            return this;
        }

        /**
         * Builds a new {@link OrderQuery OrderQuery}.
         * @return An immutable instance of OrderQuery
         * @throws IllegalStateException if any required attributes are missing
         */
        public OrderQuery build() {
            // Any bit still set means a required attribute is missing.
            if (this.initBits != 0)
                throw new IllegalStateException(formatRequiredAttributesMessage());

            return new OrderQuery(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            // Lists the names of the missing attributes, for example "[pnr]".
            if ((this.initBits & INIT_BIT_PNR) != 0) attributes.add("pnr");
            return "Cannot build OrderQuery, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Message is the attribute name, so the exception names the field at fault.
     */
    private static <T> T requireNonNull(T obj, String message) {
        if(obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    /**
     * Null hashes to 0, which keeps hashCode() defined for absent optional attributes.
     */
    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a value.
     */
    private static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
