package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.TransactionType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.getInwardTravel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.getOutwardDepartureDate
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.getOutwardTravel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.hasInwardTravel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.hasOutwardTravel
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.isRoundTrip
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.orderHasWarningAlert
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.mapper.mapAdvantageType
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.mapper.mapCreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.mapper.mapFolder
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.mapper.mapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.mapper.mapTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper
import app.aftersale.rules.AftersaleRules
import app.booking.confirmation.ConfirmationEvents
import app.booking.confirmation.data.CardType
import app.booking.confirmation.data.ConfirmationEventData
import app.metrics.adjust.AdjustManager
import app.metrics.payment.PaymentEvents
import app.tracking.Tracking
import app.core.common.utils.DateUtils
import app.ui.dimens.DateFormatter
import java.util.Date

/**
 * Sends the confirmation page event and the revenue on every resume, so returning to the screen
 * sends both again.
 */
class ConfirmMetricsObserver(
    context: Context,
    private val order: AftersaleOrder,
    private val wishes: UserWishes?,
    private val alerts: List<Alert>?,
    private val showBillRetrieval: Boolean
) : DefaultLifecycleObserver
{
    // Keeps only the application context, so the observer holds no reference to the context passed
    // in.
    private val context: Context = context.applicationContext

    companion object {

        @Suppress("unused")
        fun trackStart() = ConfirmationEvents.trackClickAddToAgenda()

        @Suppress("unused")
        fun trackEnd() = ConfirmationEvents.trackClickPushCompanionApp()
    }

    private fun buildPayload(
        order: AftersaleOrder,
        wishes: UserWishes?,
        alerts: List<Alert>?,
        showBillRetrieval: Boolean
    ): ConfirmationEventData {

        // Throws if the order has no folders, so callers must pass an order with at least one
        // folder.
        val firstFolder = order.folders[0]
        val folders = order.folders
        // Only the first transaction is used; with no transactions the card type stays null unless
        // the order is an option.
        val transaction = order.transactions?.getOrNull(0)
        val isOption = folders.any { it.option?.endDate != null }

        // An option on any folder makes the card type OPTION, whatever the payment card was.
        val cardType = if (isOption) CardType.OPTION else transaction?.cardType?.mapCreditCardType()

        // Passengers come from the wishes when present, else from the first folder. A missing
        // outward date falls back to the current time.
        return ConfirmationEventData(
            orderId = order.id ?: "",
            amount = AftersaleOrderHelper.getTotalAmount(order),
            email = VscUniqueVisitorId.getEmail(),
            creditCardType = cardType,
            lastCheckForBlockingEmptyPayment = transaction?.type == TransactionType.PAYMENT_3DS,
            lastCheckForBlockingElapsedTime = DateUtils.now() - PaymentEvents.lastEventTime,
            folderList = folders.map { it.mapFolder() },
            advantageTypes = order.advantageTransactions?.map { it.type.mapAdvantageType() },
            passengers = wishes?.passengers?.map { it.mapTraveler() }
                ?: order.folders.first().passengers?.map { it.mapPassenger() }.orEmpty(),
            isRoundTrip = order.folders.first().isRoundTrip,
            errorTypes = alerts?.map { it.code }.orEmpty(),
            standardConfirmationMode = PaymentEvents.standardMode,
            is3DSecure = PaymentEvents.digipassFlow,
            successfulMailSubscription = true,
            isOption = isOption,
            isProfessional = wishes?.businessCode != null,
            businessCardType = firstFolder.getFareNameKey(),
            showBradeLiaAlert = (AftersaleRules.hasOption(firstFolder) && orderHasWarningAlert(
                order
            )),
            showBillRetrieval = showBillRetrieval,
            departureDate = DateFormatter.formatDetailed(
                firstFolder.getOutwardDepartureDate() ?: Date(),
                context
            ),
            travellerAge = firstFolder.passengers?.first()?.age?.toString() ?: "",
            fareName = " TARIF " + firstFolder.travels?.asSequence()
                ?.mapNotNull { it.segments }
                ?.flatten()
                ?.mapNotNull { it.transport }
                ?.map { it.operator }
                ?.joinToString(separator = "-"),
            travelClassKey = firstFolder.getTravelClassKey(),
            arrivalDate = DateFormatter.formatDetailed(
                firstFolder.getOutwardDepartureDate() ?: Date(),
                context
            ),
            pageName = "Confirmation",
            passengersCount = (firstFolder.passengers?.count() ?: 0).toString()
        )

    }

    override fun onResume(owner: LifecycleOwner) {
        // The payload is built inside the launched block, so the elapsed time is measured when the
        // block runs.
        Tracking.instance.launchNonCancellable {
            ConfirmationEvents.pushPageAsync(buildPayload(order, wishes, alerts, showBillRetrieval))
        }
        // Revenue is tracked directly, whether or not the page push has run.
        AdjustManager.trackRevenue(AftersaleOrderHelper.getTotalAmount(order))
    }

    // Outward classes come first, then inward classes, without duplicates. For example, outward A,
    // A and inward B give "A_B".
    private fun AftersaleFolder.getTravelClassKey(): String =
        (getOutwardTravel()?.segments?.map { TravelClass.getTravelClassAsAString(it.travelClass) }.orEmpty() +
                getInwardTravel()?.segments?.map { TravelClass.getTravelClassAsAString(it.travelClass) }.orEmpty())
            .distinct().joinToString(separator = "_")

    // Returns null when an inward segment has no fares or when no fare name is found
    private fun AftersaleFolder.getFareNameKey(): String? {
        val outwardFares = if (hasOutwardTravel()) getOutwardTravel()
            ?.segments?.flatMap { segment -> segment.fares.orEmpty() }.orEmpty()
        else emptyList()

        // The return exits getFareNameKey itself, so one inward segment without fares gives null;
        // outward segments without fares add nothing.
        val inwardFares = if (hasInwardTravel()) getInwardTravel()?.segments?.flatMap { segment ->
            segment.fares ?: return null
        }.orEmpty() else emptyList()

        // Fare names X, X, Y give "X_Y"; no names give an empty string, which becomes null.
        return (outwardFares + inwardFares).mapNotNull { it.name }
            .distinct().joinToString(separator = "_").takeUnless(String::isEmpty)
    }
}
