/*
 * Builds passenger-facing exchange data: pet detection, per-passenger fare lists, a plural
 * passenger-count label and traveler view models. passengerFares joins each selected passenger
 * with the proposal and gives them one SegmentFares per journey segment, using the fare found
 * through that passenger's quotations.
 */
package app.aftersale.exchange.helpers

import android.content.Context
import app.cardtype.getTravelClassNameResId
import app.cardtype.toTravelerViewData
import app.travel.aftersale.exchange.R
import booking.fares.PassengerFares
import booking.fares.SegmentFares
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.aftersale.exchange.Proposal
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.ui.components.traveler.TravelerViewData

object PassengerCalculator {

    fun hasPet(passengers: List<Passenger>): Boolean =
        passengers.any { it.type == PassengerType.BIG_PET || it.type == PassengerType.SMALL_PET }

    /**
     * Every passenger gets the same proposal-level price, and the per-segment fare lookup yields
     * the same fare for every segment of one passenger.
     */
    fun passengerFares(
        proposal: Proposal,
        journey: Journey,
        exchangeWishes: ExchangeWishes
    ): List<PassengerFares> = exchangeWishes.selectedPassengers.map { passenger ->
        PassengerFares(
            passenger = passenger,
            price = proposal.price.value,
            fares = journey.segments.map { segment ->
                val fare = proposal.findFare(passenger.id)
                // The class label comes from the last placement whatever the segment, and last()
                // throws NoSuchElementException when there are no placements.
                SegmentFares(
                    name = fare?.name,
                    conditions = fare?.conditions,
                    transportLabel = segment.transport.label,
                    transportNumber = segment.transport.number,
                    travelNameResId = proposal.placements.last()
                        .travelClass.getTravelClassNameResId()
                )
            }
        )
    }

    /**
     * The count only selects the plural form; no format arguments are passed.
     */
    fun passengerCountLabel(context: Context, count: Int): String =
        context.resources.getQuantityString(R.plurals.exchange_passenger_counter, count)

    fun buildTravelerViews(
        passengers: Collection<com.velbemex.core.model.aftersale.Passenger>,
        travelerViewType: TravelerViewData.ViewType,
        isLocalCardEnabled: Boolean,
        isPhoneBoxEnabled: Boolean
    ): List<TravelerViewData> = passengers.map { passenger ->
        passenger.toTravelerViewData(
            travelerViewType,
            isLocalCardEnabled,
            isPhoneBoxEnabled
        )
    }

    /**
     * Returns the first fare, in the proposal's order, whose id is among the fareIds of this
     * passenger's quotations; a passenger without quotations gets null, which leaves name and
     * conditions null.
     */
    private fun Proposal.findFare(passengerId: String?): AftersaleFare? = fares.firstOrNull { fare ->
        val fareIds = passengersQuotations
            .filter { it.passengerId == passengerId }
            .map { it.quotations }
            .flatten()
            .map { it.fareId }
        fareIds.contains(fare.id)
    }
}
