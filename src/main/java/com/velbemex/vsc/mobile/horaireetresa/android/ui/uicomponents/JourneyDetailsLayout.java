/*
 * Vertical LinearLayout that turns segment view data and the breaks between segments into a
 * stacked timeline. It adds a boarding row first, then one inflated block per segment carrying a
 * timeline drawable, an optional disruption row and, between consecutive segments, a change row
 * while breaks remain. Subclasses decide the timeline status of each segment, whether boarding
 * messages include dates, compact mode, and whether change rows show boarding details. display
 * sets orientation and padding and then appends rows without removing any existing children, so a
 * second call adds a second copy. setServiceCodes must run before display to affect which segments
 * get stops enabled.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.core.model.aftersale.SupplementaryService;
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData;
import com.velbemex.core.ui.components.segmentdetail.DetailConnectionRowView;
import com.velbemex.core.ui.components.segmentdetail.DisruptionViewData;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailView;
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData;
import com.velbemex.core.ui.components.segmentdetail.TimelineStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import androidx.core.view.ViewCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.aftersale.rules.TransportCodeRules;
import app.aftersale.rules.SegmentContentMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class JourneyDetailsLayout extends LinearLayout {

    /**
     * Null until setServiceCodes is called, which enables stops on every segment. Once it is set,
     * only segments whose train type is in the list get stops, so calling setServiceCodes with no
     * arguments disables them all.
     */
    private List<String> allowedServiceCodes;

    public JourneyDetailsLayout(Context context) {
        super(context);
    }

    /**
     * Row placed above the first segment block, holding only the boarding message for that
     * segment's train type, with dates when the subclass asks for them.
     */
    private View createSegmentView(SegmentDetailViewData segment) {
        DetailConnectionRowView view = new DetailConnectionRowView(getContext());
        String departureText = TransportCodeRules.INSTANCE.getBoardingMessage(getContext(), segment.getTrainType(), isDisplayingDate());
        view.setBoarding(departureText);
        return view;
    }

    /**
     * addSegments passes the segment after the break here, so the row announces boarding for the
     * train taken after the change, not the one just left.
     */
    private View createChangeView(ConnectionViewData journeyBreak, boolean displaBoardingInfos, SegmentDetailViewData segment) {
        DetailConnectionRowView view = new DetailConnectionRowView(getContext());
        String boardingMessage = TransportCodeRules.INSTANCE.getBoardingMessage(getContext(), segment.getTrainType(), isDisplayingDate());
        view.bind(journeyBreak, displaBoardingInfos, boardingMessage, false);
        return view;
    }

    // Uses the single reason if present, otherwise joins the reason list line by line
    private String buildDisruptionText(DisruptionViewData disruption) {
        String reason = null;
        String disruptionReason = disruption.getReason();
        List<String> reasons = disruption.getReasons();
        if (StringUtils.isNotEmpty(disruptionReason)) {
            reason = disruptionReason;
        } else if (CollectionUtils.isNotNullOrEmpty(reasons)) {
            StringBuilder sb = new StringBuilder();
            int s = reasons.size();
            for (int i = 0; i < s; i++) {
                sb.append(reasons.get(i));
                // The separator goes only between items: ["A", "B"] gives "A\nB", with no trailing
                // newline.
                if (i < s - 1) {
                    sb.append("\n");
                }
            }
            reason = sb.toString();
        }
        // Null when the single reason is empty and the list is null or empty; createDisruptionRow
        // then hides the reason view.
        return reason;
    }

    // Timeline drawables, one per segment: circles at both ends, points in between
    private Iterator<Integer> getLineDrawables(int nbDivisions) {
        List<Integer> drawables = new ArrayList<>();
        // The iterator yields exactly nbDivisions drawables for one or more segments. For example,
        // 1 gives circle_circle, and 3 gives circle_point, point_point, point_circle, matching one
        // next() per loop pass in addSegments.
        if (nbDivisions == 1) {
            drawables.add(R.drawable.line_circle_circle);
        } else {
            drawables.add(R.drawable.line_circle_point);
            for (int i = 1; i <= nbDivisions - 2; i++) {
                drawables.add(R.drawable.line_point_point);
            }
            drawables.add(R.drawable.line_point_circle);
        }
        return drawables.iterator();
    }

    private View createDisruptionRow(DisruptionViewData disruption) {
        // Inflated with no parent, so layout params come from the container it is later added to.
        View v = LinearLayout.inflate(getContext(), R.layout.include_segmentdetail_disruption_row, null);

        String reason = buildDisruptionText(disruption);
        TextView reasonView = (TextView) v.findViewById(R.id.disruption_segmentdetail_row_reason);
        if (StringUtils.isNotEmpty(reason)) {
            reasonView.setText(reason);
        } else {
            reasonView.setVisibility(GONE);
        }

        String delay = disruption.getDelay();
        TextView delayView = (TextView) v.findViewById(R.id.disruption_segmentdetail_row_delay);
        if (StringUtils.isNotEmpty(delay)) {
            delayView.setText(delay);
        } else {
            delayView.setVisibility(GONE);
        }

        // Null when both parts are hidden, so addSegments adds no empty row and leaves the
        // disruption container hidden.
        if (reasonView.getVisibility() == GONE && delayView.getVisibility() == GONE) {
            return null;
        }
        return v;
    }

    /**
     * Runs on every display; only horizontal padding is set, so blocks stack flush top to bottom.
     */
    private void configureLayout() {
        setOrientation(VERTICAL);
        Resources resources = getResources();
        int padding = resources.getDimensionPixelSize(R.dimen.padding_default);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * segments must not be null, since its size is read directly. Breaks are consumed in order,
     * one per gap between segments: extra breaks are ignored, and if there are fewer breaks than
     * gaps, the later gaps get no change row.
     */
    public void addSegments(List<SegmentDetailViewData> segments, List<ConnectionViewData> journeyBreaks, boolean exitStation) {
        // A null break list is treated as empty, so no change rows are added at all.
        Iterator<ConnectionViewData> pauseIt = (journeyBreaks == null ? Collections.<ConnectionViewData>emptyList() : journeyBreaks).iterator();
        int segmentNumber = segments.size();
        Iterator<Integer> lineDrawableIterator = getLineDrawables(segmentNumber);
        boolean isFirst = true;
        for (int index = 0; index < segmentNumber; index++) {
            SegmentDetailViewData previousSegment = index > 0 ? segments.get(index - 1) : null;
            SegmentDetailViewData segment = segments.get(index);
            SegmentDetailViewData nextSegment = (index < segmentNumber - 1) ? segments.get(index + 1) : null;

            TimelineStatus segmentState = getSegmentState(segment, previousSegment, nextSegment, isFirst);
            View journeyDetailsSegment = LinearLayout.inflate(getContext(), R.layout.journey_details_segment, null);
            // The segment is stored on both the outer block (under a key) and the inner row (as
            // the plain tag), so code holding either view can find its data.
            journeyDetailsSegment.setTag(R.id.journey_details_segment_id, segment);

            ViewGroup journeyDetailsSegmentRow = (ViewGroup) journeyDetailsSegment.findViewById(R.id.journey_details_segment_row);
            journeyDetailsSegmentRow.setTag(segment);
            SegmentDetailView segmentDetailView = new SegmentDetailView(getContext());

            // Stops are enabled when no filter has been set or when this segment's train type is
            // one of the allowed codes.
            boolean stopEnabled = allowedServiceCodes == null || allowedServiceCodes.contains(segment.getTrainType());
            segmentDetailView.bind(segment, lineDrawableIterator.next(), segmentState, stopEnabled, isCompactMode(), exitStation,
                    SegmentContentMapper.buildIconSegments(
                            getContext(),
                            segment.getOnboardServices()
                    ));

            // isFirst is true only on the first pass, so the boarding row goes above the first
            // segment block and appears once.
            if (isFirst) {
                View connectionView = createSegmentView(segment);
                addView(connectionView);
            }
            ViewCompat.setImportantForAccessibility(segmentDetailView, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            journeyDetailsSegmentRow.addView(segmentDetailView);

            DisruptionViewData disruption = segment.getDisruption();
            if (disruption != null) {
                View disruptionRow = createDisruptionRow(disruption);
                if (disruptionRow != null) {
                    ViewGroup container = segmentDetailView.getDisruptionContainer();
                    // The container is made visible only after a non-empty row has been added;
                    // otherwise it keeps its default visibility.
                    container.addView(disruptionRow);
                    container.setVisibility(VISIBLE);
                }
            }

            addView(journeyDetailsSegment);

            if (pauseIt.hasNext()) {
                // A break is taken only when a following segment exists, so the last segment never
                // consumes one and never gets a trailing change row.
                if (nextSegment != null) {
                    ConnectionViewData journeyBreak = pauseIt.next();
                    // The flag comes from the current segment's state, while the boarding message
                    // inside the row comes from nextSegment.
                    addView(createChangeView(journeyBreak, shouldShowChange(segmentState), nextSegment));
                }
            }
            isFirst = false;
        }
    }

    /**
     * Defaults to an empty list; subclasses may return their own services.
     */
    protected List<SupplementaryService> getSupplementaryServices() {
        return Collections.emptyList();
    }

    protected abstract TimelineStatus getSegmentState(SegmentDetailViewData segment,
                                                      SegmentDetailViewData previousSegment,
                                                      SegmentDetailViewData nextSegment,
                                                      boolean isFirstSegment);

    protected abstract boolean isDisplayingDate();

    protected abstract boolean isCompactMode();

    protected abstract boolean shouldShowChange(TimelineStatus timelineStatus);

    public void display(List<SegmentDetailViewData> segments, List<ConnectionViewData> journeyBreaks, boolean showSupernovaService) {
        configureLayout();
        addSegments(segments, journeyBreaks, showSupernovaService);
    }

    /**
     * Arrays.asList wraps the varargs array in a fixed-size list. Call this before display for it
     * to affect that display's stop flags.
     */
    public void setServiceCodes(String... serviceCodes) {
        allowedServiceCodes = Arrays.asList(serviceCodes);
    }
}
