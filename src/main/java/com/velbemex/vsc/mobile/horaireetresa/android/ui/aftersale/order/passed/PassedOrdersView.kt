/*
 * Screen driven by the passed-orders presenter: loader visibility, an empty state, and showing a
 * folder proof from ownerName, pnr and a card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed

import app.hra.base.Startable
import com.velbemex.feature.aftersale.order.ui.components.AfterSalePassedBradeLiaView

interface PassedOrdersView : Startable{
    fun showFolderProof(ownerName: String?, pnr: String?, card: AfterSalePassedBradeLiaView)
    fun showLoader()
    fun hideLoader()
    fun showEmptyState()
}
