/*
 * Startable contract notified when the user to modify has been loaded.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import app.hra.base.Startable
import com.velbemex.core.model.common.User

interface AccountModifyView2 : Startable {
    fun onUserLoaded(user: User)
}
