/*
 * Holds the display data for one card in the exchange payment list; the adapter finds the selected
 * card by data-class equality over all of these fields.
 */
package com.velbemex.feature.aftersale.exchange.payment.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2
import java.util.Date

data class ExchangeCreditCardViewData(
    val id: String?,
    val type: CreditCardType2,
    val expirationDate: Date,
    val number: String?,
    val label: String?,
    val cryptoLength: Int,
    @DrawableRes val typeLogoResId: Int,
    @StringRes val typeContentDescriptionResId: Int
)
