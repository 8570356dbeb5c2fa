/*
 * Describes a connection by its arrival and departure stations, whether they are the same station,
 * a required duration and an optional duration affected by disruption.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileConnection {

    String getId();

    TownInfo getArrivalStation();

    TownInfo getDepartureStation();

    @SerializedName("sameStation")
    boolean isSameStation();

    long getDuration();

    @Nullable
    Long getDurationImpactedByDisruption();
}
