/*
 * Reports the payment screen to Eulerian and Dorrivan on resume. The label follows the activity's
 * payment mode, and the voucher status and basket data come from the activity's order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PaymentActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for Payment Activity.
 */
@Aspect
public class PaymentEvents extends HRATrackingAspect<PaymentActivity> {

    private static final PaymentEvents INSTANCE = new PaymentEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static PaymentEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(PaymentActivity activity) {
        // Computed once before the switch so both branches send the same voucher status.
        String voucherStatus = DorrivanUtils.getVoucherStatusForPayment(activity);
        // tracking Dorrivan & Eulerian
        // Check booking mode
        switch (activity.mPaymentMode) {
            // Only MPAYMENT gets the M-paiement label and every other mode falls to Paiement;
            // mPaymentMode must be non-null, since a switch on a null enum throws
            // NullPointerException.
            case MPAYMENT:
                EulerianHelper.pushPayment("M-paiement");
                // Both branches read mOrder.travels, so the activity's order must be set before
                // resume.
                DorrivanHelper.pushPayment(activity.mUserWishes,
                        activity.mOrder,
                        "M-paiement",
                        DorrivanUtils.isBvdAppliedToBasket(activity.mOrder.travels),
                        voucherStatus);
                break;
            default:
                EulerianHelper.pushPayment("Paiement");
                DorrivanHelper.pushPayment(activity.mUserWishes,
                        activity.mOrder,
                        "Paiement",
                        DorrivanUtils.isBvdAppliedToBasket(activity.mOrder.travels),
                        voucherStatus);
                break;
        }
    }


}
