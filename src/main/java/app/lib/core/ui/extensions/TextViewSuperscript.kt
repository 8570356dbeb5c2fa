package app.lib.core.ui.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.widget.TextView

/**
 * Shows the characters from start (inclusive) to end (exclusive) of the current text raised and
 * scaled by proportion, e.g. 0.5f for half size.
 */
fun TextView.setRelativeSuperscript(proportion: Float, start: Int, end: Int) {
    val spannable = SpannableString(text)
    spannable.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}
