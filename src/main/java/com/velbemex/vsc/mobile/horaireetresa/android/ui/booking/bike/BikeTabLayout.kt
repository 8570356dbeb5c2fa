/*
 * Vertical tab strip linked to a ViewPager that shows custom BikeTabItemView tabs. setup must run
 * once with the adapter: assigning it makes the linked TabLayout build one tab per page, and each
 * custom view is then attached to the tab at its type's value. Selecting a tab recolors both
 * custom views and moves the pager to the matching page.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bike

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.AddBikeTabLayoutBinding

class BikeTabLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in setup and read by the selection listener, so setup must run before any tab is
     * selected.
     */
    private lateinit var unfoldedTab: BikeTabItemView
    private lateinit var foldedTab: BikeTabItemView
    private val binding: AddBikeTabLayoutBinding = AddBikeTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        this.gravity = Gravity.CENTER
        this.orientation = LinearLayout.VERTICAL
        // Linking happens before any adapter exists; the tabs are built from the adapter once
        // setup assigns it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun setup(adapter: BikePagerAdapter) {
        binding.viewPager.adapter = adapter

        showTabLayout()

        unfoldedTab = createTab(BikeTabItemView.TabType.UNFOLDED)
        foldedTab = createTab(BikeTabItemView.TabType.FOLDED)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position other than the two type values changes nothing.
                when (tab?.position) {
                    BikeTabItemView.TabType.UNFOLDED.value -> selectUnfoldedTab()
                    BikeTabItemView.TabType.FOLDED.value -> selectFoldedTab()
                }
            }

        })
    }

    private fun showTabLayout() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
    }

    private fun createTab(type: BikeTabItemView.TabType): BikeTabItemView {
        val bikeTabItemView = BikeTabItemView(context)

        // getTabAt returns null when there is no tab at that position, in which case the view is
        // built but never attached.
        val tab = binding.tabLayout.getTabAt(type.value)
        tab?.customView = bikeTabItemView

        bikeTabItemView.setTabType(type)

        return bikeTabItemView
    }

    private fun selectUnfoldedTab() {
        unfoldedTab.setSelectedState(true)
        foldedTab.setSelectedState(false)
        binding.viewPager.currentItem = BikeTabItemView.TabType.UNFOLDED.value
    }

    private fun selectFoldedTab() {
        foldedTab.setSelectedState(true)
        unfoldedTab.setSelectedState(false)
        binding.viewPager.currentItem = BikeTabItemView.TabType.FOLDED.value
    }

}
