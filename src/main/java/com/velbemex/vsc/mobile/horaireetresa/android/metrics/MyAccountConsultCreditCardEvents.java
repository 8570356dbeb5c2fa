/*
 * Sends the consult-credit-card page event to both tracking helpers each time
 * MyAccountCreditCardConsultActivity resumes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreditCardConsultActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountConsultCreditCardEvents extends HRATrackingAspect<MyAccountCreditCardConsultActivity> {

    @Override
    protected void onActivityResumed(MyAccountCreditCardConsultActivity activity) {
        // MyAccountConsultEvents sends the same pair after displayCreditCard on a tablet.
        EulerianHelper.pushMyAccountConsultCreditCard();
        DorrivanHelper.pushMyAccountConsultCreditCard();
    }
}
