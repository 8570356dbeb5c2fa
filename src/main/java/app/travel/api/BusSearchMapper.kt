/*
 * Builds a Proposals value from a bus search response in two stages. The constructor call converts
 * each response part with its own mapper, and optional parts stay null when the response lacks
 * them. The also block then passes the new object through four calendar mapper steps and returns
 * that same object. The first and last of these steps share one list of converted commercial
 * cards.
 */
package app.travel.api

import app.travel.mapper.toCalendarEligibility
import app.travel.mapper.toDailyProposal
import app.travel.mapper.toPricesInformation
import app.travel.mapper.toPushIV
import app.travel.mapper.toPushedBradeLia
import app.travel.mapper.toWeeklyProposal
import app.travel.mapping.toIdPair
import app.travel.mapping.toModel
import calendar.mapper.fillJourneyPushedCommercialCards
import calendar.mapper.fillProposalDiscountProfit
import calendar.mapper.fillProposalFares
import calendar.mapper.updateJourneyBestPrice
import com.velbemex.core.model.common.BasketType
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.repository.proposal.travel.model.search.response.SearchResponse

internal object BusSearchMapper : (SearchResponse) -> Proposals {

    override fun invoke(response: SearchResponse): Proposals {
        // On duplicate fare keys, toMap keeps the last pair. A missing viewers count becomes 0,
        // cheapestProposalOfTheDay is always null and operators always empty.
        return Proposals(
            fares = response.fares.map { it.toIdPair() }.toMap(),
            journeys = response.journeys.map { it.toModel() },
            cheapestProposalOfTheDay = null,
            basketType = BasketType.MRE_BOOK_TRAVELS_STATELESS,
            weeklyProposals = response.weeklyProposals?.map { it.toWeeklyProposal() },
            dailyProposals = response.dailyProposal?.toDailyProposal(),
            viewers = response.viewers ?: 0,
            pushIVs = response.pushIVs?.map { it.toPushIV() },
            pricesInformation = response.pricesInformation?.toPricesInformation(),
            trainCalendarEligibility = response.trainCalendarEligibility?.toCalendarEligibility(),
            busCalendarEligibility = response.busCalendarEligible,
            operators = emptyList()
        ).also {
            // Converted once so that both steps get the same list; it is null, not empty, when the
            // response has no pushed cards.
            val commercialCards =
                response.pushedCommercialCards?.map { it.toPushedBradeLia() }
            // also ignores what these calls return, so they count only through their effect on the
            // object, and they run in this order.
            it.fillJourneyPushedCommercialCards(commercialCards)
            it.updateJourneyBestPrice()
            it.fillProposalFares()
            it.fillProposalDiscountProfit(commercialCards)
        }
    }
}
