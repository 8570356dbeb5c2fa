/*
 * Checks the user in at a chosen stop using the current position and returns the new trip id or a
 * typed ErrorCheckIn value. After the connectivity and location checks, it builds an event with
 * the stop's iuc, the coordinates, speed, accuracy and current time, plus the stored device id,
 * and sends it through the trip repository. On success it saves the trip id and notification data
 * in SharedPrefsManager. It then starts location updates, loads the trip details and opens the web
 * socket.
 */
package com.quavinia.flex.domain.usecase

import android.annotation.SuppressLint
import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.ResultFlex.Error
import com.quavinia.flex.domain.ResultFlex.Success
import com.quavinia.flex.domain.model.NotificationDataModel
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.request.CheckInEventRequest
import com.quavinia.flex.domain.request.CheckInRequest
import com.quavinia.flex.domain.websocket.WebSocketManager
import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.TripManager
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.getCurrentTime
import com.quavinia.flex.util.getCurrentTimestamp
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckInUseCase(
    private val trackingManager: TrackingManager
) {

	@SuppressLint("MissingPermission")
	suspend operator fun invoke(stopUiModel: StopUiModel): ResultFlex<String, ErrorCheckIn> =
		withContext(Dispatchers.IO) {
			val result: ResultFlex<String, ErrorCheckIn>

			if (!isInternetAvailable()) {
				result = Error(ErrorCheckIn.InternetNotAvailable)
			} else {
				// A null service or null location returns PositionNotAvailable early, so no
				// check-in request is made.
				val location = trackingManager.foregroundOnlyLocationService?.getLocation()
					?: return@withContext Error(ErrorCheckIn.PositionNotAvailable)
				// Speed and accuracy are widened from the location's values to Double. The event
				// time comes from getCurrentTime, while the notification data uses
				// getCurrentTimestamp.
				val request = CheckInRequest(
					checkEvent = CheckInEventRequest(
						iuc = stopUiModel.iuc,
						latitude = location.latitude,
						longitude = location.longitude,
						speed = location.speed.toDouble(),
						accuracy = location.accuracy.toDouble(),
						createdAt = getCurrentTime()
					),
					deviceId = SharedPrefsManager.deviceId
				)
				result = try {
					val response = FlexRepository.tripRepository.checkIn(
						request.toDomain()
					)
					// These values are stored before the follow-up calls below. If any of those
					// calls throws, the result is an Error while the trip id and notification data
					// stay saved.
					SharedPrefsManager.tripId = response.tripId
					SharedPrefsManager.notificationData = (
						NotificationDataModel(
							departureStation = stopUiModel.label,
							travelStart = getCurrentTimestamp()
						)
					)
					trackingManager.subscribeToLocationUpdates()
					TripManager.getTripDetailsById(response.tripId)
					WebSocketManager.startWebSocket()
					Success(response.tripId)
				} catch (e: Exception) {
					e.getError().let {
						// The first matching check wins. For example, an error that is both a
						// different-stop case and an invalid token is reported as
						// DifferentStopDetected.
						when {
							it.isUnknownHostException() -> Error(ErrorCheckIn.InternetNotAvailable)
							it.isDifferentStopDetected() -> Error(ErrorCheckIn.DifferentStopDetected)
							it.isAnotherStartedTripDetected() -> Error(ErrorCheckIn.TripActiveOnAnotherDevice)
							it.isUserNotEligible() -> Error(ErrorCheckIn.UserNotEligible)
							it.isTokenInvalid() -> Error(ErrorCheckIn.TokenInvalid)
							else -> Error(ErrorCheckIn.Unexpected(e, it.title))
						}
					}
				}
			}

			return@withContext result
		}
}
