/*
 * Converts a TrackingEvent into its event-type string, using Context resources for two events and
 * a fixed literal for the third.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingEvent
import fr.velbemex.sdkidfm.libraries.tracking.R
import javax.inject.Inject

class TrackingEventMapper @Inject constructor(private val context: Context) {

    fun map(trackingEvent: TrackingEvent): String = when (trackingEvent) {
        TrackingEvent.ScreenView -> context.getString(R.string.nfc_idfm_tracking_events_screenview)
        TrackingEvent.Event -> context.getString(R.string.nfc_idfm_tracking_events_event)
        // This value is hard-coded rather than read from a resource, so it does not change with
        // the app's resources or locale.
        TrackingEvent.ECommerce -> "ecommerce_purchase"
    }
}
