package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import app.hra.base.Startable

/**
 * The cheap-alerts list's presenter, as its view (TelroNoConsultFragment) sees it.
 */
interface ClaimTypeDialog : Startable {
    fun createNewAlert()
    fun loadCheapAlerts(isLoggedOutHome: Boolean)
}
