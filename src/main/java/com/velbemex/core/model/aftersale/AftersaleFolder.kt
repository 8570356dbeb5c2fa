/*
 * Holds an after-sale booking folder as a serializable data class, and derives travel-level facts
 * from its nullable lists through extension functions. Outward and inward travels are picked by
 * TravelType, where the first match wins, and the arrival and reference helpers each try one
 * direction, then the other. Every helper treats a null list as nothing found and returns false,
 * null or a count of zero.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.SeekMode
import com.velbemex.core.model.common.TravelType
import java.io.Serializable
import java.util.Date

data class AftersaleFolder(
	val alerts: List<Alert>?,
	val pnr: String?,
	val name: String?,
	val id: String?,
	val inventoryId: String?,
	val type: ProductType = ProductType.GL,
	val hupResourceId: String?,
	val price: Double?,
	val travels: List<AftersaleTravel>?,
	val commercialCards: List<BradeLia>?,
	val passengers: List<Passenger>?,
	val initialContact: InitialContact?,
	val deliveryMode: DeliveryMode?,
	val afterSale: Aftersale?,
	val status: FolderStatus?,
	val ticketing: List<AftersaleTicket>?,
	val option: AftersaleOption?,
	val insurance: AftersaleInsurance?,
	val xsellProducts: List<XsellProduct>?,
	val exchangeEligibility: ExchangeMode,
	val cancellationEligibility: CancellationMode,
	val seekMode: SeekMode = SeekMode.PNR_NAME,
	val webAftersaleUrl: String?,
	val transactions: List<Transaction>? = null,
	val isBusiness: Boolean = false,
	val vacationCheck: Boolean = false
) : Serializable

fun AftersaleFolder.hasBicycle(): Boolean {
    // A null list at the travel, segment or placement level counts as false, so a folder with no
    // travels reports no bicycle.
    return travels?.any { travel ->
        travel.segments?.any { segment ->
            segment.placements?.any { placement -> placement.isBicycleSpaceBooked } ?: false
        } ?: false
    } ?: false
}

fun AftersaleFolder.isMultipax(): Boolean {
    // Null passengers count as zero, so only two or more passengers give true.
    return (passengers?.size ?: 0) > 1
}

fun AftersaleFolder.isRoundTrip(): Boolean {
    // Duplicates don't matter: [OUTWARD, OUTWARD, INWARD] gives true, [OUTWARD] gives false, and
    // null travels give false.
    return travels?.map { it.type }?.containsAll(listOf(TravelType.OUTWARD, TravelType.INWARD)) ?: false
}

val AftersaleFolder.outwardTravel: AftersaleTravel?
    get() = travels?.firstOrNull { it.type == TravelType.OUTWARD }

val AftersaleFolder.inwardTravel: AftersaleTravel?
    get() = travels?.firstOrNull { it.type == TravelType.INWARD }

// Inward travel if any, otherwise falls back to the outward travel
fun AftersaleFolder.getArrivalTravel(): AftersaleTravel? {
    val travels = travels
    // A null or empty list, or a list with neither type, yields null.
    return travels?.takeIf(List<AftersaleTravel>::isNotEmpty)?.let {
        it.firstOrNull { it.type == TravelType.INWARD }
            ?: it.firstOrNull { it.type == TravelType.OUTWARD }
    }
}

// Outward travel if any, otherwise falls back to the inward travel
val AftersaleFolder.referenceTravel: AftersaleTravel?
    get() {
    val travels = travels
    return travels?.takeIf(List<AftersaleTravel>::isNotEmpty)?.let {
        it.firstOrNull { it.type == TravelType.OUTWARD }
            ?: it.firstOrNull { it.type == TravelType.INWARD }
    }
}

val AftersaleFolder.referenceTravelDate: Date?
    get() {
    // Any null along the outward chain falls through to the inward chain. A null segment list
    // passes the takeIf, because isEmpty() != true is true for null; only an empty list skips the
    // travel.
    return outwardTravel
        ?.takeIf { it.segments?.isEmpty() != true }
        ?.departureSegment
        ?.departureDate ?: inwardTravel
        ?.takeIf { it.segments?.isEmpty() != true }
        ?.departureSegment
        ?.departureDate
}

/**
 * String templates render a null pnr as the text "null", while a null id adds nothing: pnr "AB12"
 * with a null id gives "AB12".
 */
val AftersaleFolder.key: String
    get() = "${pnr}${id ?: ""}"
