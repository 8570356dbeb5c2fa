/*
 * Builds two identical ordinal-indexed tables over TravelClass, with FIRST 1, SECOND 2, UNIQUE 3
 * and any other constant 0, filled once at class initialization.
 */
package app.cardtype;

import com.velbemex.core.model.common.TravelClass;

public final class TravelClassSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass;
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelClass$;

    static {
        // Sized by values().length, so every ordinal is in range.
        $SwitchMap$com$vsct$core$model$common$TravelClass = new int[TravelClass.values().length];
        $SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.FIRST.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.SECOND.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$TravelClass[TravelClass.UNIQUE.ordinal()] = 3;
        // A separate array with the same pairs, so a lookup gives the same label in either table.
        $SwitchMap$com$vsct$core$model$common$TravelClass$ = new int[TravelClass.values().length];
        $SwitchMap$com$vsct$core$model$common$TravelClass$[TravelClass.FIRST.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$TravelClass$[TravelClass.SECOND.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$TravelClass$[TravelClass.UNIQUE.ordinal()] = 3;
    }
}
