/*
 * Converts a Proposal into the detail view data for one quotation segment. The fare matching the
 * first passenger's quotations and the segment id supplies both the flexibility name and the
 * business premiere flag. The first placement gives the travel class and the first passenger gives
 * the age rank.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import app.aftersale.rules.AgeRankResolver
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.QuotationSegment

internal fun Proposal.toExchangeProposalDetailsViewData(segment: QuotationSegment): ExchangeProposalDetailsViewData =
    with(ExchangeJourneyHelper) {
        // Only the first passenger's quotations are used, and an empty list throws
        // NoSuchElementException.
        val proposalFare =
            findFareForQuotation(fares, passengersQuotations.first().quotations, segment.id).name

        // proposalFare!! throws when the matched fare has no name. The business premiere result is
        // passed to toFareClass as isNpp.
        ExchangeProposalDetailsViewData(
            flexibility = proposalFare!!,
            flexibilityLevelResId = getFlexibilityLabel(flexibilityLevel),
            travelClass = toFareClass(placements.first().travelClass,
                isNpp = isBusinessPremiere(this@toExchangeProposalDetailsViewData,
                    findFareForQuotation(fares,
                        passengersQuotations.first().quotations,
                        segment.id
                    )
                )
            ),
            ageRankResId = AgeRankResolver.getAgeRankCode(
                passengers.first().ageRank,
                passengers.first().type
            ),
            isBusinessPremiere = isBusinessPremiere(this@toExchangeProposalDetailsViewData,
                findFareForQuotation(fares,
                    passengersQuotations.first().quotations,
                    segment.id
                )
            ),
            price = price.value,
            fees = exchangeReport?.feesAmount?.value
        )
    }
