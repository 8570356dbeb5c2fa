/*
 * Tracking aspect for the help screen that sends each event to both EulerianHelper and
 * DorrivanHelper. Resume is tracked through the base class hook. HelpActivity calls the
 * help-content and terms-of-use events directly through aspectOf. The single instance is built in
 * the static initialiser, and any failure there is stored and surfaced by aspectOf as a
 * NoAspectBoundException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HelpActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

import org.aspectj.lang.NoAspectBoundException;

public class HelpEvents extends HRATrackingAspect<HelpActivity> {
    public static HelpEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new HelpEvents();
    }

    public static HelpEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.HelpEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(HelpActivity activity) {
        EulerianHelper.pushHelp();
        DorrivanHelper.pushHelp();
    }

    public void onHelpContent() {
        // The configuration is read at call time: the chat box event is pushed when that option is
        // enabled, otherwise the Europe help event.
        if(ModuleConfig.getInstance().isLeaChatBoxEnabled()){
            EulerianHelper.pushHelpLeaChatBox();
            DorrivanHelper.pushHelpLeaChatBox();
        } else {
            EulerianHelper.pushHelpEurope();
            DorrivanHelper.pushHelpEurope();
        }
    }

    public void onTermsOfUse() {
        EulerianHelper.pushTermsOfUse();
        DorrivanHelper.pushTermsOfUse();
    }
}
