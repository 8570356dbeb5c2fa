/*
 * Commands the presenter issues to the check-in screen: leaving for ticket screens, swapping
 * between the add-toddler card and the toddler form, completed passenger and toddler counts,
 * submit label and enablement, loading, and errors. Through StartableHolder it receives the
 * presenter. refreshAdapters takes an untyped object that the fragment passes to both list
 * adapters as the selection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler

interface CheckInView : StartableHolder<CheckInPresenter> {
    fun openMyTicket(folderKey: String, saleTerminated: Boolean)
    fun openTicketFolder(folderKey: String)
    fun showModifyButtonLabel()
    fun showPassengers(passengers: List<MutableEtapPassenger>, localization: Localization)
    fun hideKeyboard()
    fun showValidToddlersCount(valid: Int, total: Int)
    fun showToddlers(toddlers: List<MutableEtapToddler>)
    fun setSubmitEnabled(enabled: Boolean)
    fun showLoading()
    fun showPassengersCompleteDescription()
    fun showETicketButtonLabel()
    fun showToddlerLimitReached(limitReached: Boolean)
    fun showModifyDescription()
    fun showValidPassengersCount(valid: Int, total: Int)
    fun showToddlerForm()
    fun confirmToddlerRemoval(toddler: MutableEtapToddler)
    fun showError(error: Error)
    fun showAddToddlerCard()
    fun showErrorCode(errorCode: String)
    fun refreshAdapters(o: Any?)
}
