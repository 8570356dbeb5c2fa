/*
 * Specialises the shared passenger count view for people. It supplies the person icon and the
 * accessibility texts for one passenger and for several. The superclass supplies the count.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.velbemex.core.ui.components.basket.PassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class HumanPassengerCountView extends PassengerCountView {

    public HumanPassengerCountView(Context context) {
        super(context);
    }

    public HumanPassengerCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HumanPassengerCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Drawable getPassengerDrawable() {
        // ContextCompat resolves the drawable against this view's context, including its theme.
        return ContextCompat.getDrawable(getContext(), R.drawable.ticket_passenger);
    }

    @Override
    protected CharSequence getContentDescriptionForOnePassenger() {
        return getResources().getString(R.string.travel_human_passenger_accessibility);
    }

    @Override
    protected CharSequence getContentDescriptionForManyPassengers() {
        // The count from getNbPax is turned into a string before it is passed as the format
        // argument, so 3 passengers fill the text with "3".
        return getResources().getString(R.string.travel_humans_passengers_accessibility, Integer.toString(getNbPax()));
    }
}
