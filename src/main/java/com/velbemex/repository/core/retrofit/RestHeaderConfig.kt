/*
 * Builds the HTTP headers sent with each request from fixed device and app settings plus providers
 * read at build time. The providers supply the locale, correlation id and account token, so each
 * call to createHeaders reflects their current values. Optional headers are added only when their
 * source is present or a flag asks for them.
 */
package com.velbemex.repository.core.retrofit

import com.velbemex.repository.core.network.CorrelationIdProvider
import com.velbemex.repository.core.network.LocaleProvider
import com.velbemex.repository.core.network.ServerIdProvider
import com.velbemex.repository.core.network.TokenProvider

import java.net.CookieManager

import okhttp3.Headers

data class RestHeaderConfig(val appVersion: String,
                            val deviceType: String,
                            val osVersion: Int,
                            val deviceIdentifier: String,
                            val appUserAgent: String,
                            val secureServiceHeader: String?,
                            val useGZip: Boolean,
                            val deviceClass: String,
                            val correlationIdProvider: CorrelationIdProvider,
                            val serverIdProvider: ServerIdProvider,
                            val cookieManager: CookieManager,
                            val version: String,
                            val localeProvider: LocaleProvider,
                            val accountTokenProvider: TokenProvider
) {
    companion object {
       /**
        * Lives in the companion object, so one value is shared by every instance rather than held
        * per configuration.
        */
       private var transverseEnabled = false
    }

    /**
     * A locale with language "fr" and country "CA" gives "fr-CA".
     */
    private fun getAcceptLanguage() = "${localeProvider.locale.language}-${localeProvider.locale.country}"

    /**
     * Builds the request headers from this configuration
     */
    fun createHeaders(): Headers {
        // Builder.add appends without replacing, so each name below gets exactly one entry per
        // call.
        val headersBuilder = Headers.Builder()

        headersBuilder.add("application-version", appVersion)
        headersBuilder.add("X-Device-Type", deviceType)
        headersBuilder.add("X-Device-Os-Version", osVersion.toString())
        headersBuilder.add("X-Device-Identifier", deviceIdentifier)
        headersBuilder.add("application-user-agent", appUserAgent)
        // The same agent string goes out under both the custom name and the standard name.
        headersBuilder.add("user-agent", appUserAgent)
        headersBuilder.add("X-Device-Class", deviceClass)
        headersBuilder.add("X-HR-Version", version)
        // Locale.toString joins with an underscore, so this sends "fr_CA" while Accept-Language
        // below sends "fr-CA".
        headersBuilder.add("x-vsc-locale", localeProvider.locale.toString())
        headersBuilder.add("Accept-Language", getAcceptLanguage())
        // The field's value becomes the header name, with "true" as its value; null or blank adds
        // nothing.
        if (secureServiceHeader != null && secureServiceHeader.isNotBlank()) {
            headersBuilder.add(secureServiceHeader, "true")
        }
        correlationIdProvider.correlationId?.let { headersBuilder.add("x-vsc-correlation-id", it) }
        // A present token is sent twice: raw, and in Bearer form for Authorization; a null token
        // adds neither.
        accountTokenProvider.token?.let {
            headersBuilder.add("x-vsc-token", it)
            headersBuilder.add("Authorization", "Bearer $it")
        }

        // "identity" asks the server not to compress the response body.
        if (!useGZip) {
            headersBuilder.add("Accept-Encoding", "identity")
        }

        if (transverseEnabled) {
            headersBuilder.add("Transverse", transverseEnabled.toString())
        }

        return headersBuilder.build()
    }
}
