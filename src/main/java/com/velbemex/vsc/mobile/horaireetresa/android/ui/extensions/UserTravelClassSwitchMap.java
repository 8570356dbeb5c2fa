/*
 * Two identical ordinal-indexed tables number the travel classes FIRST, SECOND and UNIQUE as 1, 2
 * and 3, and are filled once when the class initialises.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;

/**
 * Ordinal lookup tables used by switches over travel classes.
 */
public final class UserTravelClassSwitchMap {

    public static final int[] userTravelClassMap = new int[UserTravelClass.values().length];

    public static final int[] userTravelClassMapB = new int[UserTravelClass.values().length];

    static {
        userTravelClassMap[UserTravelClass.FIRST.ordinal()] = 1;
        userTravelClassMap[UserTravelClass.SECOND.ordinal()] = 2;
        userTravelClassMap[UserTravelClass.UNIQUE.ordinal()] = 3;


        // A separate array with the same entries, so editing userTravelClassMap does not change
        // what readers of this table see.
        userTravelClassMapB[UserTravelClass.FIRST.ordinal()] = 1;
        userTravelClassMapB[UserTravelClass.SECOND.ordinal()] = 2;
        userTravelClassMapB[UserTravelClass.UNIQUE.ordinal()] = 3;
    }
}
