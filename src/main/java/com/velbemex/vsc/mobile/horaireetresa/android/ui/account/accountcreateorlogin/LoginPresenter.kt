/*
 * Contract for a login presenter: it takes a submitted email, which may be null, and saves a
 * login.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import app.hra.base.Startable

interface LoginPresenter : Startable {
    fun submitEmail(login: String?)
    fun saveLogin(login: String)
}
