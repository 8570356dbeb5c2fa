/*
 * Startable contract that submits a password change as the previous, new and repeated password.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import app.hra.base.Startable

interface AccountModifyUpdateView : Startable {

    fun submitAccountChanges(
        previousPassword: String,
        newPassword: String,
        repeatPassword: String,
    )
}
