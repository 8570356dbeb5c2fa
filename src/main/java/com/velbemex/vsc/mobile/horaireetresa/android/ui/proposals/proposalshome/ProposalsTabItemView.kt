/*
 * A tab view for a proposals transport type that shows an icon and an optional price.
 * updateItemType sets the icon and the selected colors together. setTabSelected colors the price
 * title, the price and the icon, and stores the color resource as the icon's tag so it can be read
 * back. setPrice and hidePrice toggle the price container.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.text.PriceFormatter
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsTabItemBinding

class ProposalsTabItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var itemType = ItemType.TRAIN
    private val binding: ProposalsTabItemBinding

    init {
        binding = ProposalsTabItemBinding.inflate(LayoutInflater.from(context), this)
        // The view fills its parent with zero margins.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            setMargins(0, 0, 0, 0)
        }
    }

    fun setPrice(price: Double) {
        val priceString = PriceFormatter.formatPriceSmallDecimals(context, price)
        binding.proposalsTabPrice.text = priceString
        // The price container is shown again here, so it reappears after hidePrice.
        binding.proposalsTabPriceContainer.visibility = View.VISIBLE
    }

    fun setTabSelected(selected: Boolean) {
        val color = if (selected) R.color.primary_color else R.color.grey_2H
        binding.proposalsTabPriceTitle.setTextColor(ContextCompat.getColor(context, color))
        binding.proposalsTabPrice.setTextColor(ContextCompat.getColor(context, color))
        binding.proposalsTabImage.run {
            setColorFilter(ContextCompat.getColor(context, color))
            // Stores the color resource id, not the resolved color, so the tag is
            // R.color.primary_color or R.color.grey_2H.
            tag = color
        }
    }

    fun hidePrice() {
        // GONE rather than INVISIBLE, so the container takes no space.
        binding.proposalsTabPriceContainer.visibility = View.GONE
    }

    /**
     * TRAIN is drawn selected and BUS unselected; the method does not consult any other tab.
     */
    fun updateItemType(itemType: ItemType) {
        this.itemType = itemType
        when (itemType) {
            ItemType.TRAIN -> {
                setTabSelected(true)
                binding.proposalsTabImage.setImageResource(R.drawable.ic_train_without_text)
            }
            ItemType.BUS -> {
                setTabSelected(false)
                binding.proposalsTabImage.setImageResource(R.drawable.ic_bus_car_without_text)
            }
        }
    }

    /**
     * Each type carries an integer value, 0 for TRAIN and 1 for BUS.
     */
    enum class ItemType(val value: Int) {
        TRAIN(0),
        BUS(1)
    }
}
