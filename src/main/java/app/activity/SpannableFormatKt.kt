/*
 * Styles one currency-symbol character inside a price string as sans-serif bold at 85% size. The
 * market flag picks its position: the first character when isFrance is true, otherwise the last.
 */
package app.activity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan

/**
 * Styles only the character just before index at, so at must lie between 1 and the string length
 * or setSpan throws; an empty string therefore throws in both branches.
 */
private fun applySansBoldSpan(string: SpannableString, at: Int): SpannableString {
    string.setSpan(TypefaceSpan("sans-serif"), at - 1, at, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(StyleSpan(Typeface.BOLD), at - 1, at, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.setSpan(RelativeSizeSpan(0.85f), at - 1, at, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return string
}

/**
 * Applies a sans-serif bold font to the currency symbol €, $, ₹ etc.
 */
fun SpannableString.formatWithCurrencyInRobotoForMarket(isFrance: Boolean): SpannableString = apply {
    if (isFrance) {
        applySansBoldSpan(this, 1)
    } else {
        applySansBoldSpan(this, this.length)
    }
}
