/*
 * Travel date header that adds an expand/collapse arrow to TravelDateView and exposes its state
 * through Checkable, where checked means expanded. Setting a date or a departure forces the
 * expanded state. setListener makes both the arrow button and the whole view toggle the state and
 * report the new one. setChecked redraws the arrow on every change made through it, which keeps
 * the image in step with the state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Date;

public class CollapsibleTravelDateView extends TravelDateView implements Checkable {

    @BindView(R.id.travel_date_collapse_button) ImageButton mCollapseButton;

    /**
     * Starts false, meaning collapsed, until setDate, setDeparture or a click changes it.
     */
    boolean checked;

    public CollapsibleTravelDateView(Context context) {
        this(context, null);
    }

    public CollapsibleTravelDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTravelDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the parent's view inflation with the collapsible layout and binds this class's
     * fields, including the collapse button, against it.
     */
    @Override protected void bindViews() {
        View v = inflate(getContext(), R.layout.view_collapsible_travel_date, this);
        ButterKnife.bind(this, v);
    }

    @Override public void setDate(boolean isSegmentDate, Date date) {
        super.setDate(isSegmentDate, date);
        setChecked(true);
    }

    @Override
    public void setDeparture(boolean isOutward, boolean clickable, Date datetime, Date segmentDate) {
        super.setDeparture(isOutward, clickable, datetime, segmentDate);
        setChecked(true);
    }

    /**
     * The same click handler goes on the arrow button and on this view, so a click on either
     * toggles once. The listener must be non-null, because it is called without a check.
     */
    public void setListener(final CollapseListener listener) {
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling comes first, so the callback reflects the new state: a collapsed view
                // that is clicked becomes checked and calls onExpand.
                toggle();
                if (checked) {
                    listener.onExpand();
                } else {
                    listener.onCollapse();
                }
            }
        };

        findViewById(R.id.travel_date_collapse_button).setOnClickListener(onClickListener);
        setOnClickListener(onClickListener);
    }

    @Override public void setChecked(boolean checked) {
        this.checked = checked;
        updateArrow();
    }

    @Override public boolean isChecked() {
        return checked;
    }

    @Override public void toggle() {
        this.setChecked(!isChecked());
    }

    private void updateArrow() {
        if (checked) {
            mCollapseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_up_big));
        } else {
            mCollapseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.arrow_down_big));
        }
    }

}
