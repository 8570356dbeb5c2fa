/*
 * Reports MyTicketsAvisActivity to both analytics helpers from the resume hook inherited from
 * HRATrackingAspect, ignoring the activity argument. Class initialization creates the one instance
 * and records any Throwable thrown while doing so; aspectOf returns that instance or throws
 * NoAspectBoundException with the recorded cause.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsAvisActivity;

import org.aspectj.lang.NoAspectBoundException;

public class TrainAvisEvents extends HRATrackingAspect<MyTicketsAvisActivity> {
    public static TrainAvisEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TrainAvisEvents();
    }

    /**
     * Callers get the same object every time, so any state kept on it is shared by every caller.
     */
    public static TrainAvisEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrainAvisEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(MyTicketsAvisActivity activity) {
        // Each resume reports the page to Eulerian, then to Dorrivan.
        EulerianHelper.pushTrainAvis();
        DorrivanHelper.pushTrainAvis();
    }
}
