/*
 * Represents an account lookup result as a Response subtype; ouiAccount, customerId and token are
 * required, and every other part may be null.
 */
package com.velbemex.repository.account.model.response

import com.velbemex.repository.common.model.base.Response

data class AccountResponse(
        val ouiAccount: OuiAccount,
        val ouiProCollaborator: OuiProCollaborator?,
        val visitor: Visitor?,
        val customerId: String,
        val token: String,
        val connectInformation: ConnectInformation?,
        val orders: List<Order>?,
        val sncfAgent: SncfAgent?,
        val sncfRecipient: SncfRecipient?
) : Response()
