/*
 * Describes one leg of a journey: transport, carrier, stations, dates, placements, fares, services
 * and disruption, all nullable, plus two flags that default to false. The class is abstract under
 * Value.Immutable, so its generated subclass and Gson adapters handle construction and JSON
 * reading.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileSegment {

    @Nullable
    public abstract Integer getIdSegment();

    @Nullable
    public abstract String getTravelClass();

    @Nullable
    public abstract String getTransportType();

    @Nullable
    public abstract String getTransportLabel();

    @Nullable
    public abstract String getTransportCategory();

    @Nullable
    public abstract String getTransportNumber();

    @Nullable
    public abstract String getCarrierCode();

    @Nullable
    public abstract TownInfo getDepartureStation();

    @Nullable
    public abstract TownInfo getDestinationStation();

    @Nullable
    public abstract Date getDepartureDate();

    @Nullable
    public abstract Date getArrivalDate();

    @Nullable
    public abstract List<MobilePlacement> getPlacements();

    @Nullable
    public abstract List<Fare> getFares();

    /**
     * A string indicator, separate from the boolean fullTrain flag on the journey.
     */
    @Nullable
    public abstract String getFullTrainIndicator();

    @Nullable
    public abstract Disruption getSegmentDisruption();

    /**
     * The serialized names fix the JSON keys womenOnlyCompartment and overbooking, and an absent
     * key leaves the flag false.
     */
    @Value.Default
    @SerializedName("womenOnlyCompartment")
    public boolean isWomenOnlyCompartment() {
        return false;
    }

    @Value.Default
    @SerializedName("overbooking")
    public boolean isOverbooking() {
        return false;
    }

    @Nullable
    public abstract Long getDurationInMillis();

    @Nullable
    public abstract List<String> getOnboardServices();
}
