/*
 * Holds a single table, built once when the class is first initialized, from which a switch on
 * DashVisibility can read its case number.
 */
package com.velbemex.core.ui.components.dashedviews;

/**
 * Maps an DashVisibility ordinal to 1 TOP, 2 BOTTOM, 3 CENTER; any other constant reads 0.
 */
public final class AlignmentSwitchMap {
    /**
     * Its length follows the enum size, so every ordinal is an in-range index.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$dashedviews$Alignment = new int[DashVisibility.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$dashedviews$Alignment[DashVisibility.TOP.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$dashedviews$Alignment[DashVisibility.BOTTOM.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$dashedviews$Alignment[DashVisibility.CENTER.ordinal()] = 3;
    }
}
