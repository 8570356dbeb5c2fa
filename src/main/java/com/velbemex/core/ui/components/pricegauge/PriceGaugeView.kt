package com.velbemex.core.ui.components.pricegauge

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.text.PriceFormatter

/**
 * One row of the price gauge: the transport kind, then its lowest and highest prices. A missing
 * price leaves its text empty (see PriceFormatter.formatPriceDouble).
 */
class PriceGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val kindText = TextView(context)
    private val lowestText = TextView(context)
    private val highestText = TextView(context)

    init {
        orientation = HORIZONTAL
        listOf(kindText, lowestText, highestText).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun bind(transportKind: String, lowestPrice: Double?, highestPrice: Double?) {
        kindText.text = transportKind
        lowestText.text = PriceFormatter.formatPriceDouble(context, lowestPrice)
        highestText.text = PriceFormatter.formatPriceDouble(context, highestPrice)
    }
}
