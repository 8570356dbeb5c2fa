/*
 * Serves as the SDK's public entry point, with a process-wide instance in `shared`. `init` has to
 * run first: it builds the `TrackingManager`, sets up preferences and schedules the periodic
 * upload worker. Trip operations forward to `TripManager`. The ones that need tracking check
 * `trackingManager` and return a `SdkNotInitialized` error when it is still null, instead of
 * throwing. Device-state queries call `Context` extension functions, which read the current state
 * on every call.
 */
package com.quavinia.flex.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.jakewharton.threetenabp.AndroidThreeTen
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
import com.quavinia.flex.presentation.service.PeriodicWorker
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.FlexEnvironmentEnum
import com.quavinia.flex.util.isAirplaneModeOn
import com.quavinia.flex.util.isBackgroundLocationPermissionGranted
import com.quavinia.flex.util.isBatteryLevelLow
import com.quavinia.flex.util.isGpsEnabled
import com.quavinia.flex.util.isLocationPermissionGranted
import com.quavinia.flex.util.isPreciseLocationPermissionGranted
import com.quavinia.flex.util.isInternetAvailable
import java.util.concurrent.TimeUnit

class TripClient : ITripClient {

    /**
     * Stays null until `init` runs, and the trip methods use that null to detect an uninitialized
     * SDK. Calling `init` again replaces it with a fresh `TrackingManager`.
     */
    internal var trackingManager: TrackingManager? = null

    companion object {
        /**
         * The constructor is not private, so other instances can be created, and each one holds
         * its own `trackingManager`.
         */
        val shared: TripClient = TripClient()
    }

    override fun init(
        context: Context,
        userEventListener: UserEventListener?
    ) {
        // Loads the time-zone data used by ThreeTen date and time types, before any other step in
        // `init`.
        AndroidThreeTen.init(context)
        trackingManager = TrackingManager(context, userEventListener)
        // `setEnvironment` and `setNotificationContent` write through `SharedPrefsManager`, which
        // this line initializes.
        SharedPrefsManager.init(context)
        // The recorded user events are uploaded every 15 minutes (the shortest period allowed).
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            PeriodicWorker::class.java.name,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<PeriodicWorker>(15, TimeUnit.MINUTES).build()
        )
    }

    override fun setEnvironment(environment: FlexEnvironmentEnum) {
        TripManager.setEnvironment(environment)
    }

    override fun setToken(token: String) {
        TripManager.setToken(token)
    }

    override fun setCorrelationId(correlationId: String) {
        TripManager.setCorrelationId(correlationId)
    }

    override suspend fun startTrip(stopUiModel: StopUiModel): ResultFlex<String, ErrorCheckIn> {
        // The `let` block runs only when `init` has set `trackingManager`. Otherwise the elvis
        // operator returns the typed not-initialized error, so callers always get a `ResultFlex`
        // and never an exception from this check.
        return trackingManager?.let { TripManager.checkIn(stopUiModel, it) } ?: ResultFlex.Error(ErrorCheckIn.SdkNotInitialized)
    }

    override suspend fun finishTrip(tripId: String): ResultFlex<String, ErrorCheckOut> {
        return trackingManager?.let { TripManager.checkOut(tripId, it) } ?: ResultFlex.Error(ErrorCheckOut.SdkNotInitialized)
    }

    override suspend fun getAroundStops(): ResultFlex<List<StopUiModel>, ErrorAroundStops> {
        return trackingManager?.let { TripManager.getAroundStops(it) } ?: ResultFlex.Error(ErrorAroundStops.SdkNotInitialized)
    }

    override suspend fun getTripDetailsById(tripId: String): ResultFlex<TripDetailsUiModel, ErrorTripDetails> {
        // This call has no `trackingManager` guard, so it never returns `SdkNotInitialized` from
        // here.
        return TripManager.getTripDetailsById(tripId)
    }

    override suspend fun getCurrentTrip(): ResultFlex<TripDetailsUiModel, ErrorCurrentTrip> {
        return trackingManager?.let { TripManager.getCurrentTrip(it) } ?: ResultFlex.Error(ErrorCurrentTrip.SdkNotInitialized)
    }

    override suspend fun resumeTrip(): ResultFlex<TripDetailsUiModel, ErrorCurrentTrip> {
        // Takes the same path as `getCurrentTrip`, except that `TripManager` builds the use case
        // with the resume flag set to true.
        return trackingManager?.let { TripManager.resumeTrip(it) } ?: ResultFlex.Error(ErrorCurrentTrip.SdkNotInitialized)
    }

    override suspend fun getCurrentOrdersByUser(): ResultFlex<List<OrderUiModel>, ErrorOrdersByUser> {
        // Like `getTripDetailsById`, this call goes ahead without checking `init`.
        return TripManager.getCurrentOrdersByUser()
    }

    override fun getConfig(): ConfigUiModel {
        // Passes `trackingManager` even when it is null, so a config is returned whether or not
        // `init` has run.
        return TripManager.getConfig(trackingManager)
    }

    override fun setNotificationContent(
        icon: Int?,
        title: String?,
        description: String?
    ): ResultFlex<Unit, ErrorNotification> {
        // The content is stored before the init check. Calling this before `init` still saves the
        // values, even though the result is `SdkNotInitialized`.
        TripManager.setNotificationContent(icon, title, description)
        return trackingManager?.let {
            // Applies the content just stored to the tracking notification, then reports success.
            it.updateNotificationContent()
            ResultFlex.Success(Unit)
        } ?: ResultFlex.Error(ErrorNotification.SdkNotInitialized)
    }

    override fun isConnectionAvailable(): Boolean {
        // Unlike the other device checks, this one takes no `Context`.
        return isInternetAvailable()
    }

    override fun isAirplaneModeActivated(context: Context): Boolean {
        return context.isAirplaneModeOn()
    }

    override fun isPositionExist(): LiveData<Boolean> {
        // Reads a `LiveData` held on `TrackingManager`'s companion rather than on an instance, so
        // it can be observed before `init` and is shared by every client.
        return TrackingManager.isPositionExist
    }

    /**
     * This check and the permission, background-permission, GPS and precise-location checks below
     * are thin delegations with no caching.
     */
    override fun isBatteryLevelLow(context: Context): Boolean {
        return context.isBatteryLevelLow()
    }

    override fun isLocationPermissionGranted(context: Context): Boolean {
        return context.isLocationPermissionGranted()
    }

    override fun isBackgroundLocationPermissionGranted(context: Context): Boolean {
        return context.isBackgroundLocationPermissionGranted()
    }

    override fun isGpsEnabled(context: Context): Boolean {
        return context.isGpsEnabled()
    }

    override fun isPreciseLocationPermissionGranted(context: Context): Boolean {
        return context.isPreciseLocationPermissionGranted()
    }
}
