/*
 * Holds one search result as a Java-serializable value: journeys, plus optional fares keyed by
 * string, pricing, calendar eligibility, push messages and operators.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.BasketType
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.model.proposal.train.CalendarEligibility
import com.velbemex.core.model.proposal.train.CheapestProposalOfTheDay

import java.io.Serializable

/**
 * Only busCalendarEligibility and viewers have defaults (false and 0), so callers must pass every
 * other argument, even nullable ones.
 */
data class Proposals(
    val journeys: List<Journey>,
    val cheapestProposalOfTheDay: CheapestProposalOfTheDay?,
    val fares: Map<String, Fare>?,
    val basketType: BasketType?,
    val pushIVs: List<PushIV>?,
    val pricesInformation: PricesInformation?,
    val weeklyProposals: List<WeeklyProposal>?,
    val dailyProposals: DailyProposal?,

    val trainCalendarEligibility: CalendarEligibility?,
    val busCalendarEligibility: Boolean = false,
    val operators: List<Operator>?,
    val viewers: Int = 0
) : Serializable
