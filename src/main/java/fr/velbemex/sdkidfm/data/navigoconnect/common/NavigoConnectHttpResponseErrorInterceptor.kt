/*
 * Hands each response from the OkHttp chain to NavigoConnectLogger: status 100 to 399 goes to the
 * success handler, any other code, such as 404, to the error handler.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NavigoConnectHttpResponseErrorInterceptor(
    private val logger: NavigoConnectLogger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        when (response.code) {
            in 100..199, in 200..299, in 300..399 -> logger.handleSuccessResponse(response)
            else -> logger.handleErrorResponse(response)
        }

        return response
    }
}
