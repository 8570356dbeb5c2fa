/*
 * Mascot view whose mood image and bubble text are read once from layout attributes in the
 * constructor and applied right away; neither can be changed afterwards.
 */
package com.velbemex.core.ui.mascot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.ui.R
import app.ui.binding.ViewTextImageBinding as ViewMascotBinding

/**
 * Mascot view showing a [Mood] image and a [Bubble] text, both read from the layout attributes.
 *
 * @see MascotCardView
 * @see MascotHeaderView
 */
class MascotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : ViewMascotBinding = ViewMascotBinding.inflateInto(
            LayoutInflater.from(context), this)

    private val mood: Mood

    private val bubble: Bubble

    init {
        val typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MascotView, defStyleAttr, 0)

        // Attribute integers index the enum constants, so missing attributes select the first
        // ones, BLINK and PSST.
        mood = Mood.values()[typedArray.getInt(R.styleable.MascotView_mood, 0)]
        bubble = Bubble.values()[typedArray.getInt(R.styleable.MascotView_bubble, 0)]

        // Recycled only after both values are read, and before the views are filled from the
        // stored fields.
        typedArray.recycle()
        setBubbleText()
        setMoodImage()
    }

    private fun setBubbleText() {
        binding.viewMascotBubble.text = resources.getString(bubble.resId)
    }

    private fun setMoodImage() {
        binding.iconImage.setImageResource(mood.resId)
    }
}
