/*
 * Decides what can be done with after-sale folders and orders: exchange, cancellation, rebooking,
 * reissue and agenda eligibility, plus small readers for prices, segments and proposal flags. Most
 * checks take a nullable folder and answer false for null, but isDeprecated treats null as
 * deprecated. Composite rules build on simpler ones: isEligibleForRebooking combines isDeprecated,
 * isElectronicDelivery, hasInvalidTkdPassenger and hasNoValidTicket, and canBeReissued adds a
 * rail-product path on top of it. isDeprecated, isOptionExpired and hasNoValidTicket read the
 * current clock, so their answers change over time. toActiveFoldersResult wraps an order's
 * non-deprecated folders in a Result.
 */
package app.aftersale.rules

import app.common.date.daysBetween
import app.ui.dimens.Logger2 as Logger
import app.common.util.addDays
import app.common.util.containsAny
import app.crashlytics.CrashlyticsLogger
import com.velbemex.core.model.Error
import com.velbemex.core.model.LocalErrorReason
import com.velbemex.core.model.LocalErrorType
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleOption
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.ExchangeMode
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.isMultipax
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.referenceTravelDate
import com.velbemex.core.model.common.CarrierType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.TravelType
import java.util.Date

object AftersaleRules {

    /**
     * Needs both web exchange eligibility and the operation-based isExchangeable; a null folder
     * gives false because null never equals WEB.
     */
    @JvmStatic
    fun isExchangeOnWeb(folder: AftersaleFolder?): Boolean =
        folder?.exchangeEligibility == ExchangeMode.WEB && isExchangeable(folder)

    /**
     * Checks run in order, and the first match logs its reason and returns true, so a folder is
     * active only when every check passes. For example, an arrival two days ago makes the folder
     * deprecated even if its option is still valid.
     */
    @JvmStatic
    fun isDeprecated(folder: AftersaleFolder?): Boolean {
        // A null folder counts as deprecated, so isAgendaEligible returns false for it.
        folder ?: return true
        val outwardTravel = folder.outwardTravel
        val inwardTravel = folder.inwardTravel

        if (outwardTravel == null && inwardTravel == null) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] is deprecated as no inward nor outward available")
            return true
        }

        if (folder.status == FolderStatus.CANCELLED) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] is cancelled")
            return true
        }

        // Prefer the inward travel's arrival date over the outward one
        val arrivalDate = inwardTravel?.arrivalDate ?: outwardTravel?.arrivalDate
        // A missing arrival date is also reported to Crashlytics, unlike the other deprecation
        // reasons.
        if (arrivalDate == null) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] does NOT have arrival date")
            CrashlyticsLogger.log("Folder [pnr=${folder.pnr}] does NOT have arrival date")
            return true
        }
        // An arrival within the last day still counts as active. For example, with arrival
        // yesterday at 10:00 and now today at 09:00, the cutoff is yesterday at 09:00; the arrival
        // is not before it, so the folder passes this check.
        if (arrivalDate.before(Date().addDays(-1))) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] is deprecated : Arrival date past one day")
            return true
        }

        // Expired option
        if (hasOption(folder) && isOptionExpired(folder.option)) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] is a deprecated option")
            return true
        }

        // Travels with no segments
        if (outwardTravel != null && outwardTravel.segments.isNullOrEmpty()) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] has no outward segments")
            return true
        }
        if (inwardTravel != null && inwardTravel.segments.isNullOrEmpty()) {
            Logger.logDebug("Folder [pnr=${folder.pnr}] has no inward segments")
            return true
        }

        Logger.logDebug("Folder [pnr=${folder.pnr}] is not deprecated")
        return false
    }

    /**
     * Only GL and WDI count; a null folder gives a null type, which falls to else.
     */
    @JvmStatic
    fun isRailProduct(folder: AftersaleFolder?): Boolean =
        when (folder?.type) {
            ProductType.GL,
            ProductType.WDI -> true
            else -> false
        }

    /**
     * True only when the delivery mode is one of the six listed and the folder has no option; a
     * null folder gives false.
     */
    @JvmStatic
    fun isDeliverableWithoutOption(folder: AftersaleFolder?): Boolean = folder?.let { aftersaleFolder ->
        aftersaleFolder.deliveryMode
            .let {
                when (it) {
                    DeliveryMode.TOD, DeliveryMode.TKD, DeliveryMode.BLS,
                    DeliveryMode.EADI, DeliveryMode.EADU,
                    DeliveryMode.REC ->
                        true
                    else -> false
                }
            } && !hasOption(aftersaleFolder)
    } ?: false

    /**
     * A null folder, after-sale block or operations list all give false.
     */
    @JvmStatic
    fun hasInwardExchange(folder: AftersaleFolder?): Boolean =
        folder?.afterSale?.operations?.containsAny(
            AfterSaleOperation.REAL_EXCHANGE_INWARD,
            AfterSaleOperation.EXCHANGE_INWARD
        ) ?: false

    @JvmStatic
    fun isMultipaxFolder(folder: AftersaleFolder?): Boolean =
        folder?.isMultipax() ?: false

    /**
     * A missing travel or segment list counts as zero segments. For example, outward with 1
     * segment and inward with 2 gives true.
     */
    @JvmStatic
    fun hasMultipleSegments(folder: AftersaleFolder?): Boolean {
        folder?.let {
            if((it.outwardTravel?.segments?.size?:0) > 1) return true
            if((it.inwardTravel?.segments?.size?:0) > 1) return true
        }
        return false
    }

    @JvmStatic
    fun hasOption(folder: AftersaleFolder?) =
        folder?.option != null

    /**
     * A null option or end date is never expired. An end date equal to now is not before it, so it
     * is not expired yet.
     */
    @JvmStatic
    fun isOptionExpired(option: AftersaleOption?): Boolean {
        val today = Date()
        option?.endDate?.let {
            if (it.before(today)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isSqillsProduct(folder: AftersaleFolder?): Boolean =
        folder?.type == ProductType.SQILLS

    @JvmStatic
    fun isOuibusProduct(folder: AftersaleFolder?): Boolean =
        ProductType.OUIBUS == folder?.type

    @JvmStatic
    fun hasOutwardExchange(folder: AftersaleFolder?): Boolean =
        folder?.afterSale?.operations?.containsAny(
            AfterSaleOperation.REAL_EXCHANGE_OUTWARD,
            AfterSaleOperation.EXCHANGE_OUTWARD
        ) ?: false

    /**
     * A null passenger list gives false, but an empty list gives true, because all() on an empty
     * list is true.
     */
    @JvmStatic
    fun hasNoPets(folder: AftersaleFolder): Boolean =
        folder.passengers?.all {
            it.type != PassengerType.BIG_PET &&
                    it.type != PassengerType.SMALL_PET
        } ?: false

    @JvmStatic
    fun isTkdDelivery(folder: AftersaleFolder?): Boolean =
        folder?.deliveryMode == DeliveryMode.TKD

    @JvmStatic
    fun isTodDelivery(folder: AftersaleFolder?): Boolean =
        folder?.deliveryMode == DeliveryMode.TOD

    /**
     * Rail products qualify without rebooking eligibility when they hold an option or have no
     * after-sale operations (null or empty).
     */
    @JvmStatic
    fun canBeReissued(folder: AftersaleFolder): Boolean =
        isEligibleForRebooking(folder) ||
            with(folder) {
                isRailProduct(this) &&
                    (hasOption(this) || afterSale?.operations.isNullOrEmpty())
            }

    /**
     * When no outward travel exists, the first travel is relabelled OUTWARD in a copied folder,
     * keeping the order of the other travels. A folder with no travels is returned unchanged, and
     * the input folder's list is not modified because the edits go to a toMutableList copy.
     */
    @JvmStatic
    fun withOutwardTravel(folder: AftersaleFolder) =
        if (folder.outwardTravel != null) {
            folder
        } else {
            folder.travels?.firstOrNull()?.let { travel ->
                val fixedTravel = travel.copy(type = TravelType.OUTWARD)
                val newTravels = folder.travels?.toMutableList()?.also {
                    it.removeAt(0)
                    it.add(0, fixedTravel)
                    it.toList()
                }
                folder.copy(travels = newTravels)
            } ?: folder
        }

    /**
     * A folder goes to the device agenda while it is still active: travels with segments, not
     * cancelled, not an expired option, not past one day after arrival.
     */
    @JvmStatic
    fun isAgendaEligible(folder: AftersaleFolder?): Boolean = !isDeprecated(folder)

    /**
     * An order with no folders gives true, since all() on an empty list is true, so
     * toActiveFoldersResult reports ERR_0302 for it.
     */
    @JvmStatic
    fun areAllCancelled(order: AftersaleOrder) =
        order.folders.all { it.status == FolderStatus.CANCELLED }

    // True for a TKD folder whose passengers (if any) all have their identification
    private fun hasInvalidTkdPassenger(folder: AftersaleFolder) =
        folder.deliveryMode == DeliveryMode.TKD &&
                folder.passengers?.none { lacksIdentification(it) } ?: true


    /**
     * Requires both an option and a PAYMENT operation; a null folder fails at hasOption.
     */
    @JvmStatic
    fun hasPayment(folder: AftersaleFolder?) =
        hasOption(folder) && folder?.afterSale?.operations?.contains(AfterSaleOperation.PAYMENT) ?: false

    /**
     * The only passenger treated as identified is one who is ticketless and has a non-blank fid
     * number.
     */
    @JvmStatic
    fun lacksIdentification(passenger: Passenger) =
        passenger.fidNumber.isNullOrBlank() || passenger.isTicketLess.not()

    /**
     * A null id list passes. An id with no matching passenger is ignored, because the find yields
     * null and null == true is false. The check fails only when a matched passenger lacks
     * identification.
     */
    @JvmStatic
    fun hasValidPassengers(folder: AftersaleFolder, passengerIds: List<String>?) =
        passengerIds?.none { id ->
            folder.passengers?.find { it.id == id }?.let(::lacksIdentification) == true
        } ?: true

    // Both travels are always checked
    private fun hasCarrier(folder: AftersaleFolder, type: CarrierType) =
        (folder.outwardTravel?.let { AftersaleSegmentHelper.hasCarrierTransport(it, type) } ?: false) or
            (folder.inwardTravel?.let { AftersaleSegmentHelper.hasCarrierTransport(it, type) } ?: false)

    /**
     * True only for a folder with no travels at all that holds at least one commercial card.
     */
    @JvmStatic
    fun hasOnlyCommercialCards(folder: AftersaleFolder) =
        folder.travels.isNullOrEmpty() &&
            !folder.commercialCards.isNullOrEmpty()

    /**
     * Travels whose segment list is null are skipped; a null folder or null travel list gives an
     * empty list.
     */
    @JvmStatic
    fun getAllSegments(folder: AftersaleFolder?) = folder?.travels
        ?.mapNotNull { it.segments }
        ?.flatten()
        .orEmpty()

    /**
     * Lazily walks travels, then segments, fares and flags, dropping null lists at each level, and
     * then builds a list. Duplicate flags are kept, which getProposalFlag relies on when checking
     * that all flags match.
     */
    @JvmStatic
    fun getProposalFlags(folder: AftersaleFolder) = folder.travels
        ?.asSequence()
        ?.mapNotNull { it.segments }
        ?.flatten()
        ?.mapNotNull { it.fares }
        ?.flatten()
        ?.mapNotNull { it.flags }
        ?.flatten()
        ?.toList()
        .orEmpty()

    /**
     * The all-cancelled check runs before deprecation filtering, so it gets its own error code.
     * For example, an order with one cancelled folder and one folder that arrived three days ago
     * is not all cancelled, but both folders are filtered out, so the result is
     * WRN_FILTRED_TICKET.
     */
    @JvmStatic
    fun toActiveFoldersResult(order: AftersaleOrder): Result<List<AftersaleFolder>> {
        if (areAllCancelled(order)) {
            return Result.Failure(
                Error(
                    label = "All Folders Cancelled",
                    exceptionType = LocalErrorType(LocalErrorReason.UNKNOWN_ERROR),
                    code = "ERR_0302",
                    service = "SynchroTickets"
                )
            )
        }
        val activeFolders = order.folders.filter { !isDeprecated(it) }
        return if (activeFolders.isNullOrEmpty()) Result.Failure(
            Error(
                label = "All Folders expired",
                code = "WRN_FILTRED_TICKET",
                service = "SynchroTickets"
            )
        )
        else Result.Success(null, activeFolders)
    }

    // A flag is returned only when every proposal flag of the folder is that same flag
    @JvmStatic
    fun getProposalFlag(folder: AftersaleFolder) = getProposalFlags(folder).let { flags ->
        when {
            // For example, [BUSINESS_PREMIERE, PRO_SECONDE] matches no branch and gives null, as
            // does a folder with no flags.
            flags.isEmpty() -> null
            flags.all { it == ProposalFlag.BUSINESS_PREMIERE } -> ProposalFlag.BUSINESS_PREMIERE
            flags.all { it == ProposalFlag.PRO_SECONDE } -> ProposalFlag.PRO_SECONDE
            flags.all { it == ProposalFlag.BUSINESS_PREMIERE_LYRIA } -> ProposalFlag.BUSINESS_PREMIERE_LYRIA
            flags.all { it == ProposalFlag.BUSINESS_PREMIERE_THALYS } -> ProposalFlag.BUSINESS_PREMIERE_THALYS
            else -> null
        }
    }

    /**
     * A missing insurance block or missing price counts as 0.0.
     */
    fun getInsurancePrice(folder: AftersaleFolder) =
        folder.insurance?.price ?: 0.0

    @JvmStatic
    fun getOptionEndDate(folder: AftersaleFolder?) =
        folder?.option?.endDate

    /**
     * For example, a null folder price with insurance at 5.0 gives 5.0.
     */
    fun getTotalPrice(folder: AftersaleFolder) =
        (folder.price ?: 0.0) + getInsurancePrice(folder)


    @JvmStatic
    fun hasBothExchanges(folder: AftersaleFolder?): Boolean =
        folder?.afterSale?.operations?.containsAny(
            AfterSaleOperation.EXCHANGE_OUTWARD,
            AfterSaleOperation.EXCHANGE_INWARD
        ) ?: false

    /**
     * True when any segment of any travel is judged international by TransportCodeRules; a null
     * folder or empty travel list gives false.
     */
    fun hasFlaggedSegment(folder: AftersaleFolder?): Boolean {
        folder ?: return false
        val travels = folder.travels
        if (travels.isNullOrEmpty()) return false

        fun AftersaleTravel.isFlaggedSegment(): Boolean {
            return segments?.any {
                TransportCodeRules.isInternational(it)
            } ?: false
        }

        return travels.any { it.isFlaggedSegment() }
    }

    @JvmStatic
    fun hasBothRealExchanges(folder: AftersaleFolder?): Boolean =
        folder?.afterSale?.operations?.containsAny(
            AfterSaleOperation.REAL_EXCHANGE_OUTWARD,
            AfterSaleOperation.REAL_EXCHANGE_INWARD
        ) ?: false

    @JvmStatic
    fun isBlsDelivery(folder: AftersaleFolder?): Boolean =
        folder?.deliveryMode == DeliveryMode.BLS


    /**
     * All four helpers are evaluated into locals before they are combined, so none of them is
     * skipped by short-circuiting.
     */
    @JvmStatic
    fun isEligibleForRebooking(folder: AftersaleFolder) =
        with(folder) {
            val isElectronic = isElectronicDelivery(this)
            val invalidTkd = hasInvalidTkdPassenger(this)
            val booked = hasNoValidTicket(this)
            !isDeprecated(this) && isElectronic && !invalidTkd && booked
        }

    /**
     * Sqills products are judged by date: true when daysBetween from the reference travel date to
     * now is below 5, and false without a reference date. Other products are true when ticketing
     * is null or empty, or when some ticket has a blank barcode and fails hasValidPassengers.
     */
    @JvmStatic
    fun hasNoValidTicket(folder: AftersaleFolder) =
        if (isSqillsProduct(folder)) {
            val referenceTravelDate = folder.referenceTravelDate
            when(referenceTravelDate) {
                null -> false
                else -> referenceTravelDate.daysBetween(Date()) < 5
            }
        } else {
            // The !! cannot throw, because the isNullOrEmpty test on the left of || has already
            // excluded null.
            folder.ticketing.isNullOrEmpty() ||
                folder.ticketing!!.any { ticket -> ticket.barcode.isNullOrBlank() && !hasValidPassengers(folder, ticket.passengerIds) }
        }


    /**
     * A null delivery mode gives false.
     */
    @JvmStatic
    fun isElectronicDelivery(folder: AftersaleFolder): Boolean =
        folder.deliveryMode
            ?.let {
                when (it) {
                    DeliveryMode.ELT,
                    DeliveryMode.TOD,
                    DeliveryMode.TKD,
                    DeliveryMode.PAH,
                    DeliveryMode.DIGITAL,
                    DeliveryMode.BLS,
                    DeliveryMode.OUIGO,
                    DeliveryMode.DEMATERIALIZED -> true
                    else -> false
                }
            } ?: false

    /**
     * Needs a CANCEL, CANCEL_OPTION or RAD operation. For TOD and TKD delivery it also needs VMK
     * eligibility, returned early from inside let. For example, a TKD folder with CANCEL and WEB
     * eligibility gives false, so isCancellableOnWeb is false for every TOD or TKD folder.
     */
    @JvmStatic
    fun isCancellable(folder: AftersaleFolder?): Boolean {
        val isCancellableOperation = folder?.afterSale?.operations?.any {
            it == AfterSaleOperation.CANCEL ||
                it == AfterSaleOperation.CANCEL_OPTION ||
                it == AfterSaleOperation.RAD
        } ?: false

        folder?.deliveryMode?.let {
            when (it) {
                DeliveryMode.TOD,
                DeliveryMode.TKD -> {
                    return isCancellableOperation &&
                        folder.cancellationEligibility == CancellationMode.VMK
                }
                else -> Unit
            }
        }

        return isCancellableOperation
    }

    /**
     * Multipax folders are rejected before any operation is examined.
     */
    @JvmStatic
    fun isExchangeable(folder: AftersaleFolder?): Boolean =
        !isMultipaxFolder(folder) && (
            hasInwardExchange(folder) ||
                hasOutwardExchange(folder) ||
                hasBothExchanges(folder) && !hasBothRealExchanges(folder) ||
                hasOutwardExchange(folder) && hasInwardExchange(folder)
            )

    fun isPaoProduct(folder: AftersaleFolder?): Boolean =
        folder?.type == ProductType.PAO


    /**
     * distinctBy keeps the first folder for each id and preserves the input order.
     */
    fun distinctById(folders: List<AftersaleFolder>): List<AftersaleFolder> {
        return folders.distinctBy { it.id }
    }

    fun hasEurostarTravel(folder: AftersaleFolder): Boolean {
        return hasCarrier(
            folder,
            CarrierType.EUROSTAR
        )
    }

    /**
     * Requires WEB cancellation eligibility in addition to isCancellable.
     */
    fun isCancellableOnWeb(folder: AftersaleFolder?): Boolean =
        folder?.cancellationEligibility == CancellationMode.WEB && isCancellable(folder)

    /**
     * Only folders with a Eurostar carrier on either travel are checked for the BRP-0301 alert
     * code; a null alert list gives false.
     */
    fun hasBrpAlert(folder: AftersaleFolder): Boolean {
        val isEurostar = hasEurostarTravel(folder)

        if (!isEurostar) return false

        val hasAlert = folder.alerts?.any { alert ->
            alert.code == "BRP-0301"
        } ?: false

        return hasAlert
    }
}
