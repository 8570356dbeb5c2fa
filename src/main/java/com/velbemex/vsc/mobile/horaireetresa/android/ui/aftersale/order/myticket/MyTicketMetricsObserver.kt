/*
 * Lifecycle observer that, each time its owner resumes, looks up the stored folder named by the
 * launching intent's folder key and sends one detail-screen metrics event built from that folder.
 * The intent is read once, at construction, for the campaign parameters and the key. The companion
 * holds static click trackers that each forward to one MyTicketEvents call, plus the metrics key
 * and cross-sell path builder that every instance shares.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.deeplink.CampaignParams
import app.tracking.Tracking
import app.metrics.aftersale.MyTicketEvents
import app.metrics.aftersale.model.AftersaleEventData
import app.metrics.aftersale.model.MyTicketEventData
import app.booking.model.TravelClass2
import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.getArrivalTravel
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.travelClassToMetrics

class MyTicketMetricsObserver(
        intent: Intent
) : DefaultLifecycleObserver {

    /**
     * Read once here and passed unchanged into every detail-screen event this observer sends.
     */
    private val folderStore = CampaignParams.fromIntent(intent)
    /**
     * Null when the intent lacks this extra; onResume then sends nothing.
     */
    private val folderKey = intent.getStringExtra("AfterSale.Consult.FOLDER_KEY")

    companion object {
        // Kept in the companion, so all observers share one value; it goes into each detail event
        // as it stands.
        private var currentMetricsKey = ""

        // Each tracker below only forwards to one MyTicketEvents call; those marked @JvmStatic can
        // also be called from Java as static methods of the class.
        @JvmStatic
        fun trackOpen() = MyTicketEvents.trackClickAddToAgenda()
        @JvmStatic
        fun trackClose() = MyTicketEvents.trackClickCancelOptionAbort()
        @JvmStatic
        fun trackCancel() = MyTicketEvents.trackClickCancelOptionConfirm()
        fun trackRefund() = MyTicketEvents.trackClickDisplayCancelOption()
        @JvmStatic
        fun trackModify() = MyTicketEvents.trackClickExchangeOnWeb()
        @JvmStatic
        fun trackDetails() = MyTicketEvents.trackClickOUIBUSAftersaleOperations()
        @JvmStatic
        fun trackHelp() = MyTicketEvents.trackClickPushSNCFAPP()
        fun trackShare() = MyTicketEvents.trackClickRedirectToWebCancellationCancel()
        fun trackCall() = MyTicketEvents.trackClickRedirectToWebCancellationValidate()
        fun trackPrint() = MyTicketEvents.trackClickRedirectToWebExchangeCancel()
        fun trackSave() = MyTicketEvents.trackClickRedirectToWebExchangeValidate()
        fun trackSend() = MyTicketEvents.trackClickMyTravelRedirectToWebPaymentOptionCancel()
        fun trackFeedback() = MyTicketEvents.trackClickMyTravelRedirectToWebPaymentOptionValidate()
        fun trackDisplay() = MyTicketEvents.trackClickStartExchange()

        // Joins each product's tracking path with "~", turning a missing tracking or path into an
        // empty piece: paths "a", null, "b" give "a~~b", and a null list gives "".
        private fun buildXsellPaths(xsellProducts: List<XsellProduct>?) = xsellProducts?.joinToString("~") { it.tracking?.path ?: "" }.orEmpty()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs again on every resume, so the detail event is sent once per resume while a key is
        // present.
        folderKey?.let { key ->
            Tracking.launchNonCancellable {
                val consultationService = RepositoryProvider.getInstance().localRepo.cancellationService

                val storedFolder = consultationService.getStoredFolder(key)
                // Only a successful lookup with a non-null folder sends an event; any other result
                // is dropped without tracking.
                if (storedFolder is Result.Success) {
                    storedFolder.data.folder?.let { folder ->
                        val remboursable = !AftersaleRules.isOuibusProduct(folder)

                        // Departure data comes from the reference travel, while arrival data comes
                        // from the arrival travel.
                        val departureSegment = folder.referenceTravel?.departureSegment
                        val arrivalSegment = folder.getArrivalTravel()?.arrivalSegment

                        // An absent or empty fare list gives ""; otherwise only the first fare's
                        // name is used.
                        val fareName = departureSegment?.fares?.takeIf { it.isNotEmpty() }?.let { "${it.firstOrNull()?.name}" }.orEmpty()
                        val destinationTown = arrivalSegment?.destinationStation?.townName.orEmpty()
                        val departureTown = departureSegment?.departureStation?.townName.orEmpty()
                        // Falls back to second class when the segment has no class.
                        val travelClass = departureSegment?.travelClass?.travelClassToMetrics() ?: TravelClass2.SECOND
                        val roundTrip = folder.isRoundTrip()
                        // A missing price is reported as 0.0.
                        val price = folder.price ?: 0.0
                        // Segments without a transport type are skipped, and a missing travel
                        // gives an empty list.
                        val trainTypeAller = folder.outwardTravel?.segments?.mapNotNull { it.transport?.type } ?: emptyList()
                        val trainTypeRetour = folder.inwardTravel?.segments?.mapNotNull { it.transport?.type } ?: emptyList()

                        val aftersaleEventData = AftersaleEventData(
                                fareName, destinationTown, departureTown, travelClass, roundTrip, price, trainTypeAller, trainTypeRetour, remboursable
                        )

                        val xsell = buildXsellPaths(folder.xsellProducts)
                        // The option flag needs both a warning alert and an option on the folder;
                        // either alone leaves it false.
                        val isAvecOption = BradeLiaHelper.hasWarningAlert(folder.alerts) && AftersaleRules.hasOption(folder)
                        MyTicketEvents.trackDetailScreen(MyTicketEventData(xsell, currentMetricsKey, folderStore, aftersaleEventData, isAvecOption))
                    }
                }
            }
        }

    }
}
