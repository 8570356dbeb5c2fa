/*
 * Holds a fixed proposal, its segments and the travel direction, and answers the fares fragment's
 * per-passenger, per-segment lookups. Constructing it registers it with the view. start then
 * drives the view in order: enable validation, render the proposal, show its total price.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import app.crashlytics.CrashlyticsLogger as ErrorLogger
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.Segment
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2

/**
 * Presenter of the proposal fares screen.
 */
class ProposalFaresPresenterImpl(private val view: ProposalFaresView,
                                 private val proposal: Proposal,
                                 private val segments: List<Segment>,
                                 private val isOutward: Boolean) : ProposalFaresPresenter {

    /**
     * Registering in init means the host only has to construct this object for the view to receive
     * it.
     */
    init {
        view.setStartable(this)
    }

    override fun getTravelClass(segment: Segment): TravelClass =
        ProposalHelper2.getTravelClassForSegment(segment, proposal.placementOptions)

    override fun onFaresUpdated() = view.showError()

    override fun findFare(passenger: Passenger, segmentId: String): Fare? =
        ProposalHelper2.findFareForSegment(proposal.fares, passenger.quotations, segmentId).also {
            if (it == null) {
                ErrorLogger.log(
                    "ProposalFaresPresenter#getPassengerSegmentFare(): No fare for passenger !")
            }
        }

    override fun start() {
        view.hideLoading()
        view.showProposal(proposal, segments)
        view.showTotalPrice(proposal.price.value, isOutward)
    }
}
