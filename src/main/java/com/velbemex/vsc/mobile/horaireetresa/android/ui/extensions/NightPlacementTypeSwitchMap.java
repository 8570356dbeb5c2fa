/*
 * Assigns NightPlacementType constants small case numbers, SEAT 1 and BERTH 2, in int arrays
 * indexed by ordinal so a switch can branch on the number. Any constant not set here reads 0, the
 * int array default.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.NightPlacementType;

public final class NightPlacementTypeSwitchMap {
    public static final int[] placementMap = new int[NightPlacementType.values().length];
    public static final int[] placementMapAlt;

    static {
        placementMap[NightPlacementType.SEAT.ordinal()] = 1;
        placementMap[NightPlacementType.BERTH.ordinal()] = 2;
        placementMapAlt = new int[NightPlacementType.values().length];
        placementMapAlt[NightPlacementType.SEAT.ordinal()] = 1;
        placementMapAlt[NightPlacementType.BERTH.ordinal()] = 2;
    }
}
