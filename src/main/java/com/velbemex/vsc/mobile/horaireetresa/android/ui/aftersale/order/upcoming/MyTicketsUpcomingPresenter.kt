/*
 * Contract for loading upcoming tickets and for checking folders for flagged segments.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming

import app.hra.base.Startable
import com.velbemex.core.model.aftersale.AftersaleFolder

interface MyTicketsUpcomingPresenter : Startable {

    fun loadTickets()

    fun anyFolderMatches(folders: List<AftersaleFolder>): Boolean
}
