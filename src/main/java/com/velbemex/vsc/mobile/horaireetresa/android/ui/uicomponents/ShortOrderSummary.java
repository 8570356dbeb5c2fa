/*
 * Shows a clickable summary of a basket: one origin–destination line when the order has exactly
 * one item, or a count message otherwise. update must be called after construction with the order.
 * It installs the click handler and switches which of the two text views is visible.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrderItem;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PaymentCallback;

public class ShortOrderSummary extends FrameLayout {

    public ShortOrderSummary(Context context) {
        this(context, null);
    }

    /**
     * Clickable and focusable, so the whole panel takes taps and focus once update has set its
     * listener.
     */
    public ShortOrderSummary(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_shortorder, this);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Each call replaces the previous click listener, and a null listener makes clicks do nothing.
     * mobileOrder and its orderItems must not be null.
     */
    public void update(final MobileOrder mobileOrder,  final PaymentCallback listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBasketDetails();
                }
            }
        });
        // Any count other than one, including zero, takes the multiple-items branch; for example,
        // three items put "3" into the payment_multiple_order_item message.
        if (mobileOrder.orderItems.size() == 1) {
            setupOneOrderItem(mobileOrder.orderItems.get(0));
        } else {
            setupMultipleOrderItems(mobileOrder.orderItems.size());
        }

    }

    /**
     * The towns come from the departure station of the outward departure segment and the
     * destination station of the outward arrival segment.
     */
    private void setupOneOrderItem(MobileOrderItem orderItem) {
        String departureTownName = orderItem.getOutwardDepartureSegment().departureStation.townName;
        String arrivalTownName = orderItem.getOutwardArrivalSegment().destinationStation.townName;
        boolean roundTrip = orderItem.isRoundTrip();

        ODTextView odTV = (ODTextView) findViewById(R.id.od);
        odTV.setTexts(departureTownName,arrivalTownName, roundTrip, 2131624630);
        // Only one of the two texts is shown at a time.
        odTV.setVisibility(View.VISIBLE);
        findViewById(R.id.multiple_text).setVisibility(View.GONE);
    }

    private void setupMultipleOrderItems(int nbOrderItems) {
        TextView tV = (TextView) findViewById(R.id.multiple_text);
        tV.setText(getResources().getString(R.string.payment_multiple_order_item, Integer.toString(nbOrderItems)));
        tV.setVisibility(View.VISIBLE);
        findViewById(R.id.od).setVisibility(View.GONE);
    }

}
