/*
 * Immutable set of placement choices carried by a segment or a segment proposal: allowed berth
 * levels and placement options, plus two flags that read false when their JSON keys are absent.
 */
package com.velbemex.resaclient.proposals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobilePlacementOptions {

    public abstract List<MobileBerthLevel> getBerthLevelsAllowed();
    public abstract List<MobilePlacementOption> getPlacementOptionsAllowed();

    @SerializedName("facingForwardAllowed")
    @Value.Default
    public boolean isFacingForwardAllowed() {
        return false;
    }
    @SerializedName("womenOnlyCompartmentAvailable")
    @Value.Default
    public boolean isWomenOnlyCompartmentAvailable() {
        return false;
    }
}
