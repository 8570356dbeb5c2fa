/*
 * Maps the core CreditCardType to a string resource for the card's display name and to the
 * matching value of the UI component's CreditCardType. The name mapping has no else branch, so it
 * must list every card type, while the UI mapping falls back to VISA for any value it does not
 * match.
 */
package app.cardtype

import app.R
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.ui.components.creditcard.CreditCardType as CreditCardUiModel

fun CreditCardType.getCreditCardNameResId() =
        when (this) {
            CreditCardType.VISA -> R.string.creditcard_name_visa
            CreditCardType.MASTERCARD -> R.string.creditcard_name_mastercard
            CreditCardType.CB -> R.string.creditcard_name_cb
            CreditCardType.AMEX -> R.string.creditcard_name_amex
            CreditCardType.MAESTRO -> R.string.creditcard_name_maestro
        }

fun CreditCardType.toCreditCardUiModel(): CreditCardUiModel =
        when (this) {
            CreditCardType.VISA -> CreditCardUiModel.VISA
            CreditCardType.MASTERCARD -> CreditCardUiModel.MASTERCARD
            CreditCardType.CB -> CreditCardUiModel.CB
            CreditCardType.AMEX -> CreditCardUiModel.AMEX
            CreditCardType.MAESTRO -> CreditCardUiModel.MAESTRO
            else -> CreditCardUiModel.VISA
        }
