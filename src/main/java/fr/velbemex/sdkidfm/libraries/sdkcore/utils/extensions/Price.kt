/*
 * Formats an amount in cents as currency, French format by default.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import java.text.NumberFormat
import java.util.Locale

internal fun Int.formatPrice(locale: Locale = Locale.FRANCE): String {
    // Zero or negative gives 0; 1250 gives 12.5.
    val price = if (this > 0) this / 100f else 0f
    return NumberFormat.getCurrencyInstance(locale).format(price)
}
