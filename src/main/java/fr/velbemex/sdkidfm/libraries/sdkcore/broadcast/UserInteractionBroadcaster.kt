package fr.velbemex.sdkidfm.libraries.sdkcore.broadcast

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import fr.velbemex.sdkidfm.libraries.sdkcore.broadcast.IdfmSdkTrackingTypes.TrackingErrorBroadcast
import fr.velbemex.sdkidfm.libraries.sdkcore.broadcast.IdfmSdkTrackingTypes.TrackingEvtetraBroadcast
import fr.velbemex.sdkidfm.libraries.sdkcore.broadcast.IdfmSdkTrackingTypes.TrackingPurchaseBroadcast
import fr.velbemex.sdkidfm.libraries.sdkcore.broadcast.IdfmSdkTrackingTypes.TrackingScreenBroadcast
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener
import fr.velbemex.sdkidfm.libraries.trackinglistener.domain.IdfmTrackingListener.Purchase

import java.util.HashMap

/**
 * Permits to send tracking information to the user of the sdk.
 * Tracking information are emitted on the Intent : [IdfmSdkIntents.TrackingDataBroadcast]
 */
class UserInteractionBroadcaster(private val context: Context) : IdfmTrackingListener {

    /**
     * Permits to trigger events at each screen navigation.
     *
     * @param screenName The screen name displayed, unique.
     * @param parameters Additional parameters you may want to share with the listener registered
     */
    override fun trackScreen(screenName: String, parameters: Map<String, Any>) {
        // Unlike trackPurchase, the delivery result is dropped here.
        Intent(IdfmSdkIntents.TrackingDataBroadcast.action).apply {
            putExtra(RECEIVER_EXTRA_TRACKING_CATEGORY, TrackingScreenBroadcast.name)
            putExtra(RECEIVER_EXTRA_TRACKING_SCREEN_NAME, screenName)
            // Map is not a Serializable type, so copying into a HashMap lets it go through the
            // Serializable putExtra overload.
            putExtra(RECEIVER_EXTRA_TRACKING_PARAMETERS, HashMap(parameters))
            sendBroadcast(this)
        }
    }

    /**
     * Permits to share purchase information between sdk and host application.
     *
     * @param purchase A purchase entity to share
     * @return true if the intent was delivered to at least one receiver, false otherwise.
     */
    override fun trackPurchase(purchase: Purchase): Boolean =
        Intent(IdfmSdkIntents.TrackingDataBroadcast.action).run {
            putExtra(RECEIVER_EXTRA_TRACKING_CATEGORY, TrackingPurchaseBroadcast.name)
            putExtra(RECEIVER_EXTRA_PURCHASE, purchase)
            // run returns its last expression, so the method reports whether any receiver got the
            // intent.
            sendBroadcast(this)
        }

    /**
     * Permits to share some event to the listener.
     *
     * @param metadata Key/value data to send to the listener.
     * @param category Category of event to send to the listener.
     * @param eventName Name of the event to send to the listener.
     */
    override fun trackEvent(metadata: Map<String, Any>, category: String, eventName: String) {
        Intent(IdfmSdkIntents.TrackingDataBroadcast.action).run {
            // Generic events are tagged with the Evtetra category; receivers read event_type to
            // tell the four kinds apart.
            putExtra(RECEIVER_EXTRA_TRACKING_CATEGORY, TrackingEvtetraBroadcast.name)
            putExtra(RECEIVER_EXTRA_TRACKING_CATEGORY_NAME, category)
            putExtra(RECEIVER_EXTRA_TRACKING_EVENT_NAME, eventName)
            putExtra(RECEIVER_EXTRA_TRACKING_METADATA, HashMap(metadata))
            sendBroadcast(this)
        }
    }

    /**
     * Manages special error tracking
     */
    override fun trackError(userInfo: Map<String, Any?>, code: Int?, domain: String?) {
        Intent(IdfmSdkIntents.TrackingDataBroadcast.action).run {
            putExtra(RECEIVER_EXTRA_TRACKING_CATEGORY, TrackingErrorBroadcast.name)
            // A null code or domain is still written as an extra under its key, with a null value.
            putExtra(RECEIVER_EXTRA_TRACKING_GIVEN_CODE, code)
            putExtra(RECEIVER_EXTRA_TRACKING_GIVEN_DOMAIN, domain)
            // userInfo values may be null, and the HashMap copy keeps those entries.
            putExtra(RECEIVER_EXTRA_TRACKING_GIVEN_USERINFO, HashMap(userInfo))
            sendBroadcast(this)
        }
    }

    /**
     * Permits to send broadcast to the host application via LocalBroadcastManager
     *
     * @param intent Intent to send
     * @return true if the intent was delivered to at least one receiver, false otherwise.
     */
    fun sendBroadcast(intent: Intent): Boolean {
        // LocalBroadcastManager delivers only within this process, so the host must register its
        // receiver with this same manager.
        return LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * These keys are read by host receivers; changing a string breaks their lookups.
     */
    companion object {
        private const val RECEIVER_EXTRA_TRACKING_CATEGORY = "event_type"
        private const val RECEIVER_EXTRA_TRACKING_SCREEN_NAME = "screenName"
        private const val RECEIVER_EXTRA_TRACKING_PARAMETERS = "parameters"
        private const val RECEIVER_EXTRA_PURCHASE = "purchase"
        private const val RECEIVER_EXTRA_TRACKING_CATEGORY_NAME = "category"
        private const val RECEIVER_EXTRA_TRACKING_EVENT_NAME = "event_name"
        private const val RECEIVER_EXTRA_TRACKING_METADATA = "meta_data"
        private const val RECEIVER_EXTRA_TRACKING_GIVEN_CODE = "user_code"
        private const val RECEIVER_EXTRA_TRACKING_GIVEN_DOMAIN = "user_domain"
        private const val RECEIVER_EXTRA_TRACKING_GIVEN_USERINFO = "user_info"
    }
}
