/*
 * Maps passenger types to small case numbers for switch dispatch. Three arrays are indexed by the
 * ordinal of the app's PassengerType and one by the ordinal of the core PassengerType, and each
 * gives HUMAN 1, SMALL_PET 2 and BIG_PET 3. Each array is sized from values().length of its own
 * enum, so every ordinal of that enum is a valid index, and any constant not named reads 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;

public final class PassengerTypeSwitchMap {
    public static final int[] corePassengerTypeMap;
    public static final int[] passengerTypeMap = new int[PassengerType.values().length];
    public static final int[] passengerTypeMapAlt;
    public static final int[] passengerTypeMapAlt2;

    static {
        passengerTypeMap[PassengerType.HUMAN.ordinal()] = 1;
        passengerTypeMap[PassengerType.SMALL_PET.ordinal()] = 2;
        passengerTypeMap[PassengerType.BIG_PET.ordinal()] = 3;
        passengerTypeMapAlt = new int[PassengerType.values().length];
        passengerTypeMapAlt[PassengerType.HUMAN.ordinal()] = 1;
        passengerTypeMapAlt[PassengerType.SMALL_PET.ordinal()] = 2;
        passengerTypeMapAlt[PassengerType.BIG_PET.ordinal()] = 3;
        passengerTypeMapAlt2 = new int[PassengerType.values().length];
        passengerTypeMapAlt2[PassengerType.HUMAN.ordinal()] = 1;
        passengerTypeMapAlt2[PassengerType.SMALL_PET.ordinal()] = 2;
        passengerTypeMapAlt2[PassengerType.BIG_PET.ordinal()] = 3;
        // The core enum is a different type from the imported one, and its ordinals are
        // independent of it, so this array must be read with core constants only.
        corePassengerTypeMap = new int[com.velbemex.core.model.common.PassengerType.values().length];
        corePassengerTypeMap[com.velbemex.core.model.common.PassengerType.HUMAN.ordinal()] = 1;
        corePassengerTypeMap[com.velbemex.core.model.common.PassengerType.SMALL_PET.ordinal()] = 2;
        corePassengerTypeMap[com.velbemex.core.model.common.PassengerType.BIG_PET.ordinal()] = 3;
    }
}
