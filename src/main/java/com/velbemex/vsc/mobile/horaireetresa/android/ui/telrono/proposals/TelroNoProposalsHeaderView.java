/*
 * Vertical header that inflates its own layout and shows a title, a date with a time range, and an
 * optional message below them. The outward fragment fills it through the three setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;

import app.ui.dimens.DateFormatter;
import app.common.util.StringKt;

import java.util.Date;

public class TelroNoProposalsHeaderView extends LinearLayout {

    private TextView titleView;
    private TextView dateView;
    private TextView chooseProposalView;

    public TelroNoProposalsHeaderView(Context context, AttributeSet attrs) {
        // The two-argument constructor, used for XML inflation, passes -1 as the default style
        // attribute.
        this(context, attrs, -1);
    }

    public TelroNoProposalsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LinearLayout.inflate(getContext(), R.layout.view_cheap_alert_proposals_header, this);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        titleView = findViewById(R.id.cheap_alert_proposals_header_title);
        dateView = findViewById(R.id.cheap_alert_proposals_header_date);
        chooseProposalView = findViewById(R.id.cheap_alert_proposals_header_choose_proposal);
    }

    public void setChooseProposalText(String text, int resColor) {
        chooseProposalView.setText(text);
        // A resColor of -1 keeps the current text color; any other value is read as a color
        // resource id.
        if (resColor != -1) {
            chooseProposalView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), resColor));
        }
    }

    public void setDateTime(Date date, int startHour, int startMinute, int endHour, int endMinute) {
        // The formatted date is lowercased and then joined to the time range by a single space,
        // giving text of the form date, space, range.
        String dateText = StringKt.toLowerCase2(DateFormatter.formatMediumDate(date, getContext()));
        String timeText = DateUtils.formatTimeRange(startHour, startMinute, endHour, endMinute, true, getContext());
        dateView.setText(dateText + " " + timeText);
    }

    public void setTitleView(int resTitle) {
        titleView.setText(resTitle);
    }
}
