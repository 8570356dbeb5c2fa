/*
 * Search result payload, read with Gson and extending Response, carrying fares and journeys plus
 * optional daily, weekly, pricing, calendar, viewer and pushed card data.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.base.Response
import com.velbemex.repository.proposal.travel.model.common.WeeklyProposal

/**
 * The JSON key pushIV fills pushIVs; only fares and journeys are non-null lists.
 */
data class SearchResponse(
    val dailyProposal: DailyProposal?,
    val fares: List<Fare>,
    val journeys: List<Journey>,
    @SerializedName("pushIV")
    val pushIVs: List<PushIV>?,
    val pricesInformation: PricesInformation?,
    val busCalendarEligible: Boolean = false,
    val trainCalendarEligibility: TrainCalendarEligibility?,
    val viewers: Int?,
    val weeklyProposals: List<WeeklyProposal>?,
    val pushedCommercialCards: List<PushedBradeLia>?,
    val basketType: String?
) : Response()
