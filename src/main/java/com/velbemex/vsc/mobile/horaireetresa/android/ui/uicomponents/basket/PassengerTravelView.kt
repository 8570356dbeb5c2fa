/*
 * Shows one passenger row made of an avatar and a formatted name. init inflates the layout, then
 * sets horizontal orientation, full-width params with a small margin on every side, and a minimum
 * height from dimension resources.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewPassengerTravelBinding

class PassengerTravelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewPassengerTravelBinding

    init {
        binding = ViewPassengerTravelBinding.inflate(LayoutInflater.from(context), this)

        orientation = LinearLayout.HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The same pixel value is applied to all four margins.
            resources.getDimensionPixelSize(R.dimen.margin_ultra_small).let {
                setMargins(it, it, it, it)
            }
        }

        minimumHeight = resources.getDimensionPixelSize(R.dimen.basket_details_bloc_min_height)
    }

    fun setDefaultAvatar(defaultAvatar: Int) {
        binding.avatar.setImageResource(defaultAvatar)
    }

    fun setFormattedName(formattedName: String) {
        binding.viewPassengerTravelName.text = formattedName
        // The prefix string and the name are joined directly, with no separator added in code, so
        // any spacing must come from the resource.
        binding.viewPassengerTravelName.contentDescription = resources.getString(R.string.traveldetail_deliverymode_tkl_unknown_passenger) + formattedName
    }
}
