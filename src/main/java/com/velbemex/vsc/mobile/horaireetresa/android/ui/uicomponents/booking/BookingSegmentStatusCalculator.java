package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;

import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.JourneyDetailsLayout;

import app.masking.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Journey layout in compact mode that always shows dates and works out each segment's timeline
 * status from the current time.
 */
public class BookingSegmentStatusCalculator extends JourneyDetailsLayout {


    public BookingSegmentStatusCalculator(Context context) {
        super(context);
    }

    @Override
    protected boolean isDisplayingDate() {
        return true;
    }

    @Override
    protected boolean isCompactMode() {
        return true;
    }


    @Override
    protected TimelineStatus getSegmentState(SegmentDetailViewData currentSegment, SegmentDetailViewData backSegment, SegmentDetailViewData nextSegment, boolean isSegmentChanged) {
        Date now = new Date();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(currentSegment.getArrivalDate());
        // Example: arrival at 12:00 followed by another segment gives an end date of 11:50, so
        // 11:55 yields BEFORE_END. With no next segment the end date stays 12:00, and BEFORE_END
        // can never match.
        if (nextSegment != null) {
            // when another segment follows, the current segment ends 10 minutes before its arrival
            endDate.add(Calendar.MINUTE, -10);
        }
        Calendar endDateBack = null;
        if (backSegment != null) {
            // the previous segment is considered over 10 minutes before its arrival
            endDateBack = Calendar.getInstance();
            endDateBack.setTime(backSegment.getArrivalDate());
            endDateBack.add(Calendar.MINUTE, -10);
        }
        // A changed segment that departs within 2 days of now is UPCOMING before any time
        // window is tested.
        if (isSegmentChanged && DateUtils.isWithin(currentSegment.getDepartureDate(), new Date(), TimeUnit.DAYS, 2L)) {
            return TimelineStatus.UPCOMING;
        }
        // && binds tighter than ||, so the first clause means only "changed and not yet departed".
        // The checks run in order and the first match wins.
        if (
                isSegmentChanged && now.before(currentSegment.getDepartureDate())
                        // if now is between departureDate and the end date of current seg
                        || (now.after(currentSegment.getDepartureDate()) && now.before(endDate.getTime()))
                        // if now is between the end of the previous segment and the departure of the current one
                        || (endDateBack != null && now.before(currentSegment.getDepartureDate()) && now.after(endDateBack.getTime()))
        )
            return TimelineStatus.IN_SEGMENT;
        else if (now.after(endDate.getTime()) && now.before(currentSegment.getArrivalDate())) {
            // between the shortened end date and the arrival
            return TimelineStatus.BEFORE_END;
        } else if (nextSegment != null &&
                now.after(currentSegment.getArrivalDate()) && now.before(nextSegment.getDepartureDate())) {
            // between the arrival and the departure of the next segment
            return TimelineStatus.IN_CONNECTION;
        } else if (!isSegmentChanged && now.before(currentSegment.getDepartureDate())) {
            // Reached only when no earlier window matched. Since before/after are strict, a time
            // exactly on a boundary falls through to AFTER.
            return TimelineStatus.BEFORE;
        } else
            return TimelineStatus.AFTER;
    }

    @Override
    protected boolean shouldShowChange(TimelineStatus segmentStatus) {
        // Change markers show for every status except AFTER.
        return segmentStatus != TimelineStatus.AFTER;
    }

    /**
     * Redisplays through the inherited display() with the new lists.
     */
    public void refreshSegments(final List<SegmentDetailViewData> segmentList, final List<ConnectionViewData> connectionList, boolean isForward) {
        super.display(segmentList, connectionList, isForward);
    }
}
