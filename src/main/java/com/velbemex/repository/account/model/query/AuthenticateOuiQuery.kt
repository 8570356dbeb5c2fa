/*
 * Holds a required login plus a nullable password and token, all private.
 */
package com.velbemex.repository.account.model.query

data class AuthenticateOuiQuery(private val login: String, private val password: String?, private val token: String?)
