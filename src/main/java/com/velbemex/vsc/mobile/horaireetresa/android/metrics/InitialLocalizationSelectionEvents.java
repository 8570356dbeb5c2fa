/*
 * Pushes the country and language choice page to Eulerian and Dorrivan when the initial
 * localization selection screen resumes. It makes the same two calls as the account localization
 * screen. A single instance is created when the class loads and is returned by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InitialLocalizationSelectionActivity;

import org.aspectj.lang.NoAspectBoundException;

public class InitialLocalizationSelectionEvents extends HRATrackingAspect<InitialLocalizationSelectionActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static InitialLocalizationSelectionEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new InitialLocalizationSelectionEvents();
    }

    /**
     * Throws NoAspectBoundException with the stored cause when construction at class load failed;
     * otherwise returns the shared instance.
     */
    public static InitialLocalizationSelectionEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.InitialLocalizationSelectionEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(InitialLocalizationSelectionActivity initialLocalizationSelectionActivity) {

        EulerianHelper.pushCountryLanguageChoice();
        DorrivanHelper.pushCountryLanguageChoice();
    }

}
