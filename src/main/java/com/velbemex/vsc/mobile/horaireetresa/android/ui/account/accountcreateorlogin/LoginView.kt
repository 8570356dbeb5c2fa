/*
 * Operations a login presenter can drive on its screen: keyboard, loading, alerts, errors,
 * email-field feedback and switching to a chosen authentication mode. The view also receives its
 * presenter through StartableHolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.hra.base.StartableHolder
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.common.AuthenticationOrCreationMode

interface LoginView : StartableHolder<LoginPresenter> {
    fun hideKeyboard()
    fun updateLogin(login: String)
    fun showAlerts(alerts: List<Alert>?)
    fun showAuthenticationMode(mode: AuthenticationOrCreationMode, login: String)
    fun showError(error: Error)
    fun showEmailError()
    fun showLoading()
    fun hideLoading()
    fun markEmailFieldImportant()
    fun dismissDialog()
}
