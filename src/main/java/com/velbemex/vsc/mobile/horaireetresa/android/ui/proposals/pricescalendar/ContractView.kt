/*
 * Declares what a presenter can ask of the prices calendar screen: show a date range with per-day
 * prices, scroll, show or hide progress, disable the header, or return a chosen date.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.proposal.CalendarDayPrice
import java.util.Date

interface ContractView : StartableHolder<ContractPresenter> {

    fun finishWithDate(proposalsDate: Date)

    fun showCalendar(
        startDate: Date,
        endDate: Date,
        selectedDate: Date,
        pricesCalendar: Map<Date, CalendarDayPrice>
    )

    fun disableHeader()

    fun showError(error: Error)

    fun scrollToDate(date: Date)

    fun scrollToEnd()

    fun hideProgressDelayed()

    fun showProgress()

    fun hideProgress()
}
