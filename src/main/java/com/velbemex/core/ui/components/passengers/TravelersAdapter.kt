package com.velbemex.core.ui.components.passengers

/**
 * Types of the exchange passenger blocks' traveler cards (the cards themselves are TravelerAdapter's).
 */
object TravelersAdapter {
    /** The ticket an exchange is about, handed to a PassengerBlock with its travelers. */
    class ExchangedTicket
}
