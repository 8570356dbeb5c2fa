/*
 * Describes the place given to one passenger: coach, seat number and position, berth and deck
 * levels, comfort and placement options, all nullable.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersalePlacement {
    @Nullable String getBerthLevel();
    @Nullable String getCoachNumber();
    @Nullable String getDeckLevel();
    @Nullable String getPassengerId();
    @Nullable List<String> getPlacementOptions();
    @Nullable String getSeatNumber();
    @Nullable String getSeatPosition();
    @Nullable String getSpaceComfort();
}
