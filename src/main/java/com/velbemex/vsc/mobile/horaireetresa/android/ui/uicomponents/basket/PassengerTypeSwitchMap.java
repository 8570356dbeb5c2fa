/*
 * Lookup table indexed by PassengerType ordinal that gives BIG_PET 1, SMALL_PET 2 and HUMAN 3.
 * Every other type keeps the array default of 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import com.velbemex.core.model.common.PassengerType;

public final class PassengerTypeSwitchMap {
    /**
     * Sized to the enum's value count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$PassengerType = new int[PassengerType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.BIG_PET.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.SMALL_PET.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.HUMAN.ordinal()] = 3;
    }
}
