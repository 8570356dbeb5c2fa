/*
 * Inward-leg proposals screen that reads the user wishes and travel selection from its arguments,
 * loads proposals with InwardBusProposalsLoader and sends a chosen journey to the basket.
 * newInstance stores both values under the keys readArguments reads back. readArguments must run
 * before onCreateLoader, which relies on userWishes being non-null and travelSelection being
 * initialised. Adapter calls go to the shared InwardProposalsCallbacks object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.loader.content.Loader
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.BasketType
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposals
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.vsc.mobile.horaireetresa.android.loader.InwardBusProposalsLoader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsBaseActivity
import java.util.Date

class InwardProposalsFragment : AbstractOutwardProposalsFragment() {

    private lateinit var travelSelection: TravelSelection

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Result<Proposals>> {
        // InwardProposalsCallbacks ignores this flag, so the call only records the start time when
        // the loader is created.
        getAdapter().setLoading(requireActivity().intent.getBooleanExtra("LAST_RECENT_SEARCH_BLOC", false))
        // Unchecked cast of the loader to the Loader type this method must return.
        return InwardBusProposalsLoader(requireActivity(), userWishes!!, travelSelection) as Loader<Result<Proposals>>
    }

    override fun readArguments(arguments: Bundle) {
        userWishes = arguments.getSerializable("USER_WISHES_KEY") as UserWishes
        // lateinit, so onCreateLoader throws UninitializedPropertyAccessException if this is not set
        // first.
        travelSelection = arguments.getSerializable("JOURNEY_SELECTION") as TravelSelection
    }

    override fun getSearchDate(): Date? {
        // Null when userWishes has not been read yet.
        return userWishes?.inwardDate
    }

    override fun getAdapter(): InwardProposalsCallbacks {
        return InwardProposalsCallbacks
    }

    override fun onJourneySelected(journey: Journey) {
        (requireActivity() as ProposalsBaseActivity).openBasket(journey, BasketType.MRE_BOOK_TRAVELS_STATELESS, ArrayList(), true)
    }

    /**
     * Reports false here, while OutwardProposalsFragment reports true.
     */
    override fun isRoundTrip(): Boolean {
        return false
    }

    companion object Factory {
        fun newInstance(userWishes: UserWishes, travelSelection: TravelSelection): InwardProposalsFragment {
            val fragment = InwardProposalsFragment()
            // These keys must match the ones readArguments reads.
            fragment.arguments = bundleOf("USER_WISHES_KEY" to userWishes, "JOURNEY_SELECTION" to travelSelection)
            return fragment
        }
    }
}
