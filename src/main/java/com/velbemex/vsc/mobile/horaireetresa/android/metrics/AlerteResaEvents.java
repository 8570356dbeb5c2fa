/*
 * Sends booking-alert tracking events to both helpers, but only when its two public methods are
 * called; resuming the proposals screen sends nothing. subscriptionOK reports a successful
 * subscription, and alerteResaBRP reports which kind of outward case the fragment's service
 * exception signals.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.ProposalsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.AbstractProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingAlertFragment;

import org.aspectj.lang.NoAspectBoundException;

public class AlerteResaEvents extends HRATrackingAspect<AbstractProposalsActivity> {

    // AspectJ singleton aspect instance
    public static AlerteResaEvents ajc$perSingletonInstance = null;
    /**
     * Keeps the creation error for aspectOf to attach to the exception it throws.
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
        ajc$perSingletonInstance = new AlerteResaEvents();
    }

    public static AlerteResaEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.AlerteResaEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Empty body: resuming a proposals screen sends no event from this aspect.
     */
    @Override
    protected void onActivityResumed(final AbstractProposalsActivity activity) {
    }

    public void subscriptionOK() {
        EulerianHelper.pushAlerteResaSubscriptionOk();
        DorrivanHelper.pushAlerteResaSubscriptionOk();
    }

    public void alerteResaBRP(final BookingAlertFragment fragment) {
        // The mandatory check runs first, so an exception matching both checks is reported only as
        // mandatory; if neither matches, nothing is sent. Both checks read the same exception from
        // the fragment.
        if (ProposalsBusinessService.isOutwardMandatory(fragment.getmServiceException())) {
            EulerianHelper.pushAlerteResaOutwardMandatory();
            DorrivanHelper.pushAlerteResaOutwardMandatory();
        } else if (ProposalsBusinessService.isOutwardNonMandatory(fragment.getmServiceException())) {
            EulerianHelper.pushAlerteResaOutwardNonMandatory();
            DorrivanHelper.pushAlerteResaOutwardNonMandatory();
        }
    }
}
