/*
 * Holds one passenger's seat in a segment, converted from the core Placement. Seat identifiers are
 * copied as strings. The comfort type is matched by constant name, and the two booleans are read
 * from the placement's option list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.aftersale.PlacementOptions;
import com.velbemex.core.model.common.Placement;
import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import app.ui.dimens.Logger2;

import java.io.Serializable;
import java.util.List;

public class AftersalePlacement implements Serializable {

    private static final long serialVersionUID = 1L;

    public String passengerId;
    public String coachNumber;
    public String seatNumber;
    public String seatPosition;
    public String berthLevel;
    public String deckLevel;
    public boolean facingForward;
    public boolean womenOnlyCompartment;
    public SpaceComfort spaceComfort;

    // Adapters
    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<Placement, AftersalePlacement> {
        @Override
        public AftersalePlacement from(Placement placement) {
            AftersalePlacement aftersalePlacement = new AftersalePlacement();
            aftersalePlacement.passengerId = placement.getPassengerId();
            aftersalePlacement.coachNumber = placement.getCoachNumber();
            // The source calls the seat a place number; here it is stored as seatNumber.
            aftersalePlacement.seatNumber = placement.getPlaceNumber();
            aftersalePlacement.seatPosition = placement.getSeatPlacement();
            aftersalePlacement.berthLevel = placement.getBerthLevel();
            aftersalePlacement.deckLevel = placement.getDeckLevel();

            com.velbemex.core.model.common.SpaceComfort spaceComfort = placement.getSpaceComfort();
            // spaceComfort stays null when the source comfort or its type is null, or when the
            // type name has no local SpaceComfort constant; the last case is only logged at debug
            // level.
            if (spaceComfort != null && spaceComfort.getType() != null) {
                try {
                    aftersalePlacement.spaceComfort = SpaceComfort.valueOf(spaceComfort.getType().name());
                } catch (IllegalArgumentException e) {
                    Logger2.logDebugWithThrowable("Unknown SpaceComfort:" + spaceComfort, e);
                }
            }

            List<PlacementOptions> placementOptionsList = placement.getPlacementOptions();
            // With a null or empty options list both flags keep their default false. Otherwise
            // each is true only if its option is present, and WOMAN_ONLY_BERTH sets
            // womenOnlyCompartment.
            if (CollectionUtils.isNotNullOrEmpty(placementOptionsList)){
                aftersalePlacement.facingForward = placementOptionsList.contains(PlacementOptions.FACING_FORWARD);
                aftersalePlacement.womenOnlyCompartment = placementOptionsList.contains(PlacementOptions.WOMAN_ONLY_BERTH);
            }

            return aftersalePlacement;
        }
    }
}
