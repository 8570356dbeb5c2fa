package com.velbemex.core.ui.components.dateselector;

/**
 * Maps a DateField.State ordinal to 1..3. Any state other than these three reads 0, whatever its
 * ordinal.
 */
public final class DateFieldStateMapper {
    public static final int[] $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State = new int[DateField.State.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.FILLED_WITHOUT_ACTION.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.FILLED_WITH_ACTION.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.EMPTY_WITH_ACTION.ordinal()] = 3;
    }
}
