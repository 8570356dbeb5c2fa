/*
 * Decides which proposal pages a pager shows from the selected mobility filter. ALL yields two
 * pages, train then bus, while TRAIN or BUS yields a single page. Subclasses supply the filter and
 * both fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsTabLayout.MobilityType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.AbstractOutwardProposalsFragment

abstract class ProposalsPagerAdapter internal constructor(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract val selectedFilter: MobilityType
    abstract val trainFragment: ProposalsHomeFragment<*>
    abstract val busFragment: AbstractOutwardProposalsFragment

    override fun getCount(): Int {
        return if (selectedFilter == MobilityType.ALL) 2 else 1
    }

    override fun getItem(position: Int): Fragment {
        return when (selectedFilter) {
            MobilityType.TRAIN -> {
                trainFragment
            }
            MobilityType.BUS -> {
                busFragment
            }
            MobilityType.ALL -> {
                // With ALL, position 0 is the train page and any other position is the bus page.
                // Given getCount, that other position is only 1.
                if (position == 0) trainFragment else busFragment
            }
        }
    }

}
