/*
 * Lists the calls a presenter makes on the login form: field visibility, loading, errors and
 * success. StartableHolder supplies setStartable, through which the form receives its presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import app.hra.base.StartableHolder

interface KisLoginView : StartableHolder<KisLoginPresenter> {

    fun setupHeader()
    fun showRecipientCpNumberField()
    fun showAgentCpNumberField()
    fun showPasswordField()
    fun hidePasswordField()
    fun showLoading()
    fun hideLoading()
    fun showAmexWarning()
    fun showGenericError()
    fun showUnknownError()
    fun showEmptyCpNumberError()
    fun showCpNumberError()
    fun showRecipientInvalidPassword()
    fun showAgentInvalidPassword()
    fun showSecretCodeEmptyError()
    fun finishWithSuccess()
}
