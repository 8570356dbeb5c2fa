/*
 * Converts a basket CreditCard into exchange list view data, resolving its type to a UI card model
 * and filling defaults for null fields.
 */
package com.velbemex.feature.aftersale.exchange.payment.ui

import app.cardtype.toCreditCardUiModel
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardType2
import java.util.Date

fun CreditCard.toViewData(): ExchangeCreditCardViewData {
    // A null type yields CB, a cvv length of 3 and resource ids of 0; a null date becomes the
    // current time.
    return ExchangeCreditCardViewData(
        id = id,
        type = type?.toCreditCardUiModel() ?: CreditCardType2.CB,
        expirationDate = expirationDate ?: Date(),
        number = number,
        label = label,
        cryptoLength = type?.toCreditCardUiModel()?.cvvLength ?: 3,
        typeLogoResId = type?.toCreditCardUiModel()?.iconRes ?: 0,
        typeContentDescriptionResId = type?.toCreditCardUiModel()?.nameRes ?: 0
    )
}
