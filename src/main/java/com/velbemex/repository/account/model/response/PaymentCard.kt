/*
 * Describes one stored payment card from a response, including main-card and 3DS flags, an
 * optional owner and an optional origin.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.core.model.CreditCardDate

data class PaymentCard(
        val internalId: String,
        val maskedNumber: String,
        val isMain: Boolean,
        val type: String,
        val expirationDate: CreditCardDate,
        val label: String,
        val isValid3DS: Boolean,
        val isAlwaysCheck3DSOnWeb: Boolean,
        val pandoreId: String?,
        val owner: Owner?,
        val origin: String?)
