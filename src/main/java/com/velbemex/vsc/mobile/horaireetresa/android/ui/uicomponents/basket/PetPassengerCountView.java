/*
 * Specialises the shared passenger count view for pets. It gives the superclass the pet icon and
 * the accessibility texts for one pet passenger and for several. The number itself comes from the
 * superclass.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.velbemex.core.ui.components.basket.PassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class PetPassengerCountView extends PassengerCountView {

    public PetPassengerCountView(Context context) {
        super(context);
    }

    public PetPassengerCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PetPassengerCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Drawable getPassengerDrawable() {
        // The icon is resolved through ContextCompat against this view's own context.
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_pet);
    }

    @Override
    protected CharSequence getContentDescriptionForOnePassenger() {
        return getResources().getString(R.string.travel_pet_passenger_accessibility);
    }

    @Override
    protected CharSequence getContentDescriptionForManyPassengers() {
        // The pet count is converted with Integer.toString and used as the string's format
        // argument, so 2 pets give "2".
        return getResources().getString(R.string.travel_pets_passengers_accessibility,
                Integer.toString(getNbPax()));
    }
}
