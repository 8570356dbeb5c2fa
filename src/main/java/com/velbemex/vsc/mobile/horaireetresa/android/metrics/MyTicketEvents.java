package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyTicketEvents extends HRATrackingAspect<MyTicketActivity> {

    private static final MyTicketEvents INSTANCE = new MyTicketEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyTicketEvents aspectOf() {
        return INSTANCE;
    }

    /**
     * Sends the single-ticket page to Eulerian, then Dorrivan. Nothing is read from the activity.
     */
    @Override
    protected void onActivityResumed(MyTicketActivity activity) {
        EulerianHelper.pushMyTicket();
        DorrivanHelper.pushMyTicket();
    }

}
