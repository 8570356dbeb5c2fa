/*
 * Finds the device's last known address from its network-provider location, for callers that need
 * the country code. getLastKnownAddress first checks location permissions, then reads the last
 * network location and reverse-geocodes it to at most one address. Each step ends in null, with a
 * log line, when it yields nothing.
 */
package io.didomi.sdk.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import io.didomi.sdk.Log

import javax.inject.Inject

internal class LocationHelper @Inject constructor(
    private val context: Context
) {
    @SuppressLint("MissingPermission")
    private fun findLastKnownLocation(): Location? {
        // The cast is nullable, so a missing location service yields null instead of a crash.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        return locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }

    // Returns true when neither the coarse nor the fine location permission is granted
    private fun hasLocationPermission(): Boolean {
        return PackageManager.PERMISSION_GRANTED !=
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) &&
            PackageManager.PERMISSION_GRANTED !=
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @VisibleForTesting
    val geocoder: Geocoder
        get() = Geocoder(context)

    @VisibleForTesting
    fun getAddressFromLocation(location: Location): Address? {
        return try {
            geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                1
            )?.firstOrNull()
        } catch (exception: Exception) {
            // Any exception from geocoding is logged and turned into a null address.
            Log.i("Unable to get the user country code from the device", exception)
            null
        }
    }

    fun getLastKnownAddress(): Address? {
        // True here means neither coarse nor fine permission is granted, so the location lookup is
        // skipped.
        if (hasLocationPermission()) {
            Log.i("Location permissions are not granted: Manifest.permission.ACCESS_COARSE_LOCATION or Manifest.permission.ACCESS_FINE_LOCATION")
        } else {
            findLastKnownLocation()?.let {
                return getAddressFromLocation(it)
            }

            Log.i("Unable to get the user last location")
        }

        return null
    }
}
