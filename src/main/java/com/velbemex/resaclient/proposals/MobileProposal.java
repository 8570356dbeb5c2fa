/*
 * Immutable priced proposal read from JSON, holding per-segment proposals and fares; a journey
 * carries a list of these.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobileProposal {

    public abstract int getProposalId();
    public abstract double getPrice();
    public abstract String getProposalType();
    @Nullable
    public abstract LocaleCurrencyPrice getLocaleCurrencyPrice() ;
    /**
     * The JSON key "otcAllocated" fills the getter named isOtcAllowed, and its absence means
     * false.
     */
    @SerializedName("otcAllocated")
    @Value.Default
    public boolean isOtcAllowed() {
        return false;
    }
    public abstract List<MobileSegmentProposal> getSegmentProposals();
    public abstract List<Fare> getFares();
    /**
     * Reads key "firstDisplayLevel" into isFirstDisplayedLevel, false when absent.
     */
    @SerializedName("firstDisplayLevel")
    @Value.Default
    public boolean isFirstDisplayedLevel() {
        return false;
    }
}
