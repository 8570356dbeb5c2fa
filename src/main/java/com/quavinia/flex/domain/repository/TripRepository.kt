/*
 * Declares the suspending trip operations: loading trip details by trip id or by device id,
 * checking in, checking out and adding events. Each is marked @Throws(IOException), so Java
 * callers must handle that checked exception.
 */
package com.quavinia.flex.domain.repository

import java.io.IOException
import sncf.flex.client.models.CheckInResponseSuccess
import sncf.flex.client.models.CheckOutResponseSuccess
import sncf.flex.client.models.TripDetailsResponseSuccess
import sncf.flex.client.models.TripEventsRequestModel
import sncf.flex.client.models.TripLocatorCheckInRequestModel
import sncf.flex.client.models.TripLocatorCheckOutRequestModel

interface TripRepository {

    @Throws(IOException::class)
    suspend fun getTripDetailsById(tripId: String): TripDetailsResponseSuccess

    @Throws(IOException::class)
    suspend fun getCurrentTrip(deviceId: String): TripDetailsResponseSuccess

    @Throws(IOException::class)
    suspend fun checkIn(tripLocatorCheckInRequestModel: TripLocatorCheckInRequestModel): CheckInResponseSuccess

    /**
     * Check-out takes the trip id separately from its model, while check-in carries only a device
     * id inside its model.
     */
    @Throws(IOException::class)
    suspend fun checkOut(tripId: String, tripLocatorCheckOutRequestModel: TripLocatorCheckOutRequestModel): CheckOutResponseSuccess

    @Throws(IOException::class)
    suspend fun addEvents(tripId: String, tripEventsRequestModel: TripEventsRequestModel)
}
