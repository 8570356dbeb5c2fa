/*
 * Card view that shows a mascot image for a mood, a bubble text, a title and an optional text.
 * Layout attributes set the bubble, title and text during construction, and the mood starts as
 * SMILE. setContent replaces all four at runtime. Both paths end in refresh, which pushes the
 * stored fields into the bound views.
 */
package com.velbemex.core.ui.mascot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.common.ui.R
import app.ui.binding.ConstraintTextImageBinding as ViewMascotCardBinding
import androidx.core.content.ContextCompat

/**
 * Mascot view with a background, a title and an optional text.
 *
 * The [Bubble], `title` & `text` attributes can be set from the layout; [Mood], [Bubble], title and
 * text can also be set during runtime through [setContent] method.
 *
 * If [Mood] is not set, it defaults to "SMILE".
 *
 * @see MascotHeaderView
 * @see MascotView
 */
class MascotCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding : ViewMascotCardBinding = ViewMascotCardBinding.inflateInto(
            LayoutInflater.from(context), this)

    private var mood: Mood = Mood.SMILE

    private var bubble: Bubble = Bubble.HEY

    private lateinit var title: String
    private var text: String? = null

    init {
        background = ContextCompat.getDrawable(context,
                R.drawable.bg_mascot_card)
        readAttributes(context, attrs, defStyleAttr)
        refresh()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MascotCardView, defStyleAttr, 0)

        // The attribute integer is used as an index into the Bubble constants, so a missing
        // attribute gives index 0, PSST, replacing the HEY initial value.
        bubble = Bubble.values()[typedArray.getInt(R.styleable.MascotCardView_bubble, 0)]
        // Missing text and title attributes become empty strings, so title is always set before
        // refresh reads it.
        text = typedArray.getString(R.styleable.MascotCardView_text) ?: ""
        title = typedArray.getString(R.styleable.MascotCardView_title) ?: ""

        typedArray.recycle()
    }

    private fun refresh() {
        setMoodImage()
        setBubbleText()
        setTitleAndText()
    }

    private fun setBubbleText() {
        binding.viewMascotCardBubbleText.text = context.getString(bubble.resId)
    }

    private fun setTitleAndText() {
        binding.viewMascotCardTitle.text = title

        // The text view is only made visible here; a null text leaves its visibility and content
        // as they were.
        if (text != null) {
            binding.viewMascotCardText.run {
                text = this@MascotCardView.text
                visibility = View.VISIBLE
            }
        }
    }

    private fun setMoodImage() {
        binding.iconImage.setImageDrawable(ContextCompat.getDrawable(context, mood.resId))
    }

    fun setContent(newMood: Mood, newBubble: Bubble, newTitle: String, newText: String? = null) {
        mood = newMood
        bubble = newBubble
        title = newTitle
        text = newText

        refresh()
    }
}
