// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: applies a [TextCase] to a text.
package io.didomi.sdk.common.extension

import io.didomi.sdk.resources.TextCase
import java.util.Locale

/** A null text reads as "". */
fun String?.transform(textCase: TextCase, locale: Locale): String {
    val text = this ?: ""
    return when (textCase) {
        TextCase.NONE -> text
        TextCase.UPPER_CASE -> text.uppercase(locale)
    }
}
