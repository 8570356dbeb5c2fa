/*
 * Handles analytics for StationAutoCompletionActivity from the resume hook inherited from
 * HRATrackingAspect, with arguments fixed in code rather than taken from the activity. Static
 * initialization builds the single instance, and aspectOf returns it or throws
 * NoAspectBoundException when that construction failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity;

import org.aspectj.lang.NoAspectBoundException;

public class StationAutoCompletionEvents extends HRATrackingAspect<StationAutoCompletionActivity> {
    public static StationAutoCompletionEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching here keeps class initialization from failing; the stored cause resurfaces
            // later as the cause of the exception thrown by aspectOf.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new StationAutoCompletionEvents();
    }

    public static StationAutoCompletionEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.StationAutoCompletionEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(StationAutoCompletionActivity activity) {
        // Only Dorrivan is notified here; the page is tagged as a sales-section visit under the
        // name AutoCompletion.
        DorrivanHelper.pushReservationData("AutoCompletion", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
