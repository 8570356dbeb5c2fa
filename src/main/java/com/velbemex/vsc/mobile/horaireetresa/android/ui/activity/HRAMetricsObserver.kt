/*
 * Sends screen analytics for an activity on each resume and flushes queued tracking on pause. Both
 * run through Tracking.launchNonCancellable. The resume path reads the stored locale's country and
 * the device advertising id before calling trackScreen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.dimens.Logger2 as Logger
import app.tracking.Tracking
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences

/**
 * The analytics argument may be null. In that case no advertising id is fetched, and trackScreen
 * receives null for both the activity and the id.
 */
class HRAMetricsObserver(val analytics: BaseActivity?) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        Tracking.launchNonCancellable {
            val country = AppPreferences.getLocalization()?.locale?.country
            val advertisingId = fetchAdvertisingId(context = analytics)
            Tracking.trackScreen(
                analytics,
                advertisingId,
                country
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        Tracking.launchNonCancellable {
            Tracking.flush()
        }
    }

    /**
     * Returns the advertising id only when the info is present and limited ad tracking is off. A
     * null context, null info, an opted-out user or any thrown exception all yield null.
     */
    internal fun fetchAdvertisingId(context: Context?): String? {
        @Suppress("TooGenericExceptionCaught")
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context?.applicationContext ?: return null)
            when {
                adInfo == null -> Logger.logDebug("Dorrivan - AdvertisingId - Info is null")
                adInfo.isLimitAdTrackingEnabled -> Logger.logDebug("Dorrivan - AdvertisingId - User enabled limitAdTracking")
                else -> {
                    Logger.logDebug("Dorrivan - AdvertisingId - value ${adInfo.id}")
                    return adInfo.id
                }
            }
        } catch (ignored: Exception) {
            Logger.logWarningWithThrowable("Dorrivan couldn't retrieve AdvertisingIdInfo", ignored)
        }

        return null
    }
}
