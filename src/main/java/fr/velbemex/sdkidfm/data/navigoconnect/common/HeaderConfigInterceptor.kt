/*
 * Adds the NavigoConnect client headers to every outgoing OkHttp request. The client id and secret
 * come from string resources, and a client application code read from the preferences is added
 * only when one is stored. The original request is copied into a new builder, the headers are
 * added, and the rebuilt request is sent down the chain.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import android.app.Application
import android.content.Context
import fr.velbemex.sdkidfm.data.R
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class HeaderConfigInterceptor @Inject constructor(
    private val application: Application,
    private val navigoConnectSharedPreferences: NavigoConnectSharedPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val context: Context = application
        val requestBuilder = chain.request()
            .newBuilder()
            .addHeader(
                HEADER_CLIENT_ID,
                context.getString(R.string.sdkidfm_navigoconnect_client_id)
            )
            .addHeader(
                HEADER_CLIENT_SECRET,
                context.getString(R.string.sdkidfm_navigoconnect_client_secret)
            )

        // runBlocking holds the OkHttp calling thread until the suspend preference read returns. A
        // null code skips the header, so the request still goes out with only the id and secret.
        runBlocking { navigoConnectSharedPreferences.getClientApplicationCode()
        }?.let {
            requestBuilder.addHeader(
                "client_application_code",
                it
            )
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val HEADER_CLIENT_ID = "client_id"
        private const val HEADER_CLIENT_SECRET = "client_secret"
    }
}
