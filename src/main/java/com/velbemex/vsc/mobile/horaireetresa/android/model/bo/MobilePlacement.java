/*
 * Holds one passenger's seat or berth (coach, place, room, level, comfort), converted from the raw
 * client placement. The seat data is copied as text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;

public class MobilePlacement implements Serializable {

    // -----------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;
    /**
     * Links the placement to a passenger by id.
     */
    public String idPassenger;
    public String coachNumber;
    public String placeNumber;
    public String roomName;
    public String seatPlacement;
    public String berthLevel;
    public SpaceComfort spaceComfort;

    // -----------------------------------------------------------------------------------------
    // CONVERTERS
    // -----------------------------------------------------------------------------------------
    public static class CreateFromMobilePlacement implements Adapters.Convert<com.velbemex.resaclient.common.MobilePlacement, MobilePlacement> {

        @Override
        public MobilePlacement from(com.velbemex.resaclient.common.MobilePlacement mobilePlacement) {
            MobilePlacement placement = new MobilePlacement();
            placement.idPassenger = mobilePlacement.getIdPassenger();
            placement.coachNumber = mobilePlacement.getCoachNumber();
            placement.placeNumber = mobilePlacement.getPlaceNumber();
            placement.roomName = mobilePlacement.getRoomName();
            placement.seatPlacement = mobilePlacement.getSeatPlacement();
            placement.berthLevel = mobilePlacement.getBerthLevel();
            String spaceComfortCode = mobilePlacement.getSpaceComfort();
            // An empty code skips the lookup. A non-empty name outside SpaceComfort is caught, so
            // both cases leave spaceComfort null instead of failing the conversion.
            if (StringUtils.isNotEmpty(spaceComfortCode)) {
                try {
                    placement.spaceComfort = SpaceComfort.valueOf(spaceComfortCode);
                } catch (IllegalArgumentException e) {//NOSONAR
                    placement.spaceComfort = null;
                }
            }
            return placement;
        }
    }
}
