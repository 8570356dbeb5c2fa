/*
 * Each resume of the account parameters screen pushes the application-parameters event to
 * EulerianHelper and then DorrivanHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountParametersActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountParametersEvents extends HRATrackingAspect<MyAccountParametersActivity> {

    /**
     * Only the resume hook is overridden here, and the activity argument is not read.
     */
    @Override
    protected void onActivityResumed(final MyAccountParametersActivity activity) {
        EulerianHelper.pushApplicationParameters();
        DorrivanHelper.pushApplicationParameters();
    }

}
