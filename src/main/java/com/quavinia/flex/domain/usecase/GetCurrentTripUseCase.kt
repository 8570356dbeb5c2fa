/*
 * Fetches this device's current trip on the IO dispatcher and wraps the outcome in a ResultFlex:
 * Success with the trip mapped for presentation, or Error with an ErrorCurrentTrip. Connectivity
 * is checked before the repository is called. When resumeTrip is true, a successful fetch also
 * starts location updates and the web socket. An exception is parsed into an error and matched
 * against known cases in a fixed order, and the first match decides the result.
 */
package com.quavinia.flex.domain.usecase

import android.annotation.SuppressLint

import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.mapper.toPresentation
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.websocket.WebSocketManager
import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.isInternetAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCurrentTripUseCase(
    private val trackingManager: TrackingManager,
    private val resumeTrip: Boolean
) {
    /**
     * Silences lint's location-permission warning, which is raised by the
     * subscribeToLocationUpdates call below.
     */
    @SuppressLint("MissingPermission")
    suspend operator fun invoke(): ResultFlex<TripDetailsUiModel, ErrorCurrentTrip> =
        withContext(Dispatchers.IO) {
            when {
                // With no connectivity, the repository is never called.
                !isInternetAvailable() -> ResultFlex.Error(ErrorCurrentTrip.InternetNotAvailable)

                else -> {
                    try {
                        // The trip is looked up by the device ID stored in SharedPrefsManager.
                        val res = FlexRepository.tripRepository.getCurrentTrip(
                            deviceId = SharedPrefsManager.deviceId
                        )
                        val trip = res.tripDetails.toPresentation()

                        // Tracking and the web socket start only after the trip has been fetched
                        // and mapped, so a failed lookup never starts them.
                        if (resumeTrip) {
                            trackingManager.subscribeToLocationUpdates(isFromCheckIn = false)
                            WebSocketManager.startWebSocket()
                        }

                        ResultFlex.Success(trip)
                    } catch (t: Exception) {
                        val error = t.getError()
                        // The first matching check wins, so an unknown-host error reports
                        // InternetNotAvailable even though the earlier connectivity check passed.
                        when {
                            error.isUnknownHostException() -> {
                                ResultFlex.Error(ErrorCurrentTrip.InternetNotAvailable)
                            }

                            error.isTripNotFound() -> {
                                ResultFlex.Error(ErrorCurrentTrip.NoCurrentTripFound)
                            }

                            error.isCurrentTripStartedOnAnotherDevice() -> {
                                ResultFlex.Error(ErrorCurrentTrip.TripActiveOnAnotherDevice)
                            }

                            error.isTokenInvalid() -> {
                                ResultFlex.Error(ErrorCurrentTrip.TokenInvalid)
                            }

                            else -> {
                                // An error that matches none of the cases keeps the original
                                // exception and the title of the parsed error.
                                ResultFlex.Error(ErrorCurrentTrip.Unexpected(t, error.title))
                            }
                        }
                    }
                }
            }
        }
}
