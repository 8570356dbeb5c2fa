/*
 * Callback interface that a proposal screen calls for each user action: show, open or remove a
 * proposal, set its selected state, or apply included services under a flag.
 */
package com.velbemex.feature.common.screen.proposal.callback

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.proposal.Proposal

interface ProposalActionListener {

    fun showProposal(proposal: Proposal)

    fun updateProposalState(proposal: Proposal, isSelected: Boolean)

    fun removeProposal(proposal: Proposal)

    fun applyProposalServices(proposal: Proposal, services: List<IncludedService>, flag: ProposalFlag)

    fun openProposal(proposal: Proposal)


}
