package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountBradeLiaPushSellActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Tracks resumes of MyAccountBradeLiaPushSellActivity. Unlike the commercial card screen, no
 * card type is sent here.
 */
@Aspect
public class MyAccountBradeLiaPushSellEvents extends HRATrackingAspect<MyAccountBradeLiaPushSellActivity> {

    @Override
    protected void onActivityResumed(MyAccountBradeLiaPushSellActivity activity) {

        EulerianHelper.pushMyAccountBradeLiaPushSell();

        DorrivanHelper.pushMyAccountBradeLiaPushSell();
    }

    public void onUpdateFidelityProgram() {
    }
}
