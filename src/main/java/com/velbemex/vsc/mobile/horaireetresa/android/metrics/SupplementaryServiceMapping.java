/*
 * A single table that maps seven SupplementaryServiceType constants to the numbers 1 to 7 in the
 * order written. It is sized from values() at class load, so any ordinal indexes it. A service
 * type not listed reads 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.core.model.common.SupplementaryServiceType;

/**
 * Ordinal lookup table for switches over {@link SupplementaryServiceType}.
 */
public final class SupplementaryServiceMapping {
    public static final int[] $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType = new int[SupplementaryServiceType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.HBAG.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.FREEBAG.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.SBAG.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.BAG.ordinal()] = 4;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.BAG_PLUS.ordinal()] = 5;
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.BAG_OUIGO_PLUS.ordinal()] = 6;
        // This SMS is the service constant. Its number 7 has no relation to the share-channel
        // table, where the ShareType SMS reads 1.
        $SwitchMap$com$vsct$core$model$common$SupplementaryServiceType[SupplementaryServiceType.SMS.ordinal()] = 7;
    }
}
