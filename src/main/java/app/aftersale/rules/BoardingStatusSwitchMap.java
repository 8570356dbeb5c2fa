/*
 * Holds one int table, filled once at class initialization, that turns a BoardingStatus ordinal
 * into a case number from 1 to 3, or 0 for any status not listed.
 */
package app.aftersale.rules;

import com.velbemex.core.model.common.BoardingStatus;

/**
 * Lookup table mapping {@link BoardingStatus} ordinals to switch case indexes.
 */
public final class BoardingStatusSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index; slots never set keep Java's
     * default 0.
     */
    public static final int[] $SwitchMap$com$vsct$core$model$common$BoardingStatus = new int[BoardingStatus.values().length];

    static {
        $SwitchMap$com$vsct$core$model$common$BoardingStatus[BoardingStatus.MIN_30.ordinal()] = 1;
        $SwitchMap$com$vsct$core$model$common$BoardingStatus[BoardingStatus.MIN_15.ordinal()] = 2;
        $SwitchMap$com$vsct$core$model$common$BoardingStatus[BoardingStatus.MIN_2.ordinal()] = 3;
    }
}
