package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia.BradeLiaSearchInCategoryActivity;

/**
 * Page tracking of the card search within a category: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class BradeLiaSearchInCategoryEvents extends HRATrackingAspect<BradeLiaSearchInCategoryActivity> {

    private static final BradeLiaSearchInCategoryEvents INSTANCE = new BradeLiaSearchInCategoryEvents();

    public static BradeLiaSearchInCategoryEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(BradeLiaSearchInCategoryActivity activity) {
    }
}
