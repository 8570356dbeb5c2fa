/*
 * Supplies the two pages of the tickets screen: position 0 is upcoming and any other position is
 * passed. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
 * state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.passed.PassedTicketsFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.upcoming.UpcomingTicketsFragment

/**
 * PagerAdapter that manages the upcoming and passed tickets fragments.
 */
class OrderPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Each fragment is created on the first getItem for its position, and the same instance is
     * returned afterwards, so the adapter holds one fragment per tab.
     */
    private val upcomingFragmentLazy = lazy { UpcomingTicketsFragment.newInstance() }
    private val upcomingFragment: UpcomingTicketsFragment by upcomingFragmentLazy

    private val passedFragmentLazy = lazy { PassedTicketsFragment.newInstance() }
    private val passedFragment: PassedTicketsFragment by passedFragmentLazy

    override fun getItem(position: Int): Fragment = if (position == 0) upcomingFragment else passedFragment

    override fun getCount(): Int = 2
}
