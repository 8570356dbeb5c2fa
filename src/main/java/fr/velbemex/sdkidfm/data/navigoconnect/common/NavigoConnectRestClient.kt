/*
 * Builds the Retrofit instance for the Navigo Connect API. It uses a base URL from resources, a
 * Moshi converter, and an OkHttp client with the header and error interceptors and 10-second
 * timeouts. Each call creates a new Retrofit and a new OkHttp client.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import android.app.Application

import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isHttpLoggingEnabled

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NavigoConnectRestClient @Inject constructor(
    private val application: Application,
    private val headerInterceptor: HeaderConfigInterceptor,
    private val errorInterceptor: NavigoConnectHttpResponseErrorInterceptor
) {

    fun navigoConnectService(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(application.resources.getString(R.string.sdkidfm_navigoconnect_base_url))
            .addConverterFactory(MoshiConverterFactory.create())
            .client(OkHttpClient.Builder().apply {
                addInterceptor(headerInterceptor)
                addInterceptor(errorInterceptor)
                connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                // Application interceptors run in the order they are added. The logger comes last,
                // so it sees requests after headerInterceptor has changed them, and sees responses
                // before errorInterceptor does. BODY level logs full request and response bodies.
                if (application.isHttpLoggingEnabled()) {
                    addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                }
            }.build())
            .build()
    }
}
