/*
 * Implements the trip contract by forwarding each call to the generated TripControllerApi. It adds
 * no caching, mapping or error handling, so any IOException reaches the caller.
 */
package com.quavinia.flex.data.datasource.remote.trip

import java.io.IOException

import sncf.flex.client.apis.TripControllerApi
import sncf.flex.client.models.CheckInResponseSuccess
import sncf.flex.client.models.CheckOutResponseSuccess
import sncf.flex.client.models.TripDetailsResponseSuccess
import sncf.flex.client.models.TripEventsRequestModel
import sncf.flex.client.models.TripLocatorCheckInRequestModel
import sncf.flex.client.models.TripLocatorCheckOutRequestModel

class TripRemoteDataSourceImpl(
    private val tripControllerApi: TripControllerApi,
) : TripRemoteDataSource {
    @Throws(IOException::class)
    override fun checkIn(tripLocatorCheckInRequestModel: TripLocatorCheckInRequestModel): CheckInResponseSuccess {
        return tripControllerApi.checkin(tripLocatorCheckInRequestModel)
    }

    @Throws(IOException::class)
    override fun checkOut(
        tripId: String,
        tripLocatorCheckOutRequestModel: TripLocatorCheckOutRequestModel,
    ): CheckOutResponseSuccess {
        // The trip id goes first and the locator body second, matching the generated checkout
        // signature.
        return tripControllerApi.checkout(tripId, tripLocatorCheckOutRequestModel)
    }

    @Throws(IOException::class)
    override fun getCurrentTrip(deviceId: String): TripDetailsResponseSuccess {
        // Only the device id is supplied; the two further arguments of this call are passed as
        // null.
        return tripControllerApi.getCurrentTripDetailsByUser(
            deviceId,
            null,
            null,
        )
    }

    @Throws(IOException::class)
    override fun getTripDetailsById(tripId: String): TripDetailsResponseSuccess {
        return tripControllerApi.getTripDetailsById(tripId)
    }

    @Throws(IOException::class)
    override fun addEvents(tripId: String, tripEventsRequestModel: TripEventsRequestModel) {
        // Any response from addEvents is discarded, so callers learn of a failure only through a
        // thrown exception.
        tripControllerApi.addEvents(tripId, tripEventsRequestModel)
    }
}
