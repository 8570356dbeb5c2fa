/*
 * Priced, timed offer for one direction of a calendar trip, mapped to JSON by Gson; its departure
 * and arrival segments are taken as the first and last entries of its segments list.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class CalendarProposal {
    @SerializedName("available")
    public abstract boolean isAvailable();
    @Nullable public abstract Long getProposalId();
    @Nullable public abstract Double getPrice();
    @Nullable public abstract String getCurrency();
    @Nullable public abstract Long getDuration();
    @Nullable public abstract String getProposalPriceType();
    public abstract List<CalendarSegment> getSegments();
    @Nullable public abstract Integer getAvailableSeats();

    /**
     * Derived values are computed with the instance and skipped by Gson, so they never reach JSON;
     * for segments [A, B, C] this returns A, and null when the list is empty.
     */
    @Value.Derived
    @Gson.Ignore
    @Nullable
    public CalendarSegment getDepartureSegment() {
        if (getSegments() != null && !getSegments().isEmpty()) {
            return getSegments().get(0);
        }

        return null;
    }

    @Value.Derived
    @Gson.Ignore
    @Nullable
    public CalendarSegment getArrivalSegment() {
        // size() - 1 picks the last segment, so with one segment this returns the same object as
        // getDepartureSegment.
        if (getSegments() != null && !getSegments().isEmpty()) {
            return getSegments().get(getSegments().size() - 1);
        }

        return null;
    }
}
