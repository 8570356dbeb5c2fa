package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice

/**
 * Text of a price approximated in the user's local currency, as the detail headers show it.
 */
object LocalePriceFormatter {

    fun format(context: Context, localePrice: LocaleCurrencyPrice): String =
        context.getString(R.string.payment_approximate_in_local_currency, localePrice.symbol, localePrice.price)

    fun formatLocalePrice(context: Context, localePrice: LocaleCurrencyPrice): String = format(context, localePrice)
}
