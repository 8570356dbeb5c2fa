/*
 * Empty-state panel for when there are no tickets. It inflates its layout, binds three views and
 * at once sets the disconnected message and connection button from the after-sale availability
 * preference. setupClickListener wires the two buttons to an OrderListView, which may be null;
 * with no listener the taps do nothing except pause tracking.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.OrderListView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;

public class MyTicketsNoTravelView extends LinearLayout {

    @BindView(R.id.mytickets_no_travel_disconnected_info)
    TextView mDisconnectedInfo;
    @BindView(R.id.mytickets_no_travel_connection_btn)
    Button mConnectionButton;
    @BindView(R.id.mytickets_add_ticket_button)
    LeftDrawableButton mAddTicketButton;

    /**
     * Delegates with a default style attribute of 0.
     */
    public MyTicketsNoTravelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTicketsNoTravelView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        View body = inflate(getContext(), R.layout.no_ticket_view, this);
        ButterKnife.bind(this, body);

        // Visibility is set only once here; later changes in availability need a call to
        // updateVisibility.
        refreshConnectionState();

    }

    private void refreshConnectionState() {
        updateVisibility();
    }

    public void updateVisibility() {
        // Both views are shown together only when after-sale is unavailable; when it is available
        // both are gone.
        if (AppPreferences2.isAftersaleAvailable()) {
            mDisconnectedInfo.setVisibility(GONE);
            mConnectionButton.setVisibility(GONE);
        } else {
            mDisconnectedInfo.setVisibility(VISIBLE);
            mConnectionButton.setVisibility(VISIBLE);
        }
    }

    public void setupClickListener(final OrderListView listener) {

        mConnectionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.showUpcomingTickets();
                }
            }
        });

        mAddTicketButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking is paused before the null check, so it happens even without a listener.
                TicketsPresenter.pauseTracking();
                if (listener != null) {
                    listener.showPassedTickets();
                }
            }
        });
    }

}
