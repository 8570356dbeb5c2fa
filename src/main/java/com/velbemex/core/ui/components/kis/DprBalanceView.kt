/*
 * Custom ConstraintLayout that inflates a bound layout into itself when built. Its setters write a
 * balance, an update time and a traveler name into their text views.
 */
package com.velbemex.core.ui.components.kis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BarrierTextBinding as ViewKisDprBalanceBinding

class DprBalanceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it inflates first. Passing this attaches the views to this layout,
     * so setters work right after construction.
     */
    private val  binding: ViewKisDprBalanceBinding = ViewKisDprBalanceBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width, content height.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setBalanceValue(balanceValue: String) {
        binding.kisInformationDprBalanceTextView.text = balanceValue
    }

    fun setDprUpdateTime(dprUpdateTime: String) {
        binding.kisInformationDprUpdateTimeTextView.text = dprUpdateTime
    }

    fun setTravelerName(travelerNameValue: String) {
        binding.kisInformationTravelerNameTextView.text = travelerNameValue
    }
}
