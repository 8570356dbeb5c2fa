/*
 * Sends the express booking tutorial page event to both tracking helpers on each resume of
 * MyAccountExpressBookingTutorialActivity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountExpressBookingTutorialActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountExpressBookingTutorialEvents extends HRATrackingAspect<MyAccountExpressBookingTutorialActivity> {

    @Override
    protected void onActivityResumed(MyAccountExpressBookingTutorialActivity activity) {
        // MyAccountConsultEvents sends this same pair after showExpressBookingTutorial or
        // onTutorialLearnMore on a tablet.
        EulerianHelper.pushMyAccountExpressBookingTutorial();
        DorrivanHelper.pushMyAccountExpressBookingTutorial();
    }
}
