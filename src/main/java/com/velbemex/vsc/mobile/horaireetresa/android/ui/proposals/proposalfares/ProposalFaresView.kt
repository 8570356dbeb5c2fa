/*
 * The view contract the fares presenter drives; it holds the presenter through StartableHolder and
 * shows the total, the proposal with its segments, the end of loading and errors.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import app.hra.base.StartableHolder
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Segment

interface ProposalFaresView : StartableHolder<ProposalFaresPresenter> {

    fun showTotalPrice(total: Double, haveAutomationQuotation: Boolean)

    fun showProposal(proposal: Proposal, segments: List<Segment>)

    fun hideLoading()

    fun showError()
}
