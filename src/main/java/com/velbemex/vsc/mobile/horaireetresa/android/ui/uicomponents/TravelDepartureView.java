/*
 * Header view that shows a direction label and a date label, inflated from view_travel_date and
 * bound through ButterKnife in the constructor. setDeparture is the single entry point: it sets
 * the direction text, then the date text and its accessibility description, then optionally dims
 * the view. Subclasses can override bindViews, which the constructor calls, and setupOrientation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class TravelDepartureView extends FrameLayout {

    @BindView(R.id.travel_date_date) TextView dateView;
    @BindView(R.id.travel_date_orientation) TextView orientationView;

    public TravelDepartureView(Context context) {
        this(context, null);
    }

    public TravelDepartureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelDepartureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    /**
     * Both text fields stay null until this runs. The layout is attached to this view before
     * binding looks up the ids.
     */
    protected void bindViews() {
        View view = inflate(getContext(), R.layout.view_travel_date, this);
        ButterKnife.bind(this, view);
    }

    public void setDeparture(boolean isReturn, boolean isGhost, String dayOfWeek, String date) {
        // A null day label hides the whole view, but the rest of the setup still runs.
        if (dayOfWeek == null) {
            setVisibility(View.GONE);
        }
        setupOrientation(isReturn);
        setDateText(dayOfWeek, date);
        setOutdated(isGhost);
    }

    private void setDateText(String dayOfWeek, String date) {
        dateView.setText(dayOfWeek);
        // The description is replaced only by a non-empty string, so an empty one leaves any
        // earlier description in place.
        if (!StringUtils.isEmpty(date)) {
            dateView.setContentDescription(date);
        }
    }

    public void setOutdated(boolean isGhost) {
        if (isGhost) {
            // Alpha 125 out of 255 makes both labels roughly half transparent, and the view also
            // stops being clickable.
            int targetAlpha = 125;
            orientationView.setTextColor(orientationView.getTextColors().withAlpha(targetAlpha));
            dateView.setTextColor(dateView.getTextColors().withAlpha(targetAlpha));
            setClickable(false);
        }
    }

    protected void setupOrientation(boolean isReturn) {
        String orientationText = isReturn ? getResources().getString(R.string.common_outward) : getResources().getString(R.string.common_inward);
        orientationText = orientationText.toUpperCase();
        orientationView.setText(orientationText);
    }
}
