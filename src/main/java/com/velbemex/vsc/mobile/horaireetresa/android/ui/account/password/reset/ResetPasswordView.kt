/*
 * View contract the reset presenter reports to: an error for a failed reset, or a success
 * callback.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface ResetPasswordView : StartableHolder<ResetPasswordPresenter> {
    fun showError(error: Error)
    fun onResetPasswordSuccess()
}
