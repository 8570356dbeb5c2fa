/*
 * Concrete journey layout that gives every segment the DEFAULT timeline status, builds boarding
 * messages without dates, and uses full rows rather than compact ones. It passes a change-row flag
 * of true for every segment, so each change row the parent adds carries its boarding details.
 * display only forwards to the parent, which configures the layout and then appends the rows.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;

import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus;

import java.util.List;

public class DefaultJourneyDetailsLayout extends JourneyDetailsLayout {

    public DefaultJourneyDetailsLayout(Context context) {
        super(context);
    }

    @Override
    protected TimelineStatus getSegmentState(SegmentDetailViewData segment,
                                             SegmentDetailViewData previousSegment,
                                             SegmentDetailViewData nextSegment,
                                             boolean isFirstSegment) {
        return TimelineStatus.DEFAULT;
    }

    @Override
    public void display(List<SegmentDetailViewData> segments, List<ConnectionViewData> journeyBreaks, boolean showSupernovaService) {
        super.display(segments, journeyBreaks, showSupernovaService);
    }

    @Override
    protected boolean isDisplayingDate() {
        return false;
    }

    @Override
    protected boolean isCompactMode() {
        return false;
    }

    @Override
    protected boolean shouldShowChange(TimelineStatus timelineStatus) {
        // True for every status, so addSegments builds each change row with its boarding-info flag
        // set, even though every segment here is DEFAULT anyway.
        return true;
    }
}
