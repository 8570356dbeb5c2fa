/*
 * Sends the local ticket details page to Eulerian and Dorrivan each time the local itinerary
 * details activity resumes. Neither push takes arguments, so the activity and the exchange flag do
 * not affect what is reported. The instance is created once when the class loads and is served
 * through aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.LocalItineraryDetailsActivity;

import org.aspectj.lang.NoAspectBoundException;

public class LocalItineraryDetailsEvents extends HRATrackingAspect<LocalItineraryDetailsActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static LocalItineraryDetailsEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // An exception from the constructor is caught and stored, so class loading does not fail
        // here; aspectOf then throws with that cause.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new LocalItineraryDetailsEvents();
    }

    public static LocalItineraryDetailsEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.LocalItineraryDetailsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(LocalItineraryDetailsActivity hraActivity) {

        // Page 'Billet local'
        EulerianHelper.pushLocalItineraryDetails();
        DorrivanHelper.pushLocalItineraryDetails();
    }

}
