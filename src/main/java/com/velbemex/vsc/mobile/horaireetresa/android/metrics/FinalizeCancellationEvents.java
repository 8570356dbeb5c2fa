/*
 * Records the cancellation confirmation page in Eulerian and Dorrivan each time the
 * finalize-cancellation activity resumes. Neither push is given the activity. One instance is
 * created at class load and served by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeCancellationActivity;

import org.aspectj.lang.NoAspectBoundException;

public class FinalizeCancellationEvents extends HRATrackingAspect<FinalizeCancellationActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static FinalizeCancellationEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A failure while creating the instance is stored in ajc$initFailureCause. The instance
        // stays null and aspectOf reports that cause.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FinalizeCancellationEvents();
    }

    public static FinalizeCancellationEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.FinalizeCancellationEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(FinalizeCancellationActivity fca) {

        // Eulerian is pushed before Dorrivan, so if the first call throws, the second is not
        // reached.
        EulerianHelper.pushCancellationConfirmation();
        DorrivanHelper.pushCancellationConfirmation();
    }

}
