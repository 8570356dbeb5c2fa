/*
 * Adds the stored session and instance identifiers as headers to each outgoing request, then
 * copies any values found in the response headers back into the provider and the local fields. The
 * local fields keep the last known values. This means headers are still sent when the provider
 * later reports null or empty.
 */
package app.session.interceptor

import com.velbemex.repository.core.network.LegacyServerProvider
import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(
        private val legacyServerProvider: LegacyServerProvider
) : Interceptor {

    /**
     * Only replaced by a non-empty provider value or by a response header.
     */
    private var sessionId: String = ""
    private var instance: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = with(chain.request().newBuilder()) {
            if (!legacyServerProvider.sessionId.isNullOrEmpty()) {
                sessionId = legacyServerProvider.sessionId ?: ""
            }

            if (!legacyServerProvider.instance.isNullOrEmpty()) {
                instance = legacyServerProvider.instance ?: ""
            }

            // Empty means no value has been seen yet, so the header is left off.
            if (sessionId.isNotEmpty()) {
                addHeader("vmo-jsessionid", sessionId)
            }

            if (instance.isNotEmpty()) {
                addHeader("vmo-instance", instance)
            }

            return@with this
        }
        val response = chain.proceed(requestBuilder.build())
        with(response) {
            // A returned header overwrites both stores, so the next request picks it up from the
            // provider.
            this.header("vmo-jsessionid")?.let {
                legacyServerProvider.sessionId = it
                sessionId = it
            }

            this.header("vmo-instance")?.let {
                legacyServerProvider.instance = it
                instance = it
            }
        }
        return response
    }
}
