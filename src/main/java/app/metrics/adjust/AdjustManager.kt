/*
 * Reports app measurement to the Adjust SDK, but only while the user has consented to Adjust
 * measuring content performance. Every public entry point hands its work to
 * Tracking.instance.launchNonCancellable and checks that consent again inside the launched block,
 * so a change in consent applies to every later call. init configures and starts the SDK. The
 * track methods build an event on the caller's side, and trackEvent submits it under the same
 * consent check.
 */
package app.metrics.adjust

import android.app.Application
import android.content.Context
import android.content.Intent
import app.batch.api.ConsentPurpose
import app.batch.api.TrackingConsent
import app.batch.api.Vendor
import app.deeplink.CampaignParams
import app.tracking.Tracking
import app.ui.dimens.Logger2
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustReferrerReceiver
import com.adjust.sdk.LogLevel
import java.util.UUID

object AdjustManager {

    /**
     * Generated once per process on first use and kept only in memory, so every user-id event in
     * one run carries the same value, and a new run gets a new one.
     */
    private val deviceUuid by lazy { RandomUuidFactory() }

    /**
     * Adds the parameter only if campaignParams and its prex are non-null and not blank. For
     * example, prex "  " adds nothing, while "abc" adds prex=abc.
     */
    private fun addPrexParameter(event: AdjustEvent, campaignParams: CampaignParams?) {
        if (!campaignParams?.prex.isNullOrBlank()) {
            event.addCallbackParameter("prex", campaignParams?.prex)
        }
    }

    @JvmStatic
    fun getAdId(context: Context, callback: (String) -> Unit) {
        Tracking.instance.launchNonCancellable {
            // Without consent the callback is never invoked, so callers must not wait on it.
            if (TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Adjust.getGoogleAdId(context) { id ->
                    callback(id)
                }
            }
        }
    }

    @JvmStatic
    fun init(app: Application, adjustToken: String, doNotSell: Boolean) {
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Logger2.logDebug("Adjust init start")
                Logger2.logDebug("Adjust AppToken: $adjustToken, environment: production")
                // Every setting must be applied to this config before Adjust.onCreate, because the
                // SDK is started from it there.
                val config = AdjustConfig(app, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION)

                // doNotSell decides which app secret is set. Only the other branch turns on
                // verbose SDK logging.
                if (doNotSell) {
                    config.setAppSecret(
                        2L,
                        0L,
                        0L,
                        0L,
                        0L
                    )
                } else {
                    config.setLogLevel(LogLevel.VERBOSE) // Enable debug logging
                    config.setAppSecret(
                        1L,
                        0L,
                        0L,
                        0L,
                        0L
                    )
                }
                // The SDK is started before the activity lifecycle tracker is registered and
                // before it is enabled.
                Adjust.onCreate(config)
                app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

                Adjust.setEnabled(true)
                Logger2.logDebug("Adjust init done")
            } else {
                Logger2.logDebug("Adjust disabled due to: Tracking not allowed for Adjust")
                Adjust.setEnabled(false)
            }
        }
    }

    @JvmStatic
    fun notifyInstall(context: Context, intent: Intent) {
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                // Hands the install-referrer broadcast to Adjust's own receiver, but only once
                // consent is confirmed.
                val adjustReferrerReceiver = AdjustReferrerReceiver()
                adjustReferrerReceiver.onReceive(context, intent)
            }
        }
    }

    @JvmStatic
    fun trackSessionOpen() = trackEvent(AdjustEvent("ybj8vn"))
    @JvmStatic
    fun trackSessionClose() = trackEvent(AdjustEvent("k8o8z8"))
    @JvmStatic
    fun trackRevenue(revenue: Double) {
        trackEvent(AdjustEvent("eg1x2y").apply {
            // The currency is always EUR. For example, 4.99 is reported as 4.99 EUR.
            setRevenue(revenue, "EUR")
        })
    }

    @JvmStatic
    fun trackWithUserId(campaignParams: CampaignParams?) {
        trackEvent(AdjustEvent("n3t7wh").apply {
            addPrexParameter(this, campaignParams)
            // deviceUuid is the per-process random id above.
            addCallbackParameter("uid", deviceUuid)
        })
    }

    @JvmStatic
    fun trackStepJ() = trackEvent(AdjustEvent("5f2uf0"))
    @JvmStatic
    fun trackStepK() = trackEvent(AdjustEvent("4bk595"))
    @JvmStatic
    fun trackStepL() = trackEvent(AdjustEvent("dw4r8y"))
    @JvmStatic
    fun trackStepM(campaignParams: CampaignParams?) = trackEvent(AdjustEvent("3kawh2").apply {
        addPrexParameter(this, campaignParams)
    })

    @JvmStatic
    fun trackStepN(campaignParams: CampaignParams?) = trackEvent(AdjustEvent("dodz3n").apply {
        addPrexParameter(this, campaignParams)
    })

    @JvmStatic
    fun trackStepO() = trackEvent(AdjustEvent("lqhehv"))
    @JvmStatic
    fun trackStepP() = trackEvent(AdjustEvent("2byu45"))

    @JvmStatic
    fun setPushToken(token: String, context: Context) {
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Adjust.setPushToken(token, context)
            }
        }
    }

    /**
     * Shared by every track method.
     */
    private fun trackEvent(event: AdjustEvent) {
        Tracking.instance.launchNonCancellable {
            if (TrackingConsent.getConsent(Vendor.ADJUST, ConsentPurpose.MEASURE_CONTENT_PERFORMANCE)) {
                Adjust.trackEvent(event)
            }
        }
    }

    private fun RandomUuidFactory(): String = UUID.randomUUID().toString()
}
