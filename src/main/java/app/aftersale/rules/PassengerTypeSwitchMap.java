package app.aftersale.rules;

import com.velbemex.core.model.common.PassengerType;

/**
 * Ordinal lookup table used by switch statements over {@link PassengerType}.
 */
public final class PassengerTypeSwitchMap {
    /**
     * Only HUMAN is assigned, as 1. Every other PassengerType reads 0 and reaches a switch's
     * default branch.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$PassengerType = new int[PassengerType.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$PassengerType[PassengerType.HUMAN.ordinal()] = 1;
    }
}
