/*
 * Formats a nullable price as two-decimal text in the French number style and inserts it into the
 * currency style string; null gives an empty string. For example, 1234.5 becomes 1 234,50, with a
 * space-like grouping separator.
 */
package app.activity

import android.content.Context
import app.ui.text.CurrencyFormatter
import java.text.NumberFormat
import java.util.Locale

fun Double?.formatPrice(context: Context, withoutCents: Boolean = false): String =
    this?.let {
        context.getString(
            CurrencyFormatter.getPriceStyleRes(withoutCents),
            it.formatWithTwoDecimals()
        )
    } ?: ""

fun Double.formatWithTwoDecimals(): String {
    val formatter = NumberFormat.getInstance(Locale.FRANCE)
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    return formatter.format(this).replace('.', ',')
}
