/*
 * Price text view with two display styles, a formatted price with small decimals and a crossed-out
 * price, each also setting a spoken price description with an optional colour resource.
 */
package com.velbemex.core.ui.components.proposal

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.activity.setCrossed
import app.activity.setPriceContentDescription
import app.ui.text.PriceFormatter

class ProposalPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun showCamelCasePrice(price: Double, colorResId: Int = -1) {
        text = PriceFormatter.formatPriceSmallDecimals(context, price)
        setPriceContentDescription(price, colorResId)
    }

    fun showCrossedPrice(price: Double, colorResId: Int = -1) {
        // The spannable is flattened to a plain String, so only its characters are kept before the
        // strike-through is applied.
        text = PriceFormatter.formatPriceSpannable(context, price).toString()
        setPriceContentDescription(price, colorResId)
        setCrossed()
    }

    /**
     * Takes only the price, so colorResId keeps its default of -1.
     */
    fun setCamelCasePrice(price: Double) {
        showCamelCasePrice(price)
    }

    fun setCrossedPrice(price: Double) {
        showCrossedPrice(price)
    }
}
