package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account;

import com.velbemex.core.model.common.BradeLiaType;

/**
 * Maps each BradeLiaType ordinal to a case number from 1 to 6. Types not listed keep 0. The
 * table is filled from ordinal() when the class loads, so it follows the enum's current order.
 */
public final class BradeLiaTypeSwitchMap {

    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaType = new int[BradeLiaType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.JEUNE.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.YOUNG_PASS.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.SENIOR_PLUS.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.SENIOR_PASS.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.ENFANT_PLUS.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$BradeLiaType[BradeLiaType.FAMILY_PASS.ordinal()] = 6;
    }
}
