/*
 * TextView extensions that rebuild the current text as a SpannableString with bold, relative-size
 * or superscript spans over given ranges, and that set a crossed background or a spoken price
 * description. Each span helper wraps the text, adds its spans with exclusive-exclusive bounds and
 * assigns the result back. Spans already on the text are carried over, except in multiBold, which
 * starts from a plain String.
 */
@file:JvmName("SpanUtilsKt")

package app.activity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.res.DrawableIds
import app.ui.text.CurrencyFormatter

/**
 * start and end are character offsets into the current text, with end exclusive. Offsets outside
 * the text make setSpan throw.
 */
fun TextView.bold(start: Int, end: Int) {
    val result = SpannableString(text)
    result.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = result
}

fun TextView.multiBold(vararg substrings: String) {
    val result = SpannableString(text.toString())
    substrings.forEach {
        // Only the first occurrence of each substring is bolded, and substrings that are not found
        // are skipped.
        val index = text.indexOf(it)
        if (index != -1) {
            result.setSpan(StyleSpan(Typeface.BOLD), index, index + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = result
}

fun TextView.relativeSize(relativeSize: Float, start: Int, end: Int) {
    val result = SpannableString(text)
    result.setSpan(RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = result
}

fun TextView.setCrossed() {
    background = ResourcesCompat.getDrawable(resources, DrawableIds.crossedBackground, null)
}

@JvmOverloads
fun TextView.setPriceContentDescription(price: Double, accessibilityLabelRes: Int = -1) {
    val formattedPrice = CurrencyFormatter.formatPrice(price, context)
    contentDescription = if (accessibilityLabelRes != -1) {
        context.getString(accessibilityLabelRes) + " " + formattedPrice
    } else {
        formattedPrice
    }
}

fun TextView.superscript(relativeSize: Float, start: Int, end: Int) {
    val result = SpannableString(text)
    result.setSpan(RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Both spans cover the same range, so the characters are shrunk and raised together.
    result.setSpan(SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = result
}

/**
 * Defaults the superscript size to 80% of the surrounding text.
 */
fun TextView.superscript(start: Int, end: Int) = superscript(0.8f, start, end)
