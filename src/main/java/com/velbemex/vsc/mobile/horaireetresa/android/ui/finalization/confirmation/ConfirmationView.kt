/*
 * Callbacks for a confirmation screen: a user found or updated, an error, or a message string to
 * show.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import com.velbemex.vsc.mobile.horaireetresa.android.bean.User

interface ConfirmationView {

    fun onUserFound(user: User)

    fun onUserUpdated(user: User)

    fun onError()

    fun showMessage(message: String)
}
