/*
 * Presenter contract that starts a password reset from an email address, which may be null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset

import app.hra.base.Startable

interface StartPasswordResetPresenter : Startable {
    fun resetPassword(email: String?)
}
