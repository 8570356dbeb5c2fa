/*
 * Gives SelectionState FILLED_WITHOUT_ACTION 1, FILLED_WITH_ACTION 2 and EMPTY_WITH_ACTION 3, the
 * same numbers as DateFieldStateMapper; any other state reads 0.
 */
package com.velbemex.core.ui.components.dateselector;

public final class DateFieldStateMapperAlt {
    /**
     * One cell per state, filled once when the class is first initialized.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State = new int[DateSelectorBase.SelectionState.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.FILLED_WITH_ACTION.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateSelectorBase.SelectionState.EMPTY_WITH_ACTION.ordinal()] = 3;
    }
}
