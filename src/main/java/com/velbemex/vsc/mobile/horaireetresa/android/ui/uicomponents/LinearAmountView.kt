/*
 * Shows one label and amount row from a view binding inside this ConstraintLayout;
 * setLabelAndAmount fills both texts and sets bold or normal weight in one call, so each call
 * replaces the previous content.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewLinearAmountBinding

class LinearAmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewLinearAmountBinding.inflate(LayoutInflater.from(context), this)

    fun setLabelAndAmount(label: String, amount: Spannable, isBold: Boolean = false, isNegative: Boolean = false) = with(binding) {
        title.text = label
        value.apply {
            // Resetting the text before appending clears the old amount and puts the sign first,
            // so an amount of 12,50 with isNegative gives -12,50.
            text = if (isNegative) "-" else ""
            append(amount)
        }

        title.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
        valueLocale.setTypeface(null, if (isBold) Typeface.BOLD else Typeface.NORMAL)
    }

}
