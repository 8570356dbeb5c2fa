/*
 * Sends the companions-list page event to both tracking helpers on each resume of
 * MyAccountCompanionsActivity, without reading the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionsActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountCompanionsEvents extends HRATrackingAspect<MyAccountCompanionsActivity> {

    @Override
    protected void onActivityResumed(MyAccountCompanionsActivity activity) {
        // MyAccountConsultEvents sends this same pair after startMyCompanions on a tablet.
        EulerianHelper.pushMyAccountCompanions();
        DorrivanHelper.pushMyAccountCompanions();
    }
}
