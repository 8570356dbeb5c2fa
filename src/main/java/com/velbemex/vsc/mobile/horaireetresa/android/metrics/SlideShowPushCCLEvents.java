/*
 * Tracks PushCCLActivity by reporting it to both analytics helpers as the my-account welcome page,
 * not under a page of its own, whenever the inherited resume hook fires. The class keeps one
 * instance created during static initialization, and aspectOf exposes it or throws
 * NoAspectBoundException if creation failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PushCCLActivity;

import org.aspectj.lang.NoAspectBoundException;

public class SlideShowPushCCLEvents extends HRATrackingAspect<PushCCLActivity> {
    public static SlideShowPushCCLEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SlideShowPushCCLEvents();
    }

    public static SlideShowPushCCLEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.SlideShowPushCCLEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }


    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(PushCCLActivity activity) {
        // These are the welcome-page helper calls, so views of this screen are counted under
        // whatever page those helpers report.
        EulerianHelper.pushMyAccountWelcome();
        DorrivanHelper.pushMyAccountWelcome();
    }

}
