/*
 * Builds a vertical, centred layout holding a tab strip linked to a view pager, and fills it with
 * two custom tabs, upcoming and passed tickets, once a pager adapter is supplied. setup must run
 * first: it sets the adapter, shows the strip and separator, creates both lateinit tab views and
 * only then registers the selection listener that reads them. Each selection recolours the two tab
 * labels, moves the pager and tells the optional TabListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyticketsTabLayoutBinding

class MyTicketsTabLayout(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as parent attaches the layout's children directly to this LinearLayout.
     */
    private val binding = MyticketsTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var upcomingTab : TicketsTabItemView
    private lateinit var passedTab : TicketsTabItemView

    var listener : TabListener? = null

    constructor(context : Context) : this(context, null, 0)

    interface TabListener {
        fun onPassedTab()

        fun onUpcomingTab()
    }

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        // Tabs are populated from the pager's adapter, so getTabAt in createTab only finds tabs
        // after setup has assigned the adapter.
        binding.myticketsTabLayoutTablayout.setupWithViewPager(binding.myticketsTabLayoutViewpager)
    }

    private fun showTabLayout() {
        binding.myticketsTabLayoutTablayout.isVisible = true
        binding.myticketsTabLayoutSeparator.isVisible = true
    }

    private fun createTab(tabType : TicketsTabItemView.TabType) : TicketsTabItemView {
        val tab = TicketsTabItemView(context)
        // If the adapter has no page at this index, getTabAt returns null and the new view is
        // returned without being attached.
        binding.myticketsTabLayoutTablayout.getTabAt(tabType.index)?.customView = tab
        tab.setTabType(tabType)
        return tab
    }

    private fun selectPassedTab() {
        passedTab.updateTextColor(true)
        upcomingTab.updateTextColor(false)
        // Page 1 is taken as the passed tickets page, page 0 as upcoming.
        binding.myticketsTabLayoutViewpager.currentItem = 1
        listener?.onPassedTab()
    }

    private fun selectUpcomingTab() {
        upcomingTab.updateTextColor(true)
        passedTab.updateTextColor(false)
        binding.myticketsTabLayoutViewpager.currentItem = 0
        listener?.onUpcomingTab()
    }

    /**
     * Each call registers another selection listener.
     */
    fun setup(adapter : OrderPagerAdapter) {
        binding.myticketsTabLayoutViewpager.adapter = adapter
        showTabLayout()
        upcomingTab = createTab(TicketsTabItemView.TabType.UPCOMING)
        passedTab = createTab(TicketsTabItemView.TabType.PASSED)

        binding.myticketsTabLayoutTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any position other than the two tab indices does nothing.
                when(tab?.position) {
                    TicketsTabItemView.TabType.UPCOMING.index -> selectUpcomingTab()
                    TicketsTabItemView.TabType.PASSED.index -> selectPassedTab()
                }
            }

        })
    }
}
