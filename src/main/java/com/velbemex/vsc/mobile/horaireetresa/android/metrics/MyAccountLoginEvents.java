/*
 * Reports each resume of the create-or-login screen and picks the event by the activity's
 * synchronisation mode. Creation mode pushes the first account-creation step; any other mode
 * pushes a connection event tagged with the deep-link source read from the launching intent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountLoginEvents extends HRATrackingAspect<MyAccountCreateOrLoginActivity> {

    @Override
    protected void onActivityResumed(final MyAccountCreateOrLoginActivity activity) {
        // Calling equals on the constant means a null mSynchroMode falls through to the connection
        // branch instead of throwing.
        if (MyAccountCreateOrLoginActivity.SynchroMode.CREATION.equals(activity.mSynchroMode)) {
            EulerianHelper.pushMyAccountCreateStep1();
            DorrivanHelper.pushMyAccountCreateStep1();
        } else {
            EulerianHelper.pushMyAccountConnection(DeepLinkSource.get(activity.getIntent()));
            DorrivanHelper.pushMyAccountConnection(DeepLinkSource.get(activity.getIntent()));
        }
    }
}
