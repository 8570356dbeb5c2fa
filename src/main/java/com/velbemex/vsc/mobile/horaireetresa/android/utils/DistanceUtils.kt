package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.location.Location

object DistanceUtils {

    /**
     * Tries to output distance in meters between (lat/lng)1 and (lat/lng)2
     */
    @JvmStatic
    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        // Location.distanceBetween writes the distance into index 0 of the array it is given, so
        // one slot is enough.
        val results = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, results)

        return results[0].toDouble()
    }

    //Two degrees of latitude is approximately 221.12 kilometers
    private fun toLatitudeMeters(latitude: Double, meters: Double): Double = latitude + (meters / 110.56)
    private fun toLongitudeMeters(latitude: Double, meters: Double): Double = latitude + (meters / 84.8)

    /**
     * Shifts a latitude to upper meters.
     */
    @JvmStatic
    fun shiftLatitudeUp(latitude: Double, meters: Double): Double = latitude + latitudeDelta(latitude, meters)

    /**
     * Shifts a longitude to east meters.
     */
    @JvmStatic
    fun shiftLongitudeUp(latitude: Double, meters: Double): Double {
        return latitude + longitudeDelta(latitude, meters)
    }

    /**
     * Shifts a latitude to down meters.
     */
    @JvmStatic
    fun shiftLatitudeDown(latitude: Double, meters: Double): Double {
        return latitude - latitudeDelta(latitude, meters)
    }

    /**
     * Shifts a longitude to west meters
     */
    @JvmStatic
    fun shiftLongitudeDown(latitude: Double, meters: Double): Double {
        return latitude - longitudeDelta(latitude, meters)
    }

    /**
     * The result does not depend on latitude: 221.12 meters gives 2.0.
     */
    fun latitudeDelta(latitude: Double, meters: Double): Double = toLatitudeMeters(latitude, meters) - latitude

    /**
     * The result does not depend on latitude: 169.6 meters gives 2.0.
     */
    fun longitudeDelta(latitude: Double, meters: Double): Double = toLongitudeMeters(latitude, meters) - latitude
}
