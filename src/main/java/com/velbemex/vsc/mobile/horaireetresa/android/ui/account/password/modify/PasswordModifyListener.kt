/*
 * Callback for being told that a password change has completed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify

interface PasswordModifyListener {
    fun onPasswordModified()
}
