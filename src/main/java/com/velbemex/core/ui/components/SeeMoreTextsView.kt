package com.velbemex.core.ui.components

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.res.ColorRes
import app.res.DimenRes
import app.core.ui.common.StyleableRes
import app.ui.binding.ThreeTextBinding2 as ViewReadMoreTwoPartTextsBinding

/**
 * Display two texts: One "mandatory" and another "optional". As default, the second text will be hidden
 * and a "see more" link text will be displayed  until the link text will be clicked and
 * the second text will be revealed.
 */
open class SeeMoreTextsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewReadMoreTwoPartTextsBinding

    /**
     * Holds a color resource id, not a color value; resolved in applyTextStyles.
     */
    private var textColor = ColorRes.default_text

    /**
     * Color resource id used for the "see more" link.
     */
    protected var linkColorRes = ColorRes.default_link_text

    /**
     * Size in pixels.
     */
    protected var textSize = 0

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewReadMoreTwoPartTextsBinding.inflate(inflater, this)

        // Styled attributes are read only when the view comes from XML.
        if (attrs != null) {
            readStyledAttributes(attrs, defStyleAttr)
        }

        // Stacks the mandatory text, link and optional text vertically.
        orientation = VERTICAL
        applyTextStyles()
    }

    private fun readStyledAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // With defStyleRes 0, values come only from the XML attributes or the theme's defStyleAttr
        // style.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableRes.SeeMoreTextsView,
            defStyleAttr,
            0
        )
        // getDimensionPixelSize already converts to pixels, so the size is applied below with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        textSize = typedArray.getDimensionPixelSize(
            StyleableRes.SeeMoreTextsView_textSize, typedArray.resources.getDimensionPixelSize(DimenRes.default_text_size)
        )
        linkColorRes = typedArray.getResourceId(
            StyleableRes.SeeMoreTextsView_linkColor, ColorRes.default_link_text
        )
        textColor = typedArray.getResourceId(
            StyleableRes.SeeMoreTextsView_textColor, ColorRes.default_text
        )
        // The TypedArray must not be used after recycle, so every value is read before this line.
        typedArray.recycle()
    }

    private fun applyTextStyles() {
        binding.readMoreMandatoryText.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        binding.readMoreMandatoryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // Lets link spans inside the text be clicked.
        binding.readMoreMandatoryText.movementMethod = LinkMovementMethod.getInstance()
        binding.readMoreOptionalText.setTextColor(ResourcesCompat.getColor(resources, textColor, null))
        binding.readMoreOptionalText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        binding.readMoreOptionalText.movementMethod = LinkMovementMethod.getInstance()
        // The link text has no movement method; its click is handled by the listener set in
        // setOptionalText.
        binding.readMoreLinkText.setTextColor(ResourcesCompat.getColor(resources, linkColorRes, null))
        binding.readMoreLinkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * Define the text to display as "mandatory".
     *
     * @param text The text to display.
     */
    fun setMandatoryText(text: CharSequence) {
        binding.readMoreMandatoryText.text = text
    }

    /**
     * Define the text to display as "optional".
     *
     * @param text The text to display.
     */
    fun setOptionalText(text: CharSequence) {
        binding.readMoreOptionalText.text = text
        // Blank text leaves the link's visibility as the layout or an earlier call set it.
        if (text.isNotBlank()) {
            binding.readMoreLinkText.visibility = VISIBLE
            binding.readMoreLinkText.setOnClickListener { // Display the "optional" text when the "see more" link text has been clicked.
                // Once revealed, this class offers no way back to the collapsed state.
                binding.readMoreLinkText.visibility = GONE
                binding.readMoreOptionalText.visibility = VISIBLE
            }
        }
    }
}
