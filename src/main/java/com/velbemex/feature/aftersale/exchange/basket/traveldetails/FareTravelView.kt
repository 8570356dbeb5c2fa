/*
 * Displays one fare as a card whose name is always shown and whose conditions text, parsed into
 * styled text, is shown or hidden each time the card is tapped, with the name's end icon changed
 * at each tap.
 */
package com.velbemex.feature.aftersale.exchange.basket.traveldetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velbemex.core.ui.databinding.ViewFareTravelBinding
import com.velbemex.core.utils.android.extensions.toSpanned
import com.velbemex.feature.aftersale.R

class FareTravelView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true; each tap flips it.
     */
    private var conditionsExpanded = true

    private val binding: ViewFareTravelBinding = ViewFareTravelBinding.inflate(LayoutInflater.from(context), this)

    fun setup(viewData: ExchangeFareViewData) {
        binding.viewFareTravelName.text = viewData.name
        binding.viewFareTravelCondition.text = viewData.conditions.toSpanned()

        // Toggles the fare conditions and the matching indicator icon
        binding.card.setOnClickListener {
            // Visibility is taken from the flag before it is flipped and the icon after, so the
            // first tap shows the conditions and sets the collapsed chevron.
            binding.viewFareTravelCondition.visibility = if (conditionsExpanded) View.VISIBLE else View.GONE
            conditionsExpanded = !conditionsExpanded
            if (conditionsExpanded) {
                binding.viewFareTravelName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mobile_airplane_take_off_regular, 0)
            } else {
                binding.viewFareTravelName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mobile_chevron_collapsed, 0)
            }
        }
    }
}
