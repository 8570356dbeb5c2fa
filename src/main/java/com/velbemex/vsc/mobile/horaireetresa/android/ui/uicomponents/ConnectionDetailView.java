/*
 * Renders one connection between two legs as a coloured duration message and a dashed icon guide
 * line, whose look depends on whether the connection stays in the same station. The constructors
 * inflate the layout and keep the three child views in fields. setConnection picks a colour, icon,
 * label and background for the station case. It sets the background and extra margins only in
 * detailed-itinerary mode, then rebuilds the guide line.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class ConnectionDetailView extends FrameLayout {
	private RelativeLayout	mDetailConnectionContainer;
	private RelativeLayout	mGuideLineContainer;
	private TextView		mConnectionDurationView;
	/**
	 * Fixed at construction; it decides whether setConnection also sets the background colour and
	 * the margins.
	 */
	private boolean			mIsDetailItinerary;

	public ConnectionDetailView(Context context, boolean isDetailItinerary) {
		this(context, null, isDetailItinerary);
	}

	public ConnectionDetailView(Context context, AttributeSet attrs, boolean isDetailItinerary) {
		this(context, attrs, 0, isDetailItinerary);
	}

	public ConnectionDetailView(Context context, AttributeSet attrs, int defStyle, boolean isDetailItinerary) {
		super(context, attrs, defStyle);
		inflate(getContext(), R.layout.uicomponent_connectiondetailview, this);
		mConnectionDurationView = (TextView) findViewById(R.id.connectionDetailViewDuration);
		mGuideLineContainer = (RelativeLayout) findViewById(R.id.connectionDetailViewGuideLineContainer);
		mDetailConnectionContainer = (RelativeLayout) findViewById(R.id.connectionDetailViewContainer);
		mIsDetailItinerary = isDetailItinerary;
	}

	public void setConnection(MobileConnection connection) {
		int colorResId;
		int iconResId;
		int stringResId;
		int backgroundResId;
		// Both branches fill all four resource ids, so each one is set before it is used below.
		if (connection.sameStation) {
			colorResId = R.color.connection_duration_same_station;
			iconResId = R.drawable.icn_same_station;
			stringResId = R.string.connection_duration_label_same_station;
			backgroundResId = R.color.background_connection_same_station;
		} else {
			colorResId = R.color.connection_duration_other_station;
			iconResId = R.drawable.icn_other_station;
			stringResId = R.string.connection_duration_label_other_station;
			backgroundResId = R.color.background_connection_other_station;
		}
		if (mIsDetailItinerary) {
			mDetailConnectionContainer.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundResId));
			// These casts rely on the children being laid out by a RelativeLayout in the inflated
			// layout, and setting the params back makes the new margin take effect.
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGuideLineContainer.getLayoutParams();
			params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.same_station_margin);
			mGuideLineContainer.setLayoutParams(params);

			params = (RelativeLayout.LayoutParams) mConnectionDurationView.getLayoutParams();
			params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.same_station_margin);
			mConnectionDurationView.setLayoutParams(params);
		}
		mConnectionDurationView.setTextColor(ResourcesCompat.getColor(getResources(), colorResId, null));
		String duration = DateFormatUtils.getDuration(connection.duration, getContext());
		// stringResId and colorResId come from the same branch, so the label and its colour always
		// match the station case, as the text colour set above does.
		SpannableString message = SpannableUtils
				.makeBoldColoredSpannable(getContext(), stringResId, colorResId, duration);
		mConnectionDurationView.setText(message);
		// Clearing first keeps a single DashedIconView in the container when setConnection is
		// called more than once.
		mGuideLineContainer.removeAllViews();
		mGuideLineContainer.addView(new DashedIconView(getContext(), iconResId, colorResId));
	}
}
