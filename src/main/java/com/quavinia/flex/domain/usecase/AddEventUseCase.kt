/*
 * Uploads the user events stored in SharedPrefsManager for the stored trip id, then removes them
 * locally. It does nothing if either value is null, if there is no internet, or if the environment
 * is unset. Any exception goes to manageError, which runs the callback for an invalid token and
 * otherwise prints the stack trace.
 */
package com.quavinia.flex.domain.usecase

import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.request.toDomain
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.runBlocking
import sncf.flex.client.models.TripEventsRequestModel

class AddEventUseCase {
    suspend operator fun invoke(actionTokenInvalid: () -> Unit = {}) {
        val events = SharedPrefsManager.listUserEvents ?: return
        val tripId = SharedPrefsManager.tripId ?: return
        if (isInternetAvailable() && !SharedPrefsManager.isEnvironmentNotSet()) {
            try {
                runBlocking {
                    // An empty stored list passes the null check but sends nothing.
                    if (events.isNotEmpty()) {
                        FlexRepository.tripRepository.addEvents(
                            tripId, TripEventsRequestModel(
                                events = events.toDomain()
                            )
                        )
                        // Runs only if addEvents did not throw, so a failed upload keeps the
                        // events for a later call.
                        SharedPrefsManager.deleteUserEvents()
                    }
                }
            } catch (exception: Exception) {
                manageError(exception, actionTokenInvalid)
            }
        }
    }
}

private fun manageError(exception: Exception, actionTokenInvalid: () -> Unit) {
    if (exception.getError().isTokenInvalid()) {
        actionTokenInvalid()
    } else {
        exception.printStackTrace()
    }
}
