/*
 * Maps each TransactionOperation ordinal to a case number: DEBIT to 1, CREDIT to 2, and any other
 * constant stays 0. Sizing from values() gives one slot per constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel;

import com.velbemex.core.model.aftersale.TransactionOperation;

public final class TransactionOperationSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$aftersale$TransactionOperation = new int[TransactionOperation.values().length];

    static {
        $SwitchMap$com$vsct$core$model$aftersale$TransactionOperation[TransactionOperation.DEBIT.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$aftersale$TransactionOperation[TransactionOperation.CREDIT.ordinal()] = 2;
    }
}
