/*
 * Converts a repository price to the core model; a missing symbol falls back to the currency code.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.LocaleCurrencyPrice

fun com.velbemex.repository.common.model.LocaleCurrencyPrice.toModel() = LocaleCurrencyPrice(
    currency = currency,
    value = price,
    symbol = symbol ?: currency
)
