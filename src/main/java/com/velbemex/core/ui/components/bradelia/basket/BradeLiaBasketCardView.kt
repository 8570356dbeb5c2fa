/*
 * Builds a basket card from BradeLiaBasketCardViewData: bind stores the click listener, then fills
 * the header, the holder and availability lines, one DeliveryModeView row per delivery mode, and
 * the more-info click on firstLabel. Each row's checkbox is kept in cardCheckBoxes. When a row
 * reports a selection through onDeliveryModeSelected, the boxes are rechecked by tag and the tag
 * is forwarded as an Int to the listener. The listener must be set before any callback or click
 * reaches this card.
 */
package com.velbemex.core.ui.components.bradelia.basket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import app.ui.dimens.DateFormatter
import app.ui.R
import app.ui.binding.CardBinding as ViewBradeLiaBasketCardBinding
import app.activity.bold as setBoldSpan
import app.activity.multiBold as setBoldSubstrings
import com.squareup.picasso.Picasso
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeView
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData

class BradeLiaBasketCardView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), DeliveryModeView.DeliveryModeListener {

    private val binding = ViewBradeLiaBasketCardBinding.inflateInto(LayoutInflater.from(context), this)
    /**
     * Set by bind or setOnRecapCardClickListener; the click handlers and getMoreInfoClickListener
     * read it, and reading it before it is set throws UninitializedPropertyAccessException.
     */
    private lateinit var recapCardClickListener: RecapCardClickListener

    /**
     * Filled only by addDeliveryModes, in row order; nothing in this class removes entries.
     */
    private var cardCheckBoxes: MutableList<CheckBox> = mutableListOf()

    init {
        orientation = VERTICAL
    }

    /**
     * With boxes tagged 0, 1 and null and box 1 picked, the result is unchecked, checked, checked.
     */
    private fun selectOnlyTagged(radio: CheckBox) {
        // Check only untagged boxes and those sharing the selected tag
        for (otherRadio in cardCheckBoxes) {
            otherRadio.isChecked =
                    otherRadio.tag == null || otherRadio.tag == radio.tag
        }
    }

    private fun setupMoreInfoClick() {
        binding.firstLabel.setOnClickListener { recapCardClickListener.onMoreInfoClick(it) }
    }

    /**
     * Each mode gets a new DeliveryModeView bound with this card as its listener and its list
     * index, then appended to containerLayout; every call appends more rows and boxes.
     */
    private fun addDeliveryModes(deliveryModes: List<DeliveryModeViewData>, isMoreInfoButtonVisible: Boolean) {
        deliveryModes.toList().forEachIndexed { index, deliveryMode ->
            val deliveryModeView = DeliveryModeView(context)
            cardCheckBoxes.add(deliveryModeView.checkBox)
            deliveryModeView.bind(this, deliveryMode, index, isMoreInfoButtonVisible)
            binding.containerLayout.addView(deliveryModeView)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCardInformation(cardInformation: BradeLiaInformationViewData?) {
        cardInformation?.let {
            val ownerNameLabel = context.getString(R.string.commercial_cards_basket_owner_name)

            // Holder name
            binding.thirdLabel.apply {
                it.holderName?.let { holderName ->
                    text = "$ownerNameLabel $holderName"
                    // The range starts right after the label and ends at the full text, so it
                    // covers the space and the holder name: a 6-character label with holder Ana
                    // gives 6 to 10. A null holder leaves thirdLabel untouched.
                    setBoldSpan(ownerNameLabel.length, this.text.length)
                }
            }

            val beginDate = DateFormatter.formatLongDate(it.availabilityStartDate, context)
            val endDate = DateFormatter.formatLongDate(it.availabilityEndDate, context)

            // Availability dates
            binding.headerView.apply {
                // Both dates are formatted once, so the same strings go into the text and into the
                // bold call.
                text = context.getString(R.string.recap_from_date_to_date, beginDate, endDate)
                setBoldSubstrings(beginDate, endDate)
            }

            // Delivery type
            binding.viewBradeLiaBasketDeliveryTypeHeader.text = context.getString(R.string.recap_delivery_type)
        }
    }

    private fun setupHeader(header: BradeLiaHeaderViewData) {
        val binding = binding.viewBradeLiaBasketCardHeader
        binding.apply {
            contentLayout.apply {
                // Color.parseColor throws IllegalArgumentException if header.color is not a color
                // string it understands.
                setBackgroundColor(Color.parseColor(header.color))
            }
            viewBradeLiaHeaderTitle.text = header.name

            // A null advantage leaves titleText at whatever visibility the layout gives it.
            header.advantage?.let {
                titleText.apply {
                    text = it
                    visibility = View.VISIBLE
                }
            }

            Picasso.get().load(header.icon).into(iconView)
        }
    }

    override fun getMoreInfoClickListener(): View.OnClickListener =
        recapCardClickListener.moreInfoClickListener

    /**
     * radio.tag must hold an Int, since the cast throws otherwise.
     */
    override fun onDeliveryModeSelected(radio: CheckBox, checked: Boolean) {
        selectOnlyTagged(radio)
        recapCardClickListener.onDeliveryModeSelected(radio.tag as Int)
    }

    fun bind(listener: RecapCardClickListener,
             cardViewData: BradeLiaBasketCardViewData) {
        // Assigned first so the listener is in place for any callback reaching this card from the
        // rows being bound.
        this.recapCardClickListener = listener

        setupHeader(cardViewData.header)
        setupCardInformation(cardViewData.cardInformation)
        addDeliveryModes(cardViewData.deliveryModes, cardViewData.isMoreInfoButtonVisible)
        setupMoreInfoClick()
    }

    fun setOnRecapCardClickListener(listener: RecapCardClickListener) {
        this.recapCardClickListener = listener
    }

    interface RecapCardClickListener {
        val moreInfoClickListener: View.OnClickListener
        fun onMoreInfoClick(view: View)
        fun onDeliveryModeSelected(selectedDeliveryMode: Int)
    }
}
