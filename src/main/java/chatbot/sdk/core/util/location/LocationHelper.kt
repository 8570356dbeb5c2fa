/*
 * Reports whether device location services are on.
 */
package chatbot.sdk.core.util.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * State of the device's location services.
 */
object LocationHelper {
    fun isLocationEnabled(context: Context): Boolean {
        // The nullable cast makes a missing location service return false rather than throw.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
