/*
 * Sends each response from the OkHttp chain to the logger: status 100 to 399 as a normal entry,
 * any other code as an error.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.api

import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class SisHttpResponseErrorInterceptor(private val logger: SisLogger) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val responseHttpCode = response.code

        // Example: 404, 500 or 0 goes to logError.
        when (responseHttpCode) {
            in 100..199,
            in 200..299,
            in 300..399 -> logger.log(response)
            else -> logger.logError(response)
        }

        return response
    }
}
