/*
 * Summarizes a trip request in an inflated layout: origin and destination labels, the outward
 * departure date and time, and the inward date and time only for round trips. setUseWishes refills
 * these views from a UserWishes on each call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

import java.util.Date;

public class UserWishesSummaryView extends RelativeLayout {
    public UserWishesSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.user_wishes_summary, this);
        // Gives the view full parent width and wrapping height as its own layout params.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setUseWishes(UserWishes userWishes) {
        final ODTextView odTextView = (ODTextView) findViewById(R.id.user_wishes_summary_od);
        odTextView.setTexts(userWishes.origin.label, userWishes.destination.label, userWishes.roundTrip, R.style.textview_od);

        TextView textView = (TextView) findViewById(R.id.user_wishes_summary_outward_datetime);
        // Date and time are formatted separately and put into one localized string resource as its
        // two arguments.
        final String formattedOutwardDate = getResources().getString(R.string.mytickets_outward_departure_on, DateFormatUtils.formatStandardDate(userWishes.outwardDate, getContext()), DateFormatUtils.formatStandardTime(userWishes.outwardDate, getContext()));
        textView.setText(formattedOutwardDate);

        textView = (TextView) findViewById(R.id.user_wishes_summary_inward_datetime);
        final Date inwardDate = userWishes.inwardDate;
        // One-way trips hide the inward line, so inwardDate is only formatted when roundTrip is
        // true.
        if (userWishes.roundTrip) {
            final String formattedInwardDate =  getResources().getString(R.string.mytickets_inward_departure_on,DateFormatUtils.formatStandardDate(inwardDate, getContext()), DateFormatUtils.formatStandardTime(inwardDate, getContext()));
            textView.setText(formattedInwardDate);
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }
}
