/*
 * Shows a price as text and styles parts of it with spans. The text from the first comma to the
 * end and the currency character get the attribute text size, and the currency character also gets
 * the attribute font family and style. The attributes are read once at construction, and
 * setPriceText builds the string and applies only the spans whose attribute was set.
 */
package com.velbemex.core.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.activity.formatIntPrice
import app.activity.formatPrice
import app.ui.R

/**
 * A TextView with custom styling options for cents and the currency sign
 * Usage: as a TextView with app:textSize="cents & currency sign textSize" app:fontFamily="currency sign fontFamily" app:textStyle="currency sign textStyle" attrs.
 */
class EuroPriceTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val textSize: Int
    private val fontFamily: String?
    private val textStyle: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.EuroPriceTextView, 0, 0
        )
        // -1 marks an absent attribute, and any value of 0 or more turns on the size spans.
        textSize = typedArray.getDimensionPixelSize(R.styleable.EuroPriceTextView_textSize, -1)
        fontFamily = typedArray.getString(R.styleable.EuroPriceTextView_fontFamily)
        textStyle = typedArray.getInt(R.styleable.EuroPriceTextView_textStyle, -1)
        typedArray.recycle()
    }

    fun setPriceText(price: Double, euroAndCentsAreSame: Boolean = false) {
        // A price of exactly zero is formatted as an Int through formatIntPrice, and every other
        // value goes through formatPrice.
        val fullText = if (price == 0.toDouble()) {
            price.toInt().formatIntPrice(context, euroAndCentsAreSame)
        } else {
            price.formatPrice(context, euroAndCentsAreSame)
        }
        val spannableString = SpannableString(fullText)
        // indexOf gives -1 when there is no comma, which skips the cents span.
        fullText.indexOf(',').let { indexOfSeparator ->
            // Cents
            if (indexOfSeparator >= 0 && textSize >= 0) {
                spannableString.setSpan(AbsoluteSizeSpan(textSize), indexOfSeparator, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Currency symbol
            val startCurrencyIndex = if (euroAndCentsAreSame) 0 else fullText.length - 1
            // The currency sign is taken as the first character when euroAndCentsAreSame,
            // otherwise as the last; for a 7-character text the range is 6 until 7.
            val endCurrencyIndex = if (euroAndCentsAreSame) 1 else fullText.length
            if (textSize >= 0) {
                spannableString.setSpan(AbsoluteSizeSpan(textSize), startCurrencyIndex, endCurrencyIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            fontFamily?.let {
                spannableString.setSpan(TypefaceSpan(it), startCurrencyIndex, endCurrencyIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (textStyle != -1) {
                spannableString.setSpan(StyleSpan(textStyle), startCurrencyIndex, endCurrencyIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            text = spannableString
        }
    }
}
