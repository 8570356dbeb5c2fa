/*
 * Inflates a journey layout with a date heading and a list of segments. setJourneyDate writes the
 * heading, choosing the outward or inward wording, and setSegments adds one SegmentView per
 * segment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;
import java.util.List;

public class TravelDetailJourneyView extends FrameLayout {

	public TravelDetailJourneyView(Context context) {
		this(context, null);
	}

	public TravelDetailJourneyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(getContext(), R.layout.view_travel_detail_journey, this);
	}

	public void setJourneyDate(Date journeyDate, boolean isOutwardJourney) {
		TextView journeyDateTV = (TextView) findViewById(R.id.travel_detail_segment_date);

		String formattedJourneyDate = DateFormatUtils.formatTravelDetail(journeyDate, getContext());

		// The flag picks the outward or inward string; both take the same formatted date as their
		// argument.
		if (isOutwardJourney) {
			journeyDateTV.setText(getContext().getString(R.string.travel_detail_outward_journey, formattedJourneyDate));
		} else {
			journeyDateTV.setText(getContext().getString(R.string.travel_detail_inward_journey, formattedJourneyDate));
		}
	}

	public void setSegments(List<MobileSegment> sortedSegments, Disruption pDisruption) {
		ViewGroup segmentLayout = (ViewGroup) findViewById(R.id.travel_detail_segments_list);
		// Segment views are added in list order after any children already in the container, so
		// each call adds to what earlier calls added. Every segment receives the same disruption.
		for (MobileSegment segment : sortedSegments) {
			SegmentView view = new SegmentView(getContext(), segment, pDisruption, true, true);
			segmentLayout.addView(view);
		}
	}
}
