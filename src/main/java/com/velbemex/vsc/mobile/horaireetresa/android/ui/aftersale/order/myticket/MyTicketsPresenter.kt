/*
 * Presenter contract for the ticket screen: retry, cancel and selection callbacks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket

import app.hra.base.Startable

interface MyTicketsPresenter : Startable {

    fun onRetry()

    fun onCancelTicket()

    fun onTicketSelected()
}
