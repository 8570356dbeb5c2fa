/*
 * Runs each trip request on a new use case object, built per call with the caller's
 * `TrackingManager` where needed, so nothing is kept here between requests. It also holds the
 * request-wide settings. The correlation id is sent as a header by a single interceptor on the
 * shared `ApiClient` builder, the access token goes to `ApiClient`, and the environment and
 * notification content are saved through `SharedPrefsManager`. The only mutable state is the
 * current correlation id and the flag recording that the interceptor exists.
 */
package com.quavinia.flex.presentation

import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.usecase.AroundStopsUseCase
import com.quavinia.flex.domain.usecase.CheckInUseCase
import com.quavinia.flex.domain.usecase.CheckOutUseCase
import com.quavinia.flex.domain.usecase.ErrorAroundStops
import com.quavinia.flex.domain.usecase.ErrorCheckIn
import com.quavinia.flex.domain.usecase.ErrorCheckOut
import com.quavinia.flex.domain.usecase.ErrorCurrentTrip
import com.quavinia.flex.domain.usecase.ErrorOrdersByUser
import com.quavinia.flex.domain.usecase.ErrorTripDetails
import com.quavinia.flex.domain.usecase.GetConfigUseCase
import com.quavinia.flex.domain.usecase.GetCurrentTripUseCase
import com.quavinia.flex.domain.usecase.GetOrdersByUserUseCase
import com.quavinia.flex.domain.usecase.TripDetailsUseCase
import com.quavinia.flex.presentation.model.ConfigUiModel
import com.quavinia.flex.presentation.model.OrderUiModel
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.model.TripDetailsUiModel
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.FlexEnvironmentEnum
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import sncf.flex.client.infrastructure.ApiClient

object TripManager {
    /**
     * The HTTP header name under which the correlation id is sent.
     */
    private const val CORRELATION_ID = "x-correlationid"

    @Volatile
    private var currentCorrelationId: String? = null

    /**
     * Read and written only inside the synchronized `setCorrelationId`, so the interceptor is
     * added exactly once.
     */
    private var correlationInterceptorAdded = false

    /**
     * A new `CheckInUseCase` per call, so any state across calls lives in the passed
     * `TrackingManager`.
     */
    suspend fun checkIn(stopUiModel: StopUiModel, trackingManager: TrackingManager): ResultFlex<String, ErrorCheckIn> {
        return CheckInUseCase(trackingManager).invoke(stopUiModel)
    }

    suspend fun checkOut(tripId: String, trackingManager: TrackingManager): ResultFlex<String, ErrorCheckOut> {
        return CheckOutUseCase(trackingManager).invoke(tripId)
    }

    suspend fun getAroundStops(trackingManager: TrackingManager): ResultFlex<List<StopUiModel>, ErrorAroundStops> {
        return AroundStopsUseCase(trackingManager).invoke()
    }

    suspend fun getTripDetailsById(tripId: String): ResultFlex<TripDetailsUiModel, ErrorTripDetails> {
        return TripDetailsUseCase().invoke(tripId)
    }

    suspend fun getCurrentTrip(trackingManager: TrackingManager): ResultFlex<TripDetailsUiModel, ErrorCurrentTrip> {
        // Resume flag false; `resumeTrip` below differs only in passing true.
        return getCurrentTripUseCase(false, trackingManager).invoke()
    }

    suspend fun resumeTrip(trackingManager: TrackingManager): ResultFlex<TripDetailsUiModel, ErrorCurrentTrip> {
        return getCurrentTripUseCase(true, trackingManager).invoke()
    }

    suspend fun getCurrentOrdersByUser(): ResultFlex<List<OrderUiModel>, ErrorOrdersByUser> {
        return GetOrdersByUserUseCase().invoke()
    }

    fun getConfig(trackingManager: TrackingManager?): ConfigUiModel {
        return GetConfigUseCase(trackingManager).invoke()
    }

    /**
     * Shared builder for the two current-trip calls, which differ only in `resumeTrip`.
     */
    private fun getCurrentTripUseCase(resumeTrip: Boolean, trackingManager: TrackingManager): GetCurrentTripUseCase {
        return GetCurrentTripUseCase(
            trackingManager = trackingManager,
            resumeTrip = resumeTrip
        )
    }

    /**
     * Without the lock, two concurrent first calls could both see the flag as false and add two
     * interceptors.
     */
    @Synchronized
    fun setCorrelationId(correlationId: String) {
        // The interceptor is added to the shared builder once; later calls only replace the id
        // it sends.
        currentCorrelationId = correlationId
        if (correlationInterceptorAdded) return
        correlationInterceptorAdded = true
        ApiClient.builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // The field is read on each request. After `setCorrelationId("a")` then
                // `setCorrelationId("b")`, later requests carry `b`. A null id leaves the request
                // unchanged.
                val id = currentCorrelationId ?: return chain.proceed(chain.request())
                val requestBuilder = chain.request().newBuilder()
                // OkHttp's `addHeader` appends rather than replaces, so a request that already has
                // this header would carry both values.
                requestBuilder.addHeader(CORRELATION_ID, id)
                return chain.proceed(requestBuilder.build())
            }
        })
    }

    fun setToken(token: String) {
        ApiClient.setAccessToken(token)
    }

    fun setEnvironment(environment: FlexEnvironmentEnum) {
        // Stores the enum constant's name as a string, not the enum itself.
        SharedPrefsManager.environment = environment.name
    }

    fun setNotificationContent(icon: Int?, title: String?, description: String?) {
        // Each argument is written as given, so passing null for one field writes null for it.
        SharedPrefsManager.apply {
            notificationIcon = icon
            notificationTitle = title
            notificationDescription = description
        }
    }
}
