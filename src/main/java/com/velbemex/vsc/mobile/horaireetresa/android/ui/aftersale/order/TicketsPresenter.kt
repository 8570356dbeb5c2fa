/*
 * Builds and sends analytics for the my tickets screen. Intent values are captured once in init.
 * publishFolders maps each folder to an AftersaleEventData, sends a page view and an Adjust step,
 * then clears needsRefresh. The companion holds process-wide timing state: markStartTime stamps
 * startTime, the two report methods send now minus that stamp, and the other companion methods
 * each forward to a single MyTicketsEvents call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

import android.content.Intent
import app.metrics.adjust.AdjustManager
import app.deeplink.CampaignParams
import app.metrics.aftersale.MyTicketsEvents
import app.metrics.aftersale.model.AftersaleEventData
import app.metrics.aftersale.model.MyTicketsEventData
import app.booking.model.TravelClass2
import app.masking.DateUtils
import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.isRoundTrip
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.travelClassToMetrics

class TicketsPresenter(intent: Intent) {
    private val homeTicketBloc: Boolean
    private val action: String?
    private val searchCriteria: CampaignParams?
    private val resultSource: CampaignParams?
    private var needsRefresh: Boolean

    /**
     * Only the first call after construction reports anything. An empty list still sends the page
     * view, with no folder entries.
     */
    fun publishFolders(aftersaleFolders: List<AftersaleFolder>) {
        if (needsRefresh) {

            val myTicketsEventData: MyTicketsEventData = MyTicketsEventData(
                searchCriteria,
                "MY_TICKETS" == action,
                homeTicketBloc,
                aftersaleFolders.map {
                    AftersaleEventData(
                        fareName = if (it.referenceTravel?.departureSegment?.fares.isNullOrEmpty()) "" else it.referenceTravel?.departureSegment?.fares?.get(0)?.name.toString(),
                        destinationTown = it.referenceTravel?.arrivalSegment?.destinationStation?.townName ?: "",
                        originTown = it.referenceTravel?.departureSegment?.departureStation?.townName ?: "",
                        travelClass = it.referenceTravel?.departureSegment?.travelClass?.travelClassToMetrics() ?: TravelClass2.SECOND,
                        roundTrip = it.isRoundTrip(),
                        price = it.price ?: 0.0,
                        outwardTrainTypes = it.outwardTravel?.segments?.mapNotNull { it.transport?.type } ?: listOf(),
                        inwardTrainTypes = it.inwardTravel?.segments?.mapNotNull { it.transport?.type } ?: listOf(),
                        containsTrain = AftersaleRules.isOuibusProduct(it).not()
                    )
                }
            )
            MyTicketsEvents.trackPageView(myTicketsEventData);

            AdjustManager.trackStepM(resultSource)
            needsRefresh = false
        }
    }

    /**
     * Actions of a passed ticket row (PassedOrdersAdapter) that the host carries out.
     */
    interface TicketListener {
        fun openReceipt(url: String)
        fun downloadPdf(url: String, fileName: String)
        fun openDetails()
    }

    companion object {
        //region metrics tags

        var startTime: Long = 0
        var elapsedTime: Long = 0

        @JvmStatic
        fun startTracking() {
            MyTicketsEvents.trackClickGenerateProof()
        }

        @JvmStatic
        fun pauseTracking() {
            MyTicketsEvents.trackClickImportFromButton()
        }

        fun resumeTracking() {
            MyTicketsEvents.trackClickRedirectToWebPaymentOptionCancel()
        }

        fun endTracking() {
            MyTicketsEvents.trackClickRedirectToWebPaymentOptionValidate()
        }

        @JvmStatic
        fun reportElapsedTime() {
            // Both report methods measure from the last markStartTime. If markStartTime was never
            // called, startTime is still 0 and elapsedTime equals the raw DateUtils.now() value.
            elapsedTime = DateUtils.now() - startTime
            MyTicketsEvents.trackTicketPageView(elapsedTime)
        }

        fun markStartTime() {
            startTime = DateUtils.now()
        }

        @JvmStatic
        fun reportAndStopTracking() {
            // Same computation as reportElapsedTime, but sent as the passes page view.
            elapsedTime = DateUtils.now() - startTime
            MyTicketsEvents.trackPassesPageView(
                elapsedTime
            )
        }
    }


    init {
        homeTicketBloc = intent.getBooleanExtra("HOME_TICKET_BLOC", false)
        action = intent.action
        // Both fields are read by CampaignParams.fromIntent from the same intent. searchCriteria
        // goes into the page view data and resultSource goes to AdjustManager.
        searchCriteria = CampaignParams.fromIntent(intent)
        resultSource = CampaignParams.fromIntent(intent)
        needsRefresh = true
    }
}
