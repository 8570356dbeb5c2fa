/*
 * Reports each resume of the add-ticket screen to both tracking helpers, tagged with the deep-link
 * source read from the screen's launch intent. The single instance is built in the static
 * initializer and fetched through aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.AddNewTicketActivity;

import org.aspectj.lang.NoAspectBoundException;

public class AddNewTicketEvents extends HRATrackingAspect<AddNewTicketActivity> {

    // AspectJ singleton aspect instance
    public static AddNewTicketEvents ajc$perSingletonInstance = null;
    /**
     * Set only if building the instance failed; passed to NoAspectBoundException as its cause.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new AddNewTicketEvents();
    }

    public static AddNewTicketEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.AddNewTicketEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final AddNewTicketActivity activity) {
        // DeepLinkSource.get is called once per helper on the same intent, so both helpers receive
        // a source read from the same data.
        EulerianHelper.pushAddTicket(DeepLinkSource.get(activity.getIntent()));
        DorrivanHelper.pushAddTicket(DeepLinkSource.get(activity.getIntent()));
    }
}
