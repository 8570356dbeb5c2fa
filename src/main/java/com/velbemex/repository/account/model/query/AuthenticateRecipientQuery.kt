/*
 * Holds only an agent id, as a private, non-null string.
 */
package com.velbemex.repository.account.model.query

data class AuthenticateRecipientQuery(private val agentId: String)
