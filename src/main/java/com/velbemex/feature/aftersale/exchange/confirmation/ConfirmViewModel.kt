/*
 * Turns an exchange confirmation result into view data for the confirmation screen: a payment and
 * balance summary, a folder summary with two travel timing flags, and a travel summary card. The
 * order and its first folder are resolved once, at construction, and every builder reads them.
 * Business rules and date checks come from the injected ServiceProvider. Construction fails if the
 * order or its folder list is missing.
 */
package com.velbemex.feature.aftersale.exchange.confirmation

import androidx.lifecycle.ViewModel
import app.cardtype.getDeliveryIconResId
import app.cardtype.getDeliveryStringResId
import app.shared.aftersale.domain.mappers.toFolderViewData
import app.aftersale.exchange.helpers.ServiceProvider
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper.getInwardTravel
import com.velbemex.core.model.aftersale.key
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper.getOutwardTravel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper.getMainTravel as getReferenceTravel
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.finalization.ConfirmSummaryViewData
import com.velbemex.core.ui.components.finalization.ExchangeType2
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryConfirmationViewData
import java.util.Locale

class ConfirmViewModel
internal constructor(
    private val confirmResult: ConfirmResult,
    private val helperLocator: ServiceProvider
) : ViewModel() {

    // Resolved eagerly, so construction throws IllegalStateException when the result has no order,
    // and later methods can rely on it.
    private val order: AftersaleOrder = confirmResult.order
        ?: throw IllegalStateException("ConfirmViewModel#getTravelSummaryViewData(): order is null !")

    // Every summary describes only the first folder: null folders throws NullPointerException and
    // an empty list throws NoSuchElementException.
    private val folder: AftersaleFolder = order.folders!!.first()

    fun getFinalization(confirmSummaryEmailSentTo: String): ConfirmSummaryViewData {
        // Falls back to 0.0 when the balance, its total or the value is null.
        val totalCost = confirmResult.balance?.totalAmount?.value ?: 0.0
        // rules
        val existingPayments = confirmResult.order?.transactions
        // Any non-empty transaction list counts as the non-refundable case; null or empty does
        // not.
        val isNonRefundableCase = existingPayments.isNullOrEmpty().not()
        val feesAmount = confirmResult.balance?.feesAmount?.value
        val differenceAmount = confirmResult.balance?.differenceAmount?.value
        val totalAmount = confirmResult.balance?.totalAmount?.value
        // True only when fees are zero or negative and the total is zero or positive; a null in
        // either makes it false. Example: fees 0.0 and total 12.5 give true.
        val isAmountFullyCovered = (feesAmount != null
                && totalAmount != null
                && feesAmount <= 0
                && totalAmount >= 0)
        // Example: valid transactions, fees 0.0, total 10.0 and difference 10.0 leave the amount
        // covered, but the non-zero difference still makes payment required.
        val isPaymentModeProvided = helperLocator.orderHelper.hasValidPaymentTransaction(existingPayments)
        // Payment selection is required only if
        // nonRefundable + selectPaymentMode + a complement/credit amount
        val isPaymentRequired = (isNonRefundableCase) &&
                isPaymentModeProvided &&
                (isAmountFullyCovered.not() || (differenceAmount != null && differenceAmount != 0.0))

        // The balance type comes from the sign of the total amount, and the second argument is
        // always null.
        return ConfirmSummaryViewData(
            getBalanceType(),
            null,
            totalPriceToPay = totalCost,
            additionalCharge = feesAmount,
            amountDifference = differenceAmount,
            isPaymentTransactionAvailable = isPaymentRequired,
            emailSendToText = confirmSummaryEmailSentTo
        )
    }

    // The inward flag is false while now falls within the inward arrival segment's span. Otherwise
    // it is true only when isNotInPast is false for the inward departure date and also for the
    // outward departure date, and now is not within the outward departure segment.
    fun getTravelSummary(isOption: Boolean): FolderViewData {
        val outwardDepartureSegment = getOutwardTravel(folder)?.departureSegment
        val inwardArrivalSegment = getInwardTravel(folder)?.arrivalSegment
        val dateHelper = helperLocator.dateRangeChecks
        val isOngoingOrUpcomingInward =
            if (dateHelper.isNowWithin(inwardArrivalSegment?.departureDate, inwardArrivalSegment?.arrivalDate
            )) {
                false
            } else {
                val inwardDepartureSegment = getInwardTravel(folder)?.departureSegment
                !dateHelper.isNotInPast(inwardDepartureSegment?.departureDate)
                        && !(dateHelper.isNowWithin(outwardDepartureSegment?.departureDate, outwardDepartureSegment?.arrivalDate))
                        && !(dateHelper.isNotInPast(getOutwardTravel(folder)?.departureSegment?.departureDate))
            }
        // False while now lies within the outward departure segment's span, otherwise the negation
        // of isNotInPast on the outward departure date.
        val isOngoingOrUpcoming =
            if (dateHelper.isNowWithin(outwardDepartureSegment?.departureDate, outwardDepartureSegment?.arrivalDate
            )) {
                false
            } else {
                !dateHelper.isNotInPast(getOutwardTravel(folder)?.departureSegment?.departureDate)
            }

        return buildTravelSummary(
            isOption,
            isOngoingOrUpcomingTravelForInwardAndOutward = isOngoingOrUpcomingInward,
            isOngoingOrUpcomingTravelForOutward = isOngoingOrUpcoming
        )
    }

    // Delegates mapping to toFolderViewData, with each rule flag taken from the helpers and the
    // locale check using the device default Locale.
    private fun buildTravelSummary(
        isOption: Boolean,
        isOngoingOrUpcomingTravelForInwardAndOutward: Boolean,
        isOngoingOrUpcomingTravelForOutward: Boolean
    ) = folder.toFolderViewData(
        hasOption = helperLocator.aftersaleRules.hasOption(folder),
        hasNoPets = helperLocator.aftersaleRules.hasNoPets(folder),
        hasEurostarTravel = helperLocator.aftersaleRules.hasEurostarTravel(folder),
        hasBRPAlert = helperLocator.aftersaleRules.hasBrpAlert(folder),
        priceMode = helperLocator.productRules.isNotOuibus(folder),
        isFrenchLocale = helperLocator.languageRules.isFrenchLocaleFolder(folder, Locale.getDefault()),
        mayHaveOption = isOption,
        isOngoingTravelForInwardAndOutward = isOngoingOrUpcomingTravelForInwardAndOutward,
        isOngoingTravelForOutward = isOngoingOrUpcomingTravelForOutward
    )

    // Throws IllegalStateException when there is no reference travel. The `!!` on folder key,
    // departure date, pnr, name and price throw NullPointerException when those are null. Missing
    // station names and transport label become empty strings, and missing segments or passengers
    // count as 1.
    fun getTravelSummaryViewData2(): TravelSummaryConfirmationViewData {
        val referenceTravel = getReferenceTravel(folder)
            ?: throw IllegalStateException("ConfirmViewModel#getTravelSummaryViewData(): no travel to work with !")

        return TravelSummaryConfirmationViewData(
            folderKey = confirmResult.order?.folders?.first()?.key!!,
            origin = referenceTravel.origin?.stationName ?: "",
            destination = referenceTravel.destination?.stationName ?: "",
            isOutward = TravelType.OUTWARD == getReferenceTravel(folder)?.type,
            price = folder.price,
            segmentsCount = referenceTravel.segments?.size ?: 1,
            transportLabel = referenceTravel.segments?.first()?.transport?.label
                ?: "",
            isRoundTrip = folder.isRoundTrip(),
            outwardDepartureDate = referenceTravel.departureDate!!,
            inwardDepartureDate = getInwardTravel(folder)?.departureDate,
            passengersNumber = folder.passengers?.let { it.size.toString() } ?: "1",
            onBoardServices = referenceTravel.departureSegment?.onBoardServices.orEmpty(),
            orderReference = folder.pnr!!,
            orderName = folder.name!!,
            orderPrice = folder.price!!,
            deliveryModeIconRes = getDeliveryMode().getDeliveryIconResId(),
            deliveryModeStringRes = getDeliveryMode().getDeliveryStringResId()
        )
    }

    // Reads the first folder's delivery mode and uses TKD when it is null; it is called once for
    // the icon and once for the string.
    private fun getDeliveryMode(): DeliveryMode {
        return confirmResult.order?.folders?.first()?.deliveryMode ?: DeliveryMode.TKD
    }

    // Positive totals give DEBIT and negative ones CREDIT, and exactly 0.0 gives NEUTRAL. NaN
    // reaches the else branch and a null total reaches the run block, so both give UNDEFINED.
    // Example: -15.0 gives CREDIT.
    private fun getBalanceType() = confirmResult.balance?.totalAmount?.value?.let {
        when {
            it > 0 -> ExchangeType2.DEBIT
            it < 0 -> ExchangeType2.CREDIT
            it == 0.0 -> ExchangeType2.NEUTRAL
            else -> ExchangeType2.UNDEFINED
        }
    } ?: run { ExchangeType2.UNDEFINED }

}
