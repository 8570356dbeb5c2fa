/*
 * Base for a ticket card showing an origin/destination pair, a departure time and a content area
 * built by a subclass. Every constructor inflates the shared layout and binds the three views.
 * bindData then fills them from a CB2DData, records whether the trip is inward, and replaces the
 * content area with whatever createContent returns. getPlacementText reads that inward flag, so it
 * gives the right wording only after bindData has run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.CB2DData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.PlacementTextHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.VerticalODView;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public abstract class AbstractCB2DTicketView extends LinearLayout {

    /**
     * Set only by bindData and false until then, which makes getPlacementText choose the outward
     * wording.
     */
    private boolean inward;

    @BindView(R.id.cbd2_ticket_od)
    VerticalODView odView;
    @BindView(R.id.cbd2_ticket_time)
    TextView departureTime;
    @BindView(R.id.cbd2_ticket_content)
    FrameLayout contentWrapper;

    public AbstractCB2DTicketView(Context context) {
        this(context, null);
    }

    public AbstractCB2DTicketView(Context context, AttributeSet attrs) {
        // The value -1 is passed through as the default style attribute.
        this(context, attrs, -1);
    }

    public AbstractCB2DTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = inflate(getContext(), R.layout.view_cb2d_ticket, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Can be called again with new data: the content area is emptied before the new child is
     * added, so children never pile up.
     */
    public void bindData(CB2DData data, boolean isInward) {
        this.inward = isInward;

        odView.setODNames(data.segmentOrigin, data.segmentDestination);
        departureTime.setText(formatDepartureTime(data));

        if (contentWrapper.getChildCount() > 0) {
            contentWrapper.removeAllViews();
        }
        // createContent runs after inward is stored, so subclasses can call getPlacementText from
        // it.
        contentWrapper.addView(createContent(data));
    }

    /* package */ boolean getInward() {
        return this.inward;
    }

    /**
     * Overridable. The default formats the segment departure date as a time via DateFormatter and
     * passes it through StringUtils.formatForDisplay.
     */
    protected String formatDepartureTime(CB2DData data) {
        return StringUtils.formatForDisplay(DateFormatter.formatTime(data.segmentDepartureDate, getContext()));
    }

    protected String getPlacementText(AftersalePlacement placement) {
        if (getInward()) {
            return PlacementTextHelper.formatInwardPlacement(getContext(), placement);
        } else {
            return PlacementTextHelper.formatOutwardPlacement(getContext(), placement);
        }
    }

    public abstract View createContent(CB2DData data);
}
