/*
 * Screen callbacks the proposal detail presenter uses to draw a journey, its header, grouped or
 * flat proposal lists, pushed cards, titles, alerts and errors. The holder contract hands the view
 * its presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import app.hra.base.StartableHolder
import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.PushedBradeLia
import com.velbemex.core.ui.components.TransportType

interface ProposalDetailView : StartableHolder<ProposalDetailPresenter> {
    fun showJourneyWithWishes(journey: Journey, wishes: UserWishes, isSimilarTitleVisible: Boolean, transportType: TransportType)

    fun showJourney(journey: Journey)

    fun showJourneyHeader(journey: Journey, transportType: TransportType)

    /**
     * Receives the three OrderedProposals groups with their journey, alongside the containsTer and
     * showBusIsolatedMessage flags.
     */
    fun showOrderedProposals(journey: Journey,
                             orderedProposals: OrderedProposals,
                             containsTer: Boolean,
                             showBusIsolatedMessage: Boolean)

    fun showPushedCommercialCards(pushedCommercialCards: List<PushedBradeLia>)

    fun showProposals(proposals: List<Proposal>)

    /**
     * Takes the same list as showProposals, plus the showSpecialZouTrainTag flag.
     */
    fun showProposalList(proposals: List<Proposal>, showSpecialZouTrainTag: Boolean)

    /**
     * serverMessage is nullable, so implementations must handle a call with no message.
     */
    fun showErrorMessage(serverMessage : String?)

    fun showSubtitle(title: String)

    fun showOriginTitle(title: String)

    fun showArrivalTitle(title: String)

    fun showAlerts(alerts: List<Alert>)
}
