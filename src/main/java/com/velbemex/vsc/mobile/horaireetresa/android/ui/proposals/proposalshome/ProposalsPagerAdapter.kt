package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsFilter.Type
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.AbstractOutwardProposalsFragment

/**
 * Only the page being shown reaches RESUMED; the other pages stop at STARTED.
 */
abstract class ProposalsPagerAdapter internal constructor(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    abstract fun getSelectedFilter(): Type
    abstract fun getTrainFragment(): TrainProposalsFragment<*>
    abstract fun getBusFragment(): AbstractOutwardProposalsFragment

    override fun getCount(): Int {
        // ALL shows train at page 0 and bus at page 1. TRAIN and BUS each show a single page.
        return if (getSelectedFilter() == Type.ALL) 2 else 1
    }

    /**
     * With a single filter the position is ignored, because there is only page 0.
     */
    override fun getItem(position: Int): Fragment {
        return when (getSelectedFilter()) {
            Type.TRAIN -> {
                getTrainFragment()
            }
            Type.BUS -> {
                getBusFragment()
            }
            Type.ALL -> {
                if (position == 0) getTrainFragment() else getBusFragment()
            }
        }
    }

}
