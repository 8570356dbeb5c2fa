/*
 * Carries the email address that starts a password reset request.
 */
package com.velbemex.repository.account.model.query

data class StartResetPasswordQuery(val email: String)
