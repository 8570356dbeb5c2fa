package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "MobileSegment", generator = "Immutables")
public final class ImmutableMobileSegment
    extends MobileSegment
{
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();
    @Nullable
    private final Integer idSegment;
    @Nullable
    private final String travelClass;
    @Nullable
    private final String transportType;
    @Nullable
    private final String transportLabel;
    @Nullable
    private final String transportCategory;
    @Nullable
    private final String transportNumber;
    @Nullable
    private final String carrierCode;
    @Nullable
    private final TownInfo departureStation;
    @Nullable
    private final TownInfo destinationStation;
    @Nullable
    private final Date departureDate;
    @Nullable
    private final Date arrivalDate;
    @Nullable
    private final List<MobilePlacement> placements;
    @Nullable
    private final List<Fare> fares;
    @Nullable
    private final String fullTrainIndicator;
    @Nullable
    private final Disruption segmentDisruption;
    @Nullable
    private final Long durationInMillis;
    @Nullable
    private final List<String> onboardServices;
    private final boolean isWomenOnlyCompartment;
    private final boolean isOverbooking;

    private ImmutableMobileSegment(
        @Nullable Integer idSegment, 
        @Nullable String travelClass, 
        @Nullable String transportType, 
        @Nullable String transportLabel, 
        @Nullable String transportCategory, 
        @Nullable String transportNumber, 
        @Nullable String carrierCode, 
        @Nullable TownInfo departureStation, 
        @Nullable TownInfo destinationStation, 
        @Nullable Date departureDate, 
        @Nullable Date arrivalDate, 
        @Nullable List<MobilePlacement> placements, 
        @Nullable List<Fare> fares, 
        @Nullable String fullTrainIndicator, 
        @Nullable Disruption segmentDisruption, 
        boolean isWomenOnlyCompartment, 
        boolean isOverbooking, 
        @Nullable Long durationInMillis, 
        @Nullable List<String> onboardServices)
    {
        this.idSegment = idSegment;
        this.travelClass = travelClass;
        this.transportType = transportType;
        this.transportLabel = transportLabel;
        this.transportCategory = transportCategory;
        this.transportNumber = transportNumber;
        this.carrierCode = carrierCode;
        this.departureStation = departureStation;
        this.destinationStation = destinationStation;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
        this.placements = placements;
        this.fares = fares;
        this.fullTrainIndicator = fullTrainIndicator;
        this.segmentDisruption = segmentDisruption;
        this.isWomenOnlyCompartment = isWomenOnlyCompartment;
        this.isOverbooking = isOverbooking;
        this.durationInMillis = durationInMillis;
        this.onboardServices = onboardServices;
        this.initShim = null;
    }

    private ImmutableMobileSegment(ImmutableMobileSegment.Builder builder)
    {
        this.idSegment = builder.idSegment;
        this.travelClass = builder.travelClass;
        this.transportType = builder.transportType;
        this.transportLabel = builder.transportLabel;
        this.transportCategory = builder.transportCategory;
        this.transportNumber = builder.transportNumber;
        this.carrierCode = builder.carrierCode;
        this.departureStation = builder.departureStation;
        this.destinationStation = builder.destinationStation;
        this.departureDate = builder.departureDate;
        this.arrivalDate = builder.arrivalDate;
        this.placements = builder.placements == null ? null : createUnmodifiableList(true, builder.placements);
        this.fares = builder.fares == null ? null : createUnmodifiableList(true, builder.fares);
        this.fullTrainIndicator = builder.fullTrainIndicator;
        this.segmentDisruption = builder.segmentDisruption;
        this.durationInMillis = builder.durationInMillis;
        this.onboardServices = builder.onboardServices == null ? null : createUnmodifiableList(true, builder.onboardServices);
        if (builder.isWomenOnlyCompartmentIsSet()) {
            initShim.isWomenOnlyCompartment(builder.isWomenOnlyCompartment);
        }
        if (builder.isOverbookingIsSet()) {
            initShim.isOverbooking(builder.isOverbooking);
        }
        this.isWomenOnlyCompartment = initShim.isWomenOnlyCompartment();
        this.isOverbooking = initShim.isOverbooking();
        this.initShim = null;
    }

    /**
     * @return The value of the {@code idSegment} attribute
     */
    @Override
    @Nullable
    public Integer getIdSegment()
    {
        return idSegment;
    }

    /**
     * @return The value of the {@code travelClass} attribute
     */
    @Override
    @Nullable
    public String getTravelClass()
    {
        return travelClass;
    }

    /**
     * @return The value of the {@code transportType} attribute
     */
    @Override
    @Nullable
    public String getTransportType()
    {
        return transportType;
    }

    /**
     * @return The value of the {@code transportLabel} attribute
     */
    @Override
    @Nullable
    public String getTransportLabel()
    {
        return transportLabel;
    }

    /**
     * @return The value of the {@code transportCategory} attribute
     */
    @Override
    @Nullable
    public String getTransportCategory()
    {
        return transportCategory;
    }

    /**
     * @return The value of the {@code transportNumber} attribute
     */
    @Override
    @Nullable
    public String getTransportNumber()
    {
        return transportNumber;
    }

    /**
     * @return The value of the {@code carrierCode} attribute
     */
    @Override
    @Nullable
    public String getCarrierCode()
    {
        return carrierCode;
    }

    /**
     * @return The value of the {@code departureStation} attribute
     */
    @Override
    @Nullable
    public TownInfo getDepartureStation()
    {
        return departureStation;
    }

    /**
     * @return The value of the {@code destinationStation} attribute
     */
    @Override
    @Nullable
    public TownInfo getDestinationStation()
    {
        return destinationStation;
    }

    /**
     * @return The value of the {@code departureDate} attribute
     */
    @Override
    @Nullable
    public Date getDepartureDate()
    {
        return departureDate;
    }

    /**
     * @return The value of the {@code arrivalDate} attribute
     */
    @Override
    @Nullable
    public Date getArrivalDate()
    {
        return arrivalDate;
    }

    /**
     * @return The value of the {@code placements} attribute
     */
    @Override
    @Nullable
    public List<MobilePlacement> getPlacements()
    {
        return placements;
    }

    /**
     * @return The value of the {@code fares} attribute
     */
    @Override
    @Nullable
    public List<Fare> getFares()
    {
        return fares;
    }

    /**
     * @return The value of the {@code fullTrainIndicator} attribute
     */
    @Override
    @Nullable
    public String getFullTrainIndicator()
    {
        return fullTrainIndicator;
    }

    /**
     * @return The value of the {@code segmentDisruption} attribute
     */
    @Override
    @Nullable
    public Disruption getSegmentDisruption()
    {
        return segmentDisruption;
    }

    /**
     * @return The value of the {@code isWomenOnlyCompartment} attribute
     */
    @Override
    public boolean isWomenOnlyCompartment()
    {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isWomenOnlyCompartment()
            : this.isWomenOnlyCompartment;
    }

    /**
     * @return The value of the {@code isOverbooking} attribute
     */
    @Override
    public boolean isOverbooking()
    {
        InitShim initShim = this.initShim;
        return initShim != null
            ? initShim.isOverbooking()
            : this.isOverbooking;
    }

    /**
     * @return The value of the {@code durationInMillis} attribute
     */
    @Override
    @Nullable
    public Long getDurationInMillis()
    {
        return durationInMillis;
    }

    /**
     * @return The value of the {@code onboardServices} attribute
     */
    @Override
    @Nullable
    public List<String> getOnboardServices()
    {
        return onboardServices;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getIdSegment() idSegment} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for idSegment
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withIdSegment(@Nullable Integer value)
    {
        if (equals(this.idSegment, value)) return this;
        return new ImmutableMobileSegment(
            value,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getTravelClass() travelClass} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for travelClass
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withTravelClass(@Nullable String value)
    {
        if (equals(this.travelClass, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            value,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getTransportType() transportType} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for transportType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withTransportType(@Nullable String value)
    {
        if (equals(this.transportType, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            value,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getTransportLabel() transportLabel} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for transportLabel
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withTransportLabel(@Nullable String value)
    {
        if (equals(this.transportLabel, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            value,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getTransportCategory() transportCategory} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for transportCategory
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withTransportCategory(@Nullable String value)
    {
        if (equals(this.transportCategory, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            value,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getTransportNumber() transportNumber} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for transportNumber
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withTransportNumber(@Nullable String value)
    {
        if (equals(this.transportNumber, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            value,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getCarrierCode() carrierCode} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for carrierCode
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withCarrierCode(@Nullable String value)
    {
        if (equals(this.carrierCode, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            value,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getDepartureStation() departureStation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for departureStation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withDepartureStation(@Nullable TownInfo value)
    {
        if (this.departureStation == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            value,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getDestinationStation() destinationStation} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for destinationStation
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withDestinationStation(@Nullable TownInfo value)
    {
        if (this.destinationStation == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            value,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getDepartureDate() departureDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for departureDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withDepartureDate(@Nullable Date value)
    {
        if (this.departureDate == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            value,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getArrivalDate() arrivalDate} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for arrivalDate
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withArrivalDate(@Nullable Date value)
    {
        if (this.arrivalDate == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            value,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getPlacements() placements}.
     * A tweak replaces the contents of an existing collection.
     * @param elements The elements to populate
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withPlacements(@Nullable MobilePlacement... elements)
    {
        if (elements == null) return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            null,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
        List<MobilePlacement> newValue = elements == null ? null : createUnmodifiableList(false, 
            createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            newValue,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getPlacements() placements}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of placements elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withPlacements(@Nullable Iterable<? extends MobilePlacement> elements)
    {
        if (this.placements == elements) return this;
        List<MobilePlacement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            newValue,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getFares() fares}.
     * A tweak replaces the contents of an existing collection.
     * @param elements The elements to populate
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withFares(@Nullable Fare... elements)
    {
        if (elements == null) return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            null,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
        List<Fare> newValue = elements == null ? null : createUnmodifiableList(false, 
            createSafeList(Arrays.asList(elements), true, false));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            newValue,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getFares() fares}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of fares elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withFares(@Nullable Iterable<? extends Fare> elements)
    {
        if (this.fares == elements) return this;
        List<Fare> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            newValue,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getFullTrainIndicator() fullTrainIndicator} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for fullTrainIndicator
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withFullTrainIndicator(@Nullable String value)
    {
        if (equals(this.fullTrainIndicator, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            value,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getSegmentDisruption() segmentDisruption} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for segmentDisruption
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withSegmentDisruption(@Nullable Disruption value)
    {
        if (this.segmentDisruption == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            value,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#isWomenOnlyCompartment() isWomenOnlyCompartment} attribute.
     * A value strict bits equality used to compare values because of the type is primitive.
     * @param value A new value for isWomenOnlyCompartment
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withIsWomenOnlyCompartment(boolean value)
    {
        if (this.isWomenOnlyCompartment == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            value,
            this.isOverbooking,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#isOverbooking() isOverbooking} attribute.
     * A value strict bits equality used to compare values because of the type is primitive.
     * @param value A new value for isOverbooking
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withIsOverbooking(boolean value)
    {
        if (this.isOverbooking == value) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            value,
            this.durationInMillis,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link MobileSegment#getDurationInMillis() durationInMillis} attribute.
     * An equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for durationInMillis
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableMobileSegment withDurationInMillis(@Nullable Long value)
    {
        if (equals(this.durationInMillis, value)) return this;
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            value,
            this.onboardServices);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getOnboardServices() onboardServices}.
     * A tweak replaces the contents of an existing collection.
     * @param elements The elements to populate
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withOnboardServices(@Nullable String... elements)
    {
        if (elements == null) return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            null);
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, 
            createSafeList(Arrays.asList(elements), false, true));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link MobileSegment#getOnboardServices() onboardServices}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of onboardServices elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableMobileSegment withOnboardServices(@Nullable Iterable<String> elements)
    {
        if (this.onboardServices == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
        return new ImmutableMobileSegment(
            this.idSegment,
            this.travelClass,
            this.transportType,
            this.transportLabel,
            this.transportCategory,
            this.transportNumber,
            this.carrierCode,
            this.departureStation,
            this.destinationStation,
            this.departureDate,
            this.arrivalDate,
            this.placements,
            this.fares,
            this.fullTrainIndicator,
            this.segmentDisruption,
            this.isWomenOnlyCompartment,
            this.isOverbooking,
            this.durationInMillis,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableMobileSegment} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableMobileSegment
            && equalTo((ImmutableMobileSegment) another);
    }

    private boolean equalTo(ImmutableMobileSegment another)
    {
        return equals(idSegment, another.idSegment)
            && equals(travelClass, another.travelClass)
            && equals(transportType, another.transportType)
            && equals(transportLabel, another.transportLabel)
            && equals(transportCategory, another.transportCategory)
            && equals(transportNumber, another.transportNumber)
            && equals(carrierCode, another.carrierCode)
            && equals(departureStation, another.departureStation)
            && equals(destinationStation, another.destinationStation)
            && equals(departureDate, another.departureDate)
            && equals(arrivalDate, another.arrivalDate)
            && equals(placements, another.placements)
            && equals(fares, another.fares)
            && equals(fullTrainIndicator, another.fullTrainIndicator)
            && equals(segmentDisruption, another.segmentDisruption)
            && isWomenOnlyCompartment == another.isWomenOnlyCompartment
            && isOverbooking == another.isOverbooking
            && equals(durationInMillis, another.durationInMillis)
            && equals(onboardServices, another.onboardServices);
    }

    /**
     * Computes a hash code from attributes: {@code idSegment}, {@code travelClass}, {@code transportType}, {@code transportLabel}, {@code transportCategory}, {@code transportNumber}, {@code carrierCode}, {@code departureStation}, {@code destinationStation}, {@code departureDate}, {@code arrivalDate}, {@code placements}, {@code fares}, {@code fullTrainIndicator}, {@code segmentDisruption}, {@code isWomenOnlyCompartment}, {@code isOverbooking}, {@code durationInMillis}, {@code onboardServices}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        int h = 5381;
        h += h << 5;
        h += hashCode(idSegment);
        h += h << 5;
        h += hashCode(travelClass);
        h += h << 5;
        h += hashCode(transportType);
        h += h << 5;
        h += hashCode(transportLabel);
        h += h << 5;
        h += hashCode(transportCategory);
        h += h << 5;
        h += hashCode(transportNumber);
        h += h << 5;
        h += hashCode(carrierCode);
        h += h << 5;
        h += hashCode(departureStation);
        h += h << 5;
        h += hashCode(destinationStation);
        h += h << 5;
        h += hashCode(departureDate);
        h += h << 5;
        h += hashCode(arrivalDate);
        h += h << 5;
        h += hashCode(placements);
        h += h << 5;
        h += hashCode(fares);
        h += h << 5;
        h += hashCode(fullTrainIndicator);
        h += h << 5;
        h += hashCode(segmentDisruption);
        h += h << 5;
        h += isWomenOnlyCompartment ? 1231 : 1237;
        h += h << 5;
        h += isOverbooking ? 1231 : 1237;
        h += h << 5;
        h += hashCode(durationInMillis);
        h += h << 5;
        h += hashCode(onboardServices);
        return h;
    }

    /**
     * Prints the immutable value {@code MobileSegment} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return "MobileSegment{"
            + "idSegment=" + idSegment
            + ", travelClass=" + travelClass
            + ", transportType=" + transportType
            + ", transportLabel=" + transportLabel
            + ", transportCategory=" + transportCategory
            + ", transportNumber=" + transportNumber
            + ", carrierCode=" + carrierCode
            + ", departureStation=" + departureStation
            + ", destinationStation=" + destinationStation
            + ", departureDate=" + departureDate
            + ", arrivalDate=" + arrivalDate
            + ", placements=" + placements
            + ", fares=" + fares
            + ", fullTrainIndicator=" + fullTrainIndicator
            + ", segmentDisruption=" + segmentDisruption
            + ", isWomenOnlyCompartment=" + isWomenOnlyCompartment
            + ", isOverbooking=" + isOverbooking
            + ", durationInMillis=" + durationInMillis
            + ", onboardServices=" + onboardServices
            + "}";
    }

    /**
     * Creates an immutable copy of a {@link MobileSegment} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable MobileSegment instance
     */
    public static ImmutableMobileSegment copyOf(MobileSegment instance)
    {
        if (instance instanceof ImmutableMobileSegment) {
            return (ImmutableMobileSegment) instance;
        }
        return ImmutableMobileSegment.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableMobileSegment ImmutableMobileSegment}.
     * @return A new ImmutableMobileSegment builder
     */
    public static ImmutableMobileSegment.Builder builder()
    {
        return new ImmutableMobileSegment.Builder();
    }

    private static boolean equals(Object first, Object second)
    {
        return first == second || first != null && first.equals(second);
    }

    private static int hashCode(Object value)
    {
        return value != null ? value.hashCode() : 0;
    }

    private static <T> T requireNonNull(T value, String message)
    {
        Objects.requireNonNull(value, message);
        return value;
    }

    /**
     * Copies the elements into a new list, skipping nulls or rejecting them as requested.
     */
    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            if (((Collection<?>) iterable).size() == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<T>();
        } else {
            list = new ArrayList<T>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                continue;
            }
            if (checkNulls) {
                requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    /**
     * Wraps the list as unmodifiable, copying it first when {@code clone} is set.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list)
    {
        switch (list.size()) {
        case 0:
            return Collections.emptyList();
        case 1:
            return Collections.singletonList(list.get(0));
        default:
            if (clone) {
                return Collections.unmodifiableList(new ArrayList<T>(list));
            }
            if (list instanceof ArrayList<?>) {
                ((ArrayList<?>) list).trimToSize();
            }
            return Collections.unmodifiableList(list);
        }
    }

    /**
     * Builds instances of type {@link ImmutableMobileSegment ImmutableMobileSegment}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "MobileSegment", generator = "Immutables")
    public static final class Builder
    {
        private static final long OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT = 0x1L;
        private static final long OPT_BIT_IS_OVERBOOKING = 0x2L;
        private long optBits;

        private Integer idSegment;
        private String travelClass;
        private String transportType;
        private String transportLabel;
        private String transportCategory;
        private String transportNumber;
        private String carrierCode;
        private TownInfo departureStation;
        private TownInfo destinationStation;
        private Date departureDate;
        private Date arrivalDate;
        private List<MobilePlacement> placements = null;
        private List<Fare> fares = null;
        private String fullTrainIndicator;
        private Disruption segmentDisruption;
        private boolean isWomenOnlyCompartment;
        private boolean isOverbooking;
        private Long durationInMillis;
        private List<String> onboardServices = null;

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code MobileSegment} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder from(MobileSegment instance)
        {
            requireNonNull(instance, "instance");
            Integer idSegmentValue = instance.getIdSegment();
            if (idSegmentValue != null) {
                idSegment(idSegmentValue);
            }
            String travelClassValue = instance.getTravelClass();
            if (travelClassValue != null) {
                travelClass(travelClassValue);
            }
            String transportTypeValue = instance.getTransportType();
            if (transportTypeValue != null) {
                transportType(transportTypeValue);
            }
            String transportLabelValue = instance.getTransportLabel();
            if (transportLabelValue != null) {
                transportLabel(transportLabelValue);
            }
            String transportCategoryValue = instance.getTransportCategory();
            if (transportCategoryValue != null) {
                transportCategory(transportCategoryValue);
            }
            String transportNumberValue = instance.getTransportNumber();
            if (transportNumberValue != null) {
                transportNumber(transportNumberValue);
            }
            String carrierCodeValue = instance.getCarrierCode();
            if (carrierCodeValue != null) {
                carrierCode(carrierCodeValue);
            }
            TownInfo departureStationValue = instance.getDepartureStation();
            if (departureStationValue != null) {
                departureStation(departureStationValue);
            }
            TownInfo destinationStationValue = instance.getDestinationStation();
            if (destinationStationValue != null) {
                destinationStation(destinationStationValue);
            }
            Date departureDateValue = instance.getDepartureDate();
            if (departureDateValue != null) {
                departureDate(departureDateValue);
            }
            Date arrivalDateValue = instance.getArrivalDate();
            if (arrivalDateValue != null) {
                arrivalDate(arrivalDateValue);
            }
            List<MobilePlacement> placementsValue = instance.getPlacements();
            if (placementsValue != null) {
                addAllPlacements(placementsValue);
            }
            List<Fare> faresValue = instance.getFares();
            if (faresValue != null) {
                addAllFares(faresValue);
            }
            String fullTrainIndicatorValue = instance.getFullTrainIndicator();
            if (fullTrainIndicatorValue != null) {
                fullTrainIndicator(fullTrainIndicatorValue);
            }
            Disruption segmentDisruptionValue = instance.getSegmentDisruption();
            if (segmentDisruptionValue != null) {
                segmentDisruption(segmentDisruptionValue);
            }
            isWomenOnlyCompartment(instance.isWomenOnlyCompartment());
            isOverbooking(instance.isOverbooking());
            Long durationInMillisValue = instance.getDurationInMillis();
            if (durationInMillisValue != null) {
                durationInMillis(durationInMillisValue);
            }
            List<String> onboardServicesValue = instance.getOnboardServices();
            if (onboardServicesValue != null) {
                addAllOnboardServices(onboardServicesValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getIdSegment() idSegment} attribute.
         * @param idSegment The value for idSegment (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder idSegment(@Nullable Integer idSegment)
        {
            this.idSegment = idSegment;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getTravelClass() travelClass} attribute.
         * @param travelClass The value for travelClass (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder travelClass(@Nullable String travelClass)
        {
            this.travelClass = travelClass;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getTransportType() transportType} attribute.
         * @param transportType The value for transportType (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder transportType(@Nullable String transportType)
        {
            this.transportType = transportType;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getTransportLabel() transportLabel} attribute.
         * @param transportLabel The value for transportLabel (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder transportLabel(@Nullable String transportLabel)
        {
            this.transportLabel = transportLabel;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getTransportCategory() transportCategory} attribute.
         * @param transportCategory The value for transportCategory (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder transportCategory(@Nullable String transportCategory)
        {
            this.transportCategory = transportCategory;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getTransportNumber() transportNumber} attribute.
         * @param transportNumber The value for transportNumber (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder transportNumber(@Nullable String transportNumber)
        {
            this.transportNumber = transportNumber;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getCarrierCode() carrierCode} attribute.
         * @param carrierCode The value for carrierCode (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder carrierCode(@Nullable String carrierCode)
        {
            this.carrierCode = carrierCode;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getDepartureStation() departureStation} attribute.
         * @param departureStation The value for departureStation (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder departureStation(@Nullable TownInfo departureStation)
        {
            this.departureStation = departureStation;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getDestinationStation() destinationStation} attribute.
         * @param destinationStation The value for destinationStation (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder destinationStation(@Nullable TownInfo destinationStation)
        {
            this.destinationStation = destinationStation;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getDepartureDate() departureDate} attribute.
         * @param departureDate The value for departureDate (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder departureDate(@Nullable Date departureDate)
        {
            this.departureDate = departureDate;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getArrivalDate() arrivalDate} attribute.
         * @param arrivalDate The value for arrivalDate (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder arrivalDate(@Nullable Date arrivalDate)
        {
            this.arrivalDate = arrivalDate;
            return this;
        }

        /**
         * Adds one element to {@link MobileSegment#getPlacements() placements} list.
         * @param element A placements element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addPlacements(MobilePlacement element)
        {
            if (this.placements == null) {
                this.placements = new ArrayList<MobilePlacement>();
            }
            this.placements.add(requireNonNull(element, "placements element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileSegment#getPlacements() placements} list.
         * @param elements An array of placements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addPlacements(MobilePlacement... elements)
        {
            if (this.placements == null) {
                this.placements = new ArrayList<MobilePlacement>();
            }
            for (MobilePlacement element : elements) {
                this.placements.add(requireNonNull(element, "placements element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileSegment#getPlacements() placements} list.
         * @param elements An iterable of placements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder placements(@Nullable Iterable<? extends MobilePlacement> elements)
        {
            if (elements == null) {
                this.placements = null;
                return this;
            }
            this.placements = new ArrayList<MobilePlacement>();
            return addAllPlacements(elements);
        }

        /**
         * Adds elements to {@link MobileSegment#getPlacements() placements} list.
         * @param elements An iterable of placements elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addAllPlacements(Iterable<? extends MobilePlacement> elements)
        {
            requireNonNull(elements, "placements element");
            if (this.placements == null) {
                this.placements = new ArrayList<MobilePlacement>();
            }
            for (MobilePlacement element : elements) {
                this.placements.add(requireNonNull(element, "placements element"));
            }
            return this;
        }

        /**
         * Adds one element to {@link MobileSegment#getFares() fares} list.
         * @param element A fares element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addFares(Fare element)
        {
            if (this.fares == null) {
                this.fares = new ArrayList<Fare>();
            }
            this.fares.add(requireNonNull(element, "fares element"));
            return this;
        }

        /**
         * Adds elements to {@link MobileSegment#getFares() fares} list.
         * @param elements An array of fares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addFares(Fare... elements)
        {
            if (this.fares == null) {
                this.fares = new ArrayList<Fare>();
            }
            for (Fare element : elements) {
                this.fares.add(requireNonNull(element, "fares element"));
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileSegment#getFares() fares} list.
         * @param elements An iterable of fares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder fares(@Nullable Iterable<? extends Fare> elements)
        {
            if (elements == null) {
                this.fares = null;
                return this;
            }
            this.fares = new ArrayList<Fare>();
            return addAllFares(elements);
        }

        /**
         * Adds elements to {@link MobileSegment#getFares() fares} list.
         * @param elements An iterable of fares elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addAllFares(Iterable<? extends Fare> elements)
        {
            requireNonNull(elements, "fares element");
            if (this.fares == null) {
                this.fares = new ArrayList<Fare>();
            }
            for (Fare element : elements) {
                this.fares.add(requireNonNull(element, "fares element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getFullTrainIndicator() fullTrainIndicator} attribute.
         * @param fullTrainIndicator The value for fullTrainIndicator (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder fullTrainIndicator(@Nullable String fullTrainIndicator)
        {
            this.fullTrainIndicator = fullTrainIndicator;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getSegmentDisruption() segmentDisruption} attribute.
         * @param segmentDisruption The value for segmentDisruption (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder segmentDisruption(@Nullable Disruption segmentDisruption)
        {
            this.segmentDisruption = segmentDisruption;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#isWomenOnlyCompartment() isWomenOnlyCompartment} attribute.
         * <p><em>If not set, this attributes defaults to a value returned from overridden method.</em>
         * @param isWomenOnlyCompartment The value for isWomenOnlyCompartment 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder isWomenOnlyCompartment(boolean isWomenOnlyCompartment)
        {
            this.isWomenOnlyCompartment = isWomenOnlyCompartment;
            optBits |= OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#isOverbooking() isOverbooking} attribute.
         * <p><em>If not set, this attributes defaults to a value returned from overridden method.</em>
         * @param isOverbooking The value for isOverbooking 
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder isOverbooking(boolean isOverbooking)
        {
            this.isOverbooking = isOverbooking;
            optBits |= OPT_BIT_IS_OVERBOOKING;
            return this;
        }

        /**
         * Initializes the value for the {@link MobileSegment#getDurationInMillis() durationInMillis} attribute.
         * @param durationInMillis The value for durationInMillis (nullable)
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder durationInMillis(@Nullable Long durationInMillis)
        {
            this.durationInMillis = durationInMillis;
            return this;
        }

        /**
         * Adds one element to {@link MobileSegment#getOnboardServices() onboardServices} list.
         * @param element A onboardServices element
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addOnboardServices(String element)
        {
            if (this.onboardServices == null) {
                this.onboardServices = new ArrayList<String>();
            }
            if (element != null) {
                this.onboardServices.add(element);
            }
            return this;
        }

        /**
         * Adds elements to {@link MobileSegment#getOnboardServices() onboardServices} list.
         * @param elements An array of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addOnboardServices(String... elements)
        {
            if (this.onboardServices == null) {
                this.onboardServices = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) {
                    this.onboardServices.add(element);
                }
            }
            return this;
        }


        /**
         * Sets or replaces all elements for {@link MobileSegment#getOnboardServices() onboardServices} list.
         * @param elements An iterable of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder onboardServices(@Nullable Iterable<String> elements)
        {
            if (elements == null) {
                this.onboardServices = null;
                return this;
            }
            this.onboardServices = new ArrayList<String>();
            return addAllOnboardServices(elements);
        }

        /**
         * Adds elements to {@link MobileSegment#getOnboardServices() onboardServices} list.
         * @param elements An iterable of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableMobileSegment.Builder addAllOnboardServices(Iterable<String> elements)
        {
            requireNonNull(elements, "onboardServices element");
            if (this.onboardServices == null) {
                this.onboardServices = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) {
                    this.onboardServices.add(element);
                }
            }
            return this;
        }

        /**
         * Builds a new {@link ImmutableMobileSegment ImmutableMobileSegment}.
         * @return An immutable instance of MobileSegment
         * @throws java.lang.IllegalStateException if attribute initializers form a cycle
         */
        public ImmutableMobileSegment build()
        {
            return new ImmutableMobileSegment(this);
        }

        private boolean isWomenOnlyCompartmentIsSet()
        {
            return (optBits & OPT_BIT_IS_WOMEN_ONLY_COMPARTMENT) != 0;
        }

        private boolean isOverbookingIsSet()
        {
            return (optBits & OPT_BIT_IS_OVERBOOKING) != 0;
        }
    }

    @Generated(from = "MobileSegment", generator = "Immutables")
    private final class InitShim
    {
        private byte isWomenOnlyCompartmentBuildStage = STAGE_UNINITIALIZED;
        private boolean isWomenOnlyCompartment;

        boolean isWomenOnlyCompartment()
        {
            if (isWomenOnlyCompartmentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isWomenOnlyCompartmentBuildStage == STAGE_UNINITIALIZED) {
                isWomenOnlyCompartmentBuildStage = STAGE_INITIALIZING;
                this.isWomenOnlyCompartment = ImmutableMobileSegment.super.isWomenOnlyCompartment();
                isWomenOnlyCompartmentBuildStage = STAGE_INITIALIZED;
            }
            return this.isWomenOnlyCompartment;
        }

        void isWomenOnlyCompartment(boolean isWomenOnlyCompartment)
        {
            this.isWomenOnlyCompartment = isWomenOnlyCompartment;
            isWomenOnlyCompartmentBuildStage = STAGE_INITIALIZED;
        }
        private byte isOverbookingBuildStage = STAGE_UNINITIALIZED;
        private boolean isOverbooking;

        boolean isOverbooking()
        {
            if (isOverbookingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
            if (isOverbookingBuildStage == STAGE_UNINITIALIZED) {
                isOverbookingBuildStage = STAGE_INITIALIZING;
                this.isOverbooking = ImmutableMobileSegment.super.isOverbooking();
                isOverbookingBuildStage = STAGE_INITIALIZED;
            }
            return this.isOverbooking;
        }

        void isOverbooking(boolean isOverbooking)
        {
            this.isOverbooking = isOverbooking;
            isOverbookingBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage()
        {
            List<String> attributes = new ArrayList<String>();
            if (isWomenOnlyCompartmentBuildStage == STAGE_INITIALIZING) attributes.add("isWomenOnlyCompartment");
            if (isOverbookingBuildStage == STAGE_INITIALIZING) attributes.add("isOverbooking");
            return "Cannot build MobileSegment, attribute initializers form cycle " + attributes;
        }
    }
}
