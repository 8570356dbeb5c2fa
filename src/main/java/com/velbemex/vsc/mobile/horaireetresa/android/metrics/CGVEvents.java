/*
 * Sends the CGVTrain page view to both tracking helpers every time the CGVs screen resumes; the
 * aspect is a singleton built by the static initializer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.CGVsActivity;

import org.aspectj.lang.NoAspectBoundException;

public class CGVEvents extends HRATrackingAspect<CGVsActivity> {

    // AspectJ singleton aspect instance
    public static CGVEvents ajc$perSingletonInstance = null;
    /**
     * Holds the error, if any, from building the instance; aspectOf uses it as the exception's
     * cause.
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
        ajc$perSingletonInstance = new CGVEvents();
    }

    public static CGVEvents aspectOf() {
        // Throws rather than returning null, so a failed initialization surfaces at first use.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.CGVEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final CGVsActivity activity) {
        EulerianHelper.pushCGVTrain();
        // The page is recorded as a visit in the sales section, whatever the exchange mode.
        DorrivanHelper.pushReservationData("CGVTrain", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
