/*
 * A vertical LinearLayout that inflates the bicycle travel info layout into itself. It passes taps
 * on the read-advice text to an optional OnTravelInfoClickListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.finalization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BicycleTravelInfosBinding

class BicycleTravelInfosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    interface OnTravelInfoClickListener {
        fun onTravelInfoClicked()
    }

    private val binding: BicycleTravelInfosBinding
    var listener: OnTravelInfoClickListener? = null

    init {
        binding = BicycleTravelInfosBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL

        binding.readAdviceText.setOnClickListener {
            // The listener is read when the tap happens, so it can be set after construction.
            // While it is null, taps do nothing.
            listener?.onTravelInfoClicked()
        }
    }
}
