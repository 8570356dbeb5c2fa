/*
 * Pairs the current password with the new one, and both must be non-null.
 */
package com.velbemex.repository.account.model.query

data class ModifyPasswordQuery(
        val oldPassword: String,
        val password: String
)
