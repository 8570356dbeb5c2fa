/*
 * One leg of a calendar proposal: origin and destination station and town, dates, class, train and
 * fare details, read from JSON by Gson adapters. Only the departure and arrival dates are
 * required; every other attribute may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CalendarSegment {
    @Nullable String getOriginStationCode();
    @Nullable String getOriginStationName();
    @Nullable String getOriginTownCode();
    @Nullable String getOriginTownName();
    @Nullable String getDestinationStationCode();
    @Nullable String getDestinationStationName();
    @Nullable String getDestinationTownCode();
    @Nullable String getDestinationTownName();
    /**
     * Non-null, unlike the others; CalendarProposal reads its first and last segment to find where
     * a direction starts and ends.
     */
    Date getDepartureDate();
    Date getArrivalDate();
    @Nullable String getTravelClass();
    @Nullable String getTrainNumber();
    @Nullable Integer getAvailableSeats();
    @Nullable String getCos();
    @Nullable String getCarrier();
    @Nullable String getEquipment();
    @Nullable String getPaxType();
    @Nullable String getFareCode();
    @Nullable String getFareSequence();
    @Nullable String getFareCourt();
    @Nullable String getFareLong();
    @Nullable String getFareCosLevel();
    @Nullable String getOfferManager();
    @Nullable String getFareSpecificRule();
}
