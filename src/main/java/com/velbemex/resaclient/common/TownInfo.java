/*
 * Immutables-generated value type for a station: only the station name is required, while the town
 * name and the two code attributes may be null, with Gson adapters.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface TownInfo {

    String getStationName();

    @Nullable
    String getTownName();

    /**
     * Read from the JSON key "code".
     */
    @SerializedName("code")
    @Nullable
    String getResarailCode();

    @Nullable
    String getTownRRCode();
}
