/*
 * Holds the account owner's travel preferences: class, direct trips, seat placement, comfort,
 * delivery mode and forward-facing seat, each with a neutral default. FavouritePlacement ties each
 * placement to the code that User sends as favoriteSeatPosition and to a label resource.
 * getByCodeOrName turns either a code or a constant name back into a constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

import java.io.Serializable;

public class TravelPreferences implements Serializable, Cloneable {

    public UserTravelClass travelClass = UserTravelClass.SECOND;

    public boolean directTravel = false;

    public FavouritePlacement favouritePlacement = null;

    public SpaceComfort favouriteSpaceComfort = null;

    /**
     * Gates the placement fields. When it is false, User's conversions ignore favouritePlacement
     * and preferForward.
     */
    public boolean hasPlacementPreferences = false;

    public DeliveryMode favouriteDeliveryMode = null;

    public boolean preferForward = false;

    public enum FavouritePlacement {
        INDIFFERENT(null, R.string.favourite_placement_dont_care),
        COULOIR("COU", R.string.favourite_placement_couloir),
        FENETRE("FEN", R.string.favourite_placement_fenetre),
        SOLO("SOLO_SEAT", R.string.favourite_placement_solo);

        /**
         * The placements a second-class seat can have: all but the solo seat, which only first
         * class offers.
         */
        public static FavouritePlacement[] secondClassValues() {
            return new FavouritePlacement[]{INDIFFERENT, COULOIR, FENETRE};
        }

        /**
         * Returns the first constant, in declaration order, whose name or code equals the text, so
         * both "FEN" and "FENETRE" give FENETRE. Unknown text gives null, and a null name throws
         * because equals is called on it. INDIFFERENT has a null code, so only its name finds it.
         */
        public static FavouritePlacement getByCodeOrName(String name) {
            FavouritePlacement result = null;
            for (FavouritePlacement favouritePlacement : FavouritePlacement.values()) {
                if (name.equals(favouritePlacement.name()) || name.equals(favouritePlacement.getCode())) {
                    result = favouritePlacement;
                    break;
                }
            }
            return result;
        }

        /**
         * The value written as the seat position in CreateIdentifiedUser and matched by
         * getByCodeOrName; it is null for INDIFFERENT.
         */
        public String code;

        /** The label of the old preferences' placement list. */
        public final int resId;

        FavouritePlacement(String code, int resId) {
            this.code = code;
            this.resId = resId;
        }

        public String getDescription() {
            return null;
        }

        public String getCode() {
            return code;
        }
    }

}
