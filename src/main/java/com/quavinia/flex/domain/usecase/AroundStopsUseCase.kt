/*
 * Looks up stops near the device's current position and returns them as presentation models, or as
 * a typed ErrorAroundStops value. Connectivity is checked first, then a location is read from the
 * tracking manager's foreground location service and its coordinates are sent through the
 * referential repository. The body runs on the IO dispatcher, and exceptions from the request or
 * the mapping are turned into error results rather than thrown.
 */
package com.quavinia.flex.domain.usecase

import android.annotation.SuppressLint
import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.ResultFlex.Error
import com.quavinia.flex.domain.ResultFlex.Success
import com.quavinia.flex.domain.mapper.toPresentation
import com.quavinia.flex.domain.model.getError
import com.quavinia.flex.domain.request.AroundStopsRequest
import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.util.isInternetAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AroundStopsUseCase(private val trackingManager: TrackingManager) {

    @SuppressLint("MissingPermission")
    suspend operator fun invoke(): ResultFlex<List<StopUiModel>, ErrorAroundStops> =
        withContext(Dispatchers.IO) {
            val result: ResultFlex<List<StopUiModel>, ErrorAroundStops>

            if (!isInternetAvailable()) {
                result = Error(ErrorAroundStops.InternetNotAvailable)
            } else {
                // If the service is null or gives no location, the lambda returns
                // PositionNotAvailable at once and no request is sent.
                val location =
                    trackingManager.foregroundOnlyLocationService?.getLocation()
                        ?: return@withContext Error(
                            ErrorAroundStops.PositionNotAvailable
                        )
                result = try {
                    val response = FlexRepository.referentialRepository.aroundStops(
                        AroundStopsRequest(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    )
                    val stops: MutableList<StopUiModel> = mutableListOf()
                    // Keeps the response order; an empty stop list still yields Success with an
                    // empty list.
                    response.stops.forEach {
                        stops.add(it.toPresentation())
                    }
                    Success(stops)
                } catch (e: Exception) {
                    // An unknown host is reported the same way as having no connectivity. Any
                    // other failure that is not an invalid token keeps the exception and the
                    // parsed title.
                    e.getError().let {
                        when {
                            it.isUnknownHostException() -> Error(
                                ErrorAroundStops.InternetNotAvailable
                            )

                            it.isTokenInvalid() -> Error(
                                ErrorAroundStops.TokenInvalid
                            )

                            else -> Error(ErrorAroundStops.Unexpected(e, it.title))
                        }
                    }
                }
            }

            return@withContext result
        }
}
