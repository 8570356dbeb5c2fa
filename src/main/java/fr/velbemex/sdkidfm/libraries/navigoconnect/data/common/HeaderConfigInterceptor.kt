/*
 * An OkHttp interceptor that copies each outgoing request and adds `client_id` and `client_secret`
 * headers read from the app's string resources. It also adds an `access_token` header when the
 * stored connection status holds a token. It then sends the rebuilt request down the chain.
 */
package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common

import android.app.Application

import fr.velbemex.sdkidfm.libraries.navigoconnect.R

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderConfigInterceptor @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) : Interceptor {

    private fun addAccessTokenHeader(builder: Request.Builder) {
        // The stored status is read on every request, so a token saved later applies to the calls
        // that follow. The header is left out when either the status or its token is null.
        navigoConnectSharedPreferences.userConnectionStatus?.accessToken?.let {
            builder.addHeader("access_token", it)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()

        // `addHeader` appends rather than replaces, so if a request already carries this header it
        // will be sent with both values.
        newRequest.addHeader("client_id", application.getString(R.string.sdkidfm_navigoconnect_client_id))
        newRequest.addHeader("client_secret", application.getString(R.string.sdkidfm_navigoconnect_client_secret))
        addAccessTokenHeader(newRequest)

        return chain.proceed(newRequest.build())
    }

    companion object
}
