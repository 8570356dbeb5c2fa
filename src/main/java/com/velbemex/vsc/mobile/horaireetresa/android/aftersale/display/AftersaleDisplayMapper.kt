/*
 * Turns an aftersale journey's passengers and tickets into a list of Cb2dViewData, one per
 * ticketless or ticket-free passenger or one per ticket matched to a passenger, and then picks the
 * ticket view class to inflate for each entry. buildDisplayItems walks the passengers, chooses a
 * branch for each one, and asks getDisplayMode for the DisplayMode based on product type, barcode
 * and delivery mode. createDisplayHolder later turns that DisplayMode into the matching
 * BaseCb2dTicketView subclass. Passengers are linked to tickets, and tickets to placements, only
 * through passenger ids. The label helpers format placement strings from Android resources.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import app.masking.DateUtils
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTicket
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.AftersaleTicketItemView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.BaseCb2dTicketView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.Cb2dBasicTicketView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.Cb2dFlixbusTicketView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.Cb2dMessageView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.Cb2dOuibusView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck.Cb2dOuigoView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData.DisplayMode
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Objet responsable de la construction des view data et de la détermination des modes d'affichage
 * pour le module aftersale.
 */
object AftersaleDisplayMapper {

    /**
     * Construit les Cb2dViewData pour un segment donné, selon les passagers et les billets.
     *
     * @param departureSegment  segment de référence de la ligne
     * @param arrivalSegment    segment d'arrivée (peut être le même que [departureSegment])
     * @param passengers        liste des passagers
     * @param tickets           billets disponibles
     * @param productType       type de produit
     * @param mode              mode de livraison
     * @param flag              proposal flag éventuel
     */
    @JvmStatic
    fun buildDisplayItems(
        departureSegment: AftersaleSegment,
        arrivalSegment: AftersaleSegment = departureSegment,
        passengers: List<Passenger>?,
        tickets: List<AftersaleTicket>?,
        productType: ProductType,
        mode: DeliveryMode?,
        userAccount: UserAccount,
        flag: ProposalFlag?,
    ): List<Cb2dViewData> {
        // Collects the rows in passenger order, and in ticket order within a passenger; a
        // passenger whose tickets list is non-empty but holds none of their tickets adds no row at
        // all.
        val result = arrayListOf<Cb2dViewData>()

        // A null or empty passenger list returns an empty list even when tickets exist, because
        // tickets are only ever shown through a passenger.
        if (passengers.isNullOrEmpty()) return emptyList()

        // The displayed origin comes from the departure segment and the destination from the
        // arrival segment, so a two-segment call spans both; a null station name becomes "" in the
        // constructors below.
        val originStationName = departureSegment.departureStation?.stationName
        val destinationStationName = arrivalSegment.destinationStation?.stationName
        // Each flag is true only when the segment has a disruption and that disruption sets a new
        // origin (or destination); a disruption without it leaves the flag false.
        val originDisruption = departureSegment.disruption?.newOrigin != null
        val destinationDisruption = arrivalSegment.disruption?.newDestination != null

        for (passenger in passengers) {
            // The branches are tested top to bottom and the first match wins, so the ticketless
            // loyalty case overrides any tickets present for that passenger.
            when {
                // A blank loyalty number such as "  " fails this test, so that passenger falls
                // through to the ticket-based branches even when marked ticketless.
                !passenger.fidNumber.isNullOrBlank() && passenger.isTicketLess -> {
                    // Delegates to Cb2dViewData.create, which receives both segments and the user
                    // account instead of the precomputed station names.
                    result.add(
                        Cb2dViewData.create(
                            departureSegment, arrivalSegment,
                            originDisruption, destinationDisruption,
                            userAccount, passenger, flag,
                        ),
                    )
                }
                // For SQILLS with a departure within the four-day window of isDepartureSoon and no
                // tickets, the mode is fixed to CB2D_OUIGO_IMAGE_NOT_FOUND with no barcode and no
                // ticket details.
                isSqills(productType) && isDepartureSoon(departureSegment.departureDate) && tickets.isNullOrEmpty() -> {
                    // Départ proche et aucun billet : affichage OUIGO sans code-barres
                    result.add(
                        Cb2dViewData(
                            null, passenger,
                            Cb2dViewData
                                .findPlacementForPassenger(departureSegment.placements, passenger),
                            0, DisplayMode.CB2D_OUIGO_IMAGE_NOT_FOUND,
                            originStationName ?: "", destinationStationName ?: "",
                            originDisruption, destinationDisruption,
                            departureSegment.departureDate, departureSegment.travelClass,
                            null, flag, departureSegment.transport?.type,
                        ),
                    )
                }
                // No tickets and not the case above: the mode is resolved with a null barcode,
                // e.g. OUIBUS gives CB2D_OUIBUS_IMAGE_NOT_FOUND, PAO with DIGITAL gives
                // CB2D_TER_REGION_IMAGE, and any other type gives CB2D_IMAGE_NOT_FOUND.
                tickets.isNullOrEmpty() -> {
                    // The placement here is looked up from the passenger, since there is no ticket
                    // to match on.
                    result.add(
                        Cb2dViewData(
                            null, passenger,
                            Cb2dViewData
                                .findPlacementForPassenger(departureSegment.placements, passenger),
                            0,
                            getDisplayMode(productType, null, mode),
                            originStationName ?: "", destinationStationName ?: "",
                            originDisruption, destinationDisruption,
                            departureSegment.departureDate, departureSegment.travelClass,
                            null, flag, departureSegment.transport?.type,
                        ),
                    )
                }
                else -> {
                    // Filtrer les billets correspondant au passager actuel
                    tickets.filter { isTicketOfPassenger(passenger, it) }.forEach { ticket ->
                        val barcode = ticket.barcode
                        // The placement comes from the ticket's passenger ids, not the current
                        // passenger's, so a ticket shared by passengers A and B gets the first
                        // placement matching either of them.
                        result.add(
                            Cb2dViewData(
                                barcode, passenger,
                                findPlacementForTicket(departureSegment.placements, ticket),
                                0,
                                getDisplayMode(productType, ticket.barcode, mode),
                                originStationName ?: "", destinationStationName ?: "",
                                originDisruption, destinationDisruption,
                                departureSegment.departureDate, departureSegment.travelClass,
                                ticket.ticketDetails, flag, departureSegment.transport?.type,
                            ),
                        )
                    }
                }
            }
        }

        // Can be empty even with passengers, when tickets exist but none lists any passenger's id.
        return result
    }

    /**
     * Raccourci pour un segment unique.
     */
    @JvmStatic
    fun buildDisplayItemsForSingleSegment(
        segment: AftersaleSegment,
        passengers: List<Passenger>?,
        tickets: List<AftersaleTicket>?,
        productType: ProductType,
        mode: DeliveryMode?,
        userAccount: UserAccount,
        flag: ProposalFlag?,
    ): List<Cb2dViewData> = buildDisplayItems(
        departureSegment = segment,
        arrivalSegment = segment,
        passengers = passengers,
        tickets = tickets,
        productType = productType,
        mode = mode,
        userAccount = userAccount,
        flag = flag,
    )

    // -----------------------------------------------------------------------
    // Résout le mode d'affichage à partir du type de produit + barcode + mode.
    // -----------------------------------------------------------------------
    fun getDisplayMode(productType: ProductType, barcode: String?, mode: DeliveryMode?): DisplayMode =
        when {
            // The three carrier types are checked before the delivery mode, so mode is ignored for
            // them; a null, empty or whitespace-only barcode selects the NOT_FOUND variant.
            isSqills(productType) ->
                if (barcode.isNullOrBlank()) DisplayMode.CB2D_OUIGO_IMAGE_NOT_FOUND else DisplayMode.CB2D_OUIGO_IMAGE
            // OUIBUS gives CB2D_OUIBUS_IMAGE with a non-blank barcode and
            // CB2D_OUIBUS_IMAGE_NOT_FOUND with a blank one.
            isOuibus(productType) ->
                if (barcode.isNullOrBlank()) DisplayMode.CB2D_OUIBUS_IMAGE_NOT_FOUND else DisplayMode.CB2D_OUIBUS_IMAGE
            // FLIXBUS follows the same barcode rule with its own pair of modes.
            isFlixbus(productType) ->
                if (barcode.isNullOrBlank()) DisplayMode.CB2D_FLIXBUS_IMAGE_NOT_FOUND else DisplayMode.CB2D_FLIXBUS_IMAGE
            // PAO delivered as DIGITAL always gets the TER region view, whatever the barcode; a
            // null mode skips this test and falls to the barcode check.
            mode != null && isPaoDigital(productType, mode) -> DisplayMode.CB2D_TER_REGION_IMAGE
            // Generic fallback for every other product: a blank barcode gives the not-found mode,
            // otherwise the plain barcode image.
            barcode.isNullOrBlank() -> DisplayMode.CB2D_IMAGE_NOT_FOUND
            else -> DisplayMode.CB2D_IMAGE
        }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    fun isDepartureSoon(departureDate: Date): Boolean =
        DateUtils.isBeforeWithOffset(departureDate, Date(), TimeUnit.DAYS, 4)

    /**
     * Equality checks on the ProductType enum, which getDisplayMode and buildDisplayItems use to
     * route each carrier.
     */
    private fun isSqills(productType: ProductType): Boolean = productType == ProductType.SQILLS

    /**
     * True only for ProductType.OUIBUS; getDisplayMode checks it after SQILLS and before FLIXBUS.
     */
    private fun isOuibus(productType: ProductType): Boolean = productType == ProductType.OUIBUS

    /**
     * True only for ProductType.FLIXBUS; the last carrier check before getDisplayMode looks at the
     * delivery mode.
     */
    private fun isFlixbus(productType: ProductType): Boolean = productType == ProductType.FLIXBUS

    /**
     * Both conditions must hold; PAO with any other delivery mode falls through to the generic
     * barcode rule.
     */
    private fun isPaoDigital(productType: ProductType, mode: DeliveryMode): Boolean =
        productType == ProductType.PAO && mode == DeliveryMode.DIGITAL

    /**
     * Filtre les billets dont l'identifiant figure parmi les valeurs de [map].
     */
    @JvmStatic
    fun filterTicketsByMappedIds(
        tickets: List<AftersaleTicket>?,
        map: Map<String, Int>?,
    ): List<AftersaleTicket> =
        if (map == null || tickets == null) emptyList() else tickets.filter { it.id in map.values }

    /**
     * A passenger with a null id never matches any ticket, so in the ticket branch that passenger
     * produces no row.
     */
    private fun isTicketOfPassenger(passenger: Passenger, ticket: AftersaleTicket): Boolean =
        passenger.id != null &&
            CollectionUtils.isNotNullOrEmpty(ticket.passengerIds) &&
            ticket.passengerIds?.contains(passenger.id) == true

    /**
     * Retrouve le placement associé à un ticket via [AftersaleTicket.passengerIds].
     * Retourne `null` si aucun placement ne correspond.
     */
    private fun findPlacementForTicket(placements: List<Placement?>?, ticket: AftersaleTicket): Placement? =
        placements?.firstOrNull { placement ->
            placement != null &&
                !placement.passengerId.isNullOrBlank() &&
                CollectionUtils.isNotNullOrEmpty(ticket.passengerIds) &&
                ticket.passengerIds?.contains(placement.passengerId) == true
        }

    // -----------------------------------------------------------------------
    // Nom complet d'un passager
    // -----------------------------------------------------------------------

    fun getFullName(passenger: Passenger): String = "${passenger.firstName} ${passenger.lastName}"

    // -----------------------------------------------------------------------
    // Construction du view holder vide selon le mode d'affichage
    // -----------------------------------------------------------------------

    /** Crée le [BaseCb2dTicketView] correspondant au [displayMode]. */
    fun createDisplayHolder(context: Context, displayMode: DisplayMode): BaseCb2dTicketView =
        when (displayMode) {
            // CB2D_IMAGE maps to the basic barcode view, while CB2D_IMAGE_NOT_FOUND is not listed
            // and reaches the message view through else.
            DisplayMode.CB2D_IMAGE -> Cb2dBasicTicketView(context)
            // The TER region mode, chosen for PAO delivered as DIGITAL, uses
            // AftersaleTicketItemView.
            DisplayMode.CB2D_TER_REGION_IMAGE -> AftersaleTicketItemView(context)
            // For OUIGO, OUIBUS and FLIXBUS, the image and not-found modes share one view class,
            // so that view must handle a missing barcode itself.
            DisplayMode.CB2D_OUIGO_IMAGE, DisplayMode.CB2D_OUIGO_IMAGE_NOT_FOUND -> Cb2dOuigoView(context)
            DisplayMode.CB2D_OUIBUS_IMAGE, DisplayMode.CB2D_OUIBUS_IMAGE_NOT_FOUND -> Cb2dOuibusView(context)
            // Any mode not listed above, including the generic not-found mode, gets
            // Cb2dMessageView.
            DisplayMode.CB2D_FLIXBUS_IMAGE, DisplayMode.CB2D_FLIXBUS_IMAGE_NOT_FOUND -> Cb2dFlixbusTicketView(context)
            else -> Cb2dMessageView(context)
        }

    // -----------------------------------------------------------------------
    // Labels contextuels (placement)
    // -----------------------------------------------------------------------

    fun getOuigoPlacementLabel(context: Context, placement: Placement): String =
        context.getString(R.string.my_tickets_ouigo_placement, placement.coachNumber, placement.placeNumber)

    /**
     * Formats only the place number, unlike the OUIGO label, which also includes the coach number.
     */
    fun getSeatNumberLabel(context: Context, placement: Placement): String =
        context.getString(R.string.common_placement_seat_number, placement.placeNumber)

    /**
     * The overbooking message takes only the coach number, because no seat is shown in that case.
     */
    fun getSurbookingLabel(context: Context, placement: Placement): String =
        context.getString(R.string.common_surbooking_information, placement.coachNumber)
}
