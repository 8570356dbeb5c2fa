/*
 * Loads one trip's details on the IO dispatcher, maps them to presentation models and, on success,
 * stores the trip's start and end timestamps and labels as notification data before returning
 * them. Failures become ResultFlex errors: no connectivity or an unknown host gives
 * InternetNotAvailable, an invalid token gives TokenInvalid, and anything else gives Unexpected
 * with the error title.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.mapper.toPresentation
import com.quavinia.flex.domain.model.NotificationDataModel
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.presentation.TripClient
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.presentation.model.TripUiModel
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.getTimestamp
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TripDetailsUseCase() {

    /**
     * Overwrites the stored notification data and asks the tracking manager, if present, to
     * refresh its notification; travel end and destination may be null and are stored as null.
     * Returns its argument unchanged.
     */
    private fun saveNotificationData(tripDetails: TripUiModel): TripUiModel {
        SharedPrefsManager.notificationData = (
            NotificationDataModel(
                tripDetails.travelStart.getTimestamp(),
                tripDetails.origin.label,
                tripDetails.travelEnd?.getTimestamp(),
                tripDetails.destination?.label

            )
        )
        TripClient.shared.trackingManager?.updateNotificationContent()
        return tripDetails
    }

    suspend operator fun invoke(tripId: String): ResultFlex<TripDetailsUiModel, ErrorTripDetails> =
        withContext(Dispatchers.IO) {
            try {
                // Checked before the repository call, so an offline device fails without
                // attempting a request.
                if (!isInternetAvailable()) {
                    return@withContext ResultFlex.Error(ErrorTripDetails.InternetNotAvailable)
                }
                val trip =
                    FlexRepository.tripRepository.getTripDetailsById(tripId)
                val tripDetails = trip.tripDetails.toPresentation()
                // Runs only after mapping succeeds, so a failed fetch leaves the previous
                // notification data in place.
                saveNotificationData(tripDetails.trip)
                ResultFlex.Success(tripDetails)
            }catch (exception: Exception) {
                val error = exception.getError()
                // Checked before the token case, so an unknown host is always reported as missing
                // internet.
                if (error.isUnknownHostException()) {
                    return@withContext ResultFlex.Error(ErrorTripDetails.InternetNotAvailable)
                }
                if (error.isTokenInvalid()) {
                    ResultFlex.Error(ErrorTripDetails.TokenInvalid)
                } else {
                    ResultFlex.Error(ErrorTripDetails.Unexpected(exception, error.title))
                }
            }
        }
}
