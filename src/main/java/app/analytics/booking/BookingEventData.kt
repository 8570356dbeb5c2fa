/*
 * Immutable snapshot of app and device state for a booking analytics event. It holds the loading
 * delay, optional campaign parameters, notification, accessibility and geolocation flags, display
 * flags, and optional cross-sell products.
 */
package app.analytics.booking

import app.booking.model.XsellProduct2
import app.deeplink.CampaignParams

data class BookingEventData(
    val appLoadingDelay: Long,
    val deepLink: CampaignParams?,
    val systemNotificationsEnabled: Boolean,
    val commercialNotificationsEnabled: Boolean,
    val accessibilityEnabled: Boolean,
    val lastRecentVisible: Boolean,
    val chronoFolderVisible: Boolean,
    val geolocEnabled: Boolean,
    val geolocGranted: Boolean,
    val wifiDisplayed: Boolean,
    val ouiBotEnabled: Boolean,
    val xsellProducts: List<XsellProduct2>?
)
