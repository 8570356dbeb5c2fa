/*
 * Maps two distinct enums named BradeLiaPushContext, one in model.enums and one in
 * core.model.common, to the same case numbers: NONE 1, PURCHASE 2, RENEW_BEFORE 3, RENEW_AFTER 4.
 * Each table is an int array indexed by its own enum's ordinal and filled once at class
 * initialization. Constants not listed read 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext;

public final class BradeLiaPushContextSwitchMap {
    /**
     * Indexed by the model.enums constants' ordinals; reading it with a core.model.common constant
     * would use the other enum's ordinal positions.
     */
    public static final int[] $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext = new int[BradeLiaPushContext.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext;

    static {
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.NONE.ordinal()] = 1;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.PURCHASE.ordinal()] = 2;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.RENEW_BEFORE.ordinal()] = 3;
        $SwitchMap$com$vsct$vsc$mobile$horaireetresa$android$model$enums$BradeLiaPushContext[BradeLiaPushContext.RENEW_AFTER.ordinal()] = 4;
        // Written fully qualified because the simple name BradeLiaPushContext already refers to
        // the model.enums type imported above.
        $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext = new int[com.velbemex.core.model.common.BradeLiaPushContext.values().length];
        $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext[com.velbemex.core.model.common.BradeLiaPushContext.NONE.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext[com.velbemex.core.model.common.BradeLiaPushContext.PURCHASE.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext[com.velbemex.core.model.common.BradeLiaPushContext.RENEW_BEFORE.ordinal()] = 3;
        $SwitchMap$com$vsct$core$model$common$BradeLiaPushContext[com.velbemex.core.model.common.BradeLiaPushContext.RENEW_AFTER.ordinal()] = 4;
    }
}
