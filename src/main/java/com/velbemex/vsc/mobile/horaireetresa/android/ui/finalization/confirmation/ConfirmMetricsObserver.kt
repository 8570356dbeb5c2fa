/*
 * Observes a lifecycle owner and, on each resume, sends a confirmation analytics event and a
 * revenue amount for the given order. buildPayload turns the order, optional user wishes and
 * optional alerts into one ConfirmationEventData, mostly from the first folder. The two private
 * extension functions build the travel class and fare name keys that go into that payload. The
 * application context is kept only to format the outward and inward dates.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.TransactionType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.toMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper
import app.aftersale.rules.AftersaleRules
import app.booking.confirmation.ConfirmationEvents
import app.booking.confirmation.data.CardType
import app.booking.confirmation.data.ConfirmationEventData
import app.metrics.adjust.AdjustManager
import app.metrics.payment.PaymentEvents
import app.tracking.Tracking
import app.masking.DateUtils
import app.ui.dimens.DateFormatter
import java.util.Date

class ConfirmMetricsObserver(
    context: Context,
    private val order: AftersaleOrder,
    private val wishes: UserWishes?,
    private val alerts: List<Alert>?,
    private val showBillRetrieval: Boolean
) : DefaultLifecycleObserver
{
    // Keeps the application context, not the passed one, so this observer never holds onto a
    // screen-level context that it could outlive.
    private val context: Context = context.applicationContext

    companion object {

        @Suppress("unused")
        fun trackStart() = ConfirmationEvents.trackClickAddToAgenda()

        @Suppress("unused")
        fun trackEnd() = ConfirmationEvents.trackClickPushRailApp()
    }

    // Requires order.folders to be non-empty, because both folders[0] and first() throw on an
    // empty list.
    private fun buildPayload(
        order: AftersaleOrder,
        wishes: UserWishes?,
        alerts: List<Alert>?,
        showBillRetrieval: Boolean
    ): ConfirmationEventData {

        val firstFolder = order.folders[0]
        val folders = order.folders
        val transaction = order.transactions?.getOrNull(0)
        // If any folder has an option end date, the order counts as an option, whichever
        // transaction it has.
        val isOption = folders.any { it.option?.endDate != null }

        // An option overrides the card type to CardType.OPTION. Otherwise the first transaction's
        // card type is used, and it is null when there is no transaction.
        val cardType = if (isOption) CardType.OPTION else transaction?.cardType?.toMetrics()

        // Passengers come from the wishes when present, else from the first folder. Missing
        // outward or inward dates fall back to the current time. keyFare joins every segment
        // operator of the first folder with "-", e.g. operators X and Y give " TARIF X-Y".
        // appLoadingDelay is the time elapsed since PaymentEvents.lastEventTime.
        return ConfirmationEventData(
            orderId = order.id ?: "",
            price = AftersaleOrderHelper.getTotalAmount(order),
            userEmail = VscUniqueVisitorId.getEmail(),
            creditCardType = cardType,
            enabled3DS = transaction?.type == TransactionType.PAYMENT_3DS,
            appLoadingDelay = DateUtils.now() - PaymentEvents.lastEventTime,
            folderList = folders.map { it.toMetrics() },
            advantageTypes = order.advantageTransactions?.map { it.type.toMetrics() },
            passengers = wishes?.passengers?.map { it.toMetrics() }
                ?: order.folders.first().passengers?.map { it.toMetrics() }.orEmpty(),
            roundTrip = AftersaleHelper.isRoundTrip(order.folders.first()),
            alertCodes = alerts?.map { it.code }.orEmpty(),
            usedMPayment = PaymentEvents.flowPaiementStandard,
            paymentOK = PaymentEvents.flowDigipass,
            confirmPayment = true,
            isOption = isOption,
            hasBusinessCode = wishes?.businessCode != null,
            uniqueFaresName = firstFolder.getFareNameKey(),
            hasDigipassOptionAlerts = (AftersaleRules.hasOption(firstFolder) && BradeLiaHelper.orderHasWarningAlert(
                order
            )),
            isOptionPayment = showBillRetrieval,
            outwardDate = DateFormatter.formatDetailed(
                AftersaleHelper.getOutwardDepartureDate(firstFolder) ?: Date(),
                context
            ),
            age = firstFolder.passengers?.first()?.age?.toString() ?: "",
            keyFare = " TARIF " + firstFolder.travels?.asSequence()
                ?.mapNotNull { it.segments }
                ?.flatten()
                ?.mapNotNull { it.transport }
                ?.map { it.operator }
                ?.joinToString(separator = "-"),
            travelClass = firstFolder.getTravelClassKey(),
            inwardDate = DateFormatter.formatDetailed(
                AftersaleHelper.getInwardDepartureDate(firstFolder) ?: Date(),
                context
            ),
            event = "Confirmation",
            paxNumber = (firstFolder.passengers?.count() ?: 0).toString()
        )

    }

    // Runs on every resume, so both the page event and the revenue are sent again each time the
    // owner comes back to the foreground. The payload is built inside the launched block.
    override fun onResume(owner: LifecycleOwner) {
        Tracking.instance.launchNonCancellable {
            ConfirmationEvents.pushPageAsync(buildPayload(order, wishes, alerts, showBillRetrieval))
        }
        AdjustManager.trackRevenue(AftersaleOrderHelper.getTotalAmount(order))
    }

    // Lists the class strings of the outward segments, then the inward ones, drops duplicates
    // while keeping first-seen order, and joins them with "_". For example, outward [X, X] and
    // inward [Y] give "X_Y".
    private fun AftersaleFolder.getTravelClassKey(): String =
        (AftersaleHelper.getOutwardTravel(this)?.segments?.map { TravelClass.getTravelClassAsAString(it.travelClass) }.orEmpty() +
                AftersaleHelper.getInwardTravel(this)?.segments?.map { TravelClass.getTravelClassAsAString(it.travelClass) }.orEmpty())
            .distinct().joinToString(separator = "_")

    // Returns null when an inward segment has no fares or when no fare name is found
    private fun AftersaleFolder.getFareNameKey(): String? {
        // An outward segment with null fares just adds nothing, unlike the inward case below.
        val outwardFares = if (AftersaleHelper.hasOutwardTravel(this)) AftersaleHelper.getOutwardTravel(this)
            ?.segments?.flatMap { segment -> segment.fares.orEmpty() }.orEmpty()
        else emptyList()

        // Because flatMap is inline, this return null leaves getFareNameKey itself, not just the
        // lambda.
        val inwardFares = if (AftersaleHelper.hasInwardTravel(this)) AftersaleHelper.getInwardTravel(this)?.segments?.flatMap { segment ->
            segment.fares ?: return null
        }.orEmpty() else emptyList()

        // Names are deduplicated in order, so P, Q, P gives "P_Q". An empty join becomes null.
        return (outwardFares + inwardFares).mapNotNull { it.name }
            .distinct().joinToString(separator = "_").takeUnless(String::isEmpty)
    }
}
