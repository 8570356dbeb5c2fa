/*
 * Declares the actions the login form sends to its presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import app.hra.base.Startable

interface KisLoginPresenter : Startable {

    fun submit(cpNumber: String, password: String)

    fun chooseRecipient()

    fun chooseAgent()
}
