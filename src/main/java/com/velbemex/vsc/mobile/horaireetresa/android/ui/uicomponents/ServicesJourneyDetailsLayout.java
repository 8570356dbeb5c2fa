/*
 * Journey layout that builds boarding messages with dates and hands the parent the supplementary
 * services given to setServicesAndDisplay. Like the default layout, it marks every segment
 * DEFAULT, uses full rows and shows boarding details on every change row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;

import com.velbemex.core.model.aftersale.SupplementaryService;
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus;

import java.util.List;

public class ServicesJourneyDetailsLayout extends DefaultJourneyDetailsLayout {

    /**
     * Null until setServicesAndDisplay runs, so before then getSupplementaryServices returns null
     * rather than the parent's empty list.
     */
    private List<SupplementaryService> supplementaryServices;

    public ServicesJourneyDetailsLayout(Context context) {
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
    protected List<SupplementaryService> getSupplementaryServices() {
        return supplementaryServices;
    }

    /**
     * The services are stored before the segments are drawn, so getSupplementaryServices returns
     * them during this display call.
     */
    public void setServicesAndDisplay(List<SegmentDetailViewData> segments, List<ConnectionViewData> journeyBreaks, boolean exitStation, List<SupplementaryService> supplementaryServices) {
        this.supplementaryServices = supplementaryServices;
        super.display(segments, journeyBreaks, exitStation);
    }

    @Override
    protected boolean isDisplayingDate() {
        // True makes every boarding message, on the first row and on change rows, include the
        // date.
        return true;
    }

    @Override
    protected boolean isCompactMode() {
        return false;
    }

    @Override
    protected boolean shouldShowChange(TimelineStatus timelineStatus) {
        return true;
    }
}
