/*
 * Builds two tables indexed by TravelClass ordinal, once at class initialization, and gives both
 * the same numbers: FIRST 1, SECOND 2 and UNIQUE 3. Any other class reads 0.
 */
package com.velbemex.core.ui.components.segmentdetail;

public final class LegTypeSwitchMap {
    public static final int[] $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType = new int[TravelClass.values().length];
    /**
     * Blank final, assigned in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType$;

    static {
        TravelClass first = TravelClass.FIRST;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType[first.ordinal()] = 1;
        TravelClass second = TravelClass.SECOND;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType[second.ordinal()] = 2;
        TravelClass unique = TravelClass.UNIQUE;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType[unique.ordinal()] = 3;
        // Sized from values().length like the first table, and filled with the constants captured
        // above.
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType$ = new int[TravelClass.values().length];
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType$[first.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType$[second.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$LegType$[unique.ordinal()] = 3;
    }
}
