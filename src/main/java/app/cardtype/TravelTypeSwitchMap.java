/*
 * Builds one table over TravelType indexed by ordinal(): OUTWARD reads 1, INWARD 2, and any other
 * constant 0.
 */
package app.cardtype;

import com.velbemex.core.model.common.TravelType;

public final class TravelTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$model$common$TravelType;

    static {
        $SwitchMap$com$vsct$core$model$common$TravelType = new int[TravelType.values().length];
        $SwitchMap$com$vsct$core$model$common$TravelType[TravelType.OUTWARD.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$TravelType[TravelType.INWARD.ordinal()] = 2;
    }
}
