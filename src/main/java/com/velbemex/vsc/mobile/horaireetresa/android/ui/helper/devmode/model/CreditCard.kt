/*
 * Bundles a titled card's number, security code, expiry month and holder contact details into one
 * immutable value.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model

import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType

data class CreditCard(
    val title: String,
    val type: CreditCardType,
    val number: String,
    val secCode: String,
    val expMonth: String,
    val firstName: String,
    val lastName: String,
    val address: String,
    val email: String,
    val phone: String,
    val zipCode: String,
    val city: String
) {
    /**
     * Computed on each read and true only when type is CreditCardType.AMEX.
     */
    val isAmex: Boolean
        get() = type == CreditCardType.AMEX
}
