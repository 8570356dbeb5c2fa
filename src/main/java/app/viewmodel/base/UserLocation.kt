/*
 * Holds a latitude and longitude and converts them to MobileCoordinates using named arguments.
 */
package app.viewmodel.base

import app.mobile.model.MobileCoordinates

data class UserLocation(val latitude: Double, val longitude: Double) {

    fun toLatLng() = MobileCoordinates(longitude = longitude, latitude = latitude)
}
