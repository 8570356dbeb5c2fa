package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Value object for a calendar search request. Only inwardDate may be null. Every other attribute
 * is required, and reference-typed ones are non-null once built.
 */
public final class ImmutableCalendarUserWishes implements CalendarUserWishes {

    private final Date outwardDate;
    private final @Nullable Date inwardDate;
    private final String departureRRCode;
    private final String destinationRRCode;
    private final boolean isRoundTrip;
    private final int passengerNbr;
    private final String travelClass;

    private ImmutableCalendarUserWishes(Builder builder) {
        this.outwardDate = builder.outwardDate;
        this.inwardDate = builder.inwardDate;
        this.departureRRCode = builder.departureRRCode;
        this.destinationRRCode = builder.destinationRRCode;
        this.isRoundTrip = builder.isRoundTrip;
        this.passengerNbr = builder.passengerNbr;
        this.travelClass = builder.travelClass;
    }

    /**
     * @return The value of the {@code outwardDate} attribute
     */
    @Override
    public Date getOutwardDate() {
        return outwardDate;
    }

    /**
     * @return The value of the {@code inwardDate} attribute
     */
    @Override
    public @Nullable Date getInwardDate() {
        return inwardDate;
    }

    /**
     * @return The value of the {@code departureRRCode} attribute
     */
    @Override
    public String getDepartureRRCode() {
        return departureRRCode;
    }

    /**
     * @return The value of the {@code destinationRRCode} attribute
     */
    @Override
    public String getDestinationRRCode() {
        return destinationRRCode;
    }

    /**
     * @return The value of the {@code isRoundTrip} attribute
     */
    @Override
    public boolean isRoundTrip() {
        return isRoundTrip;
    }

    /**
     * @return The value of the {@code passengerNbr} attribute
     */
    @Override
    public int getPassengerNbr() {
        return passengerNbr;
    }

    /**
     * @return The value of the {@code travelClass} attribute
     */
    @Override
    public String getTravelClass() {
        return travelClass;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCalendarUserWishes} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableCalendarUserWishes
                && equalTo((ImmutableCalendarUserWishes) another);
    }

    private boolean equalTo(ImmutableCalendarUserWishes another) {
        // outwardDate, both codes and travelClass are compared directly because build guarantees
        // they are non-null. Only inwardDate uses the null-safe helper, and the primitives compare
        // with ==.
        return outwardDate.equals(another.outwardDate)
                && equals(inwardDate, another.inwardDate)
                && departureRRCode.equals(another.departureRRCode)
                && destinationRRCode.equals(another.destinationRRCode)
                && isRoundTrip == another.isRoundTrip
                && passengerNbr == another.passengerNbr
                && travelClass.equals(another.travelClass);
    }

    /**
     * Computes a hash code from attributes: {@code outwardDate}, {@code inwardDate}, {@code departureRRCode}, {@code destinationRRCode}, {@code isRoundTrip}, {@code passengerNbr}, {@code travelClass}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Same scheme as ImmutableCalendarSegment: h = 33 * h + attributeHash from 5381. An
        // outwardDate hash of 1 gives 177574 after the first step.
        int h = 5381;
        h += (h << 5) + outwardDate.hashCode();
        h += (h << 5) + hashCode(inwardDate);
        h += (h << 5) + departureRRCode.hashCode();
        h += (h << 5) + destinationRRCode.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h += (h << 5) + (isRoundTrip ? 1231 : 1237);
        // passengerNbr is added as is, so 0 contributes nothing beyond the multiply.
        h += (h << 5) + passengerNbr;
        h += (h << 5) + travelClass.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code CalendarUserWishes} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "CalendarUserWishes{"
                + "outwardDate=" + outwardDate
                + ", inwardDate=" + inwardDate
                + ", departureRRCode=" + departureRRCode
                + ", destinationRRCode=" + destinationRRCode
                + ", isRoundTrip=" + isRoundTrip
                + ", passengerNbr=" + passengerNbr
                + ", travelClass=" + travelClass
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableCalendarUserWishes ImmutableCalendarUserWishes}.
     * <pre>
     * ImmutableCalendarUserWishes.builder()
     *    .outwardDate(java.util.Date) // required {@link CalendarUserWishes#getOutwardDate() outwardDate}
     *    .inwardDate(@android.annotation.Nullable java.util.Date) // nullable {@link CalendarUserWishes#getInwardDate() inwardDate}
     *    .departureRRCode(String) // required {@link CalendarUserWishes#getDepartureRRCode() departureRRCode}
     *    .destinationRRCode(String) // required {@link CalendarUserWishes#getDestinationRRCode() destinationRRCode}
     *    .isRoundTrip(boolean) // required {@link CalendarUserWishes#isRoundTrip() isRoundTrip}
     *    .passengerNbr(int) // required {@link CalendarUserWishes#getPassengerNbr() passengerNbr}
     *    .travelClass(String) // required {@link CalendarUserWishes#getTravelClass() travelClass}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCalendarUserWishes builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCalendarUserWishes ImmutableCalendarUserWishes}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_OUTWARD_DATE = 0x1L;
        private static final long INIT_BIT_DEPARTURE_R_R_CODE = 0x2L;
        private static final long INIT_BIT_DESTINATION_R_R_CODE = 0x4L;
        private static final long INIT_BIT_IS_ROUND_TRIP = 0x8L;
        private static final long INIT_BIT_PASSENGER_NBR = 0x10L;
        private static final long INIT_BIT_TRAVEL_CLASS = 0x20L;
        /**
         * 0x3f is the OR of the six bits from 0x1 to 0x20. isRoundTrip and passengerNbr have bits
         * even though primitives cannot be null, so build fails unless they were set explicitly
         * rather than left at false and 0.
         */
        private long initBits = 0x3fL;

        private Date outwardDate;
        private Date inwardDate;
        private String departureRRCode;
        private String destinationRRCode;
        private boolean isRoundTrip;
        private int passengerNbr;
        private String travelClass;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CalendarUserWishes} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CalendarUserWishes instance) {
            requireNonNull(instance, "instance");
            // Required values always overwrite. A null from the source throws in the setter,
            // possibly after earlier attributes were already copied.
            outwardDate(instance.getOutwardDate());
            Date inwardDateValue = instance.getInwardDate();
            // A null inwardDate in the source keeps any value already in this builder. Nothing
            // here ties inwardDate to isRoundTrip, so after from the date can be non-null while
            // isRoundTrip is false.
            if (inwardDateValue != null) { inwardDate(inwardDateValue); }
            departureRRCode(instance.getDepartureRRCode());
            destinationRRCode(instance.getDestinationRRCode());
            isRoundTrip(instance.isRoundTrip());
            passengerNbr(instance.getPassengerNbr());
            travelClass(instance.getTravelClass());
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getOutwardDate() outwardDate} attribute.
         *
         * @param outwardDate The value for outwardDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder outwardDate(Date outwardDate) {
            this.outwardDate = requireNonNull(outwardDate, "outwardDate");
            initBits &= ~INIT_BIT_OUTWARD_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getInwardDate() inwardDate} attribute.
         *
         * @param inwardDate The value for inwardDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder inwardDate(@Nullable Date inwardDate) {
            // Passing null here clears a previously set inwardDate, unlike from.
            this.inwardDate = inwardDate;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getDepartureRRCode() departureRRCode} attribute.
         *
         * @param departureRRCode The value for departureRRCode
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder departureRRCode(String departureRRCode) {
            this.departureRRCode = requireNonNull(departureRRCode, "departureRRCode");
            initBits &= ~INIT_BIT_DEPARTURE_R_R_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getDestinationRRCode() destinationRRCode} attribute.
         *
         * @param destinationRRCode The value for destinationRRCode
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationRRCode(String destinationRRCode) {
            this.destinationRRCode = requireNonNull(destinationRRCode, "destinationRRCode");
            initBits &= ~INIT_BIT_DESTINATION_R_R_CODE;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#isRoundTrip() isRoundTrip} attribute.
         *
         * @param isRoundTrip The value for isRoundTrip
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder isRoundTrip(boolean isRoundTrip) {
            this.isRoundTrip = isRoundTrip;
            initBits &= ~INIT_BIT_IS_ROUND_TRIP;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getPassengerNbr() passengerNbr} attribute.
         *
         * @param passengerNbr The value for passengerNbr
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder passengerNbr(int passengerNbr) {
            // Any int is accepted here, including 0 and negative values.
            this.passengerNbr = passengerNbr;
            initBits &= ~INIT_BIT_PASSENGER_NBR;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarUserWishes#getTravelClass() travelClass} attribute.
         *
         * @param travelClass The value for travelClass
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder travelClass(String travelClass) {
            this.travelClass = requireNonNull(travelClass, "travelClass");
            initBits &= ~INIT_BIT_TRAVEL_CLASS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCalendarUserWishes ImmutableCalendarUserWishes}.
         *
         * @return An immutable instance of CalendarUserWishes
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCalendarUserWishes build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableCalendarUserWishes(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_OUTWARD_DATE) != 0) attributes.add("outwardDate");
            // Names are listed in bit order. With only outwardDate and travelClass set, the
            // message ends in "[departureRRCode, destinationRRCode, isRoundTrip, passengerNbr]".
            if ((initBits & INIT_BIT_DEPARTURE_R_R_CODE) != 0) attributes.add("departureRRCode");
            if ((initBits & INIT_BIT_DESTINATION_R_R_CODE) != 0) attributes.add("destinationRRCode");
            if ((initBits & INIT_BIT_IS_ROUND_TRIP) != 0) attributes.add("isRoundTrip");
            if ((initBits & INIT_BIT_PASSENGER_NBR) != 0) attributes.add("passengerNbr");
            if ((initBits & INIT_BIT_TRAVEL_CLASS) != 0) attributes.add("travelClass");
            return "Cannot build CalendarUserWishes, some of required attributes are not set " + attributes;
        }
    }

    private static <T> T requireNonNull(T obj, String paramName) {
        if (obj == null) throw new NullPointerException(paramName);
        return obj;
    }

    /**
     * Null counts as 0, matching the null-safe equals below.
     */
    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }
}
