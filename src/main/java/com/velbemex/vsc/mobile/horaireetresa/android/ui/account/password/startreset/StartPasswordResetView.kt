/*
 * View contract for the start-reset screen: showing and hiding loading, showing and clearing
 * errors, and a confirmation carrying the email the reset was sent to.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface StartPasswordResetView : StartableHolder<StartPasswordResetPresenter> {
    fun showError(error: Error)
    fun showEmptyEmailError()
    fun clearErrors()
    fun showEmailSent(email: String)
    fun showLoading()
    fun hideLoading()
}
