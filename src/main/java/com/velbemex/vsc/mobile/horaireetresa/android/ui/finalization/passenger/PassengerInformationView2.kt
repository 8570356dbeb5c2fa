/*
 * View contract holding the listener and showing loading, errors, initialisation and a finished
 * card update.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger

import app.hra.base.StartableHolder

interface PassengerInformationView2 : StartableHolder<PassengerInformationListener> {
    fun onCardUpdated()
    fun showLoading()
    fun showError(error: RuntimeException)
    fun init()
}
