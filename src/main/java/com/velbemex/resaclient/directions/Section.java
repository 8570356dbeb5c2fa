/*
 * One leg of a journey, implemented by ImmutableSection, whose constructor copies shape and stops
 * into unmodifiable lists; every other attribute may be null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Date;
import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Section {

    @Nullable
    String getType();
    @Nullable
    Location getOrigin();
    @Nullable
    Location getDestination();
    @Nullable
    Integer getDistance();
    @Nullable
    Long getDuration();
    @Nullable
    Date getDepartureDate();
    @Nullable
    Date getArrivalDate();
    /**
     * The builder rejects null shape elements on every adding path, so the list never holds null.
     */
    List<String> getShape();
    @Nullable
    Information getInformation();
    List<Stop> getStops();
}
