/*
 * Shows one tab per product and a horizontal list of cards for the selected tab, plus an optional
 * action button. setupView builds three things for each product that has both a picto URL and a
 * name: a card adapter keyed by that name, a custom tab, and an icon loaded with Picasso.
 * Selection can come from the TabLayout listener, which is registered only while attached, or from
 * selectFirstTab. Either way it stores the tab position, highlights the tab, shows or hides the
 * button, and swaps the RecyclerView adapter by matching the tab text to a stored name. Card taps
 * and button clicks reach listener with the stored index.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.ui.binding.TabsListBinding as ViewXsellBinding
import app.ui.text.ColorFilterTransformation
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.velbemex.core.ui.components.xsellpager.xsellcard.XsellCardViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellProductViewData

/**
 * View : TabLayout / RecyclerView of [XsellCardView]
 */
class XsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), XsellCardAdapter.OnCardClickListener {

    /**
     * Listener of click and selection
     */
    interface XsellViewListener {
        /**
         * tabIndex is the TabLayout position selected at the time of the tap; cardIndex is the
         * card's position within that tab's adapter.
         */
        fun onCardSelected(tabIndex: Int?, cardIndex: Int?)
        fun onButtonClick(tabIndex: Int?)
    }

    /**
     * TabLayout Listener - To update the selected tab state and its cards
     */
    private val tabSelectionListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            selectTab(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as XsellTabItem).setSelectedState(false)
        }

        // Reselecting keeps the current state, so nothing is redone.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Callbacks
     */
    var listener: XsellViewListener? = null

    /**
     * Datas
     */
    private var tabs: List<XsellProductViewData>? = null
    /**
     * Holds name and adapter pairs in setupView order. Lookups go by name, so when two products
     * share a name the first pair wins.
     */
    private val cardAdapters = mutableListOf<Pair<String, XsellCardAdapter>>()
    /**
     * Starts at 0 to match tab 0, which setupView draws as selected before any selection event
     * arrives.
     */
    private var selectedIndex: Int? = 0

    /**
     * Views via ViewBinding
     */
    private val binding: ViewXsellBinding = ViewXsellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Calls selectTab directly, applying the highlight, button and adapter without a TabLayout
     * event. With no tabs, getTabAt returns null and nothing happens.
     */
    fun selectFirstTab() {
        selectTab(binding.viewXsellTabLayout.getTabAt(0))
    }

    init {
        this.orientation = VERTICAL
    }

    /**
     * Create a tab with delegated view
     */
    private fun createTab(tabItem: XsellTabItem): TabLayout.Tab {
        return binding.viewXsellTabLayout.newTab().apply {
            this.customView = tabItem
        }
    }

    /**
     * Create a tab delegate
     */
    private fun createTabItem(name: String, description: String?): XsellTabItem {
        return XsellTabItem(context).apply {
            bind(name, description)
        }
    }

    /**
     * Create card views datas (one or more)
     */
    private fun buildCards(product: XsellProductViewData): List<XsellCardViewData> {
        // For example, a product with 3 offers yields 3 cards that share its short description and
        // picto hint, and each falls back to the product's first picture when it lacks an image.
        // Null or empty offers yield one card built from the product description and short title,
        // with hasOffers false.
        return product.offers.takeIf { offers ->
            !offers.isNullOrEmpty()
        }
            ?.map { offer ->
                // A card for each offer
                XsellCardViewData(
                    discountDescription = product.shortDescription,
                    description = offer.description,
                    extraDescription = offer.extraDescription,
                    rating = offer.rating,
                    priceSentence = offer.fullPrice.toString(),
                    currency = offer.currency,
                    ctaText = offer.cta?.text,
                    url = offer.cta?.url,
                    imageUrl = offer.imageUrl ?: product.pictures?.firstOrNull()?.url,
                    pictoHint = product.pictoHint,
                    hasOffers = true,
                    shortTitle = null
                )
            } ?: listOf(
            // Single card display (without offers)
            XsellCardViewData(
                discountDescription = null,
                description = null,
                extraDescription = null,
                rating = null,
                priceSentence = product.description,
                currency = null,
                ctaText = product.cta?.shortText,
                url = product.cta?.url,
                imageUrl = product.pictures?.firstOrNull()?.url,
                pictoHint = product.pictoHint,
                hasOffers = false,
                shortTitle = product.shortTitle
            )
        )
    }

    /**
     * The shown adapter always belongs to the selected tab, so selectedIndex and cardIndex
     * together identify the card.
     */
    override fun onCardClick(cardIndex: Int) {
        listener?.onCardSelected(selectedIndex, cardIndex)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is removed on detach, so tab events that happen while detached do not
        // update the button or the adapter.
        binding.viewXsellTabLayout.addOnTabSelectedListener(tabSelectionListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewXsellTabLayout.removeOnTabSelectedListener(tabSelectionListener)
    }

    private fun hideButton() {
        binding.xsellViewButton.visibility = View.GONE
    }

    /**
     * Select a tab & initialize RecyclerView sub-list of cards
     */
    private fun selectTab(tab: TabLayout.Tab?) {
        if (tab == null) return

        // This is the tab position, not the product index; the two differ when setupView skipped
        // products.
        selectedIndex = tab.position

        (tab.customView as? XsellTabItem)?.setSelectedState(true)

        // setupView sets the tab text to the product name, so it serves as the key for both
        // lookups below.
        val tabName: CharSequence? = tab.text

        // Show the select button if the selected product has offers
        val product = tabs?.firstOrNull { it.pictoUrl != null && it.name == tabName }
        // When no product matches, product is null and isNullOrEmpty is true, so the button is
        // hidden.
        if (!product?.offers.isNullOrEmpty()) {
            showButton(product?.cta?.text)
        } else {
            hideButton()
        }

        binding.xsellViewRecyclerView.apply {
            // When no name matches, the adapter becomes null and the list shows nothing.
            adapter = cardAdapters.firstOrNull { it.first == tabName }?.second
        }
    }

    /**
     * Display button to select tab
     */
    private fun showButton(ctaLabel: String?) {
        binding.xsellViewButton.apply {
            text = ctaLabel
            visibility = View.VISIBLE
            // selectedIndex is read at click time, so the click reports whichever tab is selected
            // then.
            setOnClickListener {
                listener?.onButtonClick(selectedIndex)
            }
        }
    }


    /**
     * Configure RecyclerView
     */
    private fun setupRecyclerView() {
        binding.xsellViewRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            visibility = View.VISIBLE
        }
    }

    /**
     * Transformations for tab images (first or other indexes)
     */
    private fun createIconTransform(index: Int): Transformation {
        // Index 0 gets the selected color and the rest get the unselected color, matching the
        // setSelectedState(index == 0) call in setupView.
        return ColorFilterTransformation(
            ContextCompat.getColor(
                context,
                if (index == 0) {
                    ColorRes.tabSelected
                } else {
                    ColorRes.tabUnselected
                }
            )
        )
    }

    /**
     * Assign view (attach tab sub-items & cards)
     */
    fun setupView(tabs: List<XsellProductViewData>?) {
        setupRecyclerView()
        this.tabs = tabs

        tabs?.forEachIndexed { index, product ->

            val pictoUrl = product.pictoUrl
            val name = product.name

            // A product without a picto URL or a name gets no tab and no adapter, but index still
            // advances for the next product.
            if (pictoUrl == null || name == null) return@forEachIndexed

            // Generate sub-list of cards
            val cards = buildCards(product)

            // When the product has no offers, its single card is stretched to full width.
            cardAdapters.add(
                Pair(name, XsellCardAdapter(cards, product.offers.isNullOrEmpty(), this))
            )

            // Add header tab
            createTabItem(name, product.pictoHint).let { tab ->
                binding.viewXsellTabLayout.addTab(createTab(tab).apply {
                    // The text is the key that selectTab matches against product names and adapter
                    // pairs.
                    text = name
                })
                // This tints only a drawable that is already present; an icon that loads later
                // gets its color from the Picasso transform instead.
                tab.setSelectedState(index == 0)

                // Loads asynchronously into the tab's picto, and the color filter matches the
                // tab's initial selected state.
                Picasso.get()
                    .load(pictoUrl)
                    .apply {
                        transform(createIconTransform(index))
                    }
                    .into(tab.pictoView)
            }
        }
    }
}
