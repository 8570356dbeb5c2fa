/*
 * Prepares an exchange journey and the traveller's wishes for a proposal detail screen.
 * proposalDetail emits, once observed, the journey with its proposals ordered by price together
 * with the travel type. selectProposal turns a chosen proposal into per-passenger fares published
 * through proposals, which holds null until the first selection.
 */
package com.velbemex.feature.aftersale.exchange.proposal.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.QuotationSegment
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.segmentdetail.SegmentDetailViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.toViewData
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import app.aftersale.exchange.helpers.PassengerCalculator
import booking.fares.PassengerFares

class ExchangeProposalDetailViewModel(private val journey: Journey,
                                      private val wishes: ExchangeWishes) : ViewModel() {

    /**
     * isSingleFare is true only when the journey holds exactly one proposal.
     */
    data class ExchangeProposalDetail(val journey: Journey,
                                      val isSingleFare: Boolean)

    /**
     * The liveData builder runs when first observed and emits one pair; for example, proposal
     * prices 30, 10, 20 become 10, 20, 30, and isSingleFare is false.
     */
    val proposalDetail = liveData<Pair<ExchangeProposalDetail, TravelType>> {
        val journeyWithSortedProposals = journey.copy(
            proposals = journey.proposals.sortedBy { it.price.value }
        )
        emit(Pair(ExchangeProposalDetail(journeyWithSortedProposals, journey.proposals.size == 1), getTravelType(wishes)))
    }

    private val mutableProposals = MutableLiveData<List<PassengerFares>?>()
    val proposals: LiveData<List<PassengerFares>?> = mutableProposals

    fun buildSegmentDetail(segment: QuotationSegment): SegmentDetailViewData {
        // Reads the first proposal of the journey as passed in, not the price-sorted copy, and the
        // travel class of its first placement; first() throws if either list is empty.
        return segment.toViewData(journey.proposals.first().placements.first().travelClass,
            journey.proposals.first())
    }

    fun getTravelType(wishes: ExchangeWishes): TravelType {
        return ExchangeJourneyHelper.getTravelType(wishes)
    }

    fun selectProposal(proposal: Proposal) {
        // This assigns through setValue, so it must be called on the main thread.
        mutableProposals.value = PassengerCalculator.passengerFares(proposal, journey, wishes)
    }
}
