/*
 * Declares what a trip client offers the host app: setup and configuration calls, device-state
 * checks, an observable flag for whether a position exists, notification customisation, and
 * suspending trip, stop and order operations. Each fallible operation returns a ResultFlex that
 * pairs its success value with an error type specific to that operation.
 */
package com.quavinia.flex.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import com.quavinia.flex.domain.ErrorNotification
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.usecase.ErrorAroundStops
import com.quavinia.flex.domain.usecase.ErrorCheckIn
import com.quavinia.flex.domain.usecase.ErrorCheckOut
import com.quavinia.flex.domain.usecase.ErrorCurrentTrip
import com.quavinia.flex.domain.usecase.ErrorOrdersByUser
import com.quavinia.flex.domain.usecase.ErrorTripDetails
import com.quavinia.flex.presentation.model.ConfigUiModel
import com.quavinia.flex.presentation.model.OrderUiModel
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.util.FlexEnvironmentEnum

interface ITripClient {
    /**
     * The listener defaults to null, so a caller that needs no user events can pass only the
     * context.
     */
    fun init(context: Context, userEventListener: UserEventListener? = null)

    fun getConfig(): ConfigUiModel

    fun setEnvironment(environment: FlexEnvironmentEnum)

    fun setToken(token: String)

    fun setCorrelationId(correlationId: String)

    fun isConnectionAvailable(): Boolean

    fun isBatteryLevelLow(context: Context): Boolean

    fun isGpsEnabled(context: Context): Boolean

    fun isLocationPermissionGranted(context: Context): Boolean

    fun isBackgroundLocationPermissionGranted(context: Context): Boolean

    fun isAirplaneModeActivated(context: Context): Boolean

    /**
     * Returned as LiveData rather than a plain Boolean so callers can observe the flag change
     * instead of polling it.
     */
    fun isPositionExist(): LiveData<Boolean>

    fun isPreciseLocationPermissionGranted(context: Context): Boolean

    /**
     * All three parameters default to null, so a caller can set any subset of icon, title and
     * description.
     */
    fun setNotificationContent(
        icon: Int? = null,
        title: String? = null,
        description: String? = null
    ): ResultFlex<Unit, ErrorNotification>

    suspend fun startTrip(stopUiModel: StopUiModel): ResultFlex<String, ErrorCheckIn>

    suspend fun finishTrip(tripId: String): ResultFlex<String, ErrorCheckOut>

    /**
     * Success may carry a null TripDetailsUiModel, which is a different outcome from the
     * ErrorCurrentTrip failure.
     */
    suspend fun getCurrentTrip(): ResultFlex<TripDetailsUiModel?, ErrorCurrentTrip>

    suspend fun resumeTrip(): ResultFlex<TripDetailsUiModel?, ErrorCurrentTrip>

    suspend fun getTripDetailsById(tripId: String): ResultFlex<TripDetailsUiModel, ErrorTripDetails>

    suspend fun getAroundStops(): ResultFlex<List<StopUiModel>, ErrorAroundStops>

    suspend fun getCurrentOrdersByUser(): ResultFlex<List<OrderUiModel>, ErrorOrdersByUser>
}
