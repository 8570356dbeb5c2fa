/*
 * Builds two ordinal-indexed tables over TravelClass with identical contents, FIRST 1, SECOND 2
 * and UNIQUE 3, filled once at class initialization. Other constants map to 0.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions;

import com.velbemex.core.model.common.TravelClass;

public final class TravelClassSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass = new int[TravelClass.values().length];
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass$;

    static {
        TravelClass first = TravelClass.FIRST;
        $SwitchMap$com$vsct$core$model$common$TravelClass[first.ordinal()] = 1;
        TravelClass second = TravelClass.SECOND;
        $SwitchMap$com$vsct$core$model$common$TravelClass[second.ordinal()] = 2;
        TravelClass unique = TravelClass.UNIQUE;
        $SwitchMap$com$vsct$core$model$common$TravelClass[unique.ordinal()] = 3;
        // A separate array from the first even though the values match, so a write to one table's
        // elements does not show in the other.
        $SwitchMap$com$vsct$core$model$common$TravelClass$ = new int[TravelClass.values().length];
        $SwitchMap$com$vsct$core$model$common$TravelClass$[first.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$TravelClass$[second.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$TravelClass$[unique.ordinal()] = 3;
    }
}
