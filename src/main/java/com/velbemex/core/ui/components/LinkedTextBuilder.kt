package com.velbemex.core.ui.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Text made of plain parts and links. A link is a string resource; a tap on it hands that
 * resource id to the listener. The text view needs a LinkMovementMethod for taps to arrive.
 */
class LinkedTextBuilder(
    private val context: Context,
    private val listener: LinkClickListener,
    text: CharSequence
) : SpannableStringBuilder(text) {

    fun interface LinkClickListener {
        fun onLinkClicked(linkId: Int)
    }

    /**
     * Appends the text of linkRes, drawn in the colour colorRes.
     */
    fun appendLink(linkRes: Int, colorRes: Int): LinkedTextBuilder {
        val start = length
        append(context.getString(linkRes))
        val color = ContextCompat.getColor(context, colorRes)
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onLinkClicked(linkRes)

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = color
            }
        }, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}
