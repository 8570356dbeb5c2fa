package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "LocalItinerary", generator = "Immutables")
public final class ImmutableLocalItinerary
        implements LocalItinerary {
    private final Double originLatitude;
    private final Double originLongitude;
    private final Double destinationLatitude;
    private final Double destinationLongitude;
    private final Date date;
    private final String dateSignification;
    private final String lang;
    @Nullable
    private final String callerId;

    private ImmutableLocalItinerary(final Builder builder) {
        originLatitude = builder.originLatitude;
        originLongitude = builder.originLongitude;
        destinationLatitude = builder.destinationLatitude;
        destinationLongitude = builder.destinationLongitude;
        date = builder.date;
        dateSignification = builder.dateSignification;
        lang = builder.lang;
        callerId = builder.callerId;
    }

    @Override
    public Double getOriginLatitude() {
        return originLatitude;
    }

    @Override
    public Double getOriginLongitude() {
        return originLongitude;
    }

    @Override
    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    @Override
    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public String dateSignification() {
        return dateSignification;
    }

    @Override
    public String getLang() {
        return lang;
    }

    @Nullable
    @Override
    public String getCallerId() {
        return callerId;
    }

    /**
     * This instance is equal to all instances of {@code ImmutableLocalItinerary} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableLocalItinerary
                && equalTo((ImmutableLocalItinerary) another);
    }

    private boolean equalTo(final ImmutableLocalItinerary another) {
        return originLatitude.equals(another.originLatitude)
                && originLongitude.equals(another.originLongitude)
                && destinationLatitude.equals(another.destinationLatitude)
                && destinationLongitude.equals(another.destinationLongitude)
                && date.equals(another.date)
                && dateSignification.equals(another.dateSignification)
                && lang.equals(another.lang)
                && equals(callerId, another.callerId);
    }

    /**
     * Computes a hash code from attributes: {@code originLatitude}, {@code originLongitude}, {@code destinationLatitude}, {@code destinationLongitude}, {@code date}, {@code dateSignification}, {@code lang}, {@code callerId}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + originLatitude.hashCode();
        h += (h << 5) + originLongitude.hashCode();
        h += (h << 5) + destinationLatitude.hashCode();
        h += (h << 5) + destinationLongitude.hashCode();
        h += (h << 5) + date.hashCode();
        h += (h << 5) + dateSignification.hashCode();
        h += (h << 5) + lang.hashCode();
        h += (h << 5) + hashCode(callerId);
        return h;
    }

    /**
     * Prints the immutable value {@code LocalItinerary} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return "LocalItinerary{"
                + "originLatitude=" + originLatitude
                + ", originLongitude=" + originLongitude
                + ", destinationLatitude=" + destinationLatitude
                + ", destinationLongitude=" + destinationLongitude
                + ", date=" + date
                + ", dateSignification=" + dateSignification
                + ", lang=" + lang
                + ", callerId=" + callerId
                + "}";
    }

    private static boolean equals(final Object a, final Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    private static int hashCode(final Object o) {
        return o != null ? o.hashCode() : 0;
    }

    private static <T> T requireNonNull(final T obj, final String string) {
        if (obj == null) throw new NullPointerException(string);
        return obj;
    }

    /**
     * Creates a builder for {@link com.velbemex.resaclient.directions.ImmutableLocalItinerary ImmutableLocalItinerary}.
     *
     * @return A new ImmutableLocalItinerary builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link com.velbemex.resaclient.directions.ImmutableLocalItinerary ImmutableLocalItinerary}.
     * Initialize attributes and then invoke the {@link com.velbemex.resaclient.directions.ImmutableLocalItinerary.Builder#build() build} method to create an immutable instance.
     * <p>Builder is not thread-safe.
     */
    @Generated(from = "LocalItinerary", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_ORIGIN_LATITUDE = 0x1L;
        private static final long INIT_BIT_ORIGIN_LONGITUDE = 0x2L;
        private static final long INIT_BIT_DESTINATION_LATITUDE = 0x4L;
        private static final long INIT_BIT_DESTINATION_LONGITUDE = 0x8L;
        private static final long INIT_BIT_DATE = 0x10L;
        private static final long INIT_BIT_DATE_SIGNIFICATION = 0x20L;
        private static final long INIT_BIT_LANG = 0x40L;
        private long initBits = 0x7fL;

        private Double originLatitude;
        private Double originLongitude;
        private Double destinationLatitude;
        private Double destinationLongitude;
        private Date date;
        private String dateSignification;
        private String lang;
        private String callerId;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code com.velbemex.resaclient.directions.LocalItinerary} instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(final LocalItinerary instance) {
            requireNonNull(instance, "instance");
            originLatitude(instance.getOriginLatitude());
            originLongitude(instance.getOriginLongitude());
            destinationLatitude(instance.getDestinationLatitude());
            destinationLongitude(instance.getDestinationLongitude());
            date(instance.getDate());
            dateSignification(instance.dateSignification());
            lang(instance.getLang());
            String callerIdValue = instance.getCallerId();
            if (callerIdValue != null) {
                callerId(callerIdValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getOriginLatitude() originLatitude} attribute.
         *
         * @param originLatitude The value for originLatitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originLatitude(final Double originLatitude) {
            this.originLatitude = requireNonNull(originLatitude, "originLatitude");
            initBits &= ~INIT_BIT_ORIGIN_LATITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getOriginLongitude() originLongitude} attribute.
         *
         * @param originLongitude The value for originLongitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder originLongitude(final Double originLongitude) {
            this.originLongitude = requireNonNull(originLongitude, "originLongitude");
            initBits &= ~INIT_BIT_ORIGIN_LONGITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getDestinationLatitude() destinationLatitude} attribute.
         *
         * @param destinationLatitude The value for destinationLatitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationLatitude(final Double destinationLatitude) {
            this.destinationLatitude = requireNonNull(destinationLatitude, "destinationLatitude");
            initBits &= ~INIT_BIT_DESTINATION_LATITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getDestinationLongitude() destinationLongitude} attribute.
         *
         * @param destinationLongitude The value for destinationLongitude
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationLongitude(final Double destinationLongitude) {
            this.destinationLongitude = requireNonNull(destinationLongitude, "destinationLongitude");
            initBits &= ~INIT_BIT_DESTINATION_LONGITUDE;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getDate() date} attribute.
         *
         * @param date The value for date
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder date(final Date date) {
            this.date = requireNonNull(date, "date");
            initBits &= ~INIT_BIT_DATE;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#dateSignification() dateSignification} attribute.
         *
         * @param dateSignification The value for dateSignification
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder dateSignification(final String dateSignification) {
            this.dateSignification = requireNonNull(dateSignification, "dateSignification");
            initBits &= ~INIT_BIT_DATE_SIGNIFICATION;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getLang() lang} attribute.
         *
         * @param lang The value for lang
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder lang(final String lang) {
            this.lang = requireNonNull(lang, "lang");
            initBits &= ~INIT_BIT_LANG;
            return this;
        }

        /**
         * Initializes the value for the {@link LocalItinerary#getCallerId() callerId} attribute.
         *
         * @param callerId The value for callerId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder callerId(@Nullable final String callerId) {
            this.callerId = callerId;
            return this;
        }

        /**
         * Builds a new {@link com.velbemex.resaclient.directions.ImmutableLocalItinerary ImmutableLocalItinerary}.
         *
         * @return An immutable instance of LocalItinerary
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableLocalItinerary build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableLocalItinerary(this);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_ORIGIN_LATITUDE) != 0) attributes.add("originLatitude");
            if ((initBits & INIT_BIT_ORIGIN_LONGITUDE) != 0) attributes.add("originLongitude");
            if ((initBits & INIT_BIT_DESTINATION_LATITUDE) != 0) attributes.add("destinationLatitude");
            if ((initBits & INIT_BIT_DESTINATION_LONGITUDE) != 0) attributes.add("destinationLongitude");
            if ((initBits & INIT_BIT_DATE) != 0) attributes.add("date");
            if ((initBits & INIT_BIT_DATE_SIGNIFICATION) != 0) attributes.add("dateSignification");
            if ((initBits & INIT_BIT_LANG) != 0) attributes.add("lang");
            return "Cannot build LocalItinerary, some of required attributes are not set " + attributes;
        }
    }
}
