/*
 * Tracking aspect for CB2DInfosActivity: each time that activity resumes, it pushes the my-tickets
 * information event to both EulerianHelper and DorrivanHelper. One instance is kept in a static
 * field that is filled when the class initialises.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.CB2DInfosActivity;

import org.aspectj.lang.NoAspectBoundException;

public class CB2DInfosEvents extends HRATrackingAspect<CB2DInfosActivity> {
    public static CB2DInfosEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A throwable from building the instance is stored instead of thrown, which leaves the
        // instance null.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CB2DInfosEvents();
    }

    public static CB2DInfosEvents aspectOf() {
        // A null instance means initialisation failed, and the exception carries the stored cause.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.CB2DInfosEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(CB2DInfosActivity activity) {
        EulerianHelper.pushMyTicketsInformation();
        DorrivanHelper.pushMyTicketsInformation();
    }

}
