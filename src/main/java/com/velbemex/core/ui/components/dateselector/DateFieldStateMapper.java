/*
 * Builds one table at class initialization that turns a selection state into a case number;
 * DateFieldStateMapperAlt fills an identical table.
 */
package com.velbemex.core.ui.components.dateselector;

/**
 * Maps a DateSelectorBase.SelectionState ordinal to 1..3. Any state other than these three reads 0, whatever its
 * ordinal.
 */
public final class DateFieldStateMapper {
    /**
     * Sized from values().length, so each state's ordinal is a valid index and the numbers stay
     * with their constants even if the constants are reordered.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State = new int[DateSelectorBase.SelectionState.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.FILLED_WITH_ACTION.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.EMPTY_WITH_ACTION.ordinal()] = 3;
    }
}
