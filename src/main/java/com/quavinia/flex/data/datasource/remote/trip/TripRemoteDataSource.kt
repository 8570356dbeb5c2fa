/*
 * Defines the remote trip contract that the trip repository wraps. One call starts a trip from a
 * locator request, and the others act on or read a trip identified by tripId, except
 * getCurrentTrip, which looks a trip up by device id instead. Every method may throw IOException,
 * and the trip-scoped calls need a tripId the caller already holds.
 */
package com.quavinia.flex.data.datasource.remote.trip

import java.io.IOException

import sncf.flex.client.models.CheckInResponseSuccess
import sncf.flex.client.models.CheckOutResponseSuccess
import sncf.flex.client.models.TripDetailsResponseSuccess
import sncf.flex.client.models.TripEventsRequestModel
import sncf.flex.client.models.TripLocatorCheckInRequestModel
import sncf.flex.client.models.TripLocatorCheckOutRequestModel

interface TripRemoteDataSource {
    @Throws(IOException::class)
    fun checkIn(tripLocatorCheckInRequestModel: TripLocatorCheckInRequestModel): CheckInResponseSuccess

    @Throws(IOException::class)
    fun checkOut(
        tripId: String,
        tripLocatorCheckOutRequestModel: TripLocatorCheckOutRequestModel,
    ): CheckOutResponseSuccess

    @Throws(IOException::class)
    fun getCurrentTrip(deviceId: String): TripDetailsResponseSuccess

    @Throws(IOException::class)
    fun getTripDetailsById(tripId: String): TripDetailsResponseSuccess

    @Throws(IOException::class)
    fun addEvents(tripId: String, tripEventsRequestModel: TripEventsRequestModel)
}
