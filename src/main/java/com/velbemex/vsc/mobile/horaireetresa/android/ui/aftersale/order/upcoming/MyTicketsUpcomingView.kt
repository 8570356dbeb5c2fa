package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming

import app.hra.base.StartableHolder
import com.velbemex.core.model.aftersale.AftersaleFolder

/**
 * Screen contract the upcoming-tickets presenter drives: loading toggles, an empty state and the
 * sorted tickets.
 */
interface MyTicketsUpcomingView : StartableHolder<MyTicketsUpcomingPresenter> {
    fun showLoading()

    fun hideLoading()

    fun showEmptyState()

    fun showTickets(tickets: List<AftersaleFolder>)
}
