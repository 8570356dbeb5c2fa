/*
 * Formats an integer price with the currency style resource; a null price gives an empty string.
 */
package app.activity

import android.content.Context
import app.ui.text.CurrencyFormatter

fun Int?.formatIntPrice(context: Context, withoutCents: Boolean): String =
    this?.let { context.getString(CurrencyFormatter.getPriceStyleRes(withoutCents), it) } ?: ""
