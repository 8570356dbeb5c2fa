/*
 * Performs a trip check-out on the IO dispatcher. It requires connectivity and a location from the
 * foreground location service, optionally sends stored user positions first, then posts the
 * location to the trip repository. On success and on any exception alike, the websocket is closed
 * and saved notification data is cleared. Success returns the response, and failures are mapped to
 * ErrorCheckOut cases.
 */
package com.quavinia.flex.domain.usecase

import android.annotation.SuppressLint
import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.request.CheckOutEventRequest
import com.quavinia.flex.domain.websocket.WebSocketManager
import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.TripManager
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.getCurrentTime
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sncf.flex.client.models.TripLocatorCheckOutRequestModel
import android.location.Location

class CheckOutUseCase(private val trackingManager: TrackingManager) {

    /**
     * Accuracy is passed positionally as the fourth argument. createdAt is the time the request is
     * built, not a field of the Location.
     */
    private fun getCheckOutRequest(location: Location): TripLocatorCheckOutRequestModel =
        TripLocatorCheckOutRequestModel(
            CheckOutEventRequest(
                latitude = location.latitude,
                longitude = location.longitude,
                speed = location.speed.toDouble(),
                location.accuracy.toDouble(),
                createdAt = getCurrentTime()
            ).toDomain()
        )

    /**
     * Returns silently when the service or its interactor is null. Positions are sent only if some
     * are stored, and the call is awaited before the check-out proceeds.
     */
    private suspend fun verifySentPositions() {
        val interactor = trackingManager.foregroundOnlyLocationService?.locationServiceInteractor ?: return
        val userPositions = interactor.getUserPositions()
        if (userPositions.isNotEmpty()) {
            interactor.insertTripPosition(userPositions, {}, true)
        }
    }

    @SuppressLint("MissingPermission")
    suspend operator fun invoke(
        tripId: String,
        fromInsertPosition: Boolean = false
    ): ResultFlex<String, ErrorCheckOut> = withContext(Dispatchers.IO) {
        // These early returns happen before the try block, so neither of these failures closes the
        // websocket or clears notification data.
        if (!isInternetAvailable()) {
            return@withContext ResultFlex.Error(ErrorCheckOut.InternetNotAvailable)
        }
        val location = trackingManager.foregroundOnlyLocationService?.getLocation()
            ?: return@withContext ResultFlex.Error(ErrorCheckOut.PositionNotAvailable)
        try {
            // With fromInsertPosition true, no stored positions are sent before the check-out.
            if (!fromInsertPosition) {
                // On a besoin d'attendre l'envoi des positions pour être sur que les positions
                // soient envoyés et traités avant le checkout
                verifySentPositions()
            }
            val response = FlexRepository.tripRepository.checkOut(
                tripId,
                getCheckOutRequest(location)
            )
            // The websocket is closed and notification data cleared before the trip details are
            // fetched. The value returned by getTripDetailsById is not used.
            closeWebSocket()
            clearNotificationData()
            TripManager.getTripDetailsById(tripId)
            ResultFlex.Success(
                response.response
            )
        } catch (e: Exception) {
            // Cleanup also runs on failure, so even an already-performed check-out ends the
            // session.
            closeWebSocket()
            clearNotificationData()
            e.getError().let {
                when {
                    // Checks are tried in order and the first match wins. Anything unmatched
                    // becomes Unexpected, keeping the original exception and the error title.
                    it.isUnknownHostException() -> ResultFlex.Error(ErrorCheckOut.InternetNotAvailable)
                    it.isCheckoutAlreadyPerformed() -> ResultFlex.Error(ErrorCheckOut.CheckoutAlreadyPerformed)
                    it.isTokenInvalid() -> ResultFlex.Error(ErrorCheckOut.TokenInvalid)
                    else -> ResultFlex.Error(ErrorCheckOut.Unexpected(e, it.title))
                }
            }
        }
    }

    private fun closeWebSocket() = WebSocketManager.closeWebSocket()

    private fun clearNotificationData() {
        SharedPrefsManager.notificationData = null
    }
}
