/*
 * Contract for the passed-orders presenter, paired with a PassedOrdersView through
 * StartableHolder. It covers loader, refresh and retry states, errors, and showing proofs for
 * folders or for a card picked in the list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error
import com.velbemex.core.model.aftersale.proof.FoldersProofs
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedBradeLiaView

interface PassedOrdersPresenter : StartableHolder<PassedOrdersView> {
    fun showLoader()
    fun hideLoader()
    fun showProofs(proofs: FoldersProofs)

    fun showNoProofs()
    fun showFolderProofs(proofs : FoldersProofs)
    fun showFolderItems(proofFolders : FoldersProofs)
    fun showErrorDetail(error: Error)
    fun showRefresh()
    fun showBradeLia(card : AfterSalePassedBradeLiaView)
    fun hideRefresh()

    fun showError(error: Error)
    fun showRetry()

}
