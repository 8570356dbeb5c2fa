/*
 * Display operations a reauthentication screen offers its presenter, covering loading, error, form
 * and close states; the presenter is supplied through the holder interface.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import app.hra.base.StartableHolder

interface KisReauthenticationView : StartableHolder<KisReauthenticationPresenter> {

    fun showLoader()

    fun hideLoader()

    fun showWrongCredentials()

    fun showInvalidCode()

    fun showForm()

    fun showProgress()

    fun showKeyboard()

    fun showLoading()

    fun hideLoading()

    fun showNetworkError()

    fun showCloseButton()
}
