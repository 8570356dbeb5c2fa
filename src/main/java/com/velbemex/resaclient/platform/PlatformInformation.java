package com.velbemex.resaclient.platform;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The departure platform of a train at a station, and the hall (zone) it is reached from.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface PlatformInformation {

    @Nullable
    String getTrainNumber();

    @Nullable
    String getStationCode();

    @Nullable
    String getPlatform();

    @Nullable
    String getPlatformZone();
}
