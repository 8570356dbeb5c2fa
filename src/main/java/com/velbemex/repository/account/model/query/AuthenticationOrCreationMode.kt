/*
 * Wraps a single non-null email string in a private field, nothing else.
 */
package com.velbemex.repository.account.model.query

data class AuthenticationOrCreationMode(private val email: String)
