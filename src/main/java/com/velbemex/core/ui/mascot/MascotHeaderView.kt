package com.velbemex.core.ui.mascot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.common.ui.R
import app.ui.binding.RelativeTextImageBinding as ViewMascotHeaderBinding
import androidx.core.content.ContextCompat

/**
 * Mascot view showing a [Mood] image and a [Bubble] text.
 *
 * Optional [Mood] & [Bubble] attributes can be set either from the layout or during runtime through
 * [setContent] method.
 *
 * @see MascotCardView
 * @see MascotView
 */
class MascotHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMascotHeaderBinding =
            ViewMascotHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both are assigned in readAttributes, which must run before setContent reads them in init.
     */
    private lateinit var mood: Mood
    private lateinit var bubble: Bubble

    init {
        readAttributes(context, attrs, defStyleAttr)
        setContent(bubble, mood)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.MascotHeaderView, defStyleAttr, 0).apply {
            // The attribute value indexes values() by ordinal; a missing attribute gives the first
            // constant, and an out-of-range value throws.
            mood = Mood.values()[getInt(R.styleable.MascotHeaderView_mood, 0)]
            bubble = Bubble.values()[getInt(R.styleable.MascotHeaderView_bubble, 0)]
            // Recycled only after both reads, since the typed array cannot be read afterwards.
            recycle()
        }
    }

    /**
     * Only the views are updated; the mood and bubble fields keep the values read from attributes.
     */
    fun setContent(bubble: Bubble, mood: Mood) {
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, mood.resId))
        binding.viewMascotHeaderBubbleText.text = context.getString(bubble.resId)
    }
}
