/*
 * Bundles a proposal search's wishes, currency, availability flags and journeys into one immutable
 * value; origin and destination codes are worked out again on each read from the first journey.
 */
package app.proposal.model

import app.deeplink.CampaignParams

data class ProposalEventData(
        val wishes: Wishes,
        val currency: String,
        val blablaCarAvailable: Boolean,
        val flixBusAvailable: Boolean,
        val journeys: List<Journey>,
        val withTelroNoPush: Boolean,
        val stressMarketRequired: Boolean,
        val calendarEligible: Boolean,
        val withTabBus: Boolean,
        val withWeeklyProposals: Boolean,
        val alertCodes: List<String>?,
        val deepLinkSource: CampaignParams?,
        val containsAlternativeProposal: Boolean
) {
    /**
     * Null when journeys is empty or the first journey has no origin; later journeys are never
     * consulted.
     */
    val originCode: String?
        get() = journeys.firstOrNull()?.origin?.stationCode

    val destinationCode: String?
        get() = journeys.firstOrNull()?.destination?.stationCode
}
