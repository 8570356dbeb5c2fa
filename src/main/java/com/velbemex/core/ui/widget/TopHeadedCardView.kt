/*
 * Card that inflates title text, value text and an icon into itself, hiding each of them whose
 * attribute is absent. Children added later, such as those declared inside the card in XML, are
 * redirected into the binding's content layout by the addView override.
 */
package com.velbemex.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.activity.setCompatTint
import app.ui.R
import app.ui.binding.ViewLinearBinding

/**
 * Card with one line on top
 */
class TopHeadedCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attrs, defStyle) {

    private val binding: ViewLinearBinding

    init {
        binding = ViewLinearBinding.inflateInto(LayoutInflater.from(context), this)

        // defStyle is passed as the default style attribute, so a theme attribute given by the
        // caller supplies the defaults.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TopHeadedCardView, defStyle, 0)

        if (styledAttrs.hasValue(R.styleable.TopHeadedCardView_leftText)) {
            binding.titleText.text = styledAttrs.getString(R.styleable.TopHeadedCardView_leftText)
        } else {
            binding.titleText.visibility = View.GONE
        }

        if (styledAttrs.hasValue(R.styleable.TopHeadedCardView_rightText)) {
            binding.valueText.text = styledAttrs.getString(R.styleable.TopHeadedCardView_rightText)
        } else {
            binding.valueText.visibility = View.GONE
        }

        if (styledAttrs.hasValue(R.styleable.TopHeadedCardView_rightIcon)) {
            val rightIcon = styledAttrs.getDrawable(R.styleable.TopHeadedCardView_rightIcon)
            // The drawable is tinted with card_icon_tint before it is shown.
            rightIcon?.setCompatTint(ContextCompat.getColor(getContext(), R.color.card_icon_tint))
            binding.iconImage.setImageDrawable(rightIcon)
        } else {
            binding.iconImage.visibility = View.GONE
        }

        styledAttrs.recycle()
    }

    /**
     * This also makes the title visible again in case init hid it because leftText was missing.
     */
    fun setLeftText(text: String) {
        binding.titleText.text = text
        binding.titleText.visibility = View.VISIBLE
    }

    fun setRightText(text: String) {
        binding.valueText.text = text
        binding.valueText.visibility = View.VISIBLE
    }

    // The binding is still unset while its own layout is being inflated into this card
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (binding?.contentLayout == null) {
            super.addView(child, index, params)
        } else {
            // Once the binding exists, index and params apply within contentLayout, not within the
            // card itself.
            binding.contentLayout.addView(child, index, params)
        }
    }
}
