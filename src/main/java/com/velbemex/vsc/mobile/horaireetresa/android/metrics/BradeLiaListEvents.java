package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaListActivity;

/**
 * Page tracking of the card list of a traveler: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class BradeLiaListEvents extends HRATrackingAspect<BradeLiaListActivity> {

    private static final BradeLiaListEvents INSTANCE = new BradeLiaListEvents();

    public static BradeLiaListEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(BradeLiaListActivity activity) {
    }
}
