/*
 * Builds the OkHttpClient used for SIS calls. Each client() call creates a new client that adds
 * the headers first, then handles error responses, and logs bodies only when HTTP logging is
 * enabled for the application.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import android.app.Application

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class SisOkHttpClientProvider @Inject constructor(
    private val application: Application,
    private val headerConfigInterceptor: HeaderConfigInterceptor,
    private val sisHttpResponseErrorInterceptor: SisHttpResponseErrorInterceptor,
) {
    fun client(): OkHttpClient {
        // Application interceptors run in the order they are added, so the error interceptor and
        // the logger both see the headers already added.
        val builder = OkHttpClient.Builder()
            .addInterceptor(headerConfigInterceptor)
            .addInterceptor(sisHttpResponseErrorInterceptor)
        if (application.isHttpLoggingEnabled()) {
            // BODY level logs full request and response bodies.
            val loggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            builder.addInterceptor(loggingInterceptor)
        }
        return builder.build()
    }
}
