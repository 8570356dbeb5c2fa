/*
 * Records user actions on the outward proposals screen as analytics events. Most click handlers
 * send a fixed label through DorrivanManager.trackClick inside Tracking.launchNonCancellable.
 * trackClickAlternativeItinerarySelected, trackAlternativeItineraryBooked and
 * trackSemainierScheduleClick instead call it directly on the caller's thread. The page-level
 * methods trackProposalWishes and trackAgeEntry build a page tag, send it to Dorrivan, and then
 * report the same page name to SolraRen. The overrides at the end supply the values that
 * trackProposalWishes passes to createProposalEvent.
 */
package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import app.proposal.model.Wishes
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

internal object OutwardProposalsEvents : ProposalsEvents() {

    @JvmStatic
    fun trackClickBusTab() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_OngletBus")
        }
    }

    @JvmStatic
    fun trackClickCDPProposal() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_CalendrierDesPrix_proposition")
        }
    }

    @JvmStatic
    fun trackClickCDPSemainier() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_CalendrierDesPrix_semainier")
        }
    }

    @JvmStatic
    fun trackClickTelroNoPushCreate() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("Proposition_PushAlertePP")
        }
    }

    @JvmStatic
    fun trackClickTelroNoPushDeny() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("Proposition_PushAlertePP-nonmerci")
        }
    }

    @JvmStatic
    fun trackClickNextProposals() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_trajetsuivant")
        }
    }

    @JvmStatic
    fun trackClickNoTrainProposal() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_SansTrain")
        }
    }

    @JvmStatic
    fun trackClickPreviousProposals() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_trajetprecedent")
        }
    }

    /**
     * Unlike most click handlers here, this one sends the click synchronously on the caller's
     * thread, not through Tracking.launchNonCancellable.
     */
    @JvmStatic
    fun trackClickAlternativeItinerarySelected() {
        DorrivanManager.trackClick("PropositionAllerNew_Alternative_Itinerary_Selected")
    }

    @JvmStatic
    fun trackClickTrainTab() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_OngletTrain")
        }
    }

    @JvmStatic
    fun trackProposalWishes(wishes: Wishes) {
        // hasNoProposal is always true. isOutward takes isReturn(), which is false in this object,
        // and isBusCopy takes isBusSearch(), which is true.
        createProposalEvent(
            pageName(),
            rubriqueTrain = HrLabels.trainVenteTrainWording,
            isOutward = isReturn(),
            hasNoProposal = true,
            isBusCopy = isBusSearch()
        ).apply {
            // setSearchCode runs in apply, before the tag is sent, so the Dorrivan event carries
            // the origin and destination codes taken from wishes.
            setSearchCode(wishes.origin.code, wishes.destination.code)
        }.also { pageTag ->
            DorrivanManager.trackData(pageTag)
            // SolraRen gets the same page name, after the Dorrivan tag is sent.
            SolraRenManager.trackPage(pageName())
        }
    }

    fun trackAgeEntry() {
        val wish = HrLabels.trainVenteTrainWording

        DorrivanManager.trackData(
            PageEventFactory.createEvent(
                pageTag = "SaisieAge1225",
                pageType = "Visite",
                workflow = HrLabels.trainShopperWording,
                domainSpecial = wish
            )
        )
        // Keep this equal to the Dorrivan pageTag above so both tools report the same page.
        SolraRenManager.trackPage("SaisieAge1225")
    }

    fun trackAlternativeItineraryBooked() {
        DorrivanManager.trackClick("PropositionAllerNew_Alternative_Itinerary_Booked")
    }

    fun trackSemainierScheduleClick() {
        DorrivanManager.trackClick("PropositionAller_semainier-clichoraires")
    }

    /**
     * trackProposalWishes uses this name for both Dorrivan and SolraRen.
     */
    override fun pageName(): String = "PropositionAller"

    override fun isReturn(): Boolean = false

    override fun isBusSearch(): Boolean = true
}
