/*
 * Immutable value that carries the single required email for a login change.
 */
package com.velbemex.repository.account.model.query

data class ModifyLoginQuery(
        private val email: String
)
