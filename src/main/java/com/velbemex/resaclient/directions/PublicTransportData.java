/*
 * The public transport block of an itinerary result, declared as an abstract class so that one
 * attribute can carry a default: region infos, an optional provider and the journeys.
 */
package com.velbemex.resaclient.directions;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public abstract class PublicTransportData {

    @SerializedName("isTimeTable")
    @Value.Default
    public boolean isTimeTable() {
        return false;
    }

    public abstract List<Region> getInfosRegions();

    @Nullable
    public abstract Provider getInfosProvider();

    public abstract List<Journey> getJourneys();
}
