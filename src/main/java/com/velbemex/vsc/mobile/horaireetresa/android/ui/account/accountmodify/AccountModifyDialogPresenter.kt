/*
 * Presenter contract for the account modification dialog, holding an AccountModifyUpdateView and
 * receiving retry, loading, error, message, dismissal, and password or email update events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface AccountModifyDialogPresenter : StartableHolder<AccountModifyUpdateView> {

    fun onRetry()
    fun showLoading()
    fun hideLoading()
    fun showAccountError(error: Error)
    fun showMessage(message: String)
    fun onDismiss()
    fun onPasswordUpdated()
    fun onEmailUpdated()
}
