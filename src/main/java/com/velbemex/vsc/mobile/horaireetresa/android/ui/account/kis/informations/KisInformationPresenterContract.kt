/*
 * Actions the view forwards to the presenter, in addition to start from Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import app.hra.base.Startable

interface KisInformationPresenterContract : Startable {

    fun onDeleteRequested()

    fun onPositiveConfirmationToDeleteKisProfile()
}
