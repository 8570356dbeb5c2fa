/*
 * Callbacks a presenter uses to show field errors, loading, failure or success; the view also
 * holds that presenter through setStartable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface ModifyPasswordView : StartableHolder<ModifyPasswordContract> {
    fun showPasswordsMatchError()
    fun showNewPasswordEmptyError()
    fun showError(error: Error)
    fun onModifySuccess()
    fun showCurrentPasswordEmptyError()
    fun clearErrors()
    fun disableSubmitButton()
    fun hideLoading()
    fun showLoading()
}
