/*
 * Variant of TravelerBookingView for an animal traveler: it supplies its own placeholder picture,
 * hides both traveler info views after the parent constructor has run, and binds the delete
 * listener to the traveler_view_pnc_action layout.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.Activity;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.TravelerCoverFlowAdapter;

/**
 * Booking view for an animal traveler
 *
 */
public class AnimalBookingView extends TravelerBookingView {

    @Override
    protected int getNoPictureResId() {
        // Drawable the parent uses when this traveler has no picture.
        return R.drawable.anim_bcka_v2x12;
    }

    public AnimalBookingView(Activity activity, TravelerCoverFlowAdapter.TravelerWrapper traveler, int position, boolean isAddingViewToBeDisplayed) {
        super(activity, traveler, position, isAddingViewToBeDisplayed);
        // hide the traveler info and its value
        findViewById(R.id.cv_traveler_info).setVisibility(GONE);
        findViewById(R.id.cv_traveler_info_value).setVisibility(GONE);
    }

    @Override
    public void setOnClickDeleteButton(OnClickListener listener) {
        View removeLayout = findViewById(R.id.traveler_view_pnc_action);
        // The whole traveler_view_pnc_action layout receives the delete click.
        removeLayout.setOnClickListener(listener);
    }
}
