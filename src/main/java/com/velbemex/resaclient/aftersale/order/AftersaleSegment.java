/*
 * Models one train segment of a travel: dates, departure and destination stations, train details,
 * fares, onboard services, placements and a disruption. The map and the three lists are not
 * nullable, so each is empty rather than null when the JSON leaves it out; every other attribute
 * except the overbooking flag may be null.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.velbemex.resaclient.common.Disruption;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public abstract class AftersaleSegment {

    @Nullable
    public abstract Date getArrivalDate();

    public abstract Map<String, Integer> getAssocTicketingPassenger();

    @Nullable
    public abstract Date getDepartureDate();

    @Nullable
    public abstract AftersaleTownInfo getDepartureStation();

    @Nullable
    public abstract AftersaleTownInfo getDestinationStation();

    /**
     * Read from the JSON key segmentDisruption.
     */
    @SerializedName("segmentDisruption") @Nullable public abstract Disruption getDisruption();

    /**
     * Boxed Long, so a missing duration stays null instead of 0.
     */
    @Nullable public abstract Long getDurationInMillis();

    public abstract List<AftersaleFare> getFares();

    @Nullable
    public abstract String getId();

    public abstract List<String> getOnboardServices();

    /**
     * Defaults to false when the JSON omits overbooking.
     */
    @SerializedName("overbooking") @Value.Default
    public boolean isOverbooking() {
        return false;
    }

    public abstract List<AftersalePlacement> getPlacements();

    @Nullable
    public abstract String getTrainCategory();

    @Nullable
    public abstract String getTrainLabel();

    @Nullable public abstract String getTrainNumber();

    @Nullable public abstract String getTrainType();

    @Nullable public abstract String getTravelClass();

}
