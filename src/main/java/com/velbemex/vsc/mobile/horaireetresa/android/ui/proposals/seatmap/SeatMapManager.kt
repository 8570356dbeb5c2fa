/*
 * Fetches the seat map JSON from the remote service. getSeatMapJson serializes the request into a
 * JSON POST with locale and device headers, sends it with a newly built OkHttp client, and
 * suspends until the response arrives. The work runs on Dispatchers.IO and is bridged to
 * coroutines by executeCall, which enqueues through FirebasePerfOkHttpClient and cancels the HTTP
 * call if the coroutine is cancelled. Transport failures and unsuccessful responses are both
 * thrown as Error values, and defaultError is used when no Error can be parsed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import android.os.Build
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.velbemex.core.model.Error
import com.velbemex.core.model.proposal.train.SeatMapRequest
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.DeviceType
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig
import app.ui.dimens.DeviceUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException

class SeatMapManager {
    /**
     * The result is the response body, or an empty string when a successful response has no body.
     */
    suspend fun getSeatMapJson(seatMapRequest: SeatMapRequest?): String? = withContext(Dispatchers.IO) {
        val seatMapRequest = buildRequest(seatMapRequest)
        val response = buildClient().newCall(seatMapRequest).executeCall()
        // Reading the body as a string consumes it, so it is read once and reused on both the
        // success path and the error path.
        val body: String? = response.body?.string()
        if (!response.isSuccessful) {
            // The parsed Error is thrown directly. When the body is null or does not parse, the
            // shared defaultError is thrown instead.
            throw JSONUtils.fromJson(body, Error::class.java) ?: defaultError
        }
        body ?: ""
    }

    /**
     * For example, French language with country France gives "fr-FR".
     */
    private fun getAcceptLanguage(): String = Environment.get().locale.language + "-" + Environment.get().locale.country

    private fun buildHeaders(): Headers = Headers.Builder().apply {
        add("x-vsc-locale", Environment.get().locale.toString())
        add("Accept-Language", getAcceptLanguage())
        add("X-Device-Type", "ANDROID")
        add("x-vsc-correlation-id", Environment.get().correlationId.orEmpty())
        add("X-Device-Identifier", VscUniqueVisitorId.getUUID())
        add("application-version", Environment.get().versionName + "-android")
        add("X-Device-Os-Version", Build.VERSION.SDK_INT.toString())
        // The choice between tablet and smartphone comes from a boolean resource read through
        // DeviceUtils against the application context.
        add("X-Device-Class", (if (DeviceUtils.readBooleanResource(HRA.getContext())) DeviceType.TABLET else DeviceType.SMARTPHONE).name)
        add("application-user-agent", Environment.get().userAgent)
        add("user-agent", Environment.get().userAgent)
        add("X-HR-Version", Environment.get().versionName)
    }.build()

    /**
     * A new client is built for every request. The write and read timeouts both use the
     * read-timeout setting, and all values are in seconds.
     */
    private fun buildClient(): OkHttpClient = OkHttpClient.Builder().apply {
        writeTimeout(
            EnvConfig.getInteger(R.integer.config__mobile_service_read_timeout).toLong(),
            TimeUnit.SECONDS
        )
        readTimeout(
            EnvConfig.getInteger(R.integer.config__mobile_service_read_timeout).toLong(),
            TimeUnit.SECONDS
        )
        connectTimeout(
            EnvConfig.getInteger(R.integer.config__mobile_service_connect_timeout).toLong(),
            TimeUnit.SECONDS
        )
    }.build()

    private fun buildRequest(seatMapRequest: SeatMapRequest?): Request = Request.Builder().apply {
        url(SEAT_MAP_URL)
        post(
            JSONUtils.toJson(seatMapRequest)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )
        headers(buildHeaders())
    }.build()

    internal suspend fun Call.executeCall(): Response = suspendCancellableCoroutine { cont ->
        FirebasePerfOkHttpClient.enqueue(
            this,
            SeatMapCallback(cont),
        )
        // Cancelling the coroutine cancels the OkHttp call, which then reports through onFailure.
        cont.invokeOnCancellation { cancel() }
    }

    private class SeatMapCallback(private val cont: CancellableContinuation<Response>) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A failure that arrives after cancellation is ignored. Otherwise any IOException is
            // replaced by defaultError, so its details are not passed on.
            if (!cont.isCancelled)
                cont.resumeWithException(defaultError)
        }

        override fun onResponse(call: Call, response: Response) {
            // If the coroutine is cancelled before this resume takes effect, the lambda closes the
            // response so its body and connection are released.
            cont.resume(response) { response.close() }
        }
    }

    companion object {

        /**
         * This is computed once, when the companion is initialized, by appending the seat map path
         * to the web base URL.
         */
        private val SEAT_MAP_URL = AppConfig.getWebBaseUrl() + "vmd/v1/seatmap"

        /**
         * The same instance is thrown for every transport failure and for every error body that
         * cannot be parsed.
         */
        val defaultError: Error = Error("ERR_9001", null, "ERR_9001")
    }
}
