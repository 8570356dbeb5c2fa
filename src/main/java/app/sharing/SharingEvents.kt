/*
 * Sends analytics for share actions: each public method runs its work inside
 * Tracking.instance.launchNonCancellable, recording a click label through DorrivanManager and, for
 * some screens, a Batch "visited_screen" event. trackClickShare builds its label by joining a page
 * prefix and a channel suffix from two private mappings, while the other methods send fixed labels
 * for one screen's share button. No state is kept between calls, so the methods do not depend on
 * call order.
 */
package app.sharing

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.tracking.Tracking

object SharingEvents {
    /**
     * This when has a branch for every SharePage value, so adding a page without a label here
     * stops compilation.
     */
    private fun SharePage.mapPage() = when (this) {
        SharePage.EXCHANGE_HOMEPAGE -> "EchangeHomepage"
        SharePage.PROPOSITION_OUTWARD -> "PropositionAller"
        SharePage.PROPOSITION_INWARD -> "PropositionRetour"
        SharePage.PROPOSITION_DETAIL_OUTWARD -> "PropositionAllerDepliee"
        SharePage.PROPOSITION_DETAIL_INWARD -> "PropositionRetourDepliee"
        SharePage.CONFIRM -> "Confirmation"
        SharePage.MY_TICKET -> "DetailMesBillets"
    }

    /**
     * The leading underscore joins the suffix to the page name, e.g. PROPOSITION_OUTWARD with SMS
     * gives "PropositionAller_partage-SMS".
     */
    private fun ShareType.mapShareType() = when (this) {
        ShareType.SMS -> "_partage-SMS"
        ShareType.EMAIL -> "_partage-Mail"
        ShareType.WHATSAPP -> "_partage-Whatsapp"
        ShareType.MESSENGER -> "_partage-Messenger"
        ShareType.CLIPBOARD -> "_partage-copier"
        ShareType.OTHERS -> "_partage-autres"
    }

    @JvmStatic
    fun trackClickShare(page: SharePage, shareType: ShareType) {
        Tracking.instance.launchNonCancellable {
            val pageName = page.mapPage()
            DorrivanManager.trackClick("$pageName${shareType.mapShareType()}")
            // Only MY_TICKET adds a Batch event; the test compares the mapped text, so changing
            // that label in mapPage silently drops this event.
            if (pageName == "DetailMesBillets") {
                BatchHelper.trackEvent(BatchEvent("visited_screen", "DetailMesBillets"))
            }
        }
    }

    @JvmStatic
    fun trackClickShareConfirm() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Confirmation_partage-bouton")
            BatchHelper.trackEvent(BatchEvent("visited_screen", "Confirmation"))
        }
    }

    @JvmStatic
    fun trackClickShareHomepage() {
        Tracking.instance.launchNonCancellable {
            BatchHelper.trackEvent(BatchEvent("visited_screen", "Homepage"))
            DorrivanManager.trackClick("Homepage_partage-bouton")
        }
    }

    /**
     * Both inward proposal screens, folded or unfolded, send only the click and no Batch event.
     */
    @JvmStatic
    fun trackClickShareInwardProposal() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetour_partage-bouton")
        }
    }

    @JvmStatic
    fun trackClickShareInwardProposalDetail() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetourDepliee_partage-bouton")
        }
    }

    /**
     * Uses "MesBillets", not the "DetailMesBillets" prefix that trackClickShare gives MY_TICKET.
     */
    @JvmStatic
    fun trackClickShareMyTicket() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesBillets_partage-bouton")
            BatchHelper.trackEvent(BatchEvent("visited_screen", "MesBillets"))
        }
    }

    @JvmStatic
    fun trackClickShareOutwardProposal() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAller_partage-bouton")
            BatchHelper.trackEvent(BatchEvent("visited_screen", "PropositionAller"))
        }
    }

    @JvmStatic
    fun trackClickShareOutwardProposalDetail() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAllerDepliee_partage-bouton")
        }
    }
}
