/*
 * Assigns a passenger, by id, to a place in a coach, with optional room, seat placement, comfort
 * and berth level; the passenger id, coach number and place number are required.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobilePlacement {

    String getIdPassenger();

    String getCoachNumber();

    String getPlaceNumber();

    @Nullable
    String getRoomName();

    @Nullable
    String getSeatPlacement();

    @Nullable
    String getSpaceComfort();

    @Nullable
    String getBerthLevel();
}
