/*
 * Each resume of the services-plus account screen pushes the services-plus event to EulerianHelper
 * and then DorrivanHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountServicesPlusActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountServicesPlusEvents extends HRATrackingAspect<MyAccountServicesPlusActivity> {

    /**
     * Only resume is tracked here; the activity is passed in but not used.
     */
    @Override
    protected void onActivityResumed(final MyAccountServicesPlusActivity activity) {
        EulerianHelper.pushServicesPlus();
        DorrivanHelper.pushServicesPlus();
    }
}
