/*
 * Hosts a view pager under a tab strip and, from the adapter's selectedFilter, shows a train-only
 * page, a bus-only page that waits for layout before asking the listener to load, or both tabs
 * with custom tab views. Moving to bus is gated by the listener's travel restriction: allowed
 * alerts show bus proposals, a missing-young-ages alert opens age settings, and any other value,
 * including null, does nothing. Set listener and roundTrip before setup. trainTab and busTab exist
 * only after setup with the ALL filter, so setBusSelected, setTrainSelected and setupLowestPrices
 * throw UninitializedPropertyAccessException before that.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.velbemex.core.model.proposal.DailyProposal
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper.WishAlert
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsTabLayoutBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsTabItemView.ItemType

/**
 * This class allows to manage train and bus tabs. A given passenger can select only one tab, one should be always selected
 */
class ProposalsTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as parent attaches the layout's views as children of this LinearLayout.
     */
    private val binding: ProposalsTabLayoutBinding = ProposalsTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    private lateinit var trainTab: ProposalsTabItemView
    private lateinit var busTab: ProposalsTabItemView

    /**
     * Defines if proposals searched are for a round trip or a one-way trip
     */
    private var roundTrip: Boolean = false

    var listener: ProposalsTabListener? = null

    init {
        gravity = Gravity.CENTER
        orientation = VERTICAL
        // The tabs follow the pager's adapter once setup assigns it, so tab position n stays tied
        // to page n.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun setBusSelected(isSelected: Boolean) {
        busTab.setTabSelected(isSelected)
    }

    fun setTrainSelected(isSelected: Boolean) {
        trainTab.setTabSelected(isSelected)
    }

    /**
     * Disabled tabs ignore taps (while the activity switches tabs itself).
     */
    fun setTabsEnabled(enabled: Boolean) {
        // The first child is treated as the container of the tab views; if it is not a ViewGroup,
        // nothing changes.
        val strip = binding.tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until strip.childCount) {
            strip.getChildAt(i).isEnabled = enabled
        }
    }

    /**
     * Only read when refreshProposals is called, so set it before setup for the first notification to
     * carry the right value.
     */
    fun setRoundTrip(roundTrip: Boolean) {
        this.roundTrip = roundTrip
    }

    fun setup(adapter: ProposalsPagerAdapter) {
        binding.viewPager.adapter = adapter

        when (adapter.selectedFilter) {
            // Bus-only creates no tab views and never calls showTabs; the listener is asked to
            // load only after layout.
            MobilityType.BUS -> checkAgeRank(::showBusOnlyProposals, ::validateBusOnlyPassengers)
            MobilityType.TRAIN -> listener?.showLoadingTab()
            MobilityType.ALL -> setupAllTabs()
        }
    }

    fun setupLowestPrices(proposal: DailyProposal?) {
        val trainLowestPrice = proposal?.trainBestPriceInfo?.price
        val busLowestPrice = proposal?.busBestPriceInfo?.price
        // Both prices must be positive or both are hidden; for example, train 25 and bus 0 hides
        // both tabs' prices.
        if (trainLowestPrice != null && trainLowestPrice > 0 && busLowestPrice != null && busLowestPrice > 0) {
            trainTab.setPrice(trainLowestPrice)
            busTab.setPrice(busLowestPrice)
        } else {
            trainTab.hidePrice()
            busTab.hidePrice()
        }
    }

    private fun checkAgeRank(onValid: () -> Unit, onYoungAgesMissing: () -> Unit) {
        // A null listener or null restriction falls into else and the request is silently dropped.
        when (listener?.getTravelRestriction()) {
            WishAlert.OK, WishAlert.CHILDREN_ONLY_AND_ANIMALS, WishAlert.CHILDREN_ONLY, WishAlert.ANIMALS, WishAlert.BIKE -> onValid.invoke()
            WishAlert.YOUNG_AGES_MISSING -> onYoungAgesMissing.invoke()
            else -> {}
        }
    }

    private fun setupAllTabs() {
        showTabs()
        // getTabAt only finds a tab after the adapter has produced the tabs, so this must run
        // after the adapter is set in setup.
        trainTab = createTab(ItemType.TRAIN).apply {
            this.contentDescription = this.resources.getString(R.string.tab_train_accessibility)
        }
        busTab = createTab(ItemType.BUS).apply {
            this.contentDescription = this.resources.getString(R.string.tab_bus_and_carpool_accessibility)
        }
        // Reselecting a tab does nothing; only a change of selection triggers train or bus
        // handling.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                if (position == ItemType.TRAIN.value) {
                    showTrainTab()
                } else if (position == ItemType.BUS.value) {
                    checkAgeRank(::showAllTabsProposals, ::validateAllTabsPassengers)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun createTab(itemType: ItemType): ProposalsTabItemView {
        return ProposalsTabItemView(context).also { button ->
            binding.tabLayout.getTabAt(itemType.value)?.setCustomView(button)
            button.updateItemType(itemType)
        }
    }

    private fun showTabs() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.separator.visibility = View.VISIBLE
    }

    private fun showBusTab() {
        busTab.setTabSelected(true)
        trainTab.setTabSelected(false)
        // The pager page index is hard-coded: 1 for bus here, 0 for train in showTrainTab.
        binding.viewPager.currentItem = 1
    }

    private fun showTrainTab() {
        trainTab.setTabSelected(true)
        busTab.setTabSelected(false)
        binding.viewPager.currentItem = 0
        listener?.showLoadingTab()
    }

    private fun showAllTabsProposals() {
        showBusTab()
        // forceOpenBasket is false when switching tabs, unlike the bus-only path, and roundTrip is
        // passed as the second argument.
        listener?.refreshProposals(false, roundTrip)
    }

    /**
     * Notifies the listener once the view pager has been laid out with a non-zero height
     */
    private fun showBusOnlyProposals() = binding.viewPager.run {
        // The observer is captured now because it can die before layout, and removing a listener
        // from a dead observer throws IllegalStateException; hence the fallback to the view's
        // current observer.
        val vto = viewTreeObserver

        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Zero-height layout passes keep the listener registered, so the refresh runs
                // exactly once, on the first pass with a real height.
                if (height != 0) {
                    if (vto.isAlive) {
                        vto.removeOnGlobalLayoutListener(this)
                    } else {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    listener?.let {
                        it.refreshProposals(true, roundTrip)
                        it.onPriceRefresh()
                    }
                }
            }
        })
    }

    /**
     * Manages age alert when automatic change to BUS was impossible
     */
    private fun validateAllTabsPassengers() {
        // Undoes the bus selection because the switch to bus was refused. The train tab is
        // selected again once the current selection dispatch has finished.
        busTab.setTabSelected(false)
        // Selecting train fires onTabSelected again, which runs showTrainTab and asks the listener
        // to show the loading tab.
        binding.tabLayout.post { binding.tabLayout.getTabAt(ItemType.TRAIN.value)?.select() }
        listener?.showAgeSettings()
    }

    private fun validateBusOnlyPassengers() {
        // With bus only there is no train tab to fall back to, so only the age settings are
        // opened.
        listener?.showAgeSettings()
    }

    enum class MobilityType {
        TRAIN, BUS, ALL
    }

    /**
     * Every call goes through the nullable listener, so with no listener the tab logic still runs
     * but nothing is loaded or shown.
     */
    interface ProposalsTabListener {

        fun refreshProposals(forceOpenBasket: Boolean, resetTracking: Boolean)

        fun showAgeSettings()

        fun onPriceRefresh()

        /**
         * Read each time bus is requested, so a fresh restriction applies on every tab switch.
         */
        fun getTravelRestriction(): WishAlert?

        fun showLoadingTab()
    }
}
