package com.velbemex.repository.core.retrofit

import com.velbemex.repository.core.network.CorrelationIdProvider
import com.velbemex.repository.core.network.LocaleProvider
import com.velbemex.repository.core.network.ServerIdProvider
import com.velbemex.repository.core.network.TokenProvider

import java.net.CookieManager

import m.x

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
        * Shared by every instance; while false, the Transverse header is left out.
        */
       private var transverseEnabled = false
    }

    /**
     * Locale fr_FR gives "fr-FR"; an empty country gives "fr-".
     */
    private fun getAcceptLanguage() = "${localeProvider.locale.language}-${localeProvider.locale.country}"

    /**
     * Builds the request headers from this configuration
     */
    fun createHeaders(): x {
        val headersBuilder = x.a()

        headersBuilder.a("application-version", appVersion)
        headersBuilder.a("X-Device-Type", deviceType)
        headersBuilder.a("X-Device-Os-Version", osVersion.toString())
        headersBuilder.a("X-Device-Identifier", deviceIdentifier)
        headersBuilder.a("application-user-agent", appUserAgent)
        // The same value is sent under both user-agent header names.
        headersBuilder.a("user-agent", appUserAgent)
        headersBuilder.a("X-Device-Class", deviceClass)
        headersBuilder.a("X-HR-Version", version)
        // Locale.toString uses an underscore, e.g. "fr_FR", unlike Accept-Language.
        headersBuilder.a("x-vsc-locale", localeProvider.locale.toString())
        headersBuilder.a("Accept-Language", getAcceptLanguage())
        // The header name itself comes from configuration, so a null or blank name is skipped.
        if (secureServiceHeader != null && secureServiceHeader.isNotBlank()) {
            headersBuilder.a(secureServiceHeader, "true")
        }
        // Optional headers are added only when their provider returns non-null.
        correlationIdProvider.correlationId?.let { headersBuilder.a("x-vsc-correlation-id", it) }
        accountTokenProvider.token?.let {
            headersBuilder.a("x-vsc-token", it)
            // One token is sent twice, raw and as a Bearer credential.
            headersBuilder.a("Authorization", "Bearer $it")
        }

        if (!useGZip) {
            // Requests uncompressed responses when GZip is off.
            headersBuilder.a("Accept-Encoding", "identity")
        }

        if (transverseEnabled) {
            headersBuilder.a("Transverse", transverseEnabled.toString())
        }

        return headersBuilder.f()
    }
}
