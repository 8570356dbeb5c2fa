/*
 * Sends the about-us page view to both tracking helpers each time the screen resumes, through a
 * single aspect instance created when the class loads.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AboutUsActivity;

import org.aspectj.lang.NoAspectBoundException;

/**
 * Tracking aspect for the about-us screen. Each resume pushes the page to both Eulerian and
 * Dorrivan.
 */
public class AboutUsEvents extends HRATrackingAspect<AboutUsActivity> {

    // AspectJ singleton aspect instance
    public static AboutUsEvents ajc$perSingletonInstance = null;
    /**
     * Holds the error thrown while creating the instance, so aspectOf can report it as the cause.
     */
    private static Throwable ajc$initFailureCause;

    static {
        // Catching Throwable keeps class loading from failing; the instance is just left null.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new AboutUsEvents();
    }

    public static AboutUsEvents aspectOf() {
        // Throws NoAspectBoundException when creation failed, rather than returning null.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.AboutUsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final AboutUsActivity activity) {
        EulerianHelper.pushAboutUs();
        DorrivanHelper.pushAboutUs();
    }
}
