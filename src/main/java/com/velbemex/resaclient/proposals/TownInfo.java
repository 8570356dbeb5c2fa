/*
 * Immutable station description read from JSON; only the station name is required.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface TownInfo {

    @Nullable
    String getTownRRCode();
    String getStationName();
    @Nullable
    String getTownName();
    /**
     * JSON key "resarailCodeCode" fills this, and MobileSegment's route checks read it.
     */
    @SerializedName("resarailCodeCode")
    @Nullable
    String getResarailCode();
}
