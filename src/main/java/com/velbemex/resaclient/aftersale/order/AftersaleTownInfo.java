/*
 * Identifies a station and its town by names and codes; only the station name is required, so a
 * missing one makes the built value fail.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleTownInfo {

    /**
     * Read from the JSON key resarailCode.
     */
    @Nullable
    @SerializedName("resarailCode")
    String getStationCode();

    String getStationName();

    @Nullable @SerializedName("townRRCode")
    String getTownCode();

    @Nullable
    String getTownName();
}
