/*
 * Shows one passenger row of a travel fare detail. Its layout is inflated into the view itself,
 * and setup fills the icon, title and age rank, and shows the price when one is given. The two
 * setters each replace only the title or the age rank text, so calling them after setup overrides
 * what setup wrote.
 */
package com.velbemex.core.ui.components.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ProposalPriceBinding as ViewTravelDetailFarePassengerBinding

class TravelDetailFarePassengerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs ,defStyleAttr){

    private val binding = ViewTravelDetailFarePassengerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAgeRankText(text: String) {
        binding.viewTravelDetailFarePassengerAgeRank.text = text
    }

    fun setPassengerTitleText(text: String) { binding.viewTravelDetailFarePassengerTitle.text = text }

    fun setup(viewData: TravelDetailFarePassengerViewData) {
        with(binding) {
            iconView.setImageResource(viewData.passengerIcon)
            viewTravelDetailFarePassengerTitle.text = viewData.passengerTitle
            // ageRank is a string resource id here, so setText(Int) looks up the resource instead
            // of printing the number.
            viewTravelDetailFarePassengerAgeRank.setText(viewData.ageRank)
            // A null price leaves priceView as it was, so a price shown by an earlier setup call
            // on the same view stays visible.
            viewData.price?.let {
                priceView.visibility = View.VISIBLE
                priceView.showCamelCasePrice(it)
            }
        }
    }
}
