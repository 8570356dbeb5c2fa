/*
 * Sends a page-appear event for the exchange confirmation each time the screen resumes. Two
 * payloads are built from the same ConfirmResult as async children on the main dispatcher. Both
 * are awaited before trackPageAppear is called. The coroutine scope lives until the owner's
 * onDestroy cancels it. Any failure while building a payload is swallowed by the empty exception
 * handler, and no event is sent in that case.
 */
package com.velbemex.feature.aftersale.exchange.confirmation

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.SupplierConfig
import app.booking.confirmation.data.CardType
import app.booking.model.TicketType
import app.booking.model.Traveler2
import app.cardtype.toMetricsFolder
import app.cardtype.toMetricsPassenger
import app.ui.dimens.DateFormatter
import aftersale.exchange.events.AftersaleExchangeConfirmationEvents
import com.velbemex.core.model.aftersale.exchange.ConfirmResult
import com.velbemex.core.model.aftersale.exchange.ExchangeType
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

class ConfirmMetricsObserver(context: Context, private val confirmResult: ConfirmResult) : DefaultLifecycleObserver {

    /**
     * Keeping the application context means pending coroutines hold no reference to the activity.
     * It is used only for date formatting.
     */
    private val appContext = context.applicationContext
    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later resumes can still
     * track.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so returning to the screen sends the event again.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // Neither builder suspends, so on the main dispatcher they run one after the other
            // rather than in parallel.
            val deferredDorrivanData = async { getDorrivanData() }
            val deferredEulerianData = async { getEulerianData() }
            AftersaleExchangeConfirmationEvents.trackPageAppear(
                MON_VOYAGE_ECHANGE_CONFIRMATION,
                deferredDorrivanData.await(),
                deferredEulerianData.await()
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        scope.cancel()
    }

    private fun getEulerianData(): AftersaleExchangeConfirmationEvents.EulerianData =
        with(confirmResult) {
            // Throws if order is null or has no folders. The exception reaches the empty handler,
            // and the event is skipped. Only the first folder is described.
            val folder = order!!.folders.first()
            val outwardTravel = folder.referenceTravel
            val inwardTravel = folder.inwardTravel

            // Missing values get defaults: an empty order id, fees "0.0", the current time when
            // the outward travel has no departure, and the VISA card name. A missing inward date
            // stays null, as for one-way trips.
            return AftersaleExchangeConfirmationEvents.EulerianData(
                confirmResult.order?.id ?: "",
                folder.toMetricsFolder(!AftersaleRules.isOuibusProduct(folder)),
                confirmResult.balance?.feesAmount?.value?.toString() ?: "0.0",
                DateFormatter.formatDetailed(outwardTravel?.departureDate ?: Date(), appContext),
                inwardTravel?.departureDate?.let { DateFormatter.formatDetailed(it, appContext) },
                "ConfirmationEchange",
                folder.transactions?.firstOrNull()?.cardType?.name ?: CardType.VISA.name,
                "buyer",
                folder.isRoundTrip(),
                !AftersaleRules.isOuibusProduct(folder),
                SupplierConfig.booleanSupplier.invoke()
            )
        }

    /**
     * Maps each constant to the one of the same name. The when has no else branch, so a new
     * ExchangeType constant stops compilation here until it is mapped.
     */
    private fun ExchangeType.mapExchangeType(): AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2 {
        return when (this) {
            ExchangeType.A -> AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2.A
            ExchangeType.AR -> AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2.AR
            ExchangeType.AAR -> AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2.AAR
            ExchangeType.RAR -> AftersaleExchangeConfirmationEvents.DorrivanData.ExchangeType2.RAR
        }
    }

    /**
     * Collects passengers from every folder and treats a null list as empty. For example, folders
     * with 2, null and 1 passengers yield 3 travelers. A null order gives an empty list.
     */
    private fun buildPassengerList(order: AftersaleOrder?): List<Traveler2> {
        return order?.let {
            it.folders.map {
                it.passengers ?: emptyList()
            }
                .flatten()
                .map {
                    it.toMetricsPassenger()
                }
        } ?: emptyList()
    }

    private fun getDorrivanData(): AftersaleExchangeConfirmationEvents.DorrivanData =
        with(confirmResult) {
            // Uses the same first-folder assumption as getEulerianData, while the passenger list
            // covers all folders.
            val folder = order!!.folders.first()
            return AftersaleExchangeConfirmationEvents.DorrivanData(
                folder.toMetricsFolder(!AftersaleRules.isOuibusProduct(folder)),
                confirmResult.order?.id ?: "",
                folder.deliveryMode?.name ?: TicketType.TKD.name,
                folder.transactions?.firstOrNull()?.cardType?.name ?: CardType.VISA.name,
                DateFormatter.formatDetailed(folder.referenceTravel?.departureDate ?: Date(), appContext),
                folder.inwardTravel?.departureDate?.let { DateFormatter.formatDetailed(it, appContext) },
                exchangeType.mapExchangeType(),
                buildPassengerList(confirmResult.order),
                !AftersaleRules.isOuibusProduct(folder)
            )
        }

    private companion object {
        private const val MON_VOYAGE_ECHANGE_CONFIRMATION = "MonVoyageEchangeConfirmation"
    }
}
