/*
 * Holds the screen's data and pushes it to the view: init registers the presenter with the view,
 * start renders the flag, the services and the price button in that order, and a button press is
 * handed back to the view as onPlacementClicked.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag

class NPPInfoPresenter(
    private val view: ContractView,
    services: List<IncludedService>,
    private val outward: Boolean,
    private val price: Double,
    private val proposalFlag: ProposalFlag
) : ContractPresenter {

    private val includedServices: List<IncludedService> = services

    init {
        view.setStartable(this)
    }

    override fun onCtaClicked() {
        view.onPlacementClicked()
    }

    override fun start() {
        view.showProposalFlag(proposalFlag)

        view.showIncludedServices(includedServices = includedServices, proposalFlag = proposalFlag)

        view.showPlacementCta(price = price, outward = outward)
    }
}
