/*
 * Sends a payment analytics event from a fixed PaymentMetricsData each time the observed lifecycle
 * owner resumes. The event data is built on the IO dispatcher inside a coroutine started by
 * Tracking.launchNonCancellable. It is then passed to PaymentEvents, followed by an Adjust step.
 * The companion functions are static trackers that Java can call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.adjust.AdjustManager
import app.metrics.payment.PaymentEventData
import app.metrics.payment.PaymentEvents
import app.tracking.Tracking
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.basketToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.userWishesToMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentMetricsObserver(
        private val metricsData: PaymentMetricsData
) : DefaultLifecycleObserver {

    companion object {
        @JvmStatic
        fun reportPaymentShown() {
            PaymentEvents.trackClickBradeLiaHubRedirectionOnPayment()
        }

        @JvmStatic
        fun reportPaymentSent() {
            PaymentEvents.trackClickHomeRedirectionOnPayment()
        }

        @JvmStatic
        fun reportPaymentFailed() {
            PaymentEvents.trackClickStandardModeOnPayment()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Tracking.launchNonCancellable {
            // The basket and wishes are mapped off the main thread, and the tracking calls below
            // run back on the coroutine's own context.
            val data = withContext(Dispatchers.IO) {
                PaymentEventData(
                        basketToMetrics(metricsData.basket),
                        metricsData.userWishes.userWishesToMetrics(),
                        metricsData.standardPayment,
                        metricsData.voucherClaimed,
                        metricsData.nbCreditCardsStoredInAccount
                )
            }

            PaymentEvents.trackAsync(data)
            AdjustManager.trackStepP()
        }
    }
}
