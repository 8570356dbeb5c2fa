/*
 * Host callback receiving the fare chosen for a journey and night-train placement preference
 * changes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.callback;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;

public interface ProposalListener {

    void onFareSelected(View view, MobileJourney journey);

    void onNightTrainPlacementChange(boolean isPreferenceOn);
}
