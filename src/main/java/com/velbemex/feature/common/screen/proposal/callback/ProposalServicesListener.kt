/*
 * Callback for applying included services under a flag and an isRound switch; its Proposal is the
 * aftersale exchange type, not ProposalActionListener's.
 */
package com.velbemex.feature.common.screen.proposal.callback

import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag

interface ProposalServicesListener {
    fun applyServices(proposal: Proposal, services: List<IncludedService>, flag: ProposalFlag, isRound: Boolean)
}
