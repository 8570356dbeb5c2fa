/*
 * Placement constraints for a segment proposal: two flags, plus lists of allowed berth levels,
 * coach types, deck levels, placement options, seat positions and space comforts, mapped to and
 * from JSON through generated Gson adapters.
 */
package com.velbemex.resaclient.common;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public abstract class MobilePlacementOptions {

    /**
     * Default false, so an instance built without setting this flag reports it as false.
     */
    @Value.Default
    public boolean isFacingForwardAllowed() {
        return false;
    }

    @Value.Default
    public boolean isWomenOnlyCompartmentAvailable() {
        return false;
    }

    public abstract List<MobileBerthLevel> getBerthLevelsAllowed();

    public abstract List<MobileCoachType> getCoachTypesAllowed();

    public abstract List<MobileDeckLevel> getDeckLevelsAllowed();

    @Deprecated
    public abstract List<MobilePlacementOption> getPlacementOptionsAllowed();

    public abstract List<MobileSeatPosition> getSeatPositionsAllowed();

    public abstract List<MobileSpaceComfort> getSpaceComfortsAllowed();

}
