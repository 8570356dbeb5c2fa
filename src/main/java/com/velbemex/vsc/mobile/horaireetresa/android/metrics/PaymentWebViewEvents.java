/*
 * Pushes the 3-D Secure authentication page to Eulerian and then Dorrivan whenever the payment
 * authentication dialog is resumed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.payment.Payment3DSAuthDialog;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for WebViews.
 *
 */
@Aspect
public class PaymentWebViewEvents extends HRATrackingAspect<Payment3DSAuthDialog> {

    /**
     * The parameter is the dialog itself and is not read.
     */
    @Override
    protected void onActivityResumed(Payment3DSAuthDialog webView) {
        EulerianHelper.push3DSWebView();
        DorrivanHelper.push3DSWebView();
    }
}
