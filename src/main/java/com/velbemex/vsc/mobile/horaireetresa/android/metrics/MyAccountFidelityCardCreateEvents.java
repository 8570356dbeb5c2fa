package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountFidelityCardCreateActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * AspectJ aspect, typed to MyAccountFidelityCardCreateActivity, so its hook receives only that
 * activity type.
 */
@Aspect
public class MyAccountFidelityCardCreateEvents extends HRATrackingAspect<MyAccountFidelityCardCreateActivity> {

    /**
     * Records the card creation screen each time the hook fires, counting every resume.
     */
    @Override
    protected void onActivityResumed(final MyAccountFidelityCardCreateActivity activity) {
        EulerianHelper.pushMyAccountCreateFidelityCard();
        DorrivanHelper.pushMyAccountCreateFidelityCard();
    }

    /**
     * This is not an override, so the resume hook never triggers it; it pushes only when called
     * directly.
     */
    public void onElixirPasswordForgotten() {
        EulerianHelper.pushElixirForgottenPassword();
        DorrivanHelper.pushElixirForgottenPassword();
    }
}
