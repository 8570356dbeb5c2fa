package com.velbemex.core.ui.components.dateselector;

/**
 * Same numbering as DateFieldStateMapper, held in a separate table. Any state outside these three
 * reads 0.
 */
public final class DateFieldStateMapperAlt {
    public static final int[] $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State = new int[DateField.State.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.FILLED_WITHOUT_ACTION.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.FILLED_WITH_ACTION.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$dateselector$DateField$State[DateField.State.EMPTY_WITH_ACTION.ordinal()] = 3;
    }
}
