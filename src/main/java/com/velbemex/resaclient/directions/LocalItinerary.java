/*
 * An itinerary request between two coordinate pairs at a given date, serialized through generated
 * Gson adapters; only the caller id may be left null.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface LocalItinerary {

    Double getOriginLatitude();
    Double getOriginLongitude();
    Double getDestinationLatitude();
    Double getDestinationLongitude();
    Date getDate();
    /**
     * This accessor has no get prefix, so the attribute keeps this exact name.
     */
    String dateSignification();
    String getLang();
    @Nullable
    String getCallerId();
}
