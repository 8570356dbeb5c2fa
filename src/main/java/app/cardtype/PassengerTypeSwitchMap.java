/*
 * Builds two identical ordinal-indexed tables over PassengerType: HUMAN reads 1, SMALL_PET 2,
 * BIG_PET 3, and any other constant 0, set once when the class initializes.
 */
package app.cardtype;

import com.velbemex.core.model.common.PassengerType;

public final class PassengerTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$PassengerType;
    public static final int[] $SwitchMap$com$vsct$core$model$common$PassengerType$;

    static {
        $SwitchMap$com$vsct$core$model$common$PassengerType = new int[PassengerType.values().length];
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.HUMAN.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.SMALL_PET.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.BIG_PET.ordinal()] = 3;
        // A separate array with the same three pairs, so editing one table's list leaves the other
        // unchanged.
        $SwitchMap$com$vsct$core$model$common$PassengerType$ = new int[PassengerType.values().length];
        $SwitchMap$com$vsct$core$model$common$PassengerType$[PassengerType.HUMAN.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$PassengerType$[PassengerType.SMALL_PET.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$PassengerType$[PassengerType.BIG_PET.ordinal()] = 3;
    }
}
