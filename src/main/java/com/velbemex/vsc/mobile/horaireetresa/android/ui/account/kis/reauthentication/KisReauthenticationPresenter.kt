/*
 * Presenter contract: exposes a number and accepts the credentials a user submits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import app.hra.base.Startable

interface KisReauthenticationPresenter : Startable {

    val cpNumber: String?

    fun submitCredentials(cpNumber: String, secretCode: String)
}
