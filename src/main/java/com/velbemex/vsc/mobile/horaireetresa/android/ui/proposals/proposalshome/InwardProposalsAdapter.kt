/*
 * Supplies the inward-journey train and bus pages to the shared pager adapter base, both built
 * from the same wishes and travel selection, with the starting filter taken from the given
 * mobility type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import androidx.fragment.app.FragmentManager
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.InwardProposalsFragment as InwardBusProposalsFragment

class InwardProposalsAdapter(
    fragmentManager: FragmentManager,
    wishes: UserWishes,
    travelSelection: TravelSelection,
    mobilityType: ProposalsTabLayout.MobilityType
) : ProposalsPagerAdapter(fragmentManager) {

    private val inwardTrainFragment by lazy { InwardProposalsFragment.newInstance(wishes, travelSelection) }
    private val inwardBusFragment by lazy { InwardBusProposalsFragment.newInstance(wishes, travelSelection) }
    override val selectedFilter = mobilityType
    /**
     * Each page fragment is created on the first read of its getter, and that same instance is
     * returned from then on.
     */
    override val trainFragment: ProposalsHomeFragment<*> get() = inwardTrainFragment
    override val busFragment get() = inwardBusFragment
}
