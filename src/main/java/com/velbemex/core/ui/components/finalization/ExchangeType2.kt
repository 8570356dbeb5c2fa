/*
 * Four exchange kinds, used as the type of ConfirmSummaryViewData.exchangeType.
 */
package com.velbemex.core.ui.components.finalization

enum class ExchangeType2 {
    CREDIT,
    DEBIT,
    NEUTRAL,
    UNDEFINED
}
