/*
 * Holds the state of an exchange booking screen, built from the initial folder and eligibility in
 * InitializeExchange plus a mutable ExchangeWishes. The wishes' selected travel types decide,
 * through resolveExchangeTravelType, which travel's dates, segments, fares and prices are used
 * everywhere else. The liveData builders each emit a single value computed from the folder and the
 * wishes as they stand when the block runs. Methods that change wishes only replace the private
 * copy, so observers see the change only after refreshWishes, publishPassengers or
 * replacePassenger posts a value.
 */
package com.velbemex.feature.aftersale.exchange.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.common.util.containsAllOf
import com.velbemex.core.common.util.formatStation as normalizeStation
import app.common.util.toCalendar
import booking.fares.PassengerFares
import booking.fares.SegmentFares
import booking.fares.type.TravelDirection
import app.aftersale.exchange.helpers.PassengerCalculator
import com.velbemex.feature.aftersale.helpers.AftersaleTravelHelper as TravelHelper
import app.cardtype.getTravelClassNameResId
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.traveler.TravelerViewData
import java.util.Calendar
import java.util.Date

internal class ExchangeBookingViewModel(
    wishes: ExchangeWishes,
    private val initializeExchange: InitializeExchange,
    private val aftersalePassengerHelper: PassengerCalculator,
    private val aftersaleTravelHelper: TravelHelper
) : ViewModel() {

    /**
     * The current wishes; every change makes a new copy with copy(), and nothing observes this
     * field directly.
     */
    private var wishes: ExchangeWishes = wishes
    private val wishesData = MutableLiveData<ExchangeWishes>()
    val wishesLiveData: LiveData<ExchangeWishes> = this.wishesData

    /**
     * Counts the passengers of the initial folder, not the selected ones; a null passenger list
     * counts as zero, giving false.
     */
    private val hasMultiplePassengers = (initializeExchange.initialFolder.passengers?.size ?: 0) > 1
    /**
     * A getter rather than a stored value, so it re-reads the latest wishes, for example after
     * replacePassenger.
     */
    private val selectedPassengers: List<Passenger> get() = wishes.selectedPassengers

    private val passengersData = MutableLiveData<List<PassengerFares>>()
    private val passengersLiveData: LiveData<List<PassengerFares>> = passengersData
    val passengers2 get() = passengersLiveData

    /**
     * The first value pairs the folder-based multi-passenger flag with the starting selection;
     * later values from replacePassenger carry canModifyPassengers instead.
     */
    private val passengerSelectionData = MutableLiveData(hasMultiplePassengers to selectedPassengers)
    internal val passengerSelection = passengerSelectionData

    /**
     * isRoundTrip is true only when the folder's travel types include both OUTWARD and INWARD;
     * null travels give false.
     */
    val travelSelection: LiveData<ExchangeBookingTravelSelection> = liveData {
        val outwardDepartureDate =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.departureDate
        val inwardDepartureDate =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.INWARD }?.departureDate
        emit(
            ExchangeBookingTravelSelection(
                outwardDepartureDate = outwardDepartureDate,
                inwardDepartureDate = inwardDepartureDate,
                selectedExchangeTravelType = resolveExchangeTravelType(),
                isInwardEligible = initializeExchange.eligibility.allPassengersEligibility.inward,
                isOutwardEligible = initializeExchange.eligibility.allPassengersEligibility.outward,
                isRoundTrip = initializeExchange.initialFolder.travels?.map { it.type }?.containsAllOf(
                    TravelType.OUTWARD,
                    TravelType.INWARD
                ) ?: false
            )
        )
    }

    /**
     * Origin and destination always come from the outward travel, even when the exchange covers
     * only the inward one.
     */
    val stations: LiveData<Triple<String?, String?, TravelDirection>> = liveData {
        val origin =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.origin?.stationName.normalizeStation()
        val destination =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.destination?.stationName.normalizeStation()
        emit(Triple(origin, destination, resolveExchangeTravelType()))
    }

    /**
     * Only the first placement of the first segment of the first travel is checked: each level
     * maps then takes firstOrNull, and null or empty lists give false. A first travel whose second
     * segment alone is AVGL yields false.
     */
    val alertVisionImpaired: LiveData<Boolean> = liveData {
        emit(
            initializeExchange.initialFolder.travels?.map { travel ->
                travel.segments?.map { segment ->
                    segment.placements?.map { placement ->
                        placement.spaceComfort?.type == SpaceComfortType.AVGL
                    }?.firstOrNull() ?: false
                }?.firstOrNull() ?: false
            }?.firstOrNull() ?: false
        )
    }

    /**
     * Same first-element check as alertVisionImpaired, testing for APAF instead.
     */
    val alertPrioritySeat: LiveData<Boolean> = liveData {
        emit(
            initializeExchange.initialFolder.travels?.map { travel ->
                travel.segments?.map { segment ->
                    segment.placements?.map { placement ->
                        placement.spaceComfort?.type == SpaceComfortType.APAF
                    }?.firstOrNull() ?: false
                }?.firstOrNull() ?: false
            }?.firstOrNull() ?: false
        )
    }

    init {
        // Start from the departure dates of the current folder.
        val outwardCalendar =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.OUTWARD }?.departureDate.toCalendar()
        val inwardCalendar =
            initializeExchange.initialFolder.travels?.firstOrNull { it.type == TravelType.INWARD }?.departureDate.toCalendar()
        // Without an outward date the wishes keep the dates they were given, even if an inward
        // date exists.
        if (outwardCalendar != null) {
            updateTravelDates(outwardCalendar, inwardCalendar)
        }
    }

    /**
     * Returns the first fare whose passengerId equals the given id; a null id matches a fare whose
     * passengerId is also null.
     */
    private fun findFareForPassenger(segment: AftersaleSegment, passengerId: String?): AftersaleFare? {
        return segment.fares?.find { it.passengerId == passengerId }
    }

    /**
     * Both types give ROUND_TRIP; an empty selection falls back to OUTWARD rather than failing.
     */
    private fun resolveExchangeTravelType(): TravelDirection {
        return when {
            wishes.selectedTravelTypes.contains(TravelType.OUTWARD) &&
                    wishes.selectedTravelTypes.contains(TravelType.INWARD) -> TravelDirection.ROUND_TRIP
            wishes.selectedTravelTypes.contains(TravelType.OUTWARD) -> TravelDirection.OUTWARD
            wishes.selectedTravelTypes.contains(TravelType.INWARD) -> TravelDirection.INWARD
            else -> TravelDirection.OUTWARD
        }
    }

    private fun fareOptionsFor(passengerId: String?): List<SegmentFares> {
        val travels = initializeExchange.initialFolder.travels
        val segments = when (resolveExchangeTravelType()) {
            // Outward segments come first, then inward ones; orEmpty lets a missing side add
            // nothing instead of making the whole list null.
            TravelDirection.ROUND_TRIP -> (travels?.firstOrNull { it.type == TravelType.OUTWARD }?.segments).orEmpty() +
                    (travels?.firstOrNull { it.type == TravelType.INWARD }?.segments).orEmpty()
            TravelDirection.OUTWARD -> travels?.firstOrNull { it.type == TravelType.OUTWARD }?.segments
            TravelDirection.INWARD -> travels?.firstOrNull { it.type == TravelType.INWARD }?.segments
        }
        // Segments with no fare for this passenger are dropped, so a three-segment trip with one
        // fare-less segment yields two options; null segments give an empty list.
        return segments?.mapNotNull { segment ->
            val fare = findFareForPassenger(segment, passengerId)
            if (fare != null) {
                SegmentFares(
                    name = fare.name,
                    conditions = fare.conditions,
                    transportLabel = segment.transport?.label,
                    transportNumber = segment.transport?.number,
                    travelNameResId = (segment.travelClass ?: TravelClass.SECOND).getTravelClassNameResId()
                )
            } else {
                null
            }
        } ?: emptyList()
    }

    private fun priceForPassenger(passengerId: String?): Double? {
        val travels = initializeExchange.initialFolder.travels
        return when (resolveExchangeTravelType()) {
            // A round trip has no single per-passenger price, so it is always null here.
            TravelDirection.ROUND_TRIP -> null
            // Takes the amount from the first amountByPassenger entry with the same passenger id;
            // any missing link gives null.
            TravelDirection.OUTWARD -> travels?.firstOrNull { it.type == TravelType.OUTWARD }
                ?.amountByPassenger?.find { it.passengerId == passengerId }?.amount?.value

            TravelDirection.INWARD -> travels?.firstOrNull { it.type == TravelType.INWARD }
                ?.amountByPassenger?.find { it.passengerId == passengerId }?.amount?.value
        }
    }

    private fun buildPassengerItems(): List<PassengerFares> {
        // One item per selected passenger, in selection order, each priced and given fares for the
        // current travel type.
        return selectedPassengers.map { passenger ->
            PassengerFares(
                passenger = passenger,
                price = priceForPassenger(passenger.id),
                fares = fareOptionsFor(passenger.id)
            )
        }
    }

    internal fun refreshWishes() {
        // postValue can be called from any thread; values posted in quick succession before the
        // main thread runs may be merged into the last one.
        wishesData.postValue(wishes)
    }

    /**
     * Reads the current selection each call, so it reflects the latest replacePassenger.
     */
    fun passengerCards() = aftersalePassengerHelper.buildTravelerViews(
        passengers = selectedPassengers,
        travelerViewType = TravelerViewData.ViewType.LARGE,
        isLocalCardEnabled = true,
        isPhoneBoxEnabled = false
    )

    fun publishPassengers() {
        // Rebuilds all items from the current wishes; call after changing them so observers get
        // fresh prices and fares.
        passengersData.postValue(buildPassengerItems())
    }

    /**
     * Only the private wishes change; nothing is posted, so refreshWishes is needed for observers
     * to see the new dates.
     */
    fun updateTravelDates(outwardDate: Calendar, inwardDepartureDate: Calendar?) {
        when (resolveExchangeTravelType()) {
            // In every direction except INWARD, the outward date is taken, and the
            // outward proposal is cleared so it is solved again.
            TravelDirection.ROUND_TRIP -> wishes = wishes.copy(
                selectedOutwardDate = outwardDate.time,
                selectedOutwardProposalId = null,
                selectedInwardDate = inwardDepartureDate?.time
            )

            TravelDirection.OUTWARD -> wishes = wishes.copy(
                selectedOutwardDate = outwardDate.time,
                selectedOutwardProposalId = null
            )

            // The inward date is replaced, with null when no inward calendar is passed, while the
            // outward date and proposal id stay as they were.
            TravelDirection.INWARD -> wishes = wishes.copy(
                selectedInwardDate = inwardDepartureDate?.time
            )
        }
    }

    fun replacePassenger(passenger: Passenger) {
        val updatedPassengers = selectedPassengers.toMutableList()
        // Passengers are matched by id, and only the first match is replaced.
        val passengerIndex = updatedPassengers.indexOfFirst { it.id == passenger.id }
        // An id not in the selection leaves the wishes unchanged and posts nothing.
        if (passengerIndex > -1) {
            updatedPassengers[passengerIndex] = passenger
            wishes = wishes.copy(selectedPassengers = updatedPassengers.toList())
            // Pairs whether passengers may still be changed, worked out from the updated wishes,
            // with the new list.
            passengerSelectionData.postValue(
                aftersaleTravelHelper.canModifyPassengers(wishes) to wishes.selectedPassengers
            )
        }
    }

    /**
     * Snapshot emitted once by travelSelection; its direction is the one resolved when the builder
     * ran.
     */
    data class ExchangeBookingTravelSelection(
        val outwardDepartureDate: Date?,
        val inwardDepartureDate: Date?,
        val selectedExchangeTravelType: TravelDirection,
        val isInwardEligible: Boolean,
        val isOutwardEligible: Boolean,
        val isRoundTrip: Boolean
    )
}
