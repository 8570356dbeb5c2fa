package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import com.velbemex.core.model.Error
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo

/**
 * The cheap-alerts list's view, as TelroNoConsultPresenter drives it.
 */
interface ExchangeProposalViewModel {
    /** Also starts the presenter. */
    fun setPresenter(presenter: ClaimTypeDialog)
    fun showLoading()
    fun hideLoading()
    fun showError(error: Error)
    fun setCheapAlerts(alerts: List<TelroNo>)
    /** index is the alert's index in the list given to setCheapAlerts. */
    fun scrollToAlert(index: Int)
    fun openCreateAlert(telroNo: TelroNo)
    fun showLoginRequired()
    fun showCloseButton()
    fun openCreationFlow()
}
