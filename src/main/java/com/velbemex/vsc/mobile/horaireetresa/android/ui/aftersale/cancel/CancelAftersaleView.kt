/*
 * View contract for the cancel-aftersale screen, holding a CancelAftersalePresenter through
 * StartableHolder and exposing the reference the screen works on. A presenter drives it by
 * switching between loader, retry, empty, offline, timeout, error and content states. It also
 * fills it with amounts, alerts and user details, and ends with a confirmation built from a
 * folder, a regular cancel confirmation and banners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.StartableHolder
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User

interface CancelAftersaleView : StartableHolder<CancelAftersalePresenter> {
    val reference: String
    fun finish()
    fun showLoader()
    fun hideLoader()
    /**
     * Each amount is nullable, so a caller may pass only the amounts it has.
     */
    fun showAmounts(
        orderAmount: Double?,
        refundAmount: Double?,
        tipsAmount: Double?
    )

    fun showAlerts(alerts: List<Alert>)
    fun showRetry()
    fun hideRetry()
    fun showEmptyState()
    fun showTicketDetails()
    fun showNetworkError()
    fun showBackNavigation()
    fun showMessage(message: String, force: Boolean)
    fun showError(error: Error)
    fun showUser(user: User)
    fun showConfirmation(
        aftersaleFolder: AftersaleFolder,
        cancelConfirmationRegular: CancelConfirmationRegular,
        banners: List<Alert>
    )

    fun hideContent()
    fun showContent()
    fun hideErrorState()
    fun onNavigateBack()
    fun showLoading()
    fun hideLoading()
    fun showOffline()
    fun showSuccess()
    fun dismiss()
    fun refresh()
    fun showTimeout()
}
