/*
 * Numbers every TimelineStatus except DEFAULT from 1 to 6 in declaration order, and DEFAULT reads
 * 0. With the current order each number equals the ordinal: IN_SEGMENT has ordinal 3 and reads 3.
 */
package com.velbemex.core.ui.components.segmentdetail;

public final class TimelineStatusSwitchMap {
    /**
     * Seven cells, one per constant, filled once at class initialization.
     */
    public static final int[] $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus = new int[TimelineStatus.values().length];

    static {
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.UPCOMING.ordinal()] = 1;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.BEFORE.ordinal()] = 2;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.IN_SEGMENT.ordinal()] = 3;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.BEFORE_END.ordinal()] = 4;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.IN_CONNECTION.ordinal()] = 5;
        $SwitchMap$com$vsct$core$ui$components$segmentdetail$TimelineStatus[TimelineStatus.AFTER.ordinal()] = 6;
    }
}
