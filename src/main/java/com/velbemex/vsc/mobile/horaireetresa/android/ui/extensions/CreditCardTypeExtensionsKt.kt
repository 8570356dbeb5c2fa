@file:JvmName("CreditCardTypeExtensionsKt")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.core.model.common.CreditCardType as Model
import com.velbemex.core.ui.components.creditcard.CreditCardType as UIModel

fun CreditCardType.getCardResId() = when (this) {
    CreditCardType.NO_CARD -> R.string.payment_card_to_fill
    CreditCardType.VISA -> R.string.payment_card_visa
    CreditCardType.MASTERCARD -> R.string.payment_card_mastercard
    CreditCardType.CB -> R.string.payment_card_cb
    CreditCardType.AMEX -> R.string.payment_card_amex
    CreditCardType.COFINOGA -> R.string.payment_card_cofinoga
    CreditCardType.MAESTRO -> R.string.payment_card_maestro
}

/**
 * NO_CARD has no logo and returns 0, which is not a valid drawable id, so callers must not load it
 * as a resource.
 */
fun CreditCardType.getLogoResId() = when (this) {
    CreditCardType.NO_CARD -> 0
    CreditCardType.VISA -> R.drawable.logo_visa
    CreditCardType.MASTERCARD -> R.drawable.logo_mastercard
    // COFINOGA has no logo of its own and shows the CB logo.
    CreditCardType.CB, CreditCardType.COFINOGA -> R.drawable.logo_cb
    CreditCardType.AMEX -> R.drawable.logo_amex
    CreditCardType.MAESTRO -> R.drawable.logo_maestro
}

/**
 * Only five types have an accessibility label; NO_CARD and COFINOGA fall to 0.
 */
fun CreditCardType.getAccessibilityResId() = when (this) {
    CreditCardType.VISA -> R.string.payment_select_card_visa_accessibility
    CreditCardType.MASTERCARD -> R.string.payment_select_card_mastercard_accessibility
    CreditCardType.CB -> R.string.payment_select_card_cb_accessibility
    CreditCardType.AMEX -> R.string.payment_select_card_amex_accessibility
    CreditCardType.MAESTRO -> R.string.payment_card_maestro_accessibility
    else -> 0
}

val CreditCardType.isSecurityCodeOptional: Boolean
    get() = when (this) {
        // Only the NO_CARD placeholder skips the security code; every real brand requires it.
        CreditCardType.NO_CARD -> true
        else -> false
    }

//
// Conversions
//

fun CreditCardType.toModel() = when (this) {
    // NO_CARD and COFINOGA have no core counterpart and become VISA through the else branch.
    CreditCardType.VISA -> Model.VISA
    CreditCardType.MASTERCARD -> Model.MASTERCARD
    CreditCardType.CB -> Model.CB
    CreditCardType.AMEX -> Model.AMEX
    CreditCardType.MAESTRO -> Model.MAESTRO
    else -> Model.VISA
}

/**
 * No else branch, so adding a core value breaks the build until it is mapped here. A COFINOGA card
 * comes back as VISA after toModel() and this call.
 */
fun Model.toLegacyModel() = when (this) {
    Model.VISA -> CreditCardType.VISA
    Model.MASTERCARD -> CreditCardType.MASTERCARD
    Model.CB -> CreditCardType.CB
    Model.AMEX -> CreditCardType.AMEX
    Model.MAESTRO -> CreditCardType.MAESTRO
}

/**
 * As in toModel(), NO_CARD and COFINOGA are shown as VISA.
 */
fun CreditCardType.toUIModel(): UIModel = when (this) {
    CreditCardType.VISA -> UIModel.VISA
    CreditCardType.MASTERCARD -> UIModel.MASTERCARD
    CreditCardType.CB -> UIModel.CB
    CreditCardType.AMEX -> UIModel.AMEX
    CreditCardType.MAESTRO -> UIModel.MAESTRO
    else -> UIModel.VISA
}
