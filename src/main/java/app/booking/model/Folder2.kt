/*
 * Describes one booked folder: its towns, outward and optional inward journeys, price, operators,
 * passengers, extra products, delivery modes and insurance. ConfirmationEventData carries a list
 * of these.
 */
package app.booking.model

import app.sharing.CardType

/**
 * CardType here comes from app.sharing, not the confirmation CardType enum. Travels and
 * bradeLiaTypes default to null.
 */
data class Folder2(
    val origin: TownInfo2?,
    val destination: TownInfo2?,
    val outward: Journey2?,
    val inward: Journey2?,
    val price: Double,
    val trainTravel: Boolean,
    val operators: List<String>,
    val passengers: List<Traveler2>,
    val xsellProducts: List<XsellProduct2>,
    val deliveryModes: List<TicketType>,
    val insurance: Insurance2?,
    val travels: List<Travel2>? = null,
    val bradeLiaTypes: List<CardType>? = null
) {
    /**
     * Labels the output Folder rather than Folder2 and lists every field in declaration order, so
     * a new property must be added here too or it will not appear.
     */
    override fun toString(): String =
        "Folder(origin=$origin, destination=$destination, outward=$outward, inward=$inward, price=$price" +
            ", trainTravel=$trainTravel, operators=$operators, passengers=$passengers, xsellProducts=$xsellProducts" +
            ", deliveryModes=$deliveryModes, insurance=$insurance, travels=$travels, bradeLiaTypes=$bradeLiaTypes)"
}
