// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: checks of language codes and plain texts.
package io.didomi.sdk.utils

object TextHelper {
    private val localeRegex = Regex("^[a-z]{2}(-[A-Z]{2})?$")

    /** "fr" or "fr-CA". */
    @JvmStatic
    fun isLocaleString(text: String?): Boolean = text != null && localeRegex.matches(text)

    /** The text without the web addresses it quotes. */
    @JvmStatic
    fun getHtmlWithoutLinks(text: String): String = text.replace(Regex("\\s*https?://\\S+"), "").trim()
}
