package com.quavinia.flex.util

import android.location.Location
import com.google.android.gms.location.LocationRequest

/**
 * Built once and shared; changes made through getLocationRequest() affect every caller.
 */
@get:JvmName("sharedLocationRequest")
private val locationRequest by lazy {
    LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 10000L
        fastestInterval = 0L
        // Updates arrive only after moving 150 m, so fixes with the 10 s interval can be far
        // apart.
        smallestDisplacement = 150f
    }
}

internal fun getLocationRequest(): LocationRequest {
    return locationRequest
}

/**
 * Returns 0 when previousLocation is null or either gap is zero.
 */
fun calculateSpeed(currentLocation: Location, previousLocation: Location?): Float {
    var newSpeed = 0f
    previousLocation?.let {
        try {
            // Whole seconds between the two fixes
            val seconds =
                ((currentLocation.time - previousLocation.time) / 1000).toFloat()
            val meters = previousLocation.distanceTo(currentLocation)
            newSpeed =
                // Since we calculate the speed by ourselves,
                // if we receive multiple positions in the same second maybe with different coordinates,
                // the speed can be INFINITY
                if (seconds > 0 && meters > 0) {
                    meters / seconds
                } else {
                    0f
                }

            // We sometimes receive locations quite near. In that case the calculated speed may be < 1f
            // But this new calculated speed cannot be a reference to tell us if we are stopped or not
            // Therefore, we check this immediately after calculating the speed and we change the speed to 0f
            newSpeed = if (newSpeed < 1f) {
                0f
            } else {
                newSpeed
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return newSpeed
}

internal fun getSpeed(
    currentLocation: Location,
    previousLocation: Location?,
): Float {
    // Take the location's own speed, except if it's exactly 0 where we have to calculate it ourselves
    return if (currentLocation.hasSpeed() && currentLocation.speed != 0.0f) {
        currentLocation.speed
    } else {
        calculateSpeed(currentLocation, previousLocation)
    }
}

internal fun Location?.toText(): String {
    return if (this != null) {
        "($latitude, $longitude)"
    } else {
        "Unknown location"
    }
}
