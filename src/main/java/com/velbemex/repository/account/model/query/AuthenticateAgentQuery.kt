/*
 * Holds an agent id and password, both private and unreadable outside the class.
 */
package com.velbemex.repository.account.model.query

data class AuthenticateAgentQuery(private val agentId: String, private val password: String)
