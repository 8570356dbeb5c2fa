/*
 * Logs each HTTP response from the OkHttp chain through SavLogger and returns it unchanged to the
 * caller.
 */
package fr.velbemex.sdkidfm.data.sav.common

import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger
import okhttp3.Interceptor
import okhttp3.Response

class SavHttpResponseErrorInterceptor(private val savLogger: SavLogger) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request = chain.request())
        // Codes 100 to 399 count as success, while a 404 or 500 goes to logError.
        when (response.code) {
            in 100..199 -> savLogger.logSuccess(response)
            in 200..299 -> savLogger.logSuccess(response)
            in 300..399 -> savLogger.logSuccess(response)
            else -> savLogger.logError(response)
        }
        return response
    }
}
