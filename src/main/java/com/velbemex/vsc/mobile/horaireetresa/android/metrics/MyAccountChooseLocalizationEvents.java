/*
 * Pushes the country and language choice page to Eulerian and Dorrivan when the account
 * localization screen resumes. It makes the same two calls as the initial localization selection
 * screen. A single instance is created during class loading; aspectOf returns it, or throws
 * NoAspectBoundException with the stored cause if creation failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountChooseLocalizationActivity;

import org.aspectj.lang.NoAspectBoundException;

public class MyAccountChooseLocalizationEvents extends HRATrackingAspect<MyAccountChooseLocalizationActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static MyAccountChooseLocalizationEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyAccountChooseLocalizationEvents();
    }

    public static MyAccountChooseLocalizationEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountChooseLocalizationEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(MyAccountChooseLocalizationActivity accountChooseLocalizationActivity) {

        // Eulerian goes first, so an exception from it would stop the Dorrivan push.
        EulerianHelper.pushCountryLanguageChoice();
        DorrivanHelper.pushCountryLanguageChoice();
    }

}
