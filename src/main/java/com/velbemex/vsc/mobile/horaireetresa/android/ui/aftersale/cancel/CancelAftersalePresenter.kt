/*
 * Presenter contract for the cancel-aftersale screen: it exposes the folder, which may be null,
 * and reacts to back, retry, confirm, start and stop events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.Startable
import com.velbemex.core.model.aftersale.AftersaleFolder

interface CancelAftersalePresenter : Startable {

    val aftersaleFolder: AftersaleFolder?
    fun onBackPressed()
    fun onRetry()
    fun onConfirm()
    fun onStart()
    fun onStop()
}
