/*
 * Traveller wishes for a calendar search: stations, passenger count, dates, class and round-trip
 * flag, mapped by Gson; only the inward date may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CalendarUserWishes {
    String getDepartureRRCode();
    String getDestinationRRCode();
    int getPassengerNbr();
    Date getOutwardDate();
    @Nullable Date getInwardDate();
    boolean isRoundTrip();
    String getTravelClass();
}
