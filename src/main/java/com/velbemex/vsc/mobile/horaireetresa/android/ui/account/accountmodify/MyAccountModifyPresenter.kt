/*
 * Sends a loaded user to the update service and shows either the updated user or the error on the
 * view. The presenter registers itself with the view at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.User
import app.account.update.UpdateService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * My account modify presenter
 */
class MyAccountModifyPresenter(
    private val view: AccountModifyPresenter,
    private val updateService: UpdateService,
    private val coroutineScope: CoroutineScope
) : AccountModifyView2 {

    override fun start() {}

    init {
        view.setStartable(this)
    }

    override fun onUserLoaded(user: User) {
        coroutineScope.launch {
            val result = updateService.updateAccount(user)
            // Any other result type leaves the view unchanged.
            if (result is Result.Failure) {
                view.showError(result.error)
            } else if (result is Result.Success) {
                view.showUser(result.data)
            }
        }
    }
}
