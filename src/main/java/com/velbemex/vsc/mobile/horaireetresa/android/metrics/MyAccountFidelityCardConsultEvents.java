/*
 * Reports each resume of the fidelity-card consultation screen to two tracking helpers, first
 * EulerianHelper and then DorrivanHelper, with no data taken from the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountFidelityCardConsultActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountFidelityCardConsultEvents extends HRATrackingAspect<MyAccountFidelityCardConsultActivity> {

    /**
     * Created eagerly when the class loads, so aspectOf never returns null.
     */
    private static final MyAccountFidelityCardConsultEvents INSTANCE = new MyAccountFidelityCardConsultEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountFidelityCardConsultEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountFidelityCardConsultActivity activity) {
        // Both helpers get the same event in this order, and the activity argument is not read.
        EulerianHelper.pushMyAccountConsultFidelityCard();
        DorrivanHelper.pushMyAccountConsultFidelityCard();
    }

}
