/*
 * Maps each CardMode ordinal to a case number: CARD to 1, NO_CARD to 2. Sizing the array from
 * values() gives every constant a slot.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis;

public final class CardModeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$aftersale$avis$CardMode = new int[CardMode.values().length];

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$aftersale$avis$CardMode[CardMode.CARD.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$ui$aftersale$avis$CardMode[CardMode.NO_CARD.ordinal()] = 2;
    }
}
