package com.solraren.android.error.analysis.internal.network

/**
 * Masks the parts of a URL that match the patterns (regular expressions) the app set.
 */
internal class UrlMasker {
    companion object {
        const val URL_REPLACEMENT = "CS_ANONYMIZED_URL"
    }

    @Volatile
    private var patterns: List<Regex> = emptyList()

    fun setUrlMaskingPatterns(urlMaskingPatterns: List<String>) {
        patterns = urlMaskingPatterns.map { Regex(it) }
    }

    fun maskUrl(url: String): String =
        patterns.fold(url) { masked, pattern -> masked.replace(pattern, URL_REPLACEMENT) }
}
