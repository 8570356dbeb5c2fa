/*
 * Footer row showing a title and a price; each text view becomes visible only after its setter
 * runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BasketFooterSupplementaryServiceViewBinding

class BasketFooterOuigoView(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflated during construction, so every setter can use it as soon as the view exists.
     */
    private val binding: BasketFooterSupplementaryServiceViewBinding =
        BasketFooterSupplementaryServiceViewBinding.inflate(LayoutInflater.from(context), this)

    fun setNumberAndTitle(number: Int, title: String) {
        val titleBuilder = StringBuilder()

        // Only a positive number is prefixed: 2 and "Bike" give "2 Bike", while 0 gives just
        // "Bike".
        if (number > 0) {
            titleBuilder.append(number).append(' ')
        }

        setTitleTv(titleBuilder.append(title).toString())
    }

    fun setPrice(priceAmount: String) {
        binding.price.also {
            it.text = priceAmount
            it.visibility = View.VISIBLE
        }
    }

    fun setTitleTv(title: String) {
        binding.selectedNumberAndTitle.also {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }

}
