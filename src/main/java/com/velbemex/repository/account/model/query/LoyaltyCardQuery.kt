/*
 * Five public, nullable fields: email, card number, last update Date, password and QR code.
 */
package com.velbemex.repository.account.model.query

import java.util.Date

data class LoyaltyCardQuery(
        val email: String?,
        val fidelityCardNumber: String?,
        val lastUpdateDate: Date?,
        val password: String?,
        val qrCode: String?)
