/*
 * Stores new user positions and sends the queued batch for the current trip, sorted by creation
 * time. Positions collect in an in-memory list that outlives failed sends, so the next call
 * retries them along with newer ones. A successful send empties both that list and the stored
 * positions. When the server reports a travel end more than thirty minutes old, location updates,
 * the saved trip id and the websocket are all shut down.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.repository.UserPositionRepository
import com.quavinia.flex.domain.request.SendPositionRequest
import com.quavinia.flex.domain.websocket.WebSocketManager
import com.quavinia.flex.presentation.TripClient
import com.quavinia.flex.presentation.TripManager
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.isInternetAvailable
import dagger.hilt.android.scopes.ServiceScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit
import sncf.flex.client.models.UserPositionUserPositionRequestModel

@ServiceScoped
class InsertUserPositionUseCase @Inject constructor(private val userPositionRepository: UserPositionRepository) {
    private val listPositions: MutableList<UserPositionUserPositionRequestModel> = mutableListOf()
    suspend operator fun invoke(
        listUserPositions: List<UserPositionModel>,
        actionTokenInvalid: () -> Unit,
        fromCheckout: Boolean = false,
    ) {
        // Checkout positions skip the local store and are only sent.
        if (!fromCheckout) userPositionRepository.insertUserPosition(listUserPositions)
        pushUserPosition(listUserPositions, actionTokenInvalid, fromCheckout)
    }

    private suspend fun pushUserPosition(
        listUserPositions: List<UserPositionModel>,
        actionTokenInvalid: () -> Unit,
        fromCheckout: Boolean = false,
    ) {
        withContext(Dispatchers.IO) {
            // Without a trip id nothing is queued or sent, and stored positions stay in place.
            val tripId = SharedPrefsManager.tripId ?: return@withContext
            // A checkout send starts from its own positions only, dropping anything left over from
            // earlier failures.
            if (fromCheckout) listPositions.clear()
            listUserPositions.forEach { position ->
                listPositions.add(position.toUserPositionUserPositionRequestModel())
            }

            // While offline, the new positions stay queued for the next call.
            if (!isInternetAvailable()) return@withContext
            try {
                if (listPositions.size > 1) listPositions.sortBy { it.createdAt }
                val request = SendPositionRequest(
                    tripId = tripId,
                    userPositions = listPositions
                )
                val position = userPositionRepository.pushUserPosition(request)
                val travelEnd = position.travelEnd
                if (travelEnd != null) {
                    // Trip details are fetched again only when no travel end has been saved yet.
                    if (SharedPrefsManager.notificationData?.travelEnd == null) {
                        TripManager.getTripDetailsById(tripId)
                    }
                    if (travelEnd.checkToStopSendingPosition()) {
                        stopSendingPosition()
                    }
                }
                userPositionRepository.deleteUserPositions()
                listPositions.clear()
            } catch (e: Exception) {
                // Checkout positions that fail to send are not kept for a retry.
                if (fromCheckout) listPositions.clear()
                val error = e.getError()
                if (error.isTokenInvalid()) actionTokenInvalid() else e.printStackTrace()
            }
        }
    }

    /**
     * A travel end 1801 seconds ago gives true, while one exactly 1800 seconds ago gives false,
     * because the test is strictly greater.
     */
    private fun OffsetDateTime.checkToStopSendingPosition(): Boolean =
        ChronoUnit.SECONDS
            .between(this, OffsetDateTime.now())
            .toInt() > FRAUD_DELAY

    private fun stopSendingPosition() {
        TripClient.shared.trackingManager?.unsubscribeToLocationUpdates()
        SharedPrefsManager.tripId = null
        WebSocketManager.closeWebSocket()
    }

    companion object {
        // Seconds after the travel end before position sending stops
        private const val FRAUD_DELAY: Int = 30 * 60
    }
}
