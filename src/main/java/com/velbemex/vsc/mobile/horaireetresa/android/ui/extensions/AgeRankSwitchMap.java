/*
 * Holds two int tables, one for AgeRank and one for UnsellableReason. Each is sized to its enum's
 * constant count and indexed by ordinal. Five constants in each table get case numbers 1 to 5 in a
 * fixed order. The static initializer fills both tables once, and any constant not listed keeps 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.proposal.UnsellableReason;

public final class AgeRankSwitchMap {
    /**
     * For example, AgeRank.YOUNG.ordinal() indexes the slot set to 3, whatever YOUNG's position in
     * the enum.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$AgeRank = new int[AgeRank.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$proposal$UnsellableReason;

    static {
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.SENIOR.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.ADULT.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.YOUNG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$AgeRank[AgeRank.CHILD_UNDER_FOUR.ordinal()] = 5;
        // Allocated in the static block rather than at its declaration, but still before any read,
        // because class initialization finishes before the field is used.
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason = new int[UnsellableReason.values().length];
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason[UnsellableReason.TEMPORARY_JOURNEY.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason[UnsellableReason.CANCELED.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason[UnsellableReason.FULL_TRAIN.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason[UnsellableReason.UNKNOWN.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$proposal$UnsellableReason[UnsellableReason.NONE.ordinal()] = 5;
    }
}
