/*
 * Calls the presenter can make on the screen: loading and error display, texts, flagging the code
 * input, and showing either the entry form or a registered code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.businesscode

import androidx.annotation.StringRes
import app.hra.base.StartableHolder

interface BusinessCodeView : StartableHolder<BusinessCodePresenter> {
    fun showError(message: String)
    fun getTitleText(): String
    fun getServiceErrorMessage(): String
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun focusCodeInput(@StringRes errorRes: Int)
    fun getErrorTextResId(): Int
    fun showRegisteredCode(code: String, isActivated: Boolean)
}
