/*
 * Holds one collaborator payment card from a response, with its billing contact nested as a
 * separate non-null object.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.core.model.CreditCardDate

data class OuiProCollaboratorPaymentCard(
        val maskedNumber: String,
        val type: String,
        val expirationDate: CreditCardDate,
        val label: String,
        val isValid3DS: Boolean,
        val pandoreId: String?,
        val contact: OuiProCollaboratorPaymentCardContact
)
