/*
 * Declares the user actions the prices calendar dialog forwards to its presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import app.hra.base.Startable
import java.util.Date

interface ContractPresenter : Startable {

    fun onConfirmClicked()

    fun onCancelClicked()

    fun onHeaderButtonClicked()

    fun onDateSelected(date: Date)
}
