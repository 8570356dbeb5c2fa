/*
 * Immutable price alert with Gson adapters: route codes and labels, outward and inward schedules,
 * price, traveler and uuid. Every attribute is nullable, so any of them may be missing.
 */
package com.velbemex.resaclient.telrono;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Alert {

    @Nullable
    String getOrigin();

    @Nullable
    String getOriginLabel();

    @Nullable
    String getDestination();

    @Nullable
    String getDestinationLabel();

    @Nullable
    TravelSchedule getOutward();

    @Nullable
    TravelSchedule getInward();

    @Nullable
    Integer getPrice();

    @Nullable
    Traveler getPassenger();

    @Nullable
    String getUuid();
}
