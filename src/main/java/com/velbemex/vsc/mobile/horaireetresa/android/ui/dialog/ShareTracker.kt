/*
 * Records a share click for analytics, tagged with the screen the share sheet was opened from. The
 * page is chosen from the type of the activity hosting the fragment. The chosen channel is
 * converted with toMetrics and passed to trackClickShare together with that page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import app.sharing.SharePage
import app.sharing.SharingEvents.trackClickShare
import com.velbemex.vsc.mobile.horaireetresa.android.enums.ShareTarget as ShareType
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.toMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.InwardProposalsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity

class ShareTracker {

    companion object {

        fun trackShare(fragment: ShareFragment, shareType: ShareType) {
            // activity is null when the fragment is detached; that case falls into the else
            // branch, so no event is sent.
            val activity = fragment.activity
            val page = when (activity) {
                is BookingActivity -> SharePage.EXCHANGE_HOMEPAGE
                is OutwardProposalsActivity -> SharePage.PROPOSITION_OUTWARD
                is InwardProposalsActivity -> SharePage.PROPOSITION_INWARD
                is ProposalDetailActivity -> {
                    // The proposal detail screen is the only one split further, using its
                    // isOutward flag to pick the outward or inward page.
                    if (activity.isOutward) {
                        SharePage.PROPOSITION_DETAIL_OUTWARD
                    } else {
                        SharePage.PROPOSITION_DETAIL_INWARD
                    }
                }
                is ConfirmActivity -> SharePage.CONFIRM
                is MyTicketActivity -> SharePage.MY_TICKET
                else -> null
            }
            // When the host activity is not one of the types listed above, page stays null and no
            // click is recorded.
            if (page != null) {
                trackClickShare(page, shareType.toMetrics())
            }
        }
    }
}
