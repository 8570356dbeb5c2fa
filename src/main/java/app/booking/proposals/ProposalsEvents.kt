/*
 * Sends proposal-screen analytics to Dorrivan, SolraRen, Eulerian, Batch and Evtetra from one
 * place. Subclasses supply the page name and the return and bus-search flags through the three
 * abstract methods. The instance methods read those flags on every call to choose the wording, the
 * page builders and which trackers fire. The companion holds tracking that needs no subclass: a
 * Dorrivan page tag for screens without a proposal, the expanded proposal screen built from a
 * ProposalsData, and two click events. Batch screen events are sent only for outward screens.
 */
package app.booking.proposals

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.booking.model.PageTagBuilder
import app.proposal.model.ProposalEventData
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.tracking.Tracking
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import eulerian.metrics.EulerianManager

abstract class ProposalsEvents {

    /**
     * trackProposal sends this same name to every tracker it calls.
     */
    abstract fun pageName(): String

    /**
     * When true, trackProposal and trackSearchInterstitial skip Batch, and trackPageView builds
     * the week-push name with isOutward false.
     */
    abstract fun isReturn(): Boolean

    /**
     * This also sets the isTrainsNearLoading argument of the week-push name, and in
     * trackSearchInterstitial it picks between the train and bus page builders.
     */
    abstract fun isBusSearch(): Boolean

    fun trackPageView(position: Int) {
        DorrivanManager.trackClick(
            ProposalTracker.weekPushName(isOutward = !isReturn(), isTrainsNearLoading = isBusSearch(), weekIndex = position)
        )
    }

    fun trackProposal(
        data: ProposalEventData,
        resaStartDate: Long,
        hasAlternativeProposal: Boolean = false
    ) {
        val pageName = pageName()

        val dorrivanData = ProposalTracker.proposalsPage(
            pageName, data, isBusSearch(), isReturn(), resaStartDate, hasAlternativeProposal
        )

        // Partner availability is checked first, so the alternative-itinerary name is used only
        // when neither BlaBlaCar nor FlixBus is available.
        when {
            data.blablaCarAvailable || data.flixBusAvailable -> {
                // If both partners are available, the same builder is sent twice: first with the
                // BlaBlaCar display name, then with the FlixBus one, which replaces it through the
                // second setDisplayName2.
                if (data.blablaCarAvailable) {
                    dorrivanData.setDisplayName2("PropositionAller_Blablacar")
                    DorrivanManager.trackData(dorrivanData)
                }
                if (data.flixBusAvailable) {
                    dorrivanData.setDisplayName2("PropositionAllerBus_Flixbus")
                    DorrivanManager.trackData(dorrivanData)
                }
            }
            data.containsAlternativeProposal -> {
                dorrivanData.setDisplayName2("PropositionAllerNew_AlternativeItinerary")
                DorrivanManager.trackData(dorrivanData)
            }
            else -> {
                DorrivanManager.trackData(dorrivanData)
            }
        }
        SolraRenManager.trackPage(pageName)
        EulerianManager.trackPage(pageName, ProposalTracker.buildPageParams(data, isBusSearch()))
        // Return screens send no Batch visited_screen event.
        if (!isReturn()) {
            BatchHelper.trackEvent(BatchEvent("visited_screen", pageName))
        }
        EvtetraManager.reportEvent(EvtetraData(viewName = pageName))
    }

    fun trackSearchInterstitial(isLastSearchNew: Boolean) {
        // The wording and the page builder both follow isBusSearch: true gives the train wording
        // with trainPage, and false gives the bus wording with busPage.
        val wording = if (isBusSearch()) {
            HrLabels.trainVenteTrainWording
        } else {
            HrLabels.busVenteBusWording
        }
        val pageName = "InterstitielRecherche"
        val dorrivanData = if (isBusSearch()) {
            ProposalTracker.trainPage(
                pageName, wording, isReturn = isReturn(), isWeekView = false, isTrainsNearLoading = false
            )
        } else {
            ProposalTracker.busPage(pageName, wording)
        }
        // The referrer is set only when isLastSearchNew is true; otherwise this method sets none.
        if (isLastSearchNew) {
            dorrivanData.setReferrer("$pageName:Homepage_Blocderniererecherche_None")
        }
        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage(pageName)
        if (!isReturn()) {
            BatchHelper.trackEvent(ProposalTracker.visitedScreenEvent())
        }
    }

    companion object {

        fun createProposalEvent(
            pageName: String,
            rubriqueTrain: String,
            isOutward: Boolean,
            hasNoProposal: Boolean,
            isBusCopy: Boolean
        ): PageTagBuilder {
            val dorrivanData = PageTagBuilder().apply {
                this.pageName = pageName
                this.cardType = HrLabels.trainWording
                this.channel = HrLabels.trainCopyWording
                this.clientType = HrLabels.trainShopperWording
                this.type = "Shopper"
                this.fidelityStatus = rubriqueTrain
                putParameter("my.ProdViewAction", "ProdViewAction")
            }
            // Tags the page as offering no bus or no train proposal
            if (hasNoProposal) {
                // The two branches cover both values of isBusCopy, and isOutward then picks the
                // retour or aller name. For example, isBusCopy false with isOutward true gives
                // "PropositionRetourBus_SansBus". Without hasNoProposal, no display name is set.
                when {
                    !isBusCopy -> when {
                        isOutward -> dorrivanData.setDisplayName("PropositionRetourBus_SansBus")
                        else -> dorrivanData.setDisplayName("PropositionAllerBus_SansBus")
                    }
                    isBusCopy -> when {
                        isOutward -> dorrivanData.setDisplayName("PropositionRetour_SansTrain")
                        else -> dorrivanData.setDisplayName("PropositionAller_SansTrain")
                    }
                }
            }
            return dorrivanData
        }

        @JvmStatic
        fun trackProposals(proposalsData: ProposalsData) {
            // Outward is checked before FlixBus, and FlixBus before bus. So isOutward false with
            // both isFlixBus and isBus true gives "PropositionRetourDeplieeFlixbus".
            val pageName = when {
                proposalsData.isOutward && proposalsData.isFlixBus -> "PropositionAllerDeplieeFlixbus"
                proposalsData.isOutward && proposalsData.isBus -> "PropositionAllerDeplieeBus"
                proposalsData.isOutward -> "PropositionAllerDepliee"
                proposalsData.isFlixBus -> "PropositionRetourDeplieeFlixbus"
                proposalsData.isBus -> "PropositionRetourDeplieeBus"
                else -> "PropositionRetourDepliee"
            }
            val rubriqueTrain = if (proposalsData.isBus) {
                HrLabels.busVenteBusWording
            } else {
                HrLabels.trainVenteTrainWording
            }
            // Bus screens use busPage. All others use trainPage, where hasPushBradeLia and
            // pushDialogShown set the week-view and trains-near-loading flags.
            val dorrivanData = when {
                proposalsData.isBus -> ProposalTracker.busPage(
                    pageName,
                    rubriqueTrain
                )
                else -> ProposalTracker.trainPage(
                    pageName,
                    rubriqueTrain,
                    isReturn = !proposalsData.isOutward,
                    isWeekView = proposalsData.hasPushBradeLia,
                    isTrainsNearLoading = proposalsData.pushDialogShown
                )
            }
            EulerianManager.trackPage(pageName)
            DorrivanManager.trackData(dorrivanData)
            SolraRenManager.trackPage(pageName)
            // Outward screens send Batch the fixed name "PropositionAllerDepliee" for every bus or
            // FlixBus variant, unlike the pageName sent to the other trackers.
            if (proposalsData.isOutward) {
                BatchHelper.trackEvent(BatchEvent("visited_screen", "PropositionAllerDepliee"))
            }
            EvtetraManager.reportEvent(EvtetraData(viewName = pageName))
        }

        fun trackClickCancelProposalPushBradeLia() {
            Tracking.instance.launchNonCancellable {
                DorrivanManager.trackClick("PushCarteCo_annuler")
            }
        }

        fun trackClickProposalPushBradeLia() {
            Tracking.instance.launchNonCancellable {
                DorrivanManager.trackClick("PushCarteCo_continuer")
            }
        }
    }
}
