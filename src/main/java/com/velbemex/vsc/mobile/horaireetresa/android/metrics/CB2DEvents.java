/*
 * Sends a CB2D view to both tracking helpers whenever the CB2D screen resumes, through one aspect
 * instance created at class load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.CB2DActivity;

import org.aspectj.lang.NoAspectBoundException;

public class CB2DEvents extends HRATrackingAspect<CB2DActivity> {

    // AspectJ singleton aspect instance
    public static CB2DEvents ajc$perSingletonInstance = null;
    /**
     * Keeps the failure from instance creation so aspectOf can report it.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    /**
     * Runs from the static block, whose catch leaves the instance null on failure.
     */
    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CB2DEvents();
    }

    public static CB2DEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.CB2DEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final CB2DActivity activity) {
        EulerianHelper.pushCB2DView();
        // No screen data is passed: both pushes take no arguments.
        DorrivanHelper.pushCB2DView();
    }
}
