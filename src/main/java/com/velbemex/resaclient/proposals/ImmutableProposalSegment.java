package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.velbemex.resaclient.common.CommercialInformation;
import com.velbemex.resaclient.common.Disruption;
import com.velbemex.resaclient.common.TownInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ProposalSegment", generator = "Immutables")
public final class ImmutableProposalSegment extends ProposalSegment {
    @Nullable
    private final Integer id;
    @Nullable
    private final String travelClass;
    @Nullable
    private final String trainType;
    @Nullable
    private final String trainLabel;
    @Nullable
    private final String trainCategory;
    @Nullable
    private final String trainNumber;
    @Nullable
    private final String carrierCode;
    @Nullable
    private final String inventory;
    @Nullable
    private final String operator;
    @Nullable
    private final String bookingType;
    @Nullable
    private final String ticketProvider;
    @Nullable
    private final TownInfo destinationStation;
    @Nullable
    private final Date departureDate;
    @Nullable
    private final Date deprecatedDepartureDate;
    @Nullable
    private final Date arrivalDate;
    @Nullable
    private final Date deprecatedArrivalDate;
    @Nullable
    private final TownInfo departureStation;
    @Nullable
    private final Disruption disruption;
    @Nullable
    private final Long durationInMillis;
    @Nullable
    private final List<String> onboardServices;
    @Nullable
    private final CommercialInformation commercialInformation;
    @Nullable
    private final String transportKind;
    
    private ImmutableProposalSegment(
            @Nullable Integer id,
            @Nullable String travelClass,
            @Nullable String trainType,
            @Nullable String trainLabel,
            @Nullable String trainCategory,
            @Nullable String trainNumber,
            @Nullable String carrierCode,
            @Nullable String inventory,
            @Nullable String operator,
            @Nullable String bookingType,
            @Nullable String ticketProvider,
            @Nullable TownInfo destinationStation,
            @Nullable Date departureDate,
            @Nullable Date deprecatedDepartureDate,
            @Nullable Date arrivalDate,
            @Nullable Date deprecatedArrivalDate,
            @Nullable TownInfo departureStation,
            @Nullable Disruption disruption,
            @Nullable Long durationInMillis,
            @Nullable List<String> onboardServices,
            @Nullable CommercialInformation commercialInformation,
            @Nullable String transportKind) {
        this.id = id;
        this.travelClass = travelClass;
        this.trainType = trainType;
        this.trainLabel = trainLabel;
        this.trainCategory = trainCategory;
        this.trainNumber = trainNumber;
        this.carrierCode = carrierCode;
        this.inventory = inventory;
        this.operator = operator;
        this.bookingType = bookingType;
        this.ticketProvider = ticketProvider;
        this.destinationStation = destinationStation;
        this.departureDate = departureDate;
        this.deprecatedDepartureDate = deprecatedDepartureDate;
        this.arrivalDate = arrivalDate;
        this.deprecatedArrivalDate = deprecatedArrivalDate;
        this.departureStation = departureStation;
        this.disruption = disruption;
        this.durationInMillis = durationInMillis;
        this.onboardServices = onboardServices;
        this.commercialInformation = commercialInformation;
        this.transportKind = transportKind;
    }
    @Nullable
    @Override
    public Integer getId() {
        return id;
    }
    
    @Nullable
    @Override
    public String getTravelClass() {
        return travelClass;
    }
    
    @Nullable
    @Override
    public String getTrainType() {
        return trainType;
    }
    
    @Nullable
    @Override
    public String getTrainLabel() {
        return trainLabel;
    }
    
    @Nullable
    @Override
    public String getTrainCategory() {
        return trainCategory;
    }
    
    @Nullable
    @Override
    public String getTrainNumber() {
        return trainNumber;
    }
    
    @Nullable
    @Override
    public String getCarrierCode() {
        return carrierCode;
    }
    
    @Nullable
    @Override
    public String getInventory() {
        return inventory;
    }
    
    @Nullable
    @Override
    public String getOperator() {
        return operator;
    }
    
    @Nullable
    @Override
    public String getBookingType() {
        return bookingType;
    }
    
    @Nullable
    @Override
    public String getTicketProvider() {
        return ticketProvider;
    }
    
    @Nullable
    @Override
    public TownInfo getDestinationStation() {
        return destinationStation;
    }
    
    @Nullable
    @Override
    public Date getDepartureDate() {
        return departureDate;
    }
    
    @Nullable
    @Override
    public Date getDeprecatedDepartureDate() {
        return deprecatedDepartureDate;
    }
    
    @Nullable
    @Override
    public Date getArrivalDate() {
        return arrivalDate;
    }
    
    @Nullable
    @Override
    public Date getDeprecatedArrivalDate() {
        return deprecatedArrivalDate;
    }
    
    @Nullable
    @Override
    public TownInfo getDepartureStation() {
        return departureStation;
    }
    
    @Nullable
    @Override
    public Disruption getDisruption() {
        return disruption;
    }
    
    @Nullable
    @Override
    public Long getDurationInMillis() {
        return durationInMillis;
    }
    
    @Nullable
    @Override
    public List<String> getOnboardServices() {
        return onboardServices;
    }
    
    @Nullable
    @Override
    public CommercialInformation getCommercialInformation() {
        return commercialInformation;
    }
    
    @Nullable
    @Override
    public String getTransportKind() {
        return transportKind;
    }
    
    public final ImmutableProposalSegment withId(@Nullable Integer value) {
        if (equals(this.id, value)) return this;
        return new ImmutableProposalSegment(
                    value,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTravelClass(@Nullable String value) {
        if (equals(this.travelClass, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    value,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTrainType(@Nullable String value) {
        if (equals(this.trainType, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    value,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTrainLabel(@Nullable String value) {
        if (equals(this.trainLabel, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    value,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTrainCategory(@Nullable String value) {
        if (equals(this.trainCategory, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    value,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTrainNumber(@Nullable String value) {
        if (equals(this.trainNumber, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    value,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withCarrierCode(@Nullable String value) {
        if (equals(this.carrierCode, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    value,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withInventory(@Nullable String value) {
        if (equals(this.inventory, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    value,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withOperator(@Nullable String value) {
        if (equals(this.operator, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    value,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withBookingType(@Nullable String value) {
        if (equals(this.bookingType, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    value,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withTicketProvider(@Nullable String value) {
        if (equals(this.ticketProvider, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    value,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDestinationStation(@Nullable TownInfo value) {
        if (this.destinationStation == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    value,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDepartureDate(@Nullable Date value) {
        if (this.departureDate == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    value,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDeprecatedDepartureDate(@Nullable Date value) {
        if (this.deprecatedDepartureDate == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    value,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withArrivalDate(@Nullable Date value) {
        if (this.arrivalDate == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    value,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDeprecatedArrivalDate(@Nullable Date value) {
        if (this.deprecatedArrivalDate == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    value,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDepartureStation(@Nullable TownInfo value) {
        if (this.departureStation == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    value,
                    this.disruption,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDisruption(@Nullable Disruption value) {
        if (this.disruption == value) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    value,
                    this.durationInMillis,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withDurationInMillis(@Nullable Long value) {
        if (equals(this.durationInMillis, value)) return this;
        return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    value,
                    this.onboardServices,
                    this.commercialInformation,
                    this.transportKind);
    }
    
    public final ImmutableProposalSegment withOnboardServices(@Nullable String... elements) {
        if (elements == null) {
            return new ImmutableProposalSegment(
                    this.id,
                    this.travelClass,
                    this.trainType,
                    this.trainLabel,
                    this.trainCategory,
                    this.trainNumber,
                    this.carrierCode,
                    this.inventory,
                    this.operator,
                    this.bookingType,
                    this.ticketProvider,
                    this.destinationStation,
                    this.departureDate,
                    this.deprecatedDepartureDate,
                    this.arrivalDate,
                    this.deprecatedArrivalDate,
                    this.departureStation,
                    this.disruption,
                    this.durationInMillis,
                    null,
                    this.commercialInformation,
                    this.transportKind);
        }
        List<String> newValue = elements == null ? null : createUnmodifiableList(false,
                createSafeList(Arrays.asList(elements), false, true));
        return new ImmutableProposalSegment(
                this.id,
                this.travelClass,
                this.trainType,
                this.trainLabel,
                this.trainCategory,
                this.trainNumber,
                this.carrierCode,
                this.inventory,
                this.operator,
                this.bookingType,
                this.ticketProvider,
                this.destinationStation,
                this.departureDate,
                this.deprecatedDepartureDate,
                this.arrivalDate,
                this.deprecatedArrivalDate,
                this.departureStation,
                this.disruption,
                this.durationInMillis,
                newValue,
                this.commercialInformation,
                this.transportKind);
    }
    
    public final ImmutableProposalSegment withOnboardServices(@Nullable Iterable<String> elements) {
        if (this.onboardServices == elements) return this;
        List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, false, true));
        return new ImmutableProposalSegment(
                this.id,
                this.travelClass,
                this.trainType,
                this.trainLabel,
                this.trainCategory,
                this.trainNumber,
                this.carrierCode,
                this.inventory,
                this.operator,
                this.bookingType,
                this.ticketProvider,
                this.destinationStation,
                this.departureDate,
                this.deprecatedDepartureDate,
                this.arrivalDate,
                this.deprecatedArrivalDate,
                this.departureStation,
                this.disruption,
                this.durationInMillis,
                newValue,
                this.commercialInformation,
                this.transportKind);
    }
    
    public final ImmutableProposalSegment withCommercialInformation(@Nullable CommercialInformation value) {
        if (this.commercialInformation == value) return this;
        return new ImmutableProposalSegment(
                this.id,
                this.travelClass,
                this.trainType,
                this.trainLabel,
                this.trainCategory,
                this.trainNumber,
                this.carrierCode,
                this.inventory,
                this.operator,
                this.bookingType,
                this.ticketProvider,
                this.destinationStation,
                this.departureDate,
                this.deprecatedDepartureDate,
                this.arrivalDate,
                this.deprecatedArrivalDate,
                this.departureStation,
                this.disruption,
                this.durationInMillis,
                this.onboardServices,
                value,
                this.transportKind);
    }
    
    public final ImmutableProposalSegment withTransportKind(@Nullable String value) {
        if (equals(this.transportKind, value)) return this;
        return new ImmutableProposalSegment(
                this.id,
                this.travelClass,
                this.trainType,
                this.trainLabel,
                this.trainCategory,
                this.trainNumber,
                this.carrierCode,
                this.inventory,
                this.operator,
                this.bookingType,
                this.ticketProvider,
                this.destinationStation,
                this.departureDate,
                this.deprecatedDepartureDate,
                this.arrivalDate,
                this.deprecatedArrivalDate,
                this.departureStation,
                this.disruption,
                this.durationInMillis,
                this.onboardServices,
                this.commercialInformation,
                value);
    }
    
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProposalSegment
                && equalTo((ImmutableProposalSegment) another);
    }
    
    private boolean equalTo(ImmutableProposalSegment another) {
        return equals(id, another.id)
                && equals(travelClass, another.travelClass)
                && equals(trainType, another.trainType)
                && equals(trainLabel, another.trainLabel)
                && equals(trainCategory, another.trainCategory)
                && equals(trainNumber, another.trainNumber)
                && equals(carrierCode, another.carrierCode)
                && equals(inventory, another.inventory)
                && equals(operator, another.operator)
                && equals(bookingType, another.bookingType)
                && equals(ticketProvider, another.ticketProvider)
                && equals(destinationStation, another.destinationStation)
                && equals(departureDate, another.departureDate)
                && equals(deprecatedDepartureDate, another.deprecatedDepartureDate)
                && equals(arrivalDate, another.arrivalDate)
                && equals(deprecatedArrivalDate, another.deprecatedArrivalDate)
                && equals(departureStation, another.departureStation)
                && equals(disruption, another.disruption)
                && equals(durationInMillis, another.durationInMillis)
                && equals(onboardServices, another.onboardServices)
                && equals(commercialInformation, another.commercialInformation)
                && equals(transportKind, another.transportKind);
    }
    
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + hashCode(id);
        h += (h << 5) + hashCode(travelClass);
        h += (h << 5) + hashCode(trainType);
        h += (h << 5) + hashCode(trainLabel);
        h += (h << 5) + hashCode(trainCategory);
        h += (h << 5) + hashCode(trainNumber);
        h += (h << 5) + hashCode(carrierCode);
        h += (h << 5) + hashCode(inventory);
        h += (h << 5) + hashCode(operator);
        h += (h << 5) + hashCode(bookingType);
        h += (h << 5) + hashCode(ticketProvider);
        h += (h << 5) + hashCode(destinationStation);
        h += (h << 5) + hashCode(departureDate);
        h += (h << 5) + hashCode(deprecatedDepartureDate);
        h += (h << 5) + hashCode(arrivalDate);
        h += (h << 5) + hashCode(deprecatedArrivalDate);
        h += (h << 5) + hashCode(departureStation);
        h += (h << 5) + hashCode(disruption);
        h += (h << 5) + hashCode(durationInMillis);
        h += (h << 5) + hashCode(onboardServices);
        h += (h << 5) + hashCode(commercialInformation);
        h += (h << 5) + hashCode(transportKind);
        return h;
    }
    
    @Override
    public String toString() {
        return "ProposalSegment{"
                + "id=" + id
                + ", travelClass=" + travelClass
                + ", trainType=" + trainType
                + ", trainLabel=" + trainLabel
                + ", trainCategory=" + trainCategory
                + ", trainNumber=" + trainNumber
                + ", carrierCode=" + carrierCode
                + ", inventory=" + inventory
                + ", operator=" + operator
                + ", bookingType=" + bookingType
                + ", ticketProvider=" + ticketProvider
                + ", destinationStation=" + destinationStation
                + ", departureDate=" + departureDate
                + ", deprecatedDepartureDate=" + deprecatedDepartureDate
                + ", arrivalDate=" + arrivalDate
                + ", deprecatedArrivalDate=" + deprecatedArrivalDate
                + ", departureStation=" + departureStation
                + ", disruption=" + disruption
                + ", durationInMillis=" + durationInMillis
                + ", onboardServices=" + onboardServices
                + ", commercialInformation=" + commercialInformation
                + ", transportKind=" + transportKind
                + "}";
    }
    
    /**
     * Creates an immutable copy of a {@link ProposalSegment} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable ProposalSegment instance
     */
    public static ImmutableProposalSegment copyOf(ProposalSegment instance) {
        if (instance instanceof ImmutableProposalSegment) {
            return (ImmutableProposalSegment) instance;
        }
        return ImmutableProposalSegment.builder()
                .from(instance)
                .build();
    }
    
    /**
     * Creates a builder for {@link ImmutableProposalSegment ImmutableProposalSegment}.
     * <pre>
     * ImmutableProposalSegment.builder()
     *    .id(Integer | null) // nullable id
     *    .travelClass(String | null) // nullable travelClass
     *    .trainType(String | null) // nullable trainType
     *    .trainLabel(String | null) // nullable trainLabel
     *    .trainCategory(String | null) // nullable trainCategory
     *    .trainNumber(String | null) // nullable trainNumber
     *    .carrierCode(String | null) // nullable carrierCode
     *    .inventory(String | null) // nullable inventory
     *    .operator(String | null) // nullable operator
     *    .bookingType(String | null) // nullable bookingType
     *    .ticketProvider(String | null) // nullable ticketProvider
     *    .destinationStation(com.velbemex.resaclient.common.TownInfo | null) // nullable destinationStation
     *    .departureDate(java.util.Date | null) // nullable departureDate
     *    .deprecatedDepartureDate(java.util.Date | null) // nullable deprecatedDepartureDate
     *    .arrivalDate(java.util.Date | null) // nullable arrivalDate
     *    .deprecatedArrivalDate(java.util.Date | null) // nullable deprecatedArrivalDate
     *    .departureStation(com.velbemex.resaclient.common.TownInfo | null) // nullable departureStation
     *    .disruption(com.velbemex.resaclient.common.Disruption | null) // nullable disruption
     *    .durationInMillis(Long | null) // nullable durationInMillis
     *    .addOnboardServices|addAllOnboardServices(String) // {@link ProposalSegment#getOnboardServices() onboardServices} elements
     *    .commercialInformation(com.velbemex.resaclient.common.CommercialInformation | null) // nullable commercialInformation
     *    .transportKind(String | null) // nullable transportKind
     *    .build();
     * </pre>
     * @return A new ImmutableProposalSegment builder
     */
    public static ImmutableProposalSegment.Builder builder() {
        return new ImmutableProposalSegment.Builder();
    }
    
    /**
     * Builds instances of type {@link ImmutableProposalSegment ImmutableProposalSegment}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is <em>not thread-safe</em> and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "ProposalSegment", generator = "Immutables")
    public static final class Builder {
        private Integer id;
        private String travelClass;
        private String trainType;
        private String trainLabel;
        private String trainCategory;
        private String trainNumber;
        private String carrierCode;
        private String inventory;
        private String operator;
        private String bookingType;
        private String ticketProvider;
        private TownInfo destinationStation;
        private Date departureDate;
        private Date deprecatedDepartureDate;
        private Date arrivalDate;
        private Date deprecatedArrivalDate;
        private TownInfo departureStation;
        private Disruption disruption;
        private Long durationInMillis;
        private List<String> onboardServices = null;
        private CommercialInformation commercialInformation;
        private String transportKind;
        
        private Builder() {
        }
        
        /**
         * Fill a builder with attribute values from the provided {@code ProposalSegment} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(ProposalSegment instance) {
            requireNonNull(instance, "instance");
            Integer idValue = instance.getId();
            if (idValue != null) {
                id(idValue);
            }
            String travelClassValue = instance.getTravelClass();
            if (travelClassValue != null) {
                travelClass(travelClassValue);
            }
            String trainTypeValue = instance.getTrainType();
            if (trainTypeValue != null) {
                trainType(trainTypeValue);
            }
            String trainLabelValue = instance.getTrainLabel();
            if (trainLabelValue != null) {
                trainLabel(trainLabelValue);
            }
            String trainCategoryValue = instance.getTrainCategory();
            if (trainCategoryValue != null) {
                trainCategory(trainCategoryValue);
            }
            String trainNumberValue = instance.getTrainNumber();
            if (trainNumberValue != null) {
                trainNumber(trainNumberValue);
            }
            String carrierCodeValue = instance.getCarrierCode();
            if (carrierCodeValue != null) {
                carrierCode(carrierCodeValue);
            }
            String inventoryValue = instance.getInventory();
            if (inventoryValue != null) {
                inventory(inventoryValue);
            }
            String operatorValue = instance.getOperator();
            if (operatorValue != null) {
                operator(operatorValue);
            }
            String bookingTypeValue = instance.getBookingType();
            if (bookingTypeValue != null) {
                bookingType(bookingTypeValue);
            }
            String ticketProviderValue = instance.getTicketProvider();
            if (ticketProviderValue != null) {
                ticketProvider(ticketProviderValue);
            }
            TownInfo destinationStationValue = instance.getDestinationStation();
            if (destinationStationValue != null) {
                destinationStation(destinationStationValue);
            }
            Date departureDateValue = instance.getDepartureDate();
            if (departureDateValue != null) {
                departureDate(departureDateValue);
            }
            Date deprecatedDepartureDateValue = instance.getDeprecatedDepartureDate();
            if (deprecatedDepartureDateValue != null) {
                deprecatedDepartureDate(deprecatedDepartureDateValue);
            }
            Date arrivalDateValue = instance.getArrivalDate();
            if (arrivalDateValue != null) {
                arrivalDate(arrivalDateValue);
            }
            Date deprecatedArrivalDateValue = instance.getDeprecatedArrivalDate();
            if (deprecatedArrivalDateValue != null) {
                deprecatedArrivalDate(deprecatedArrivalDateValue);
            }
            TownInfo departureStationValue = instance.getDepartureStation();
            if (departureStationValue != null) {
                departureStation(departureStationValue);
            }
            Disruption disruptionValue = instance.getDisruption();
            if (disruptionValue != null) {
                disruption(disruptionValue);
            }
            Long durationInMillisValue = instance.getDurationInMillis();
            if (durationInMillisValue != null) {
                durationInMillis(durationInMillisValue);
            }
            List<String> onboardServicesValue = instance.getOnboardServices();
            if (onboardServicesValue != null) {
                addAllOnboardServices(onboardServicesValue);
            }
            CommercialInformation commercialInformationValue = instance.getCommercialInformation();
            if (commercialInformationValue != null) {
                commercialInformation(commercialInformationValue);
            }
            String transportKindValue = instance.getTransportKind();
            if (transportKindValue != null) {
                transportKind(transportKindValue);
            }
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getId() id} attribute.
         * @param id The value for id (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder id(@Nullable Integer id) {
            this.id = id;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTravelClass() travelClass} attribute.
         * @param travelClass The value for travelClass (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder travelClass(@Nullable String travelClass) {
            this.travelClass = travelClass;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTrainType() trainType} attribute.
         * @param trainType The value for trainType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainType(@Nullable String trainType) {
            this.trainType = trainType;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTrainLabel() trainLabel} attribute.
         * @param trainLabel The value for trainLabel (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainLabel(@Nullable String trainLabel) {
            this.trainLabel = trainLabel;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTrainCategory() trainCategory} attribute.
         * @param trainCategory The value for trainCategory (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainCategory(@Nullable String trainCategory) {
            this.trainCategory = trainCategory;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTrainNumber() trainNumber} attribute.
         * @param trainNumber The value for trainNumber (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder trainNumber(@Nullable String trainNumber) {
            this.trainNumber = trainNumber;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getCarrierCode() carrierCode} attribute.
         * @param carrierCode The value for carrierCode (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder carrierCode(@Nullable String carrierCode) {
            this.carrierCode = carrierCode;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getInventory() inventory} attribute.
         * @param inventory The value for inventory (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder inventory(@Nullable String inventory) {
            this.inventory = inventory;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getOperator() operator} attribute.
         * @param operator The value for operator (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder operator(@Nullable String operator) {
            this.operator = operator;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getBookingType() bookingType} attribute.
         * @param bookingType The value for bookingType (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder bookingType(@Nullable String bookingType) {
            this.bookingType = bookingType;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTicketProvider() ticketProvider} attribute.
         * @param ticketProvider The value for ticketProvider (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder ticketProvider(@Nullable String ticketProvider) {
            this.ticketProvider = ticketProvider;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDestinationStation() destinationStation} attribute.
         * @param destinationStation The value for destinationStation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder destinationStation(@Nullable TownInfo destinationStation) {
            this.destinationStation = destinationStation;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDepartureDate() departureDate} attribute.
         * @param departureDate The value for departureDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder departureDate(@Nullable Date departureDate) {
            this.departureDate = departureDate;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDeprecatedDepartureDate() deprecatedDepartureDate} attribute.
         * @param deprecatedDepartureDate The value for deprecatedDepartureDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder deprecatedDepartureDate(@Nullable Date deprecatedDepartureDate) {
            this.deprecatedDepartureDate = deprecatedDepartureDate;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getArrivalDate() arrivalDate} attribute.
         * @param arrivalDate The value for arrivalDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder arrivalDate(@Nullable Date arrivalDate) {
            this.arrivalDate = arrivalDate;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDeprecatedArrivalDate() deprecatedArrivalDate} attribute.
         * @param deprecatedArrivalDate The value for deprecatedArrivalDate (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder deprecatedArrivalDate(@Nullable Date deprecatedArrivalDate) {
            this.deprecatedArrivalDate = deprecatedArrivalDate;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDepartureStation() departureStation} attribute.
         * @param departureStation The value for departureStation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder departureStation(@Nullable TownInfo departureStation) {
            this.departureStation = departureStation;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDisruption() disruption} attribute.
         * @param disruption The value for disruption (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder disruption(@Nullable Disruption disruption) {
            this.disruption = disruption;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getDurationInMillis() durationInMillis} attribute.
         * @param durationInMillis The value for durationInMillis (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder durationInMillis(@Nullable Long durationInMillis) {
            this.durationInMillis = durationInMillis;
            return this;
        }
        
        /**
         * Adds one element to {@link ProposalSegment#getOnboardServices() onboardServices} list.
         * @param element A onboardServices element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnboardServices(String element) {
            if (onboardServices == null) {
                onboardServices = new ArrayList<String>();
            }
            if (element != null) onboardServices.add(element);
            return this;
        }
        
        /**
         * Adds elements to {@link ProposalSegment#getOnboardServices() onboardServices} list.
         * @param elements An array of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnboardServices(String... elements) {
            if (onboardServices == null) {
                onboardServices = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) onboardServices.add(element);
            }
            return this;
        }
        
        /**
         * Sets or replaces all elements for {@link ProposalSegment#getOnboardServices() onboardServices} list.
         * @param elements An iterable of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder onboardServices(@Nullable Iterable<String> elements) {
            if (elements == null) {
                onboardServices = null;
                return this;
            }
            onboardServices = new ArrayList<String>();
            return addAllOnboardServices(elements);
        }
        
        /**
         * Adds elements to {@link ProposalSegment#getOnboardServices() onboardServices} list.
         * @param elements An iterable of onboardServices elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnboardServices(Iterable<String> elements) {
            requireNonNull(elements, "onboardServices element");
            if (onboardServices == null) {
                onboardServices = new ArrayList<String>();
            }
            for (String element : elements) {
                if (element != null) onboardServices.add(element);
            }
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getCommercialInformation() commercialInformation} attribute.
         * @param commercialInformation The value for commercialInformation (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder commercialInformation(@Nullable CommercialInformation commercialInformation) {
            this.commercialInformation = commercialInformation;
            return this;
        }
        
        /**
         * Initializes the value for the {@link ProposalSegment#getTransportKind() transportKind} attribute.
         * @param transportKind The value for transportKind (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder transportKind(@Nullable String transportKind) {
            this.transportKind = transportKind;
            return this;
        }
        
        /**
         * Builds a new {@link ImmutableProposalSegment ImmutableProposalSegment}.
         * @return An immutable instance of ProposalSegment
         */
        public ImmutableProposalSegment build() {
            Integer idValue = this.id;
            String travelClassValue = this.travelClass;
            String trainTypeValue = this.trainType;
            String trainLabelValue = this.trainLabel;
            String trainCategoryValue = this.trainCategory;
            String trainNumberValue = this.trainNumber;
            String carrierCodeValue = this.carrierCode;
            String inventoryValue = this.inventory;
            String operatorValue = this.operator;
            String bookingTypeValue = this.bookingType;
            String ticketProviderValue = this.ticketProvider;
            TownInfo destinationStationValue = this.destinationStation;
            Date departureDateValue = this.departureDate;
            Date deprecatedDepartureDateValue = this.deprecatedDepartureDate;
            Date arrivalDateValue = this.arrivalDate;
            Date deprecatedArrivalDateValue = this.deprecatedArrivalDate;
            TownInfo departureStationValue = this.departureStation;
            Disruption disruptionValue = this.disruption;
            Long durationInMillisValue = this.durationInMillis;
            List<String> onboardServicesValue = onboardServices == null ? null : createUnmodifiableList(true, onboardServices);
            CommercialInformation commercialInformationValue = this.commercialInformation;
            String transportKindValue = this.transportKind;
            return new ImmutableProposalSegment(
                    idValue,
                    travelClassValue,
                    trainTypeValue,
                    trainLabelValue,
                    trainCategoryValue,
                    trainNumberValue,
                    carrierCodeValue,
                    inventoryValue,
                    operatorValue,
                    bookingTypeValue,
                    ticketProviderValue,
                    destinationStationValue,
                    departureDateValue,
                    deprecatedDepartureDateValue,
                    arrivalDateValue,
                    deprecatedArrivalDateValue,
                    departureStationValue,
                    disruptionValue,
                    durationInMillisValue,
                    onboardServicesValue,
                    commercialInformationValue,
                    transportKindValue);
        }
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
    
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        switch(list.size()) {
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

    private static <T> T requireNonNull(T t, String message) {
        Objects.requireNonNull(t, message);
        return t;
    }
    
    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
    
    private static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
