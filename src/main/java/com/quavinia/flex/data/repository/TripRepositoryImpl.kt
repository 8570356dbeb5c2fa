/*
 * Backs the domain TripRepository with TripRemoteDataSource alone and maps nothing between layers.
 * Each method is declared suspend but calls the non-suspending data source directly, so it runs on
 * whatever dispatcher the calling coroutine uses. IOException from the network layer propagates
 * unchanged.
 */
package com.quavinia.flex.data.repository

import com.quavinia.flex.data.datasource.remote.trip.TripRemoteDataSource
import com.quavinia.flex.domain.repository.TripRepository

import java.io.IOException

import sncf.flex.client.models.CheckInResponseSuccess
import sncf.flex.client.models.CheckOutResponseSuccess
import sncf.flex.client.models.TripDetailsResponseSuccess
import sncf.flex.client.models.TripEventsRequestModel
import sncf.flex.client.models.TripLocatorCheckInRequestModel
import sncf.flex.client.models.TripLocatorCheckOutRequestModel

class TripRepositoryImpl(
    private val tripRemoteDataSource: TripRemoteDataSource,
) : TripRepository {
    @Throws(IOException::class)
    override suspend fun checkIn(tripLocatorCheckInRequestModel: TripLocatorCheckInRequestModel): CheckInResponseSuccess {
        // Nothing from the check-in response is stored here, so callers must keep whatever they
        // need for later trip calls.
        return tripRemoteDataSource.checkIn(tripLocatorCheckInRequestModel)
    }

    @Throws(IOException::class)
    override suspend fun checkOut(
        tripId: String,
        tripLocatorCheckOutRequestModel: TripLocatorCheckOutRequestModel,
    ): CheckOutResponseSuccess {
        return tripRemoteDataSource.checkOut(tripId, tripLocatorCheckOutRequestModel)
    }

    @Throws(IOException::class)
    override suspend fun getCurrentTrip(deviceId: String): TripDetailsResponseSuccess {
        return tripRemoteDataSource.getCurrentTrip(deviceId)
    }

    @Throws(IOException::class)
    override suspend fun getTripDetailsById(tripId: String): TripDetailsResponseSuccess {
        return tripRemoteDataSource.getTripDetailsById(tripId)
    }

    @Throws(IOException::class)
    override suspend fun addEvents(tripId: String, tripEventsRequestModel: TripEventsRequestModel) {
        // This returns Unit, so success is signalled only by the absence of an exception.
        tripRemoteDataSource.addEvents(tripId, tripEventsRequestModel)
    }
}
