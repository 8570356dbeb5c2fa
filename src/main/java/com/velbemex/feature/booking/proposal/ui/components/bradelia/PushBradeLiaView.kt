/*
 * Shows a promotional card with an optional header, a title, an image loaded by Picasso, a styled
 * price and a switch whose changes go to a listener. setup stores the listener and then fills the
 * header, content and switch in that order. The content color tints two layers of the card
 * background. Header and price views are only made visible when their text is non-null. Nothing
 * here hides them again on a later call.
 */
package com.velbemex.feature.booking.proposal.ui.components.bradelia

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.squareup.picasso.Picasso
import com.velbemex.booking.proposal.R
import app.ui.binding2.QuoteLayoutBinding as ViewProposalPushBradeLiaBinding

class PushBradeLiaView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface PushBradeLiaListener {
        fun onPushChecked(isChecked: Boolean)
    }

    private val binding = ViewProposalPushBradeLiaBinding.inflate(LayoutInflater.from(context), this)
    private var listener: PushBradeLiaListener? = null

    init {
        orientation = LinearLayout.VERTICAL
    }

    /**
     * With price "49" and annotation "per trip", the text is "49 per trip". Characters 0 to 2 are
     * bold at 1.2 times size, and the sans-serif span covers the whole string. A null annotation
     * styles the price alone, and a null price leaves the view untouched.
     */
    private fun setupPrice(price: String?, priceAnnotation: String?) {
        if (price != null) {
            val priceLength = price.length

            val title = binding.viewBradeLiaProposalPrice
            val str = SpannableString(if (priceAnnotation != null) "$price $priceAnnotation" else price)
            str.setSpan(RelativeSizeSpan(1.4f), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(RelativeSizeSpan(1.2f), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(StyleSpan(Typeface.BOLD), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            str.setSpan(TypefaceSpan("sans-serif"), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            title.text = str
            title.visibility = View.VISIBLE
        }
    }

    /**
     * The switch is reset to off before the new handler is attached. On a repeated setup, the
     * earlier handler is still attached during the reset and reads the listener field, which
     * already holds the new listener.
     */
    private fun setupSwitch() {
        val switchCtrl = binding.toggle
        switchCtrl.isChecked = false
        switchCtrl.setOnCheckedChangeListener { _, isChecked ->
            listener?.onPushChecked(isChecked)
        }
    }

    private fun setupContent(content: BradeLiaProposalContentViewData) {
        setupContentColor(content.color)
        binding.viewBradeLiaProposalTitle.text = content.name
        setupPrice(content.price, content.annotation)
        Picasso.get().load(content.icon).into(binding.icon)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
     * background must be a LayerDrawable with both layer ids, or the cast or the tint fails.
     */
    private fun setupContentColor(color: String) {
        val intColor = Color.parseColor(color)
        val background = binding.viewBradeLiaProposalContentLayout.background
        val drawable = background as LayerDrawable
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(intColor, BlendModeCompat.SRC_ATOP)
        drawable.findDrawableByLayerId(R.id.commercial_card_rectangle_shape).colorFilter = colorFilter
        drawable.findDrawableByLayerId(R.id.commercial_card_oval_shape).colorFilter = colorFilter
    }

    private fun setupHeader(header: String?) {
        if (header != null) {
            val title = binding.title
            title.text = header
            title.visibility = View.VISIBLE
        }
    }

    /**
     * The listener is stored before setupSwitch runs, so the switch handler reports to this
     * listener.
     */
    fun setup(viewData: BradeLiaProposalViewData, listener: PushBradeLiaListener?) {
        this.listener = listener
        setupHeader(viewData.header)
        setupContent(viewData.content)
        setupSwitch()
    }
}
