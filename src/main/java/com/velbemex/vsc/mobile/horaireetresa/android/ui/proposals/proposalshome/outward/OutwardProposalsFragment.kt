/*
 * Outward-leg proposals screen, open for subclassing, that reads only the user wishes from its
 * arguments and loads proposals with OutwardBusProposalsLoader. newInstance stores the wishes
 * under the key readArguments reads back, and readArguments must run before onCreateLoader because
 * the loader call requires userWishes to be non-null. Adapter calls go to the shared
 * OutwardProposalsCallbacks object, and a chosen journey opens the basket.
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
import com.velbemex.vsc.mobile.horaireetresa.android.loader.OutwardBusProposalsLoader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsBaseActivity
import java.util.Date

open class OutwardProposalsFragment : AbstractOutwardProposalsFragment() {

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Result<Proposals>> {
        // OutwardProposalsCallbacks ignores this flag, so the call only records the start time
        // when the loader is created.
        getAdapter().setLoading(requireActivity().intent.getBooleanExtra("LAST_RECENT_SEARCH_BLOC", false))
        return OutwardBusProposalsLoader(requireActivity(), userWishes!!) as Loader<Result<Proposals>>
    }

    override fun readArguments(arguments: Bundle) {
        userWishes = arguments.getSerializable("USER_WISHES_KEY") as UserWishes
    }

    override fun getSearchDate(): Date? {
        // Null when userWishes has not been read yet.
        return userWishes?.outwardDate
    }

    override fun getAdapter(): OutwardProposalsCallbacks {
        return OutwardProposalsCallbacks
    }

    override fun onJourneySelected(journey: Journey) {
        (requireActivity() as ProposalsBaseActivity).openBasket(journey, BasketType.MRE_BOOK_TRAVELS_STATELESS, ArrayList(), true)
    }

    override fun isRoundTrip(): Boolean {
        // Reports true here, while InwardProposalsFragment reports false.
        return true
    }

    companion object Factory {
        fun newInstance(userWishes: UserWishes): OutwardProposalsFragment {
            val fragment = OutwardProposalsFragment()
            fragment.arguments = bundleOf("USER_WISHES_KEY" to userWishes)
            return fragment
        }
    }
}
