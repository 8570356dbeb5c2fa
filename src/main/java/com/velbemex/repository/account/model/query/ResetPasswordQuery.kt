/*
 * Carries only the new password, with no old password as in ModifyPasswordQuery.
 */
package com.velbemex.repository.account.model.query

data class ResetPasswordQuery(
        val password: String
)
