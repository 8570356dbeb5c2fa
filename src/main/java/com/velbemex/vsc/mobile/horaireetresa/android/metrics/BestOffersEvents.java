/*
 * Reports each resume of the best-offers screen to both tracking helpers, passing the deep-link
 * source taken from the screen's launch intent, via one aspect instance created at class load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity;

import org.aspectj.lang.NoAspectBoundException;

public class BestOffersEvents extends HRATrackingAspect<BestOffersActivity> {

    // AspectJ singleton aspect instance
    public static BestOffersEvents ajc$perSingletonInstance = null;
    /**
     * Non-null only when constructing the instance threw; it becomes the cause in aspectOf's
     * exception.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new BestOffersEvents();
    }

    public static BestOffersEvents aspectOf() {
        // A null instance means static initialization failed, so every later call throws too.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.BestOffersEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(BestOffersActivity activity) {
        // The source is read from the intent at resume time, so each resume reflects the intent
        // the activity currently holds.
        EulerianHelper.pushBestOffers(DeepLinkSource.get(activity.getIntent()));
        DorrivanHelper.pushBestOffers(DeepLinkSource.get(activity.getIntent()));
    }
}
