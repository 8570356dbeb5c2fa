/*
 * Each resume of the pet screen pushes a pet-modification event to EulerianHelper and then
 * DorrivanHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountPetActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountPetEvents extends HRATrackingAspect<MyAccountPetActivity> {

    /**
     * The activity is ignored, and only the resume hook is overridden in this class.
     */
    @Override
    protected void onActivityResumed(final MyAccountPetActivity activity) {
        EulerianHelper.pushMyAccountModifyPet();
        DorrivanHelper.pushMyAccountModifyPet();
    }
}
