/*
 * Operations the presenter calls to render the screen: the flag, the included services and the
 * placement button with its price and direction; onPlacementClicked forwards the button press.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import app.hra.base.StartableHolder

interface ContractView : StartableHolder<ContractPresenter> {
    fun showProposalFlag(proposalFlag: ProposalFlag)
    fun showIncludedServices(includedServices: List<IncludedService>, proposalFlag: ProposalFlag)
    fun showPlacementCta(price: Double, outward: Boolean)
    fun onPlacementClicked()
}
