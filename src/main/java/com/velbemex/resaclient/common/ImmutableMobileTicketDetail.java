/*
 * Holds seventeen optional text values of a mobile ticket detail in an immutable value object that
 * implements MobileTicketDetail. Instances come from the nested Builder, from copyOf, or from the
 * with methods. A with method either returns the receiver unchanged or returns a fresh instance
 * with one value swapped, so no path changes an existing instance. Equality, hashing and the
 * string form all walk the same seventeen fields in declaration order, using the null-tolerant
 * private helpers at the end of the class. Builder gathers values in mutable fields and passes
 * them to the private constructor only when build is called.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

/**
 * Being final, no subclass can add state, so the same-class instanceof check in equals stays
 * symmetric.
 */
public final class ImmutableMobileTicketDetail implements MobileTicketDetail {
    /**
     * Every field is final and may hold null. Nothing in the class validates or trims a value, so
     * an empty string and null are distinct states that compare unequal.
     */
    @Nullable
    private final String ticketWayLabel;
    @Nullable
    private final String originDestinationLabel;
    @Nullable
    private final String viaLabel;
    @Nullable
    private final String travelDateLabel;
    @Nullable
    private final String priceLabel;
    @Nullable
    private final String comfortClassLabel;
    @Nullable
    private final String productLabel;
    @Nullable
    private final String ctrcLabel;
    @Nullable
    private final String orderDateLabel;
    @Nullable
    private final String displayNameLabel;
    @Nullable
    private final String birthDateLabel;
    @Nullable
    private final String numberAdultLabel;
    @Nullable
    private final String numberChildLabel;
    @Nullable
    private final String distanceLabel;
    @Nullable
    private final String conditionsUtilisationBillet;
    @Nullable
    private final String conditionsLiesTarifs;
    @Nullable
    private final String terminalTcnLabel;

    /**
     * Private, so only build and the with methods reach it. All arguments are positional Strings,
     * so the compiler cannot catch a swapped pair. A new field must be added here, in every with
     * method's call, in Builder, and in equalTo, hashCode and toString.
     */
    private ImmutableMobileTicketDetail(
            @Nullable String ticketWayLabel,
            @Nullable String originDestinationLabel,
            @Nullable String viaLabel,
            @Nullable String travelDateLabel,
            @Nullable String priceLabel,
            @Nullable String comfortClassLabel,
            @Nullable String productLabel,
            @Nullable String ctrcLabel,
            @Nullable String orderDateLabel,
            @Nullable String displayNameLabel,
            @Nullable String birthDateLabel,
            @Nullable String numberAdultLabel,
            @Nullable String numberChildLabel,
            @Nullable String distanceLabel,
            @Nullable String conditionsUtilisationBillet,
            @Nullable String conditionsLiesTarifs,
            @Nullable String terminalTcnLabel) {
        // References are stored as given, with no null check, matching the @Nullable contract on
        // each parameter.
        this.ticketWayLabel = ticketWayLabel;
        this.originDestinationLabel = originDestinationLabel;
        this.viaLabel = viaLabel;
        this.travelDateLabel = travelDateLabel;
        this.priceLabel = priceLabel;
        this.comfortClassLabel = comfortClassLabel;
        this.productLabel = productLabel;
        this.ctrcLabel = ctrcLabel;
        this.orderDateLabel = orderDateLabel;
        this.displayNameLabel = displayNameLabel;
        this.birthDateLabel = birthDateLabel;
        this.numberAdultLabel = numberAdultLabel;
        this.numberChildLabel = numberChildLabel;
        this.distanceLabel = distanceLabel;
        this.conditionsUtilisationBillet = conditionsUtilisationBillet;
        this.conditionsLiesTarifs = conditionsLiesTarifs;
        this.terminalTcnLabel = terminalTcnLabel;
    }

    /**
     * Each getter returns the stored reference directly. Because String is immutable, callers
     * cannot alter the instance through it.
     */
    @Override
    public @Nullable String getTicketWayLabel() {
        return ticketWayLabel;
    }

    @Override
    public @Nullable String getOriginDestinationLabel() {
        return originDestinationLabel;
    }

    @Override
    public @Nullable String getViaLabel() {
        return viaLabel;
    }

    @Override
    public @Nullable String getTravelDateLabel() {
        return travelDateLabel;
    }

    @Override
    public @Nullable String getPriceLabel() {
        return priceLabel;
    }

    @Override
    public @Nullable String getComfortClassLabel() {
        return comfortClassLabel;
    }

    @Override
    public @Nullable String getProductLabel() {
        return productLabel;
    }

    @Override
    public @Nullable String getCtrcLabel() {
        return ctrcLabel;
    }

    @Override
    public @Nullable String getOrderDateLabel() {
        return orderDateLabel;
    }

    @Override
    public @Nullable String getDisplayNameLabel() {
        return displayNameLabel;
    }

    @Override
    public @Nullable String getBirthDateLabel() {
        return birthDateLabel;
    }

    @Override
    public @Nullable String getNumberAdultLabel() {
        return numberAdultLabel;
    }

    @Override
    public @Nullable String getNumberChildLabel() {
        return numberChildLabel;
    }

    @Override
    public @Nullable String getDistanceLabel() {
        return distanceLabel;
    }

    @Override
    public @Nullable String getConditionsUtilisationBillet() {
        return conditionsUtilisationBillet;
    }

    @Override
    public @Nullable String getConditionsLiesTarifs() {
        return conditionsLiesTarifs;
    }

    @Override
    public @Nullable String getTerminalTcnLabel() {
        return terminalTcnLabel;
    }

    /**
     * The two-argument equals here resolves to the private static helper, not Object.equals, so a
     * null current value or a null argument causes no NullPointerException. When the values match,
     * the receiver itself is returned, so calling withTicketWayLabel with the value already held
     * yields the same reference and == holds. Otherwise a new instance is built with only the
     * first constructor argument replaced.
     */
    public final ImmutableMobileTicketDetail withTicketWayLabel(@Nullable String value) {
        return !equals(ticketWayLabel, value)
                ? new ImmutableMobileTicketDetail(value, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    /**
     * Same pattern as withTicketWayLabel. These methods differ only in which constructor slot
     * receives value, here the second.
     */
    public final ImmutableMobileTicketDetail withOriginDestinationLabel(@Nullable String value) {
        return !equals(originDestinationLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, value, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withViaLabel(@Nullable String value) {
        return !equals(viaLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, value, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withTravelDateLabel(@Nullable String value) {
        return !equals(travelDateLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, value, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    /**
     * Value goes into the fifth slot. Every other argument is passed through from the receiver's
     * fields unchanged.
     */
    public final ImmutableMobileTicketDetail withPriceLabel(@Nullable String value) {
        return !equals(priceLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, value, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withComfortClassLabel(@Nullable String value) {
        return !equals(comfortClassLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, value, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withProductLabel(@Nullable String value) {
        return !equals(productLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, value, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withCtrcLabel(@Nullable String value) {
        return !equals(ctrcLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, value, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withOrderDateLabel(@Nullable String value) {
        return !equals(orderDateLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, value, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withDisplayNameLabel(@Nullable String value) {
        return !equals(displayNameLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, value, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withBirthDateLabel(@Nullable String value) {
        return !equals(birthDateLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, value, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withNumberAdultLabel(@Nullable String value) {
        return !equals(numberAdultLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, value, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withNumberChildLabel(@Nullable String value) {
        return !equals(numberChildLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, value, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    /**
     * A distinct String object with equal content still returns this, because the check uses
     * equals rather than identity.
     */
    public final ImmutableMobileTicketDetail withDistanceLabel(@Nullable String value) {
        return !equals(distanceLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, value, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    /**
     * Passing null clears the value: with a non-null current value the helper returns false, and
     * the copy stores null.
     */
    public final ImmutableMobileTicketDetail withConditionsUtilisationBillet(@Nullable String value) {
        return !equals(conditionsUtilisationBillet, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, value, conditionsLiesTarifs, terminalTcnLabel)
                : this;
    }

    public final ImmutableMobileTicketDetail withConditionsLiesTarifs(@Nullable String value) {
        return !equals(conditionsLiesTarifs, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, value, terminalTcnLabel)
                : this;
    }

    /**
     * Last slot. Each call lists arguments in field order, so reordering the fields means
     * rewriting all seventeen calls.
     */
    public final ImmutableMobileTicketDetail withTerminalTcnLabel(@Nullable String value) {
        return !equals(terminalTcnLabel, value)
                ? new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, value)
                : this;
    }

    /**
     * && binds tighter than ||, so this reads as identity, or same class with all fields equal.
     * instanceof is false for null, so equals(null) returns false. Another MobileTicketDetail
     * implementation holding identical values is never equal to this one, since only this class
     * passes the check.
     */
    @Override
    public boolean equals(Object another) {
        return this == another
                || another instanceof ImmutableMobileTicketDetail
                && equalTo((ImmutableMobileTicketDetail) another);
    }

    /**
     * Compares fields in declaration order with the null-tolerant helper and stops at the first
     * mismatch. Two null values count as equal.
     */
    private boolean equalTo(ImmutableMobileTicketDetail another) {
        return equals(ticketWayLabel, another.ticketWayLabel)
                && equals(originDestinationLabel, another.originDestinationLabel)
                && equals(viaLabel, another.viaLabel)
                && equals(travelDateLabel, another.travelDateLabel)
                && equals(priceLabel, another.priceLabel)
                && equals(comfortClassLabel, another.comfortClassLabel)
                && equals(productLabel, another.productLabel)
                && equals(ctrcLabel, another.ctrcLabel)
                && equals(orderDateLabel, another.orderDateLabel)
                && equals(displayNameLabel, another.displayNameLabel)
                && equals(birthDateLabel, another.birthDateLabel)
                && equals(numberAdultLabel, another.numberAdultLabel)
                && equals(numberChildLabel, another.numberChildLabel)
                && equals(distanceLabel, another.distanceLabel)
                && equals(conditionsUtilisationBillet, another.conditionsUtilisationBillet)
                && equals(conditionsLiesTarifs, another.conditionsLiesTarifs)
                && equals(terminalTcnLabel, another.terminalTcnLabel);
    }

    @Override
    public int hashCode() {
        // Starts at 5381, and for each field computes h = h + (h << 5) + fieldHash, which is h *
        // 33 + fieldHash, with int overflow wrapping silently. With a null first field, the first
        // step gives 5381 + 172192 + 0 = 177573. Null fields add 0. Because the same fields feed
        // equalTo, equal instances get equal hashes.
        int h = 5381;
        h += (h << 5) + hashCode(ticketWayLabel);
        h += (h << 5) + hashCode(originDestinationLabel);
        h += (h << 5) + hashCode(viaLabel);
        h += (h << 5) + hashCode(travelDateLabel);
        h += (h << 5) + hashCode(priceLabel);
        h += (h << 5) + hashCode(comfortClassLabel);
        h += (h << 5) + hashCode(productLabel);
        h += (h << 5) + hashCode(ctrcLabel);
        h += (h << 5) + hashCode(orderDateLabel);
        h += (h << 5) + hashCode(displayNameLabel);
        h += (h << 5) + hashCode(birthDateLabel);
        h += (h << 5) + hashCode(numberAdultLabel);
        h += (h << 5) + hashCode(numberChildLabel);
        h += (h << 5) + hashCode(distanceLabel);
        h += (h << 5) + hashCode(conditionsUtilisationBillet);
        h += (h << 5) + hashCode(conditionsLiesTarifs);
        // Field order matters here: moving a value from one field to another generally changes the
        // hash even though the set of values is the same.
        h += (h << 5) + hashCode(terminalTcnLabel);
        return h;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null through string concatenation. The prefix uses the
        // interface name, and the string is rebuilt on every call.
        return "MobileTicketDetail{"
                + "ticketWayLabel=" + ticketWayLabel
                + ", originDestinationLabel=" + originDestinationLabel
                + ", viaLabel=" + viaLabel
                + ", travelDateLabel=" + travelDateLabel
                + ", priceLabel=" + priceLabel
                + ", comfortClassLabel=" + comfortClassLabel
                + ", productLabel=" + productLabel
                + ", ctrcLabel=" + ctrcLabel
                + ", orderDateLabel=" + orderDateLabel
                + ", displayNameLabel=" + displayNameLabel
                + ", birthDateLabel=" + birthDateLabel
                + ", numberAdultLabel=" + numberAdultLabel
                + ", numberChildLabel=" + numberChildLabel
                + ", distanceLabel=" + distanceLabel
                + ", conditionsUtilisationBillet=" + conditionsUtilisationBillet
                + ", conditionsLiesTarifs=" + conditionsLiesTarifs
                + ", terminalTcnLabel=" + terminalTcnLabel
                + "}";
    }

    /**
     * Returns the argument itself, with no copy, when it is already this class, since such
     * instances cannot change. Any other implementation is read through its getters into a new
     * builder. A null argument fails the instanceof test, so from throws NullPointerException with
     * the message instance.
     */
    public static ImmutableMobileTicketDetail copyOf(MobileTicketDetail instance) {
        return instance instanceof ImmutableMobileTicketDetail
                ? (ImmutableMobileTicketDetail) instance
                : ImmutableMobileTicketDetail.builder()
                .from(instance)
                .build();
    }

    /**
     * Each call returns a fresh builder with every field null, so building at once gives an
     * instance whose getters all return null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable accumulator with no synchronization. build copies the current values into a new
     * immutable instance, so later setter calls never affect instances already built, and the
     * builder can be reused.
     */
    public static final class Builder {
        /**
         * Plain, non-final fields that start null and mirror the immutable fields one to one.
         */
        private String ticketWayLabel;
        private String originDestinationLabel;
        private String viaLabel;
        private String travelDateLabel;
        private String priceLabel;
        private String comfortClassLabel;
        private String productLabel;
        private String ctrcLabel;
        private String orderDateLabel;
        private String displayNameLabel;
        private String birthDateLabel;
        private String numberAdultLabel;
        private String numberChildLabel;
        private String distanceLabel;
        private String conditionsUtilisationBillet;
        private String conditionsLiesTarifs;
        private String terminalTcnLabel;

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }

        /**
         * Copies only non-null values: a null getter result leaves whatever the builder already
         * holds. For example, after viaLabel("A"), calling from with an instance whose getViaLabel
         * returns null keeps "A", so from merges rather than replaces. Each getter is called once,
         * and fields are applied in declaration order.
         */
        public final Builder from(MobileTicketDetail instance) {
            // Checked before any getter runs, so a null instance fails here with the message
            // instance rather than inside the first getter call.
            ImmutableMobileTicketDetail.requireNonNull(instance, "instance");
            {
                // Each block scopes its own value variable, so the same name is reused for every
                // field.
                String value = instance.getTicketWayLabel();
                // This check is what makes from a merge. Removing it would overwrite existing
                // builder values with null.
                if (value != null) {
                    ticketWayLabel(value);
                }
            }
            {
                String value = instance.getOriginDestinationLabel();
                if (value != null) {
                    originDestinationLabel(value);
                }
            }
            {
                String value = instance.getViaLabel();
                if (value != null) {
                    viaLabel(value);
                }
            }
            {
                String value = instance.getTravelDateLabel();
                if (value != null) {
                    travelDateLabel(value);
                }
            }
            {
                String value = instance.getPriceLabel();
                if (value != null) {
                    priceLabel(value);
                }
            }
            {
                String value = instance.getComfortClassLabel();
                if (value != null) {
                    comfortClassLabel(value);
                }
            }
            {
                String value = instance.getProductLabel();
                if (value != null) {
                    productLabel(value);
                }
            }
            {
                String value = instance.getCtrcLabel();
                if (value != null) {
                    ctrcLabel(value);
                }
            }
            {
                String value = instance.getOrderDateLabel();
                if (value != null) {
                    orderDateLabel(value);
                }
            }
            {
                String value = instance.getDisplayNameLabel();
                if (value != null) {
                    displayNameLabel(value);
                }
            }
            {
                String value = instance.getBirthDateLabel();
                if (value != null) {
                    birthDateLabel(value);
                }
            }
            {
                String value = instance.getNumberAdultLabel();
                if (value != null) {
                    numberAdultLabel(value);
                }
            }
            {
                String value = instance.getNumberChildLabel();
                if (value != null) {
                    numberChildLabel(value);
                }
            }
            {
                String value = instance.getDistanceLabel();
                if (value != null) {
                    distanceLabel(value);
                }
            }
            {
                String value = instance.getConditionsUtilisationBillet();
                if (value != null) {
                    conditionsUtilisationBillet(value);
                }
            }
            {
                String value = instance.getConditionsLiesTarifs();
                if (value != null) {
                    conditionsLiesTarifs(value);
                }
            }
            {
                String value = instance.getTerminalTcnLabel();
                if (value != null) {
                    terminalTcnLabel(value);
                }
            }
            // Returns this for chaining, so builder().from(x).priceLabel(null).build() copies x
            // but clears the price.
            return this;
        }

        /**
         * Unlike from, these setters accept null and overwrite the current value with it, so they
         * can clear a field that from copied in.
         */
        public final Builder ticketWayLabel(@Nullable String ticketWayLabel) {
            this.ticketWayLabel = ticketWayLabel;
            return this;
        }

        public final Builder originDestinationLabel(@Nullable String originDestinationLabel) {
            this.originDestinationLabel = originDestinationLabel;
            return this;
        }

        public final Builder viaLabel(@Nullable String viaLabel) {
            this.viaLabel = viaLabel;
            return this;
        }

        public final Builder travelDateLabel(@Nullable String travelDateLabel) {
            this.travelDateLabel = travelDateLabel;
            return this;
        }

        public final Builder priceLabel(@Nullable String priceLabel) {
            this.priceLabel = priceLabel;
            return this;
        }

        public final Builder comfortClassLabel(@Nullable String comfortClassLabel) {
            this.comfortClassLabel = comfortClassLabel;
            return this;
        }

        public final Builder productLabel(@Nullable String productLabel) {
            this.productLabel = productLabel;
            return this;
        }

        public final Builder ctrcLabel(@Nullable String ctrcLabel) {
            this.ctrcLabel = ctrcLabel;
            return this;
        }

        public final Builder orderDateLabel(@Nullable String orderDateLabel) {
            this.orderDateLabel = orderDateLabel;
            return this;
        }

        public final Builder displayNameLabel(@Nullable String displayNameLabel) {
            this.displayNameLabel = displayNameLabel;
            return this;
        }

        public final Builder birthDateLabel(@Nullable String birthDateLabel) {
            this.birthDateLabel = birthDateLabel;
            return this;
        }

        public final Builder numberAdultLabel(@Nullable String numberAdultLabel) {
            this.numberAdultLabel = numberAdultLabel;
            return this;
        }

        public final Builder numberChildLabel(@Nullable String numberChildLabel) {
            this.numberChildLabel = numberChildLabel;
            return this;
        }

        public final Builder distanceLabel(@Nullable String distanceLabel) {
            this.distanceLabel = distanceLabel;
            return this;
        }

        public final Builder conditionsUtilisationBillet(@Nullable String conditionsUtilisationBillet) {
            this.conditionsUtilisationBillet = conditionsUtilisationBillet;
            return this;
        }

        public final Builder conditionsLiesTarifs(@Nullable String conditionsLiesTarifs) {
            this.conditionsLiesTarifs = conditionsLiesTarifs;
            return this;
        }

        public final Builder terminalTcnLabel(@Nullable String terminalTcnLabel) {
            this.terminalTcnLabel = terminalTcnLabel;
            return this;
        }

        /**
         * Performs no checks, so any mix of null values is accepted. Each call creates a new
         * instance, and two calls with no setter in between yield distinct but equal objects.
         */
        public ImmutableMobileTicketDetail build() {
            return new ImmutableMobileTicketDetail(ticketWayLabel, originDestinationLabel, viaLabel, travelDateLabel, priceLabel, comfortClassLabel, productLabel, ctrcLabel, orderDateLabel, displayNameLabel, birthDateLabel, numberAdultLabel, numberChildLabel, distanceLabel, conditionsUtilisationBillet, conditionsLiesTarifs, terminalTcnLabel);
        }
    }

    /**
     * Returns its argument so it can be used inline. The NullPointerException message is the name
     * passed in.
     */
    private static <T> T requireNonNull(T instance, String name) {
        if (instance == null) {
            throw new NullPointerException(name);
        }
        return instance;
    }

    /**
     * Maps null to 0, which lets hashCode fold absent values in without a null check at each step.
     */
    private static int hashCode(@Nullable Object o) {
        return o != null ? o.hashCode() : 0;
    }

    /**
     * The identity test covers two nulls and the same reference. Otherwise a non-null a decides
     * through its own equals, and a null a with a non-null b gives false.
     */
    private static boolean equals(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
