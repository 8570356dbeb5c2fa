/*
 * Reports the date picker page to Dorrivan and Eulerian whenever the journey date selection
 * activity resumes. The singleton is built at class load, and any construction failure is kept so
 * that aspectOf can throw NoAspectBoundException with it. The exchange flag set by the base class
 * is not read here, so exchange and sale flows make the same calls.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.JourneyDateSelectionActivity;

import org.aspectj.lang.NoAspectBoundException;

public class JourneyDateSelectionEvents extends HRATrackingAspect<JourneyDateSelectionActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static JourneyDateSelectionEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new JourneyDateSelectionEvents();
    }

    /**
     * Returns the shared instance created at class load, or throws when that creation failed.
     */
    public static JourneyDateSelectionEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.JourneyDateSelectionEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Dorrivan is pushed before Eulerian here. Neither push uses the activity passed in.
     */
    @Override
    protected void onActivityResumed(JourneyDateSelectionActivity date) {

        // Dorrivan
        DorrivanHelper.pushDatePicker();
        // Eulerian
        EulerianHelper.pushDatePicker();
    }
}
