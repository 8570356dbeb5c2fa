/*
 * Formats prices into euro resource strings, choosing a whole-amount or euros-and-cents template,
 * picks the plain or bold price format, and maps currency codes to display symbols.
 */
package app.ui.text

import android.annotation.SuppressLint
import android.content.Context
import app.res.StringRes
import java.math.BigDecimal

object CurrencyFormatter {
    private val hundred = BigDecimal.valueOf(100L)

    @JvmStatic
    @SuppressLint("StringFormatMatches")
    fun formatPrice(price: Double?, context: Context?): String {
        return if (price != null && context != null) {
            if (price % 1 == 0.0) {
                val priceInteger = price.toInt()
                context.getString(StringRes.priceFormatEuros, priceInteger)
            } else {
                // valueOf goes through the double's decimal text, so splits stay exact; digits
                // past the cents are truncated, so 12.345 gives cents 34.
                val split = BigDecimal.valueOf(price).divideAndRemainder(BigDecimal.ONE)
                val intPart = split[0].toInt().toString()
                // Splits off the cents, e.g. 12.5 gives "12" and "50", 12.05 gives "12" and "05".
                val decimalPart = split[1].multiply(hundred).toInt().toString().padStart(2, '0')
                context.getString(StringRes.priceFormatEurosCents, intPart, decimalPart)
            }
        } else {
            ""
        }
    }

    fun getPriceStyleRes(bold: Boolean): Int = if (bold) StringRes.boldPriceFormat else StringRes.priceFormat

    fun getCurrencySymbol(currency: String?): String {
        // Any other code, including null, falls back to the euro sign.
        return when (currency) {
            "USD" -> "$"
            "GBP" -> "£"
            "CHF" -> "CHF"
            else -> "€"
        }
    }
}
