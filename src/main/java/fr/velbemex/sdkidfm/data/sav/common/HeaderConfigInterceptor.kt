/*
 * Rebuilds every outgoing OkHttp request with an API key header and an app identification header,
 * both taken from string resources. It adds a Bearer Authorization header only when the stored
 * connection status holds an access token.
 */
package fr.velbemex.sdkidfm.data.sav.common

import android.app.Application
import fr.velbemex.sdkidfm.data.R
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderConfigInterceptor @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder = request.newBuilder()
            .addHeader(
                "APIKEY",
                application.run { getString(R.string.sdkidfm_sav_header_api_key) }
            )
            .addHeader(
                "X-IDFM-Identification",
                application.run { getString(R.string.sdkidfm_sav_app_identification) }
            )

        // runBlocking holds the calling OkHttp thread until the stored status is read, so the
        // token header is in place before build. A null status or token sends the request without
        // Authorization.
        runBlocking {
            val accessToken = navigoConnectSharedPreferences.getUserConnectionStatus()?.accessToken
            if (accessToken != null) {
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            }
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
