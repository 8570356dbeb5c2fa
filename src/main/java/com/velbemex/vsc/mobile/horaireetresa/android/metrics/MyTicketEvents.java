package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyTicketEvents extends HRATrackingAspect<MyTicketActivity> {

    /**
     * Sends the single-ticket page to Eulerian, then Dorrivan. Nothing is read from the activity.
     */
    @Override
    protected void onActivityResumed(MyTicketActivity activity) {
        EulerianHelper.pushMyTicket();
        DorrivanHelper.pushMyTicket();
    }

}
