/*
 * Screen contract a ticket presenter drives: loading, error and empty states, info panels, and the
 * folder display.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.AftersaleFolder

interface MyTicketsView : StartableHolder<MyTicketsPresenter> {
    fun showError(error: Error)

    fun showLoading()

    fun hideLoading()

    fun showEmptyState()

    fun showRefundInfo()

    fun showDetails()

    fun showActions()

    fun showHelp()

    /**
     * Shows one folder, with flags for the no-data alert and for help, plus the folder count and
     * an offset for tickets with alerts.
     */
    fun showFolder(folder: AftersaleFolder, showNoDataAlert: Boolean, showHelp: Boolean, nbOfFolders: Int, ticketsWithAlertOffset: Int)

    fun showCancelError(error: Error)
}
