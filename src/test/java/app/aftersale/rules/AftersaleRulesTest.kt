/*
 * Tests the AftersaleRules helpers that decide which after-sale actions apply to a folder and
 * whether the folder is past. They read the folder's operations, modes, delivery, status, travels
 * and option. The folder builder defaults to an active GL folder with one outward travel arriving
 * a day ahead, no operations, and WEB exchange and cancellation, so each test overrides only the
 * field under test. Dates are relative to the current clock, so the past and future cases hold on
 * any run.
 */
package app.aftersale.rules

import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.Aftersale
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleOption
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.TravelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** After-sale eligibility of a ticket folder (my tickets, exchange, cancel). */
class AftersaleRulesTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * A segment with every field null; for these rules only its presence counts.
     */
    private fun segment() = AftersaleSegment(
        id = null, departureStation = null, destinationStation = null, durationInMillis = null,
        carrierCode = null, transport = null, scheduledDepartureDate = null, travelClass = null,
        placements = null, fares = null, onBoardServices = null, supplementaryServices = null,
        disruption = null, assocTicketingPassenger = null)

    /**
     * Departure and arrival share the given date. Passing withSegments = false gives an empty
     * segment list, which the rules treat as a past folder.
     */
    private fun travel(type: TravelType, arrival: Date?, withSegments: Boolean = true) = AftersaleTravel(
        departureDate = arrival, arrivalDate = arrival, type = type, passengerIds = null,
        classification = null, origin = null, destination = null,
        segments = if (withSegments) listOf(segment()) else emptyList(), connections = null,
        disruption = null, amount = null, amountByPassenger = null)

    /**
     * The defaults describe a current folder that allows nothing yet, because no operation is
     * listed.
     */
    private fun folder(
        travels: List<AftersaleTravel>? = listOf(travel(TravelType.OUTWARD, Date(System.currentTimeMillis() + day))),
        operations: List<AfterSaleOperation> = emptyList(),
        deliveryMode: DeliveryMode? = null,
        status: FolderStatus? = FolderStatus.ACTIVE,
        option: AftersaleOption? = null,
        type: ProductType = ProductType.GL,
        exchange: ExchangeMode = ExchangeMode.WEB,
        cancellation: CancellationMode = CancellationMode.WEB,
    ) = AftersaleFolder(
        alerts = null, pnr = "ABC123", name = "DOE", id = "1", inventoryId = null, type = type,
        hupResourceId = null, price = null, travels = travels, commercialCards = null, passengers = null,
        initialContact = null, deliveryMode = deliveryMode, afterSale = Aftersale(operations), status = status,
        ticketing = null, option = option, insurance = null, xsellProducts = null,
        exchangeEligibility = exchange, cancellationEligibility = cancellation, webAftersaleUrl = null)

    @Test
    fun exchangeNeedsAnExchangeOperationAndWebModeForTheWebFlow() {
        // With no operations the default folder is not exchangeable, even though its exchange mode
        // is WEB.
        assertFalse(AftersaleRules.isExchangeable(folder()))
        assertTrue(AftersaleRules.isExchangeable(folder(operations = listOf(AfterSaleOperation.EXCHANGE_OUTWARD))))
        assertTrue(AftersaleRules.isExchangeOnWeb(folder(operations = listOf(AfterSaleOperation.EXCHANGE_INWARD))))
        // An exchange operation is not enough for the web flow when the exchange mode is VMY.
        assertFalse(AftersaleRules.isExchangeOnWeb(
            folder(operations = listOf(AfterSaleOperation.EXCHANGE_INWARD), exchange = ExchangeMode.VMY)))
    }

    @Test
    fun stationDeliveriesAreCancellableOnlyAtTheTicketOffice() {
        val cancel = listOf(AfterSaleOperation.CANCEL)
        // Cancellation depends on delivery: EAD allows it and TOD does not. TKD with the VMK mode
        // is cancellable, but not on the web.
        assertTrue(AftersaleRules.isCancellable(folder(operations = cancel, deliveryMode = DeliveryMode.EAD)))
        assertFalse(AftersaleRules.isCancellable(folder(operations = cancel, deliveryMode = DeliveryMode.TOD)))
        assertTrue(AftersaleRules.isCancellable(
            folder(operations = cancel, deliveryMode = DeliveryMode.TKD, cancellation = CancellationMode.VMK)))
        assertFalse(AftersaleRules.isCancellableOnWeb(
            folder(operations = cancel, cancellation = CancellationMode.VMK)))
        // PAYMENT is not a cancel operation, so the folder is not cancellable.
        assertFalse(AftersaleRules.isCancellable(folder(operations = listOf(AfterSaleOperation.PAYMENT))))
    }

    @Test
    fun foldersArePastOnceCancelledArrivedLongAgoOrWithoutSegments() {
        val now = System.currentTimeMillis()
        assertFalse(AftersaleRules.isDeprecated(folder()))
        assertTrue(AftersaleRules.isDeprecated(folder(status = FolderStatus.CANCELLED)))
        // An arrival two days back counts as past and one half a day back does not, so the cutoff
        // lies between 12 and 48 hours after arrival.
        assertTrue(AftersaleRules.isDeprecated(folder(travels = listOf(travel(TravelType.OUTWARD, Date(now - 2 * day))))))
        assertFalse(AftersaleRules.isDeprecated(folder(travels = listOf(travel(TravelType.OUTWARD, Date(now - day / 2))))))
        // A future travel without segments still makes the folder past.
        assertTrue(AftersaleRules.isDeprecated(
            folder(travels = listOf(travel(TravelType.OUTWARD, Date(now + day), withSegments = false)))))
        // An option built with a date one second ago makes the folder past.
        assertTrue(AftersaleRules.isDeprecated(folder(option = AftersaleOption(Date(now - 1000), null))))
        // An empty travel list also counts as past.
        assertTrue(AftersaleRules.isDeprecated(folder(travels = emptyList())))
    }

    @Test
    fun activeFoldersOfAnOrderKeepOnlyCurrentOnes() {
        // Local builder: only the folder list matters, and the other order fields are null or
        // false.
        fun order(vararg folders: AftersaleFolder) =
            AftersaleOrder(null, null, folders.toList(), null, null, null, null, false)

        val cancelled = AftersaleRules.toActiveFoldersResult(order(folder(status = FolderStatus.CANCELLED)))
        // When the only folder is cancelled, the result is a Failure with code ERR_0302.
        assertEquals("ERR_0302", (cancelled as Result.Failure).error.code)

        val past = folder(travels = listOf(travel(TravelType.OUTWARD, Date(System.currentTimeMillis() - 3 * day))))
        val expired = AftersaleRules.toActiveFoldersResult(order(past))
        // When the only folder is past, the Failure carries WRN_FILTRED_TICKET instead.
        assertEquals("WRN_FILTRED_TICKET", (expired as Result.Failure).error.code)

        val current = folder()
        val active = AftersaleRules.toActiveFoldersResult(order(past, current))
        // A mixed order keeps just the current folder and succeeds.
        assertEquals(listOf(current), (active as Result.Success).data)
    }

    @Test
    fun railProductsAndElectronicDeliveries() {
        // GL and WDI count as rail products; the third type checked does not.
        assertTrue(AftersaleRules.isRailProduct(folder(type = ProductType.GL)))
        assertTrue(AftersaleRules.isRailProduct(folder(type = ProductType.WDI)))
        assertFalse(AftersaleRules.isRailProduct(folder(type = ProductType.OUIBUS)))
        assertTrue(AftersaleRules.isElectronicDelivery(folder(deliveryMode = DeliveryMode.DEMATERIALIZED)))
        assertFalse(AftersaleRules.isElectronicDelivery(folder(deliveryMode = DeliveryMode.EAD)))
        // REC delivery counts as deliverable only while the folder has no option.
        assertTrue(AftersaleRules.isDeliverableWithoutOption(folder(deliveryMode = DeliveryMode.REC)))
        assertFalse(AftersaleRules.isDeliverableWithoutOption(
            folder(deliveryMode = DeliveryMode.REC, option = AftersaleOption(Date(), null))))
    }

    @Test
    fun withOutwardTravelRetypesTheFirstTravelOfAnInwardOnlyFolder() {
        val inwardOnly = folder(travels = listOf(travel(TravelType.INWARD, Date())))
        // The folder's only travel is INWARD, and it gets retyped as OUTWARD.
        val fixed = AftersaleRules.withOutwardTravel(inwardOnly)
        assertEquals(TravelType.OUTWARD, fixed.travels!!.single().type)
    }

    @Test
    fun aTravelFolderDoesNotHoldOnlyCommercialCards() {
        // A folder with a travel and no cards is not a cards-only folder.
        assertFalse(AftersaleRules.hasOnlyCommercialCards(folder()))
    }
}
