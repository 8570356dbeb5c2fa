/*
 * View contract that lets a caller switch the display between upcoming and passed tickets.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

interface OrderListView {

    fun showUpcomingTickets()
    fun showPassedTickets()
}
