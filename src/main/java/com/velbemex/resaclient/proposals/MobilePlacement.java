/*
 * Immutable placement entry held in a segment's placement list, read from JSON; coach and place
 * numbers are required, while the other four fields may be null.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobilePlacement {
    @Nullable
    String getRoomName();
    String getCoachNumber();
    String getPlaceNumber();
    @Nullable
    String getSeatPlacement();
    @Nullable
    String getSpaceComfort();
    @Nullable
    String getBerthLevel();
}
