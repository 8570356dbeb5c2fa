package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Value object for one calendar segment, created only through Builder. departureDate and
 * arrivalDate are always non-null, and every other attribute may be null. equals, hashCode,
 * toString and the builder all cover the same 24 attributes, so a new attribute has to be added to
 * each of them.
 */
public final class ImmutableCalendarSegment implements CalendarSegment {

    private final Date departureDate;
    private final Date arrivalDate;
    /**
     * Boxed, so null and 0 are different values here and compare unequal.
     */
    private final @Nullable Integer availableSeats;
    private final @Nullable String carrier;
    private final @Nullable String cos;
    private final @Nullable String originStationCode;
    private final @Nullable String originStationName;
    private final @Nullable String destinationStationCode;
    private final @Nullable String destinationStationName;
    private final @Nullable String originTownCode;
    private final @Nullable String originTownName;
    private final @Nullable String destinationTownCode;
    private final @Nullable String destinationTownName;
    private final @Nullable String equipment;
    private final @Nullable String fareCosLevel;
    private final @Nullable String fareCode;
    private final @Nullable String fareCourt;
    private final @Nullable String fareLong;
    private final @Nullable String trainNumber;
    private final @Nullable String paxType;
    private final @Nullable String travelClass;
    private final @Nullable String fareSpecificRule;
    private final @Nullable String offerManager;
    private final @Nullable String fareSequence;

    /**
     * Only build reaches this, after its init-bit check, so both dates are non-null here. Fields
     * are read once, so later setter calls on the same builder do not change this instance.
     */
    private ImmutableCalendarSegment(Builder builder) {
        this.departureDate = builder.departureDate;
        this.arrivalDate = builder.arrivalDate;
        this.availableSeats = builder.availableSeats;
        this.carrier = builder.carrier;
        this.cos = builder.cos;
        this.originStationCode = builder.originStationCode;
        this.originStationName = builder.originStationName;
        this.destinationStationCode = builder.destinationStationCode;
        this.destinationStationName = builder.destinationStationName;
        this.originTownCode = builder.originTownCode;
        this.originTownName = builder.originTownName;
        this.destinationTownCode = builder.destinationTownCode;
        this.destinationTownName = builder.destinationTownName;
        this.equipment = builder.equipment;
        this.fareCosLevel = builder.fareCosLevel;
        this.fareCode = builder.fareCode;
        this.fareCourt = builder.fareCourt;
        this.fareLong = builder.fareLong;
        this.trainNumber = builder.trainNumber;
        this.paxType = builder.paxType;
        this.travelClass = builder.travelClass;
        this.fareSpecificRule = builder.fareSpecificRule;
        this.offerManager = builder.offerManager;
        this.fareSequence = builder.fareSequence;
    }

    /**
     * @return The value of the {@code departureDate} attribute
     */
    @Override
    public Date getDepartureDate() {
        return departureDate;
    }

    /**
     * @return The value of the {@code arrivalDate} attribute
     */
    @Override
    public Date getArrivalDate() {
        return arrivalDate;
    }

    /**
     * @return The value of the {@code availableSeats} attribute
     */
    @Override
    public @Nullable Integer getAvailableSeats() {
        return availableSeats;
    }

    /**
     * @return The value of the {@code carrier} attribute
     */
    @Override
    public @Nullable String getCarrier() {
        return carrier;
    }

    /**
     * @return The value of the {@code cos} attribute
     */
    @Override
    public @Nullable String getCos() {
        return cos;
    }

    /**
     * @return The value of the {@code originStationCode} attribute
     */
    @Override
    public @Nullable String getOriginStationCode() {
        return originStationCode;
    }

    /**
     * @return The value of the {@code originStationName} attribute
     */
    @Override
    public @Nullable String getOriginStationName() {
        return originStationName;
    }

    /**
     * @return The value of the {@code destinationStationCode} attribute
     */
    @Override
    public @Nullable String getDestinationStationCode() {
        return destinationStationCode;
    }

    /**
     * @return The value of the {@code destinationStationName} attribute
     */
    @Override
    public @Nullable String getDestinationStationName() {
        return destinationStationName;
    }

    /**
     * @return The value of the {@code originTownCode} attribute
     */
    @Override
    public @Nullable String getOriginTownCode() {
        return originTownCode;
    }

    /**
     * @return The value of the {@code originTownName} attribute
     */
    @Override
    public @Nullable String getOriginTownName() {
        return originTownName;
    }

    /**
     * @return The value of the {@code destinationTownCode} attribute
     */
    @Override
    public @Nullable String getDestinationTownCode() {
        return destinationTownCode;
    }

    /**
     * @return The value of the {@code destinationTownName} attribute
     */
    @Override
    public @Nullable String getDestinationTownName() {
        return destinationTownName;
    }

    /**
     * @return The value of the {@code equipment} attribute
     */
    @Override
    public @Nullable String getEquipment() {
        return equipment;
    }

    /**
     * @return The value of the {@code fareCosLevel} attribute
     */
    @Override
    public @Nullable String getFareCosLevel() {
        return fareCosLevel;
    }

    /**
     * @return The value of the {@code fareCode} attribute
     */
    @Override
    public @Nullable String getFareCode() {
        return fareCode;
    }

    /**
     * @return The value of the {@code fareCourt} attribute
     */
    @Override
    public @Nullable String getFareCourt() {
        return fareCourt;
    }

    /**
     * @return The value of the {@code fareLong} attribute
     */
    @Override
    public @Nullable String getFareLong() {
        return fareLong;
    }

    /**
     * @return The value of the {@code trainNumber} attribute
     */
    @Override
    public @Nullable String getTrainNumber() {
        return trainNumber;
    }

    /**
     * @return The value of the {@code paxType} attribute
     */
    @Override
    public @Nullable String getPaxType() {
        return paxType;
    }

    /**
     * @return The value of the {@code travelClass} attribute
     */
    @Override
    public @Nullable String getTravelClass() {
        return travelClass;
    }

    /**
     * @return The value of the {@code fareSpecificRule} attribute
     */
    @Override
    public @Nullable String getFareSpecificRule() {
        return fareSpecificRule;
    }

    /**
     * @return The value of the {@code offerManager} attribute
     */
    @Override
    public @Nullable String getOfferManager() {
        return offerManager;
    }

    /**
     * @return The value of the {@code fareSequence} attribute
     */
    @Override
    public @Nullable String getFareSequence() {
        return fareSequence;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableCalendarSegment} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        // instanceof is false for null, so equals(null) returns false without reaching equalTo.
        // Another CalendarSegment implementation holding the same values is never equal to this
        // one.
        return another instanceof ImmutableCalendarSegment && equalTo((ImmutableCalendarSegment) another);
    }

    private boolean equalTo(ImmutableCalendarSegment another) {
        // The two dates are compared directly because build guarantees they are non-null. Every
        // nullable attribute goes through the null-safe static equals, where two nulls match. Date
        // equality is by millisecond instant, so two distinct Date objects for the same moment
        // match. The chain stops at the first differing attribute.
        return departureDate.equals(another.departureDate)
                && arrivalDate.equals(another.arrivalDate)
                && equals(availableSeats, another.availableSeats)
                && equals(carrier, another.carrier)
                && equals(cos, another.cos)
                && equals(originStationCode, another.originStationCode)
                && equals(originStationName, another.originStationName)
                && equals(destinationStationCode, another.destinationStationCode)
                && equals(destinationStationName, another.destinationStationName)
                && equals(originTownCode, another.originTownCode)
                && equals(originTownName, another.originTownName)
                && equals(destinationTownCode, another.destinationTownCode)
                && equals(destinationTownName, another.destinationTownName)
                && equals(equipment, another.equipment)
                && equals(fareCosLevel, another.fareCosLevel)
                && equals(fareCode, another.fareCode)
                && equals(fareCourt, another.fareCourt)
                && equals(fareLong, another.fareLong)
                && equals(trainNumber, another.trainNumber)
                && equals(paxType, another.paxType)
                && equals(travelClass, another.travelClass)
                && equals(fareSpecificRule, another.fareSpecificRule)
                && equals(offerManager, another.offerManager)
                && equals(fareSequence, another.fareSequence);
    }

    /**
     * Computes a hash code from attributes: {@code departureDate}, {@code arrivalDate}, {@code availableSeats}, {@code carrier}, {@code cos}, {@code originStationCode}, {@code originStationName}, {@code destinationStationCode}, {@code destinationStationName}, {@code originTownCode}, {@code originTownName}, {@code destinationTownCode}, {@code destinationTownName}, {@code equipment}, {@code fareCosLevel}, {@code fareCode}, {@code fareCourt}, {@code fareLong}, {@code trainNumber}, {@code paxType}, {@code travelClass}, {@code fareSpecificRule}, {@code offerManager}, {@code fareSequence}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + attributeHash, since h << 5 is 32 * h. Starting from
        // 5381, a departureDate hash of 7 gives 5381 * 33 + 7 = 177580 after the first step. Int
        // overflow wraps silently and the result stays usable. Each step multiplies the running
        // value, so order matters: swapping two attributes with different hashes usually changes
        // the result. Null attributes add 0. Any attribute compared in equalTo must be hashed here
        // and the reverse, or equal instances could land in different hash buckets.
        int h = 5381;
        h += (h << 5) + departureDate.hashCode();
        h += (h << 5) + arrivalDate.hashCode();
        h += (h << 5) + hashCode(availableSeats);
        h += (h << 5) + hashCode(carrier);
        h += (h << 5) + hashCode(cos);
        h += (h << 5) + hashCode(originStationCode);
        h += (h << 5) + hashCode(originStationName);
        h += (h << 5) + hashCode(destinationStationCode);
        h += (h << 5) + hashCode(destinationStationName);
        h += (h << 5) + hashCode(originTownCode);
        h += (h << 5) + hashCode(originTownName);
        h += (h << 5) + hashCode(destinationTownCode);
        h += (h << 5) + hashCode(destinationTownName);
        h += (h << 5) + hashCode(equipment);
        h += (h << 5) + hashCode(fareCosLevel);
        h += (h << 5) + hashCode(fareCode);
        h += (h << 5) + hashCode(fareCourt);
        h += (h << 5) + hashCode(fareLong);
        h += (h << 5) + hashCode(trainNumber);
        h += (h << 5) + hashCode(paxType);
        h += (h << 5) + hashCode(travelClass);
        h += (h << 5) + hashCode(fareSpecificRule);
        h += (h << 5) + hashCode(offerManager);
        h += (h << 5) + hashCode(fareSequence);
        return h;
    }

    /**
     * Prints the immutable value {@code CalendarSegment} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Null attributes print as the word null through string concatenation, so a null cannot be
        // told from the text "null". The prefix is the interface name rather than the class name.
        // Dates print through Date.toString, which uses the default time zone.
        return "CalendarSegment{"
                + "departureDate=" + departureDate
                + ", arrivalDate=" + arrivalDate
                + ", availableSeats=" + availableSeats
                + ", carrier=" + carrier
                + ", cos=" + cos
                + ", originStationCode=" + originStationCode
                + ", originStationName=" + originStationName
                + ", destinationStationCode=" + destinationStationCode
                + ", destinationStationName=" + destinationStationName
                + ", originTownCode=" + originTownCode
                + ", originTownName=" + originTownName
                + ", destinationTownCode=" + destinationTownCode
                + ", destinationTownName=" + destinationTownName
                + ", equipment=" + equipment
                + ", fareCosLevel=" + fareCosLevel
                + ", fareCode=" + fareCode
                + ", fareCourt=" + fareCourt
                + ", fareLong=" + fareLong
                + ", trainNumber=" + trainNumber
                + ", paxType=" + paxType
                + ", travelClass=" + travelClass
                + ", fareSpecificRule=" + fareSpecificRule
                + ", offerManager=" + offerManager
                + ", fareSequence=" + fareSequence
                + "}";
    }

    /**
     * Creates a builder for {@link ImmutableCalendarSegment ImmutableCalendarSegment}.
     * <pre>
     * ImmutableCalendarSegment.builder()
     *    .departureDate(java.util.Date) // required {@link CalendarSegment#getDepartureDate() departureDate}
     *    .arrivalDate(java.util.Date) // required {@link CalendarSegment#getArrivalDate() arrivalDate}
     *    .availableSeats(@android.annotation.Nullable Integer) // nullable {@link CalendarSegment#getAvailableSeats() availableSeats}
     *    .carrier(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getCarrier() carrier}
     *    .cos(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getCos() cos}
     *    .originStationCode(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getOriginStationCode() originStationCode}
     *    .originStationName(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getOriginStationName() originStationName}
     *    .destinationStationCode(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getDestinationStationCode() destinationStationCode}
     *    .destinationStationName(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getDestinationStationName() destinationStationName}
     *    .originTownCode(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getOriginTownCode() originTownCode}
     *    .originTownName(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getOriginTownName() originTownName}
     *    .destinationTownCode(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getDestinationTownCode() destinationTownCode}
     *    .destinationTownName(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getDestinationTownName() destinationTownName}
     *    .equipment(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getEquipment() equipment}
     *    .fareCosLevel(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareCosLevel() fareCosLevel}
     *    .fareCode(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareCode() fareCode}
     *    .fareCourt(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareCourt() fareCourt}
     *    .fareLong(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareLong() fareLong}
     *    .trainNumber(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getTrainNumber() trainNumber}
     *    .paxType(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getPaxType() paxType}
     *    .travelClass(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getTravelClass() travelClass}
     *    .fareSpecificRule(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareSpecificRule() fareSpecificRule}
     *    .offerManager(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getOfferManager() offerManager}
     *    .fareSequence(@android.annotation.Nullable String) // nullable {@link CalendarSegment#getFareSequence() fareSequence}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableCalendarSegment builder
     */
    public static Builder builder() {
        // Each call returns a fresh builder with both required bits still set.
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableCalendarSegment ImmutableCalendarSegment}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * There is one bit per required attribute, and initBits starts as the OR of all of them
         * (0x1 | 0x2 = 0x3). Each required setter clears its bit, and build succeeds only when no
         * bit is left. A new required attribute needs its own power-of-two bit added to the
         * initial mask, or build will not wait for it.
         */
        private static final long INIT_BIT_DEPARTURE_DATE = 0x1L;
        private static final long INIT_BIT_ARRIVAL_DATE = 0x2L;
        private long initBits = 0x3L;

        private Date departureDate;
        private Date arrivalDate;
        /**
         * Optional fields start as null and stay null unless their setter is called.
         */
        private Integer availableSeats;
        private String carrier;
        private String cos;
        private String originStationCode;
        private String originStationName;
        private String destinationStationCode;
        private String destinationStationName;
        private String originTownCode;
        private String originTownName;
        private String destinationTownCode;
        private String destinationTownName;
        private String equipment;
        private String fareCosLevel;
        private String fareCode;
        private String fareCourt;
        private String fareLong;
        private String trainNumber;
        private String paxType;
        private String travelClass;
        private String fareSpecificRule;
        private String offerManager;
        private String fareSequence;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code CalendarSegment} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(CalendarSegment instance) {
            // A null instance fails before any field changes. Both required dates are always
            // copied and clear their bits. If the source returns null for arrivalDate, the setter
            // throws after departureDate has already been written, leaving the builder partly
            // filled.
            requireNonNull(instance, "instance");
            departureDate(instance.getDepartureDate());
            arrivalDate(instance.getArrivalDate());
            // Optional values are copied only when non-null, so a null in the source keeps
            // whatever this builder already held. Calling from on two instances in turn merges
            // them: the second wins for every attribute it has, and the first fills the rest.
            Integer availableSeatsValue = instance.getAvailableSeats();
            if (availableSeatsValue != null) { availableSeats(availableSeatsValue); }
            String carrierValue = instance.getCarrier();
            if (carrierValue != null) { carrier(carrierValue); }
            String cosValue = instance.getCos();
            if (cosValue != null) { cos(cosValue); }
            String originStationCodeValue = instance.getOriginStationCode();
            if (originStationCodeValue != null) { originStationCode(originStationCodeValue); }
            String originStationNameValue = instance.getOriginStationName();
            if (originStationNameValue != null) { originStationName(originStationNameValue); }
            String destinationStationCodeValue = instance.getDestinationStationCode();
            if (destinationStationCodeValue != null) { destinationStationCode(destinationStationCodeValue); }
            String destinationStationNameValue = instance.getDestinationStationName();
            if (destinationStationNameValue != null) { destinationStationName(destinationStationNameValue); }
            String originTownCodeValue = instance.getOriginTownCode();
            if (originTownCodeValue != null) { originTownCode(originTownCodeValue); }
            String originTownNameValue = instance.getOriginTownName();
            if (originTownNameValue != null) { originTownName(originTownNameValue); }
            String destinationTownCodeValue = instance.getDestinationTownCode();
            if (destinationTownCodeValue != null) { destinationTownCode(destinationTownCodeValue); }
            String destinationTownNameValue = instance.getDestinationTownName();
            if (destinationTownNameValue != null) { destinationTownName(destinationTownNameValue); }
            String equipmentValue = instance.getEquipment();
            if (equipmentValue != null) { equipment(equipmentValue); }
            String fareCosLevelValue = instance.getFareCosLevel();
            if (fareCosLevelValue != null) { fareCosLevel(fareCosLevelValue); }
            String fareCodeValue = instance.getFareCode();
            if (fareCodeValue != null) { fareCode(fareCodeValue); }
            String fareCourtValue = instance.getFareCourt();
            if (fareCourtValue != null) { fareCourt(fareCourtValue); }
            String fareLongValue = instance.getFareLong();
            if (fareLongValue != null) { fareLong(fareLongValue); }
            String trainNumberValue = instance.getTrainNumber();
            if (trainNumberValue != null) { trainNumber(trainNumberValue); }
            String paxTypeValue = instance.getPaxType();
            if (paxTypeValue != null) { paxType(paxTypeValue); }
            String travelClassValue = instance.getTravelClass();
            if (travelClassValue != null) { travelClass(travelClassValue); }
            String fareSpecificRuleValue = instance.getFareSpecificRule();
            if (fareSpecificRuleValue != null) { fareSpecificRule(fareSpecificRuleValue); }
            String offerManagerValue = instance.getOfferManager();
            if (offerManagerValue != null) { offerManager(offerManagerValue); }
            String fareSequenceValue = instance.getFareSequence();
            if (fareSequenceValue != null) { fareSequence(fareSequenceValue); }
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getDepartureDate() departureDate} attribute.
         *
         * @param departureDate The value for departureDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder departureDate(Date departureDate) {
            // requireNonNull runs before the bit is cleared, so a null argument throws and the
            // attribute still counts as missing. Calling the setter again replaces the value, and
            // the bit stays cleared.
            this.departureDate = requireNonNull(departureDate, "departureDate");
            initBits &= ~INIT_BIT_DEPARTURE_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getArrivalDate() arrivalDate} attribute.
         *
         * @param arrivalDate The value for arrivalDate
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder arrivalDate(Date arrivalDate) {
            this.arrivalDate = requireNonNull(arrivalDate, "arrivalDate");
            initBits &= ~INIT_BIT_ARRIVAL_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getAvailableSeats() availableSeats} attribute.
         *
         * @param availableSeats The value for availableSeats (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder availableSeats(@Nullable Integer availableSeats) {
            // Unlike from, passing null here clears any value set before.
            this.availableSeats = availableSeats;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getCarrier() carrier} attribute.
         *
         * @param carrier The value for carrier (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder carrier(@Nullable String carrier) {
            this.carrier = carrier;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getCos() cos} attribute.
         *
         * @param cos The value for cos (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder cos(@Nullable String cos) {
            this.cos = cos;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getOriginStationCode() originStationCode} attribute.
         *
         * @param originStationCode The value for originStationCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originStationCode(@Nullable String originStationCode) {
            this.originStationCode = originStationCode;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getOriginStationName() originStationName} attribute.
         *
         * @param originStationName The value for originStationName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originStationName(@Nullable String originStationName) {
            this.originStationName = originStationName;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getDestinationStationCode() destinationStationCode} attribute.
         *
         * @param destinationStationCode The value for destinationStationCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationStationCode(@Nullable String destinationStationCode) {
            this.destinationStationCode = destinationStationCode;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getDestinationStationName() destinationStationName} attribute.
         *
         * @param destinationStationName The value for destinationStationName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationStationName(@Nullable String destinationStationName) {
            this.destinationStationName = destinationStationName;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getOriginTownCode() originTownCode} attribute.
         *
         * @param originTownCode The value for originTownCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originTownCode(@Nullable String originTownCode) {
            this.originTownCode = originTownCode;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getOriginTownName() originTownName} attribute.
         *
         * @param originTownName The value for originTownName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originTownName(@Nullable String originTownName) {
            this.originTownName = originTownName;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getDestinationTownCode() destinationTownCode} attribute.
         *
         * @param destinationTownCode The value for destinationTownCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationTownCode(@Nullable String destinationTownCode) {
            this.destinationTownCode = destinationTownCode;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getDestinationTownName() destinationTownName} attribute.
         *
         * @param destinationTownName The value for destinationTownName (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationTownName(@Nullable String destinationTownName) {
            this.destinationTownName = destinationTownName;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getEquipment() equipment} attribute.
         *
         * @param equipment The value for equipment (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder equipment(@Nullable String equipment) {
            this.equipment = equipment;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareCosLevel() fareCosLevel} attribute.
         *
         * @param fareCosLevel The value for fareCosLevel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareCosLevel(@Nullable String fareCosLevel) {
            this.fareCosLevel = fareCosLevel;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareCode() fareCode} attribute.
         *
         * @param fareCode The value for fareCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareCode(@Nullable String fareCode) {
            this.fareCode = fareCode;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareCourt() fareCourt} attribute.
         *
         * @param fareCourt The value for fareCourt (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareCourt(@Nullable String fareCourt) {
            this.fareCourt = fareCourt;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareLong() fareLong} attribute.
         *
         * @param fareLong The value for fareLong (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareLong(@Nullable String fareLong) {
            this.fareLong = fareLong;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getTrainNumber() trainNumber} attribute.
         *
         * @param trainNumber The value for trainNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainNumber(@Nullable String trainNumber) {
            this.trainNumber = trainNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getPaxType() paxType} attribute.
         *
         * @param paxType The value for paxType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder paxType(@Nullable String paxType) {
            this.paxType = paxType;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getTravelClass() travelClass} attribute.
         *
         * @param travelClass The value for travelClass (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder travelClass(@Nullable String travelClass) {
            this.travelClass = travelClass;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareSpecificRule() fareSpecificRule} attribute.
         *
         * @param fareSpecificRule The value for fareSpecificRule (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareSpecificRule(@Nullable String fareSpecificRule) {
            this.fareSpecificRule = fareSpecificRule;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getOfferManager() offerManager} attribute.
         *
         * @param offerManager The value for offerManager (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder offerManager(@Nullable String offerManager) {
            this.offerManager = offerManager;
            return this;
        }

        /**
         * Initializes the value for the {@link CalendarSegment#getFareSequence() fareSequence} attribute.
         *
         * @param fareSequence The value for fareSequence (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder fareSequence(@Nullable String fareSequence) {
            this.fareSequence = fareSequence;
            return this;
        }

        /**
         * Builds a new {@link ImmutableCalendarSegment ImmutableCalendarSegment}.
         *
         * @return An immutable instance of CalendarSegment
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableCalendarSegment build() {
            // Any bit still set means a required attribute was never given, and the message names
            // each one.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder stays usable after this call, and a second build returns a separate
            // instance that is equal to the first.
            return new ImmutableCalendarSegment(this);
        }

        private String formatRequiredAttributesMessage() {
            // Names are listed in bit order. With neither date set the message ends in
            // "[departureDate, arrivalDate]". With only arrivalDate set it ends in
            // "[departureDate]".
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_DEPARTURE_DATE) != 0) attributes.add("departureDate");
            if ((initBits & INIT_BIT_ARRIVAL_DATE) != 0) attributes.add("arrivalDate");
            return "Cannot build CalendarSegment, some of required attributes are not set " + attributes;
        }
    }

    /**
     * The attribute name becomes the exception message, so the failing setter can be identified.
     * The argument is returned so it can be checked and assigned in one expression.
     */
    private static <T> T requireNonNull(T obj, String paramName) {
        if (obj == null) throw new NullPointerException(paramName);
        return obj;
    }

    /**
     * Null counts as 0, matching the null-safe equals below, so two null attributes hash alike.
     */
    private static int hashCode(Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    private static boolean equals(Object a, Object b) {
        // True when both are null or the same object, otherwise a.equals(b) decides. A null a with
        // a non-null b gives false without any call.
        return a == b || a != null && a.equals(b);
    }
}
