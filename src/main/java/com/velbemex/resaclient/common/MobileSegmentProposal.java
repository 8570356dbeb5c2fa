/*
 * Per-segment part of a proposal; ImmutableMobileSegmentProposal requires the first three
 * attributes before build.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileSegmentProposal {

    int getRelatedSegmentId();

    MobilePlacementOptions getPlacementOptions();

    String getTravelClass();

    /**
     * Optional; from() skips a null value.
     */
    @Nullable
    String getSeatProposal();

}
