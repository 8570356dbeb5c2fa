/*
 * Presenter contract holding an AccountModifyView2; it is told which user to show or which error
 * occurred.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.common.User

interface AccountModifyPresenter : StartableHolder<AccountModifyView2> {
    fun showUser(user: User)
    fun showError(error: Error)
}
