/*
 * A journey made of ordered sections, with optional type, dates, duration, change count and fare;
 * Immutables generates the value class and Gson adapters without copy methods.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Journey {

    @Nullable
    String getType();

    @Nullable
    Date getDepartureDate();

    @Nullable
    Date getArrivalDate();

    @Nullable
    Long getDuration();

    @Nullable
    Integer getNbChanges();

    @Nullable
    String getJourneyFare();

    /**
     * The list is required but defaults to empty when no section is added.
     */
    List<Section> getSections();


}
