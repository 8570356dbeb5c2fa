/*
 * Sends the create-credit-card page event to both tracking helpers each time
 * MyAccountCreditCardCreateActivity resumes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreditCardCreateActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountCreateCreditCardEvents extends HRATrackingAspect<MyAccountCreditCardCreateActivity> {

    @Override
    protected void onActivityResumed(MyAccountCreditCardCreateActivity activity) {
        EulerianHelper.pushMyAccountCreateCreditCard();
        // Passes true, the same argument MyAccountConsultEvents uses when createCreditCard runs on
        // a tablet.
        DorrivanHelper.pushMyAccountCreateCreditCard(true);
    }
}
