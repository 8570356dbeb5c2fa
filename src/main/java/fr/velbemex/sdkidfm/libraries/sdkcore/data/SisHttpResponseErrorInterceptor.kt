/*
 * Forwards each request down the OkHttp chain and returns the response as is, logging it through
 * the SIS logger when the status code signals an error.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class SisHttpResponseErrorInterceptor
@Inject constructor(
    private val sisLogger: SisLogger
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Codes 300–399 fail the final clause, so logging happens only below 100 or at 400 and
        // above, e.g. 401 yes, 304 no.
        if (response.code !in 100..199 && response.code !in 200..299 && (response.code !in 300..399 || response.code >= 400)) {
            sisLogger.logError(response)
        }
        return response
    }
}
