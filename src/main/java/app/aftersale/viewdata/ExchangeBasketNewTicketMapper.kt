/*
 * Builds the "my new ticket" view data from an exchange basket using only the first travel, its
 * first journey and that journey's first segment. Dates come from JourneyHelper, and the pet and
 * option flags come from the helper calculators. Several inputs are required, so an incomplete
 * basket makes this throw rather than return partial data.
 */
package app.aftersale.viewdata

import app.aftersale.exchange.helpers.ExchangeQuoteCalculator
import app.aftersale.exchange.helpers.JourneyHelper
import app.aftersale.exchange.helpers.PassengerCalculator
import com.velbemex.core.model.aftersale.exchange.ExchangeBasket
import com.velbemex.feature.aftersale.exchange.basket.mynewticket.ExchangeBasketMyNewTicketViewData

fun ExchangeBasket.toExchangeBasketNewTicketViewData(): ExchangeBasketMyNewTicketViewData {
    // first() throws NoSuchElementException if travels, journeys or segments are empty, so a
    // basket needs at least one of each.
    val travel = this.cart.travels.first()
    val journey = travel.journeys.first()
    val segment = journey.segments.first()
    val originStation = journey.departureStation.stationName
    val destinationStation = journey.destinationStation.stationName
    // The count is passed as text, for example "3" for three passengers.
    val passengerCount = travel.passengers.size.toString()
    val price = travel.amount
    val segmentsCount = journey.segments.size
    // A null transport label throws a NullPointerException here.
    val mainTransportLabel = segment.transport.label!!
    val isRoundTrip = travel.isRoundTrip
    // Outward dates are required (!!) while inward dates may be null, as for a one-way trip.
    val outwardDate = JourneyHelper.outwardDepartureDate(travel.journeys)!!
    // outwardTime holds the outward arrival date, not a second departure value.
    val outwardTime = JourneyHelper.outwardArrivalDate(travel.journeys)!!
    val inwardDate = JourneyHelper.inwardDepartureDate(travel.journeys)
    val inwardTime = JourneyHelper.inwardArrivalDate(travel.journeys)
    val deliveryModeAssociations = travel.deliveryModeAssociations
    val onboardServices = segment.onboardServices
    // Pets are checked across every travel in the cart, but the option check below looks only at
    // the first travel.
    val hasNewPet = PassengerCalculator.hasPet(this.cart.travels.flatMap { it.passengers })
    val passengersContainOption = ExchangeQuoteCalculator.hasOptionDeliveryMode(listOf(travel))

    return ExchangeBasketMyNewTicketViewData(
            originStation,
            destinationStation,
            passengerCount,
            price,
            segmentsCount,
            mainTransportLabel,
            isRoundTrip,
            outwardDate,
            outwardTime,
            inwardDate,
            inwardTime,
            onboardServices,
            deliveryModeAssociations,
            travel,
            null,
            optionSelected = passengersContainOption,
            containsPet = hasNewPet)
}
