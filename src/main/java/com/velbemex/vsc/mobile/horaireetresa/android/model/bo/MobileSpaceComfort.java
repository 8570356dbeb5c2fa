/*
 * Space comfort kept as the code and description inherited from MobileEnum;
 * CreateFromMobileSpaceComfort copies both from the proposals SpaceComfort, and
 * MobilePlacementOptions builds its allowed comfort list with it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.proposals.SpaceComfort;

public class MobileSpaceComfort extends MobileEnum {

    /**
     * Converter from {@link com.velbemex.resaclient.proposals.SpaceComfort}
     */
    public static class CreateFromMobileSpaceComfort implements Adapters.Convert<SpaceComfort, MobileSpaceComfort> {

        @Override
        public MobileSpaceComfort from(SpaceComfort object) {
            MobileSpaceComfort comfort = new MobileSpaceComfort();
            comfort.code = object.getCode();
            comfort.description = object.getDescription();
            return comfort;
        }

    }
}
