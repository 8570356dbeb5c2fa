/*
 * Presenter contract for submitting a reset token with a new password, built on Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset

import app.hra.base.Startable

interface ResetPasswordPresenter : Startable {
    fun resetPassword(token: String, newPassword: String)
}
