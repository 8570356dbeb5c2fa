package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Immutable MobileJourney.
 */
@SuppressWarnings({"UnusedDeclaration", "GenericArrayCreation", "StaticMethodOnlyUsedInOneClass"})
public final class ImmutableMobileJourney extends MobileJourney {
    // Stage values for the per-attribute flags in InitShim. Uninitialized is 0, so a new shim
    // needs no setup because every byte field already starts at that stage. Initializing is set
    // while the superclass value is being computed. Seeing it again on re-entry means the
    // initializers form a cycle.
    private static final int STAGE_UNINITIALIZED = 0;
    private static final int STAGE_INITIALIZING = -1;
    private static final int STAGE_INITIALIZED = 1;
    // Non-null only while a constructor runs. During that time the public accessors of the
    // shim-backed attributes route through it, so superclass code that calls them gets one cached
    // value. Each constructor sets it to null as its last step.
    private volatile InitShim initShim = new InitShim();

    // Computes each defaulted or derived attribute at most once per construction, either from an
    // explicit value or from the superclass implementation. Reading an attribute whose own
    // computation is still running throws IllegalStateException instead of recursing without end.
    private final class InitShim {
        private byte isPerturbationStage;
        private boolean isPerturbation;

        boolean isPerturbation() {
            // The value is being read again while the superclass is still computing it, so the
            // initializers depend on each other.
            if (isPerturbationStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isPerturbationStage == STAGE_UNINITIALIZED) {
                isPerturbationStage = STAGE_INITIALIZING;
                // The stage is already at initializing during this call, so a recursive read lands
                // in the throw above rather than overflowing the stack.
                this.isPerturbation = ImmutableMobileJourney.super.isPerturbation();
                isPerturbationStage = STAGE_INITIALIZED;
            }
            return isPerturbation;
        }

        /**
         * Takes an explicit value from the builder or from a copy and marks the stage done, so the
         * superclass default is never consulted for this attribute.
         */
        boolean isPerturbation(boolean isPerturbation) {
            this.isPerturbation = isPerturbation;
            isPerturbationStage = STAGE_INITIALIZED;
            return isPerturbation;
        }

        private byte isFlashExchangeEligibleStage;
        private boolean isFlashExchangeEligible;

        boolean isFlashExchangeEligible() {
            if (isFlashExchangeEligibleStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isFlashExchangeEligibleStage == STAGE_UNINITIALIZED) {
                isFlashExchangeEligibleStage = STAGE_INITIALIZING;
                this.isFlashExchangeEligible = ImmutableMobileJourney.super.isFlashExchangeEligible();
                isFlashExchangeEligibleStage = STAGE_INITIALIZED;
            }
            return isFlashExchangeEligible;
        }

        boolean isFlashExchangeEligible(boolean isFlashExchangeEligible) {
            this.isFlashExchangeEligible = isFlashExchangeEligible;
            isFlashExchangeEligibleStage = STAGE_INITIALIZED;
            return isFlashExchangeEligible;
        }

        private byte isAlternativeStage;
        private boolean isAlternative;

        boolean isAlternative() {
            if (isAlternativeStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isAlternativeStage == STAGE_UNINITIALIZED) {
                isAlternativeStage = STAGE_INITIALIZING;
                this.isAlternative = ImmutableMobileJourney.super.isAlternative();
                isAlternativeStage = STAGE_INITIALIZED;
            }
            return isAlternative;
        }

        boolean isAlternative(boolean isAlternative) {
            this.isAlternative = isAlternative;
            isAlternativeStage = STAGE_INITIALIZED;
            return isAlternative;
        }

        private byte isOtherNightTrainPhysicalSpacesAvailableStage;
        private boolean isOtherNightTrainPhysicalSpacesAvailable;

        boolean isOtherNightTrainPhysicalSpacesAvailable() {
            if (isOtherNightTrainPhysicalSpacesAvailableStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (isOtherNightTrainPhysicalSpacesAvailableStage == STAGE_UNINITIALIZED) {
                isOtherNightTrainPhysicalSpacesAvailableStage = STAGE_INITIALIZING;
                this.isOtherNightTrainPhysicalSpacesAvailable = ImmutableMobileJourney.super.isOtherNightTrainPhysicalSpacesAvailable();
                isOtherNightTrainPhysicalSpacesAvailableStage = STAGE_INITIALIZED;
            }
            return isOtherNightTrainPhysicalSpacesAvailable;
        }

        boolean isOtherNightTrainPhysicalSpacesAvailable(boolean isOtherNightTrainPhysicalSpacesAvailable) {
            this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
            isOtherNightTrainPhysicalSpacesAvailableStage = STAGE_INITIALIZED;
            return isOtherNightTrainPhysicalSpacesAvailable;
        }

        private byte departureSegmentStage;
        private MobileSegment departureSegment;

        MobileSegment getDepartureSegment() {
            if (departureSegmentStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (departureSegmentStage == STAGE_UNINITIALIZED) {
                departureSegmentStage = STAGE_INITIALIZING;
                // Null for a journey without segments. There is no setter, so this value always
                // comes from the superclass.
                this.departureSegment = ImmutableMobileJourney.super.getDepartureSegment();
                departureSegmentStage = STAGE_INITIALIZED;
            }
            return departureSegment;
        }

        private byte arrivalSegmentStage;
        private MobileSegment arrivalSegment;

        MobileSegment getArrivalSegment() {
            if (arrivalSegmentStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (arrivalSegmentStage == STAGE_UNINITIALIZED) {
                arrivalSegmentStage = STAGE_INITIALIZING;
                // Same rule as departureSegment: always computed by the superclass, null without
                // segments.
                this.arrivalSegment = ImmutableMobileJourney.super.getArrivalSegment();
                arrivalSegmentStage = STAGE_INITIALIZED;
            }
            return arrivalSegment;
        }

        private byte durationInMillisStage;
        private long durationInMillis;

        long getDurationInMillis() {
            if (durationInMillisStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (durationInMillisStage == STAGE_UNINITIALIZED) {
                durationInMillisStage = STAGE_INITIALIZING;
                // No setter exists, so the value always comes from the superclass and is computed
                // once per instance.
                this.durationInMillis = ImmutableMobileJourney.super.getDurationInMillis();
                durationInMillisStage = STAGE_INITIALIZED;
            }
            return durationInMillis;
        }

        /**
         * Lists every attribute still marked initializing, which is the chain that formed the
         * cycle. The names follow the order of the checks below, not the call order. Example: if
         * departureSegment reads arrivalSegment, which reads departureSegment, the message ends
         * with [departureSegment, arrivalSegment].
         */
        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (isPerturbationStage == STAGE_INITIALIZING) attributes.add("isPerturbation");
            if (isFlashExchangeEligibleStage == STAGE_INITIALIZING) attributes.add("isFlashExchangeEligible");
            if (isAlternativeStage == STAGE_INITIALIZING) attributes.add("isAlternative");
            if (isOtherNightTrainPhysicalSpacesAvailableStage == STAGE_INITIALIZING) attributes.add("isOtherNightTrainPhysicalSpacesAvailable");
            if (departureSegmentStage == STAGE_INITIALIZING) attributes.add("departureSegment");
            if (arrivalSegmentStage == STAGE_INITIALIZING) attributes.add("arrivalSegment");
            if (durationInMillisStage == STAGE_INITIALIZING) attributes.add("durationInMillis");
            return "Cannot build MobileJourney, attribute initializers form cycle" + attributes;
        }
    }

    private final boolean isPerturbation;
    private final List<MobileSegment> segments;
    private final List<MobilePassenger> passengers;
    private final List<MobileProposal> proposals;
    private final List<MobileConnection> connections;
    @Nullable
    private final Integer journeyId;
    @Nullable
    private final Date duration;
    private final Double price;
    @Nullable
    private final LocaleCurrencyPrice localeCurrencyPrice;
    private final boolean isFlashExchangeEligible;
    private final boolean isAlternative;
    private final boolean isOtherNightTrainPhysicalSpacesAvailable;
    private final List<Insurance> insurances;
    private final List<MobileSupplementaryService> supplementaryServices;
    @Nullable
    private final Integer eventId;
    @Nullable
    private final Disruption journeyDisruption;
    @Nullable
    private final MobileSegment departureSegment;
    @Nullable
    private final MobileSegment arrivalSegment;
    private final long durationInMillis;

    // Builds from a builder. Plain attributes are assigned first, then the shim resolves the
    // defaulted and derived ones. That way, superclass code invoked through the shim already sees
    // the lists and values set here.
    private ImmutableMobileJourney(Builder builder) {
        // clone is true because the builder keeps its own ArrayList and can still be changed after
        // build(), so the instance must not share it.
        this.segments = createUnmodifiableList(true, builder.segmentsBuilder);
        this.passengers = createUnmodifiableList(true, builder.passengersBuilder);
        this.proposals = createUnmodifiableList(true, builder.proposalsBuilder);
        this.connections = createUnmodifiableList(true, builder.connectionsBuilder);
        this.journeyId = builder.journeyId;
        this.duration = builder.duration;
        this.price = builder.price;
        this.localeCurrencyPrice = builder.localeCurrencyPrice;
        this.insurances = createUnmodifiableList(true, builder.insurancesBuilder);
        this.supplementaryServices = createUnmodifiableList(true, builder.supplementaryServicesBuilder);
        this.eventId = builder.eventId;
        this.journeyDisruption = builder.journeyDisruption;
        // Only flags the builder marked as set are pushed into the shim. Unset flags fall back to
        // the superclass value when they are read below.
        if (builder.isPerturbationIsSet()) {
            initShim.isPerturbation(builder.isPerturbation);
        }
        if (builder.isFlashExchangeEligibleIsSet()) {
            initShim.isFlashExchangeEligible(builder.isFlashExchangeEligible);
        }
        if (builder.isAlternativeIsSet()) {
            initShim.isAlternative(builder.isAlternative);
        }
        if (builder.isOtherNightTrainPhysicalSpacesAvailableIsSet()) {
            initShim.isOtherNightTrainPhysicalSpacesAvailable(builder.isOtherNightTrainPhysicalSpacesAvailable);
        }
        // If an earlier superclass computation already triggered one of these values, the read
        // returns the cached result, so nothing is computed twice.
        this.isPerturbation = initShim.isPerturbation();
        this.isFlashExchangeEligible = initShim.isFlashExchangeEligible();
        this.isAlternative = initShim.isAlternative();
        this.isOtherNightTrainPhysicalSpacesAvailable = initShim.isOtherNightTrainPhysicalSpacesAvailable();
        this.departureSegment = initShim.getDepartureSegment();
        this.arrivalSegment = initShim.getArrivalSegment();
        this.durationInMillis = initShim.getDurationInMillis();
        // From here on, the public accessors return the final fields and never touch the shim.
        this.initShim = null;
    }

    // Used by the with* copy methods. Every list passed in is already unmodifiable, either fresh
    // from createUnmodifiableList or taken from this instance, so the lists are stored as they are
    // and shared between copies.
    private ImmutableMobileJourney(
            boolean isPerturbation,
            List<MobileSegment> segments,
            List<MobilePassenger> passengers,
            List<MobileProposal> proposals,
            List<MobileConnection> connections,
            @Nullable Integer journeyId,
            @Nullable Date duration,
            Double price,
            @Nullable LocaleCurrencyPrice localeCurrencyPrice,
            boolean isFlashExchangeEligible,
            boolean isAlternative,
            boolean isOtherNightTrainPhysicalSpacesAvailable,
            List<Insurance> insurances,
            List<MobileSupplementaryService> supplementaryServices,
            @Nullable Integer eventId,
            @Nullable Disruption journeyDisruption) {
        this.isPerturbation = isPerturbation;
        this.segments = segments;
        this.passengers = passengers;
        this.proposals = proposals;
        this.connections = connections;
        this.journeyId = journeyId;
        this.duration = duration;
        this.price = price;
        this.localeCurrencyPrice = localeCurrencyPrice;
        this.isFlashExchangeEligible = isFlashExchangeEligible;
        this.isAlternative = isAlternative;
        this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
        this.insurances = insurances;
        this.supplementaryServices = supplementaryServices;
        this.eventId = eventId;
        this.journeyDisruption = journeyDisruption;
        // The four flags are always forced from the arguments, so a copy never reverts to the
        // superclass defaults. The three derived attributes are recomputed for every copy rather
        // than taken from the source instance.
        this.initShim.isPerturbation(isPerturbation);
        this.initShim.isFlashExchangeEligible(isFlashExchangeEligible);
        this.initShim.isAlternative(isAlternative);
        this.initShim.isOtherNightTrainPhysicalSpacesAvailable(isOtherNightTrainPhysicalSpacesAvailable);
        this.departureSegment = initShim.getDepartureSegment();
        this.arrivalSegment = initShim.getArrivalSegment();
        this.durationInMillis = initShim.getDurationInMillis();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code isPerturbation} attribute
     */
    @Override
    public boolean isPerturbation() {
        // A single read of the volatile field decides the path. During construction the value goes
        // through the shim; afterwards the final field is read.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isPerturbation()
                : this.isPerturbation;
    }

    /**
     * @return The value of the {@code segments} attribute
     */
    @Override
    public List<MobileSegment> getSegments() {
        // The stored list is unmodifiable, so returning it directly gives callers no way to change
        // this instance.
        return segments;
    }

    /**
     * @return The value of the {@code passengers} attribute
     */
    @Override
    public List<MobilePassenger> getPassengers() {
        return passengers;
    }

    /**
     * @return The value of the {@code proposals} attribute
     */
    @Override
    public List<MobileProposal> getProposals() {
        return proposals;
    }

    /**
     * @return The value of the {@code connections} attribute
     */
    @Override
    public List<MobileConnection> getConnections() {
        return connections;
    }

    /**
     * @return The value of the {@code journeyId} attribute
     */
    @Nullable
    @Override
    public Integer getJourneyId() {
        return journeyId;
    }

    /**
     * @return The value of the {@code duration} attribute
     */
    @Deprecated
    @Nullable
    @Override
    public Date getDuration() {
        // The Date object given to the builder or to withDuration is stored and returned as it is,
        // so changes made to that object show through this instance.
        return duration;
    }

    /**
     * @return The value of the {@code price} attribute
     */
    @Override
    public Double getPrice() {
        return price;
    }

    /**
     * @return The value of the {@code localeCurrencyPrice} attribute
     */
    @Nullable
    @Override
    public LocaleCurrencyPrice getLocaleCurrencyPrice() {
        return localeCurrencyPrice;
    }

    /**
     * @return The value of the {@code isFlashExchangeEligible} attribute
     */
    @Override
    public boolean isFlashExchangeEligible() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isFlashExchangeEligible()
                : this.isFlashExchangeEligible;
    }

    /**
     * @return The value of the {@code isAlternative} attribute
     */
    @Override
    public boolean isAlternative() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isAlternative()
                : this.isAlternative;
    }

    /**
     * @return The value of the {@code isOtherNightTrainPhysicalSpacesAvailable} attribute
     */
    @Override
    public boolean isOtherNightTrainPhysicalSpacesAvailable() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.isOtherNightTrainPhysicalSpacesAvailable()
                : this.isOtherNightTrainPhysicalSpacesAvailable;
    }

    /**
     * @return The value of the {@code insurances} attribute
     */
    @Override
    public List<Insurance> getInsurances() {
        return insurances;
    }

    /**
     * @return The value of the {@code supplementaryServices} attribute
     */
    @Override
    public List<MobileSupplementaryService> getSupplementaryServices() {
        return supplementaryServices;
    }

    /**
     * @return The value of the {@code eventId} attribute
     */
    @Nullable
    @Override
    public Integer getEventId() {
        return eventId;
    }

    /**
     * @return The value of the {@code journeyDisruption} attribute
     */
    @Nullable
    @Override
    public Disruption getJourneyDisruption() {
        return journeyDisruption;
    }

    /**
     * @return The value of the {@code departureSegment} attribute
     */
    @Override
    public MobileSegment getDepartureSegment() {
        // During construction, a cycle between superclass initializers is detected on this path.
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getDepartureSegment()
                : this.departureSegment;
    }

    /**
     * @return The value of the {@code arrivalSegment} attribute
     */
    @Override
    public MobileSegment getArrivalSegment() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getArrivalSegment()
                : this.arrivalSegment;
    }

    /**
     * @return The value of the {@code durationInMillis} attribute
     */
    @Override
    public long getDurationInMillis() {
        InitShim shim = this.initShim;
        return shim != null
                ? shim.getDurationInMillis()
                : this.durationInMillis;
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link MobileJourney#isPerturbation() isPerturbation} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isPerturbation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withIsPerturbation(boolean value) {
        boolean newValue = value;
        // Booleans compare by value, so setting the current value returns this unchanged.
        if (this.isPerturbation == newValue) return this;
        return new ImmutableMobileJourney(newValue, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSegments() segments}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withSegments(MobileSegment... elements) {
        // The varargs overload has no identity check and always builds a new instance, even for
        // the same elements. A null element throws a NullPointerException with message "element".
        // createSafeList has already made a private copy, so clone is false.
        List<MobileSegment> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, newValue, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSegments() segments}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of segments elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withSegments(Iterable<? extends MobileSegment> elements) {
        // Returns this only when given the very list that getSegments() returns. An equal list
        // from anywhere else still produces a copy.
        if (this.segments == elements) return this;
        // The elements are copied first, so later changes to the caller's iterable cannot reach
        // this instance.
        List<MobileSegment> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, newValue, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getPassengers() passengers}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withPassengers(MobilePassenger... elements) {
        List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, newValue, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getPassengers() passengers}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of passengers elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withPassengers(Iterable<? extends MobilePassenger> elements) {
        if (this.passengers == elements) return this;
        List<MobilePassenger> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, newValue, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getProposals() proposals}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withProposals(MobileProposal... elements) {
        List<MobileProposal> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, newValue, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getProposals() proposals}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of proposals elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withProposals(Iterable<? extends MobileProposal> elements) {
        if (this.proposals == elements) return this;
        List<MobileProposal> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, newValue, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getConnections() connections}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withConnections(MobileConnection... elements) {
        List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, newValue, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getConnections() connections}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of connections elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withConnections(Iterable<? extends MobileConnection> elements) {
        if (this.connections == elements) return this;
        List<MobileConnection> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, newValue, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getJourneyId() journeyId} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for journeyId (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withJourneyId(@Nullable Integer value) {
        // Compares Integer references, not values. Two distinct Integer objects holding the same
        // number produce a new, equal instance instead of this. Null against null returns this.
        if (this.journeyId == value) return this;
        Integer newValue = value;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, newValue, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getDuration() duration} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for duration (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    @Deprecated
    public final ImmutableMobileJourney withDuration(@Nullable Date value) {
        // Dates are compared by reference, so an equal but distinct Date still produces a new
        // instance.
        if (this.duration == value) return this;
        Date newValue = value;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, newValue, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getPrice() price} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for price
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withPrice(Double value) {
        // The reference check runs first, but the stored price is never null. A null argument
        // therefore always reaches requireNonNull and throws a NullPointerException with message
        // "price".
        if (this.price == value) return this;
        Double newValue = requireNonNull(value, "price");
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, newValue, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for localeCurrencyPrice (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withLocaleCurrencyPrice(@Nullable LocaleCurrencyPrice value) {
        if (this.localeCurrencyPrice == value) return this;
        LocaleCurrencyPrice newValue = value;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, newValue, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link MobileJourney#isFlashExchangeEligible() isFlashExchangeEligible} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isFlashExchangeEligible
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withIsFlashExchangeEligible(boolean value) {
        boolean newValue = value;
        if (this.isFlashExchangeEligible == newValue) return this;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, newValue, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link MobileJourney#isAlternative() isAlternative} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isAlternative
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withIsAlternative(boolean value) {
        boolean newValue = value;
        if (this.isAlternative == newValue) return this;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, newValue, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a new value for the {@link MobileJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for isOtherNightTrainPhysicalSpacesAvailable
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withIsOtherNightTrainPhysicalSpacesAvailable(boolean value) {
        boolean newValue = value;
        if (this.isOtherNightTrainPhysicalSpacesAvailable == newValue) return this;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, newValue, this.insurances, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getInsurances() insurances}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withInsurances(Insurance... elements) {
        List<Insurance> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, newValue, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getInsurances() insurances}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of insurances elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withInsurances(Iterable<? extends Insurance> elements) {
        if (this.insurances == elements) return this;
        List<Insurance> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, newValue, this.supplementaryServices, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSupplementaryServices() supplementaryServices}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withSupplementaryServices(MobileSupplementaryService... elements) {
        List<MobileSupplementaryService> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements)));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, newValue, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileJourney#getSupplementaryServices() supplementaryServices}.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of supplementaryServices elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileJourney withSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
        if (this.supplementaryServices == elements) return this;
        List<MobileSupplementaryService> newValue = createUnmodifiableList(false, createSafeList(elements));
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, newValue, this.eventId, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getEventId() eventId} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for eventId (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withEventId(@Nullable Integer value) {
        if (this.eventId == value) return this;
        Integer newValue = value;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, newValue, this.journeyDisruption);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileJourney#getJourneyDisruption() journeyDisruption} attribute.
     * A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for journeyDisruption (can be {@code null})
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileJourney withJourneyDisruption(@Nullable Disruption value) {
        if (this.journeyDisruption == value) return this;
        Disruption newValue = value;
        return new ImmutableMobileJourney(this.isPerturbation, this.segments, this.passengers, this.proposals, this.connections, this.journeyId, this.duration, this.price, this.localeCurrencyPrice, this.isFlashExchangeEligible, this.isAlternative, this.isOtherNightTrainPhysicalSpacesAvailable, this.insurances, this.supplementaryServices, this.eventId, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMobileJourney} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        // Only ImmutableMobileJourney instances can be equal. Another MobileJourney implementation
        // holding the same values is never equal to this one.
        if (this == another) return true;
        return another instanceof ImmutableMobileJourney
            && equalTo((ImmutableMobileJourney) another);
    }

    private boolean equalTo(ImmutableMobileJourney another) {
        // The derived attributes are compared as well. Fields compared without the null-tolerant
        // helper are never null here: lists are always created and price is required. price uses
        // Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        return isPerturbation == another.isPerturbation
            && segments.equals(another.segments)
            && passengers.equals(another.passengers)
            && proposals.equals(another.proposals)
            && connections.equals(another.connections)
            && equals(journeyId, another.journeyId)
            && equals(duration, another.duration)
            && price.equals(another.price)
            && equals(localeCurrencyPrice, another.localeCurrencyPrice)
            && isFlashExchangeEligible == another.isFlashExchangeEligible
            && isAlternative == another.isAlternative
            && isOtherNightTrainPhysicalSpacesAvailable == another.isOtherNightTrainPhysicalSpacesAvailable
            && insurances.equals(another.insurances)
            && supplementaryServices.equals(another.supplementaryServices)
            && equals(eventId, another.eventId)
            && equals(journeyDisruption, another.journeyDisruption)
            && equals(departureSegment, another.departureSegment)
            && equals(arrivalSegment, another.arrivalSegment)
            && durationInMillis == another.durationInMillis;
    }

    /**
     * Computes a hash code from attributes: {@code isPerturbation, segments, passengers, proposals, connections, journeyId, duration, price, localeCurrencyPrice, isFlashExchangeEligible, isAlternative, isOtherNightTrainPhysicalSpacesAvailable, insurances, supplementaryServices, eventId, journeyDisruption, departureSegment, arrivalSegment, durationInMillis}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // 527 is 31 * 17 and serves as the seed. Each step multiplies by 17 and adds the next
        // attribute's hash, and int overflow simply wraps. 1231 and 1237 are the hash codes
        // Boolean uses for true and false. Example: with isPerturbation true, the seed becomes 527
        // + 1231 = 1758.
        int h = 527 + (isPerturbation ? 1231 : 1237);
        h = h * 17 + segments.hashCode();
        h = h * 17 + passengers.hashCode();
        h = h * 17 + proposals.hashCode();
        h = h * 17 + connections.hashCode();
        h = h * 17 + hashCode(journeyId);
        h = h * 17 + hashCode(duration);
        h = h * 17 + price.hashCode();
        h = h * 17 + hashCode(localeCurrencyPrice);
        h = h * 17 + (isFlashExchangeEligible ? 1231 : 1237);
        h = h * 17 + (isAlternative ? 1231 : 1237);
        h = h * 17 + (isOtherNightTrainPhysicalSpacesAvailable ? 1231 : 1237);
        h = h * 17 + insurances.hashCode();
        h = h * 17 + supplementaryServices.hashCode();
        h = h * 17 + hashCode(eventId);
        h = h * 17 + hashCode(journeyDisruption);
        h = h * 17 + hashCode(departureSegment);
        h = h * 17 + hashCode(arrivalSegment);
        // Folds the long into an int the same way Long.hashCode does. Example: 0x1_0000_0002 gives
        // 0x1_0000_0003 after the xor, which the cast cuts to 3.
        h = h * 17 + (int) (durationInMillis ^ (durationInMillis >>> 32));
        return h;
    }

    /**
     * Prints the immutable value {@code MobileJourney} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Prints every attribute, including the derived ones, and shows absent nullable values as
        // "null".
        return "MobileJourney{"
            + "isPerturbation=" + isPerturbation
            + ", segments=" + segments
            + ", passengers=" + passengers
            + ", proposals=" + proposals
            + ", connections=" + connections
            + ", journeyId=" + journeyId
            + ", duration=" + duration
            + ", price=" + price
            + ", localeCurrencyPrice=" + localeCurrencyPrice
            + ", isFlashExchangeEligible=" + isFlashExchangeEligible
            + ", isAlternative=" + isAlternative
            + ", isOtherNightTrainPhysicalSpacesAvailable=" + isOtherNightTrainPhysicalSpacesAvailable
            + ", insurances=" + insurances
            + ", supplementaryServices=" + supplementaryServices
            + ", eventId=" + eventId
            + ", journeyDisruption=" + journeyDisruption
            + ", departureSegment=" + departureSegment
            + ", arrivalSegment=" + arrivalSegment
            + ", durationInMillis=" + durationInMillis
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link MobileJourney} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MobileJourney instance
     */
    public static ImmutableMobileJourney copyOf(MobileJourney instance) {
        // An existing ImmutableMobileJourney is returned as the same object, not copied. Any other
        // implementation goes through the builder, so a null price throws a NullPointerException,
        // and the superclass computations run again for the new instance.
        if (instance instanceof ImmutableMobileJourney) {
            return (ImmutableMobileJourney) instance;
        }
        return ImmutableMobileJourney.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMobileJourney ImmutableMobileJourney}.
     * <pre>
     * ImmutableMobileJourney.builder()
     *    .isPerturbation(boolean) // optional {@link MobileJourney#isPerturbation() isPerturbation}
     *    .addSegments|addAllSegments(com.velbemex.resaclient.proposals.MobileSegment) // {@link MobileJourney#getSegments() segments} elements
     *    .addPassengers|addAllPassengers(com.velbemex.resaclient.proposals.MobilePassenger) // {@link MobileJourney#getPassengers() passengers} elements
     *    .addProposals|addAllProposals(com.velbemex.resaclient.proposals.MobileProposal) // {@link MobileJourney#getProposals() proposals} elements
     *    .addConnections|addAllConnections(com.velbemex.resaclient.proposals.MobileConnection) // {@link MobileJourney#getConnections() connections} elements
     *    .journeyId(Integer) // optional {@link MobileJourney#getJourneyId() journeyId}
     *    .duration(Date) // optional {@link MobileJourney#getDuration() duration}
     *    .price(Double) // required {@link MobileJourney#getPrice() price}
     *    .localeCurrencyPrice(com.velbemex.resaclient.proposals.LocaleCurrencyPrice) // optional {@link MobileJourney#getLocaleCurrencyPrice() localeCurrencyPrice}
     *    .isFlashExchangeEligible(boolean) // optional {@link MobileJourney#isFlashExchangeEligible() isFlashExchangeEligible}
     *    .isAlternative(boolean) // optional {@link MobileJourney#isAlternative() isAlternative}
     *    .isOtherNightTrainPhysicalSpacesAvailable(boolean) // optional {@link MobileJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable}
     *    .addInsurances|addAllInsurances(com.velbemex.resaclient.proposals.Insurance) // {@link MobileJourney#getInsurances() insurances} elements
     *    .addSupplementaryServices|addAllSupplementaryServices(com.velbemex.resaclient.proposals.MobileSupplementaryService) // {@link MobileJourney#getSupplementaryServices() supplementaryServices} elements
     *    .eventId(Integer) // optional {@link MobileJourney#getEventId() eventId}
     *    .journeyDisruption(com.velbemex.resaclient.proposals.Disruption) // optional {@link MobileJourney#getJourneyDisruption() journeyDisruption}
     *    .build();
     * </pre>
     * @return A new ImmutableMobileJourney builder
     */
    public static ImmutableMobileJourney.Builder builder() {
        return new ImmutableMobileJourney.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableMobileJourney ImmutableMobileJourney}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * price is the only required attribute and is tracked in initBits: its bit is set while
         * missing and cleared once supplied. optBits records which of the four boolean flags were
         * set explicitly, because a plain boolean cannot tell false apart from never set.
         */
        private static final long INIT_BIT_PRICE = 0x1L;
        private static final long OPT_BIT_IS_PERTURBATION = 0x1L;
        private static final long OPT_BIT_IS_FLASH_EXCHANGE_ELIGIBLE = 0x2L;
        private static final long OPT_BIT_IS_ALTERNATIVE = 0x4L;
        private static final long OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE = 0x8L;
        /**
         * Starts with the price bit set, so build() fails until price() clears it.
         */
        private long initBits = 0x1L;
        private long optBits;

        private boolean isPerturbation;
        private ArrayList<MobileSegment> segmentsBuilder = new ArrayList<>();
        private ArrayList<MobilePassenger> passengersBuilder = new ArrayList<>();
        private ArrayList<MobileProposal> proposalsBuilder = new ArrayList<>();
        private ArrayList<MobileConnection> connectionsBuilder = new ArrayList<>();
        private Integer journeyId;
        private Date duration;
        private Double price;
        private LocaleCurrencyPrice localeCurrencyPrice;
        private boolean isFlashExchangeEligible;
        private boolean isAlternative;
        private boolean isOtherNightTrainPhysicalSpacesAvailable;
        private ArrayList<Insurance> insurancesBuilder = new ArrayList<>();
        private ArrayList<MobileSupplementaryService> supplementaryServicesBuilder = new ArrayList<>();
        private Integer eventId;
        private Disruption journeyDisruption;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MobileJourney} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder from(MobileJourney instance) {
            // Nullable attributes are skipped when the source holds null, so values already in
            // this builder survive. The booleans are always copied and thereby marked set, so the
            // built instance keeps the source's flags rather than the superclass defaults. Lists
            // are appended to, not replaced.
            requireNonNull(instance, "instance");
            isPerturbation(instance.isPerturbation());
            addAllSegments(instance.getSegments());
            addAllPassengers(instance.getPassengers());
            addAllProposals(instance.getProposals());
            addAllConnections(instance.getConnections());
            Integer journeyIdValue = instance.getJourneyId();
            if (journeyIdValue != null) {
                journeyId(journeyIdValue);
            }
            Date durationValue = instance.getDuration();
            if (durationValue != null) {
                duration(durationValue);
            }
            // Throws a NullPointerException if the source's price is null.
            price(instance.getPrice());
            LocaleCurrencyPrice localeCurrencyPriceValue = instance.getLocaleCurrencyPrice();
            if (localeCurrencyPriceValue != null) {
                localeCurrencyPrice(localeCurrencyPriceValue);
            }
            isFlashExchangeEligible(instance.isFlashExchangeEligible());
            isAlternative(instance.isAlternative());
            isOtherNightTrainPhysicalSpacesAvailable(instance.isOtherNightTrainPhysicalSpacesAvailable());
            addAllInsurances(instance.getInsurances());
            addAllSupplementaryServices(instance.getSupplementaryServices());
            Integer eventIdValue = instance.getEventId();
            if (eventIdValue != null) {
                eventId(eventIdValue);
            }
            Disruption journeyDisruptionValue = instance.getJourneyDisruption();
            if (journeyDisruptionValue != null) {
                journeyDisruption(journeyDisruptionValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#isPerturbation() isPerturbation} attribute.
         * @param isPerturbation The value for isPerturbation 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder isPerturbation(boolean isPerturbation) {
            this.isPerturbation = isPerturbation;
            // Marks the flag as explicit. Without this bit, the constructor ignores the stored
            // value and uses the superclass default.
            optBits |= OPT_BIT_IS_PERTURBATION;
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getSegments() segments} list.
         * @param element A segments element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addSegments(MobileSegment element) {
            // Null elements are rejected one at a time with a NullPointerException.
            this.segmentsBuilder.add(requireNonNull(element, "segments element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getSegments() segments} list.
         * @param elements An array of segments elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addSegments(MobileSegment... elements) {
            for (MobileSegment element : elements) {
                this.segmentsBuilder.add(requireNonNull(element, "segments element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getSegments() segments} list.
         * @param elements An iterable of segments elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder segments(Iterable<? extends MobileSegment> elements) {
            // Clearing first makes this a replacement, unlike addAllSegments, which appends.
            this.segmentsBuilder.clear();
            return addAllSegments(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getSegments() segments} list.
         * @param elements An iterable of segments elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllSegments(Iterable<? extends MobileSegment> elements) {
            // Accepts any Iterable. One that is not a Collection is traversed once.
            for (MobileSegment element : elements) {
                this.segmentsBuilder.add(requireNonNull(element, "segments element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getPassengers() passengers} list.
         * @param element A passengers element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addPassengers(MobilePassenger element) {
            this.passengersBuilder.add(requireNonNull(element, "passengers element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getPassengers() passengers} list.
         * @param elements An array of passengers elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addPassengers(MobilePassenger... elements) {
            for (MobilePassenger element : elements) {
                this.passengersBuilder.add(requireNonNull(element, "passengers element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getPassengers() passengers} list.
         * @param elements An iterable of passengers elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder passengers(Iterable<? extends MobilePassenger> elements) {
            this.passengersBuilder.clear();
            return addAllPassengers(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getPassengers() passengers} list.
         * @param elements An iterable of passengers elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllPassengers(Iterable<? extends MobilePassenger> elements) {
            for (MobilePassenger element : elements) {
                this.passengersBuilder.add(requireNonNull(element, "passengers element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getProposals() proposals} list.
         * @param element A proposals element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addProposals(MobileProposal element) {
            this.proposalsBuilder.add(requireNonNull(element, "proposals element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getProposals() proposals} list.
         * @param elements An array of proposals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addProposals(MobileProposal... elements) {
            for (MobileProposal element : elements) {
                this.proposalsBuilder.add(requireNonNull(element, "proposals element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getProposals() proposals} list.
         * @param elements An iterable of proposals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder proposals(Iterable<? extends MobileProposal> elements) {
            this.proposalsBuilder.clear();
            return addAllProposals(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getProposals() proposals} list.
         * @param elements An iterable of proposals elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllProposals(Iterable<? extends MobileProposal> elements) {
            for (MobileProposal element : elements) {
                this.proposalsBuilder.add(requireNonNull(element, "proposals element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getConnections() connections} list.
         * @param element A connections element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addConnections(MobileConnection element) {
            this.connectionsBuilder.add(requireNonNull(element, "connections element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getConnections() connections} list.
         * @param elements An array of connections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addConnections(MobileConnection... elements) {
            for (MobileConnection element : elements) {
                this.connectionsBuilder.add(requireNonNull(element, "connections element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getConnections() connections} list.
         * @param elements An iterable of connections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder connections(Iterable<? extends MobileConnection> elements) {
            this.connectionsBuilder.clear();
            return addAllConnections(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getConnections() connections} list.
         * @param elements An iterable of connections elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllConnections(Iterable<? extends MobileConnection> elements) {
            for (MobileConnection element : elements) {
                this.connectionsBuilder.add(requireNonNull(element, "connections element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getJourneyId() journeyId} attribute.
         * @param journeyId The value for journeyId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder journeyId(@Nullable Integer journeyId) {
            // Null is accepted and stored. from() never passes null here, so copying cannot clear
            // a value already in the builder.
            this.journeyId = journeyId;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getDuration() duration} attribute.
         * @param duration The value for duration (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        @Deprecated
        public final ImmutableMobileJourney.Builder duration(@Nullable Date duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getPrice() price} attribute.
         * @param price The value for price 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder price(Double price) {
            // Rejects null immediately rather than at build().
            this.price = requireNonNull(price, "price");
            // Clearing the bit records that price has been supplied. build() checks that initBits
            // is zero.
            initBits &= ~INIT_BIT_PRICE;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getLocaleCurrencyPrice() localeCurrencyPrice} attribute.
         * @param localeCurrencyPrice The value for localeCurrencyPrice (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder localeCurrencyPrice(@Nullable LocaleCurrencyPrice localeCurrencyPrice) {
            this.localeCurrencyPrice = localeCurrencyPrice;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#isFlashExchangeEligible() isFlashExchangeEligible} attribute.
         * @param isFlashExchangeEligible The value for isFlashExchangeEligible 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder isFlashExchangeEligible(boolean isFlashExchangeEligible) {
            this.isFlashExchangeEligible = isFlashExchangeEligible;
            optBits |= OPT_BIT_IS_FLASH_EXCHANGE_ELIGIBLE;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#isAlternative() isAlternative} attribute.
         * @param isAlternative The value for isAlternative 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder isAlternative(boolean isAlternative) {
            this.isAlternative = isAlternative;
            optBits |= OPT_BIT_IS_ALTERNATIVE;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#isOtherNightTrainPhysicalSpacesAvailable() isOtherNightTrainPhysicalSpacesAvailable} attribute.
         * @param isOtherNightTrainPhysicalSpacesAvailable The value for isOtherNightTrainPhysicalSpacesAvailable 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder isOtherNightTrainPhysicalSpacesAvailable(boolean isOtherNightTrainPhysicalSpacesAvailable) {
            this.isOtherNightTrainPhysicalSpacesAvailable = isOtherNightTrainPhysicalSpacesAvailable;
            optBits |= OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE;
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getInsurances() insurances} list.
         * @param element A insurances element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addInsurances(Insurance element) {
            this.insurancesBuilder.add(requireNonNull(element, "insurances element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getInsurances() insurances} list.
         * @param elements An array of insurances elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addInsurances(Insurance... elements) {
            for (Insurance element : elements) {
                this.insurancesBuilder.add(requireNonNull(element, "insurances element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getInsurances() insurances} list.
         * @param elements An iterable of insurances elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder insurances(Iterable<? extends Insurance> elements) {
            this.insurancesBuilder.clear();
            return addAllInsurances(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getInsurances() insurances} list.
         * @param elements An iterable of insurances elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllInsurances(Iterable<? extends Insurance> elements) {
            for (Insurance element : elements) {
                this.insurancesBuilder.add(requireNonNull(element, "insurances element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
         * @param element A supplementaryServices element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addSupplementaryServices(MobileSupplementaryService element) {
            this.supplementaryServicesBuilder.add(requireNonNull(element, "supplementaryServices element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
         * @param elements An array of supplementaryServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addSupplementaryServices(MobileSupplementaryService... elements) {
            for (MobileSupplementaryService element : elements) {
                this.supplementaryServicesBuilder.add(requireNonNull(element, "supplementaryServices element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
         * @param elements An iterable of supplementaryServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder supplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
            this.supplementaryServicesBuilder.clear();
            return addAllSupplementaryServices(elements);
        }

        /**
         * Adds elements to {@link MobileJourney#getSupplementaryServices() supplementaryServices} list.
         * @param elements An iterable of supplementaryServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder addAllSupplementaryServices(Iterable<? extends MobileSupplementaryService> elements) {
            for (MobileSupplementaryService element : elements) {
                this.supplementaryServicesBuilder.add(requireNonNull(element, "supplementaryServices element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getEventId() eventId} attribute.
         * @param eventId The value for eventId (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder eventId(@Nullable Integer eventId) {
            this.eventId = eventId;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileJourney#getJourneyDisruption() journeyDisruption} attribute.
         * @param journeyDisruption The value for journeyDisruption (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileJourney.Builder journeyDisruption(@Nullable Disruption journeyDisruption) {
            this.journeyDisruption = journeyDisruption;
            return this;
        }

        /**
         * Builds a new {@link ImmutableMobileJourney ImmutableMobileJourney}.
         * @return An immutable instance of MobileJourney
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableMobileJourney build() {
            // Checked before construction, so a missing price fails with an IllegalStateException
            // naming price, and no superclass computation runs.
            checkRequiredAttributes();
            // The constructor can still throw: a NullPointerException for a null derived segment,
            // or an IllegalStateException for an initializer cycle.
            return new ImmutableMobileJourney(this);
        }

        /**
         * Bit tests for the optional flags. A set bit means the value was given explicitly.
         */
        private boolean isPerturbationIsSet() {
            return (optBits & OPT_BIT_IS_PERTURBATION) != 0;
        }

        private boolean isFlashExchangeEligibleIsSet() {
            return (optBits & OPT_BIT_IS_FLASH_EXCHANGE_ELIGIBLE) != 0;
        }

        private boolean isAlternativeIsSet() {
            return (optBits & OPT_BIT_IS_ALTERNATIVE) != 0;
        }

        private boolean isOtherNightTrainPhysicalSpacesAvailableIsSet() {
            return (optBits & OPT_BIT_IS_OTHER_NIGHT_TRAIN_PHYSICAL_SPACES_AVAILABLE) != 0;
        }

        /**
         * Inverted compared with the optional bits: for a required attribute, a cleared bit means
         * it was supplied.
         */
        private boolean priceIsSet() {
            return (initBits & INIT_BIT_PRICE) == 0;
        }

        private void checkRequiredAttributes() {
            // Any remaining bit means a required attribute is missing; price is the only one with
            // a bit.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
        }

        /**
         * Example: build() without price() gives "Cannot build MobileJourney, some of required
         * attributes are not set [price]".
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if (!priceIsSet()) attributes.add("price");
            return "Cannot build MobileJourney, some of required attributes are not set " + attributes;
        }
    }

    // Throws with the attribute name as the message, so a failure names the field that was null.
    private static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    // Null hashes to 0, which matches the null handling in equals below.
    private static int hashCode(Object object) {
        return object != null ? object.hashCode() : 0;
    }

    // Null-tolerant equality: two nulls are equal, and null never equals a non-null value.
    private static boolean equals(Object left, Object right) {
        return left == right || (left != null && left.equals(right));
    }

    // Always returns a fresh ArrayList owned by the caller. A Collection is presized to its size
    // to avoid regrowth. Null elements throw a NullPointerException with message "element".
    private static <T> ArrayList<T> createSafeList(Iterable<? extends T> iterable) {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>) {
            list = new ArrayList<>(((Collection<?>) iterable).size());
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            list.add(requireNonNull(element, "element"));
        }
        return list;
    }

    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        // Empty and single-element lists are replaced by compact immutable forms from Collections,
        // so the source list is not retained in those cases.
        switch(list.size()) {
        // Collections.emptyList() is a shared instance, so every empty list attribute is the same
        // object.
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(list.get(0));
        default:
            // With clone true, the list is copied because the caller keeps using the source list.
            // With clone false, the method takes ownership of a list that nobody else holds.
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            } else {
                // Trimming drops spare capacity, since the list is never added to again.
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
            }
        }
    }
}
