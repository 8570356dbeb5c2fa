/*
 * Supplies the outward-journey train and bus pages to the shared pager adapter base, built from
 * the wishes alone, with the starting filter taken from the given mobility type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import androidx.fragment.app.FragmentManager
import com.velbemex.core.model.common.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.OutwardProposalsFragment as OutwardBusProposalsFragment

class OutwardProposalsAdapter(
    fragmentManager: FragmentManager,
    wishes: UserWishes,
    mobilityType: ProposalsTabLayout.MobilityType
) : ProposalsPagerAdapter(fragmentManager) {

    /**
     * Built on the first access through trainFragment, then the same fragment is reused for every
     * later read.
     */
    private val outwardTrainFragment by lazy {
        OutwardProposalsFragment.newInstance(wishes)
    }
    private val outwardBusFragment by lazy {
        OutwardBusProposalsFragment.newInstance(wishes)
    }
    override val selectedFilter = mobilityType
    override val trainFragment: ProposalsHomeFragment<*> get() = outwardTrainFragment
    override val busFragment get() = outwardBusFragment

}
