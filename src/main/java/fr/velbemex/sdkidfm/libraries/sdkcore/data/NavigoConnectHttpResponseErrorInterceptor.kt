/*
 * Returns each OkHttp response unchanged, first logging it through the NavigoConnect logger when
 * its status is an error.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NavigoConnectHttpResponseErrorInterceptor
@Inject constructor(
    private val navigoConnectLogger: NavigoConnectLogger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Only codes below 100 or from 400 up pass this test: 302 fails the last clause, while 404
        // is logged.
        if (response.code !in 100..199 && response.code !in 200..299 && (response.code !in 300..399 || response.code >= 400)) {
            navigoConnectLogger.logError(response)
        }
        return response
    }
}
