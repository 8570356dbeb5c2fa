/*
 * Holds the values gathered for a booking confirmation event: order, payment outcome, folders,
 * passengers and search details. Dates, age, fare key, travel class and passenger count arrive
 * already as strings, while card type, advantage types, round trip and unique fares name may be
 * null.
 */
package app.booking.confirmation.data

import app.booking.model.Folder2
import app.booking.model.Traveler2

data class ConfirmationEventData(
    val orderId: String,
    val price: Double,
    val userEmail: String,
    val creditCardType: CardType?,
    val enabled3DS: Boolean,
    val folderList: List<Folder2>,
    val advantageTypes: List<AdvantageType2>?,
    val passengers: List<Traveler2>,
    val roundTrip: Boolean?,
    val alertCodes: List<String>,
    val usedMPayment: Boolean,
    val paymentOK: Boolean,
    val confirmPayment: Boolean,
    val appLoadingDelay: Long,
    val isOption: Boolean,
    val hasBusinessCode: Boolean,
    val uniqueFaresName: String?,
    val hasDigipassOptionAlerts: Boolean,
    val isOptionPayment: Boolean,
    val outwardDate: String,
    val age: String,
    val keyFare: String,
    val travelClass: String,
    val inwardDate: String,
    val event: String,
    val paxNumber: String
)
