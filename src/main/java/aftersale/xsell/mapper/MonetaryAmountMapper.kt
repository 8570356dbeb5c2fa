/*
 * Turns a repository monetary amount into a core price with its currency and value but an empty
 * symbol, with no fallback to the currency code.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.repository.common.model.MonetaryAmount

fun MonetaryAmount.toLocaleCurrencyPrice(): LocaleCurrencyPrice =
    LocaleCurrencyPrice(
        currency = currency,
        value = value,
        symbol = ""
    )
