/*
 * A startable presenter contract whose one action submits the three password fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify

import app.hra.base.Startable

interface ModifyPasswordContract : Startable {
    fun modifyPassword(currentPassword: String?, newPassword: String?, confirmPassword: String?)
}
