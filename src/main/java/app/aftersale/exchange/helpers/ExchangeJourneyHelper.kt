/*
 * Stateless helpers for the exchange flow that compare journey lists, map fares, flexibility
 * levels and flags to display values, and compute chart scroll offsets. The first and last
 * departure checks merge the new and old lists through removeDuplicateJourneys, which deduplicates
 * with buildJourneyKey and sorts with JourneyDepartureComparator. They then compare the ends of
 * the merged list with the old list through hasMatchingDepartures. No state is kept between calls,
 * so the functions can be called in any order.
 */
package app.aftersale.exchange.helpers

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.aftersale.exchange.R
import app.aftersale.rules.TransportNameMatcher
import app.masking.DateUtils
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.aftersale.exchange.Quotation
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.ui.components.fare.FarePassengerType
import java.util.Calendar
import java.util.Date

object ExchangeJourneyHelper {
    /**
     * True if the proposal carries the BUSINESS_PREMIERE flag or the fare name contains either
     * substring; a null fare name becomes empty, so only the flag can match.
     */
    fun isBusinessPremiere(proposal: Proposal, aftersaleFare: AftersaleFare): Boolean =
            proposal.features.contains(ProposalFlag.BUSINESS_PREMIERE) || aftersaleFare.name.orEmpty().contains("BUSINESS 1ère") || aftersaleFare.name.orEmpty().contains("PREMIUM")

    /**
     * True only when merging the new journeys into the old list leaves both its first and last
     * departures where they were and the old list's first departure date is non-null.
     */
    fun isFirstDepartureUnchanged(newListToAdd: List<Journey>, oldList: List<Journey>): Boolean {
        val sortedList = removeDuplicateJourneys(newListToAdd + oldList)
        if (sortedList.hasMatchingDepartures(oldList)) {
            val firstDateOld = oldList.firstOrNull()?.segments?.firstOrNull()?.departureDate
            val firstDateNew = sortedList.firstOrNull()?.segments?.firstOrNull()?.departureDate
            return firstDateOld != null && firstDateOld == firstDateNew
        }
        return false
    }

    /**
     * Same merge and end check as isFirstDepartureUnchanged, comparing the first segment of the
     * last journey; an empty old list yields false.
     */
    fun isLastDepartureUnchanged(newListToAdd: List<Journey>, oldList: List<Journey>): Boolean {
        val sortedList = removeDuplicateJourneys(newListToAdd + oldList)
        if (sortedList.hasMatchingDepartures(oldList)) {
            val lastDateOld = oldList.lastOrNull()?.segments?.firstOrNull()?.departureDate
            val lastDateNew = sortedList.lastOrNull()?.segments?.firstOrNull()?.departureDate
            return lastDateOld != null && lastDateOld == lastDateNew
        }
        return false
    }

    fun toFareClass(travelClass: TravelClass, isNpp: Boolean) =
            when (travelClass) {
                // NPP replaces FIRST only for first class; the other classes ignore isNpp.
                TravelClass.FIRST -> if (isNpp) FarePassengerType.NPP else FarePassengerType.FIRST
                TravelClass.SECOND -> FarePassengerType.SECOND
                TravelClass.UNIQUE -> FarePassengerType.MIXED_SEGMENT
            }

    /**
     * Returns the first fare whose id has a quotation for this segment; first throws
     * NoSuchElementException when none matches, including when quotations is null.
     */
    fun findFareForQuotation(
            fares: List<AftersaleFare>,
            quotations: List<Quotation>?,
            segmentId: String
    ): AftersaleFare =
            fares.first { aftersaleFare ->
                quotations
                        ?.any { quotation -> quotation.fareId == aftersaleFare.id && quotation.segmentId == segmentId }
                        ?: false
            }

    /**
     * A null impacted duration counts as no disruption; only a strictly positive value on any
     * connection returns true.
     */
    fun hasDisruption(journey: Journey): Boolean =
            journey.connections.any { connection ->
                connection.durationImpactedByDisruption?.let { it > 0 } ?: false
            }

    /**
     * Check-in is two hours before the first segment's departure, so a 10:00 departure gives
     * 08:00. If that date is null, the current time is returned; an empty list or journey throws.
     */
    fun getCheckInDate(journeys: List<Journey>): Date {
        journeys.first().segments.first().apply {
            departureDate?.also { date ->
                return Calendar
                        .getInstance()
                        .apply {
                            time = date
                            add(Calendar.HOUR_OF_DAY, -2)
                        }.time
            }
        }
        return Date()
    }

    /**
     * Takes the departure, not the arrival, of the last segment of the last journey, and falls
     * back to now when it is null.
     */
    fun getLastDepartureDate(journeys: List<Journey>): Date {
        journeys.last().segments.last().apply {
            departureDate?.also {
                return it
            }
        }
        return Date()
    }

    /**
     * Any level not listed falls back to the same label as no flexibility.
     */
    fun getFlexibilityLabel(flexLevel: FlexibilityLevel): Int =
            when (flexLevel) {
                FlexibilityLevel.FLEX, FlexibilityLevel.FULL_FLEXIBILITY ->
                    R.string.aftersale_exchange_avec_flexibilite
                FlexibilityLevel.NOFLEX, FlexibilityLevel.NO_FLEXIBILITY ->
                    R.string.aftersale_exchange_sans_flexibilite
                FlexibilityLevel.SEMIFLEX, FlexibilityLevel.CONDITIONAL_FLEXIBILITY ->
                    R.string.aftersale_exchange_compter_frais
                FlexibilityLevel.UPSELL ->
                    R.string.aftersale_exchange_upsell
                else ->
                    R.string.aftersale_exchange_sans_flexibilite
            }

    /**
     * Lyria is tested before Thalys, so a name matching both gets the Lyria flag; a null name is
     * tested as empty.
     */
    fun getBusinessPremiereFlag(transportName: String?): ProposalFlag =
            when {
                TransportNameMatcher.isLyria(transportName.orEmpty()) -> ProposalFlag.BUSINESS_PREMIERE_LYRIA
                TransportNameMatcher.isThalys(transportName.orEmpty()) -> ProposalFlag.BUSINESS_PREMIERE_THALYS
                else -> ProposalFlag.BUSINESS_PREMIERE
            }

    /**
     * OUTWARD means an outward date is chosen but no outward proposal yet; every other combination
     * is treated as INWARD.
     */
    fun getTravelType(exchangeWishes: ExchangeWishes): TravelType =
            if (exchangeWishes.selectedOutwardDate != null &&
                    exchangeWishes.selectedOutwardProposalId == null
            ) {
                TravelType.OUTWARD
            } else {
                TravelType.INWARD
            }

    fun computeCenteredScrollX(
            scrollView: NestedScrollView,
            recyclerView: RecyclerView,
            position: Int
    ): Int {
        val rvMargin: Int = recyclerView.paddingLeft
        val width = scrollView.context.resources.getDimension(R.dimen.chart_bar_item_width)
        // Centre of the bar at this index in pixels, e.g. position 2 with a 40px item width gives
        // 100.
        val barX = (position + 0.5) * width
        val rvBarX: Int = (barX).toInt() + rvMargin
        // Shifts by half the viewport so the bar lands in the middle; with 16px padding and a
        // 300px view, 116 - 150 = -34, and negative values are returned as they are.
        return rvBarX - scrollView.width / 2
    }

    /**
     * Returns -1 both for a null list and when no proposal falls on the same day.
     */
    fun findProposalIndex(proposals: List<WeeklyProposal>?, dateToFind: Date): Int =
            proposals?.indexOfFirst {
                DateUtils.isSameDay(it.date, dateToFind)
            } ?: -1

    fun removeDuplicateJourneys(journeys: List<Journey>): List<Journey> =
            journeys.distinctBy { buildJourneyKey(it) }.sortedWith(JourneyDepartureComparator())

    private fun List<Journey>.hasMatchingDepartures(
        oldList: List<Journey>
    ): Boolean {
        // In and out are the first segment departures of the first and last journeys; a null on
        // either side makes the result false.
        val oldIn = oldList.firstOrNull()?.segments?.firstOrNull()?.departureDate
        val newIn = this.firstOrNull()?.segments?.firstOrNull()?.departureDate
        val oldOut = oldList.lastOrNull()?.segments?.firstOrNull()?.departureDate
        val newOut = this.lastOrNull()?.segments?.firstOrNull()?.departureDate
        return oldIn != null && oldIn == newIn && oldOut != null && oldOut == newOut
    }

    private class JourneyDepartureComparator : Comparator<Journey> {
        override fun compare(first: Journey, second: Journey): Int =
                compareValues(
                        first.segments.first().departureDate,
                        second.segments.first().departureDate
                )
    }

    /**
     * Build a deduplication key based on segment transport numbers
     * Supports up to 3 segments
     */
    private fun buildJourneyKey(journey: Journey): Any =
            journey.segments.let {
                // One segment gives a key of its transport number and arrival station, e.g. a
                // one-segment journey with number 6201 arriving at station A gives the pair (6201,
                // A). Two or three segments combine every transport number with the last arrival
                // station, and four or more fall back to the first segment only.
                when (it.size) {
                    1 -> Pair(it[0].transport.number, it[0].arrivalStation)
                    2 -> Triple(it[0].transport.number, it[1].transport.number, it[1].arrivalStation)
                    3 -> Pair(
                            Triple(it[0].transport.number, it[1].transport.number, it[2].transport.number),
                            it[2].arrivalStation
                    )
                    else -> Pair(it[0].transport.number, it[0].arrivalStation)
                }
            }
}
