/*
 * Supplies the two bike pages, creating each fragment lazily once per adapter and then reusing it.
 * Position 0 returns the AddUnfoldedBikeFragment instance, held in foldedFragment. Any other
 * position returns the AddFoldedBikeFragment instance.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BikePagerAdapter(fragmentManager: FragmentManager)
    : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val unfoldedFragment by lazy { AddFoldedBikeFragment.newInstance() }
    private val foldedFragment by lazy { AddUnfoldedBikeFragment.newInstance() }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) foldedFragment else unfoldedFragment
    }

    override fun getCount(): Int {
        return 2
    }

}
