package com.velbemex.feature.aftersale.exchange.proposal

import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import app.aftersale.rules.AgeRankResolver
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.QuotationSegment

/**
 * Only the first passenger's quotations, the first placement and the first passenger are used. Any
 * of these lists being empty throws NoSuchElementException.
 */
internal fun Proposal.toExchangeProposalDetailsViewData(segment: QuotationSegment): ExchangeProposalDetailsViewData =
    with(ExchangeJourneyHelper) {
        // The fare is matched to this segment by id. A null fare name makes the !! below throw.
        val proposalFare =
            fares.findFareForQuotation(passengersQuotations.first().quotations, segment.id).name

        ExchangeProposalDetailsViewData(
            flexibility = proposalFare!!,
            flexibilityLevelResId = flexibilityLevel.getFlexibilityLabel(),
            travelClass = placements.first().travelClass.toFareClass(
                isBusinessPremiere = isBusinessPremiere(
                    proposalFare = fares.findFareForQuotation(
                        passengersQuotations = passengersQuotations.first().quotations,
                        quotationSegmentId = segment.id
                    )
                )
            ),
            ageRankResId = AgeRankResolver.getAgeRankCode(
                passengers.first().ageRank,
                passengers.first().type
            ),
            isBusinessPremiere = isBusinessPremiere(
                proposalFare = fares.findFareForQuotation(
                    passengersQuotations.first().quotations,
                    segment.id
                )
            ),
            price = price.value,
            fees = exchangeReport?.feesAmount?.value
        )
    }
