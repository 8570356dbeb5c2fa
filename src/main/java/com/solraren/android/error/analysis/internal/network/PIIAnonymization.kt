/*
 * Removes the query from a network event's URL, replaces email addresses with a fixed marker, then
 * applies the configured masking patterns to a copy of the event.
 */
package com.solraren.android.error.analysis.internal.network

import com.solraren.android.common.error.analysis.NetworkEvent
import java.net.URI
import kotlin.text.Regex
import kotlin.text.RegexOption

internal class PIIAnonymization {
    companion object {
        const val EMAIL_REPLACEMENT = "CS_ANONYMIZED_EMAIL"
    }

    private val urlMasker = UrlMasker()

    fun anonymize(event: NetworkEvent): NetworkEvent {
        // Rebuilding the URI without its query drops every parameter, and a URL the parser rejects
        // makes this throw.
        var anonymizedUrl = URI(event.url).let { uri ->
            URI(uri.scheme, uri.authority, uri.path, null, uri.fragment)
        }.toString()
        if (anonymizedUrl.contains(Regex("[a-zA-Z0-9+_-](?:@|%40)", RegexOption.IGNORE_CASE))) {
            val regex = Regex("[a-zA-Z0-9._%+-]+(?:@|%40)[a-zA-Z0-9.%_-]+((?:\\.|%2[eE])[a-zA-Z0-9-]+)+", RegexOption.IGNORE_CASE)
            anonymizedUrl = anonymizedUrl.replace(regex, EMAIL_REPLACEMENT)
        }
        anonymizedUrl = urlMasker.maskUrl(anonymizedUrl)

        return event.copy(url = anonymizedUrl)
    }

    fun setUrlMaskingPatterns(urlMaskingPatterns: List<String>) {
        urlMasker.setUrlMaskingPatterns(urlMaskingPatterns)
    }
}
