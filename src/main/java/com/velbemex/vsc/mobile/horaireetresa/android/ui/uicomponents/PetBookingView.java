/*
 * Variant of the companion traveler card for a pet: it hides the add-disabled-traveler and
 * unsatisfied-constraint views after the parent constructor has built the card, and it supplies
 * its own no-picture drawable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.Activity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;

public class PetBookingView extends CompanionBookingView {

    public PetBookingView(Activity activity, TravelerCoverFlowAdapter.TravelerWrapper traveler,
            int passengerNumber, boolean showRemovalIcon) {
        super(activity, traveler, passengerNumber, showRemovalIcon);
        findViewById(R.id.coverflow_add_disabled_traveler).setVisibility(GONE);
        findViewById(R.id.coverflow_user_constraint_not_satisfied).setVisibility(GONE);
    }

    /**
     * Drawable id given to CompanionBookingView for the no-picture case.
     */
    @Override
    protected int getNoPictureResId() {
        return R.drawable.no_traveler_avatar;
    }
}
