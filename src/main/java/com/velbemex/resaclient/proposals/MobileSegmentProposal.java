/*
 * Immutable per-segment part of a proposal read from JSON: an int segment id, placement options, a
 * travel class and an optional seat proposal.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileSegmentProposal {

    int getRelatedSegmentId();
    public abstract MobilePlacementOptions getPlacementOptions();
    public abstract String getTravelClass();
    @Nullable
    public abstract String getSeatProposal();
}
