/*
 * A single table, filled by the static initialiser, numbers unsellable reasons by ordinal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.proposal.UnsellableReason;

/**
 * Ordinal lookup table used by switches over unsellable reasons.
 */
public final class UnsellableReasonSwitchMap {

    public static final int[] unsellableReasonMap = new int[UnsellableReason.values().length];

    static {
        // NONE takes the last number, 4, after FULL_TRAIN, CANCELED and TEMPORARY_JOURNEY; any
        // reason not listed reads 0.
        unsellableReasonMap[UnsellableReason.FULL_TRAIN.ordinal()] = 1;
        unsellableReasonMap[UnsellableReason.CANCELED.ordinal()] = 2;
        unsellableReasonMap[UnsellableReason.TEMPORARY_JOURNEY.ordinal()] = 3;
        unsellableReasonMap[UnsellableReason.NONE.ordinal()] = 4;
    }
}
