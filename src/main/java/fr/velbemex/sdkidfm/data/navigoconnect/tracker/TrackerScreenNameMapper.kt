/*
 * Maps each domain tracking screen to the screen-name string that is sent to tracking. The string
 * is read from Android resources through the injected Context, so the result follows the app's
 * resources.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.tracker

import android.content.Context
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.domain.common.tracker.TrackingScreenName
import javax.inject.Inject

class TrackerScreenNameMapper @Inject constructor(
    val context: Context
) {
    fun map(trackingScreenName: TrackingScreenName): String = when (trackingScreenName) {
        // This when has no else branch, so it must name every TrackingScreenName; a new screen
        // needs its own branch and resource string here.
        TrackingScreenName.CompleteInformation -> context.getString(R.string.nfc_idfm_tracking_screenname_navigo_connect_my_informations)
    }
}
