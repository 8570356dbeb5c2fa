/*
 * Echoes forwarded tracking data on the device, as a long toast and a debug log line, only when
 * the SDK configuration enables the trackator feature.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository

import javax.inject.Inject

class Trackator @Inject constructor(
    private val context: Context,
    private val sdkConfigurationsRepository: SdkConfigurationsRepository
) {

    companion object

    fun trackingFeedback(data: Map<String, String>) {

        // Read on each call; any value but true does nothing.
        if (sdkConfigurationsRepository.getSdkConfigurations().features.trackatorEnabled == true) {
            // Posting to the main looper lets any thread call this, while the log line is written
            // at once on the caller's thread.
            with(Handler(Looper.getMainLooper())) {
                post TrackingFeedbackRunnable@{
                    Toast.makeText(this@Trackator.context, data.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
            Log.d("Trackator", "[$data]")
        }
    }
}
