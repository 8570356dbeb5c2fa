/*
 * Shows a bicycle line in a travel detail: the number of bikes formatted into a string resource,
 * and the price, which bind always makes visible. bind sets the count before the price.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailBicycleBinding

class TravelDetailBicycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTravelDetailBicycleBinding = ViewTravelDetailBicycleBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showPrice(proposalPrice: Double) {
        binding.price.visibility = View.VISIBLE
        binding.price.showCamelCasePrice(proposalPrice)
    }

    private fun setNbBikes(nbBikes: Int) {
        // The count is passed as text, so for two bikes the resource's placeholder receives "2".
        val primaryInfo = resources.getString(R.string.propositions_details_bikes_nb_unfolded, nbBikes.toString())
        binding.primaryText.text = primaryInfo
    }

    fun bind(proposalPrice: Double, nbBikes: Int) {
        setNbBikes(nbBikes)
        showPrice(proposalPrice)
    }
}
