/*
 * Shows a compact summary of a trip request from a UserWishes: origin and destination labels with
 * the round-trip flag, the outward departure date and time, and the inward one for round trips
 * only. The constructor inflates the child views that setUseWishes later looks up and fills.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView;
import app.ui.dimens.DateFormatter;

import java.util.Date;

public class UserWishesSummaryView extends RelativeLayout {

	public UserWishesSummaryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.user_wishes_summary, this);
		// Any layout parameters the view had are replaced with full width and content height.
		setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Reads userWishes.origin and userWishes.destination directly, so userWishes and both of these
	 * must be non-null.
	 */
	public void setUseWishes(UserWishes userWishes) {
		((ODTextView) findViewById(R.id.user_wishes_summary_od)).setTexts(userWishes.origin.label,
				userWishes.destination.label, userWishes.roundTrip, R.style.textview_od);

		((TextView) findViewById(R.id.user_wishes_summary_outward_datetime)).setText(getResources().getString(
				R.string.mytickets_outward_departure_on,
				DateFormatter.formatDate(userWishes.outwardDate, getContext()),
				DateFormatter.formatTime(userWishes.outwardDate, getContext())));

		// The inward line is only shown for round trips
		TextView inwardDepartureDateTime = ((TextView) findViewById(R.id.user_wishes_summary_inward_datetime));
		if (userWishes.roundTrip) {
			final Date inwardDepartureDate = userWishes.inwardDate;
			inwardDepartureDateTime
					.setText(getResources().getString(R.string.mytickets_inward_departure_on,
							DateFormatter.formatDate(inwardDepartureDate, getContext()),
							DateFormatter.formatTime(inwardDepartureDate, getContext())));
			// Made visible again because an earlier one-way call may have set it to GONE.
			inwardDepartureDateTime.setVisibility(VISIBLE);
		} else {
			// GONE rather than INVISIBLE, so the hidden row takes no space in the layout.
			inwardDepartureDateTime.setVisibility(GONE);
		}

	}

}
