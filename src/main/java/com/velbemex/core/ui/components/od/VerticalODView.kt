/*
 * Shows an origin above a destination with an arrow between them, inflated into this
 * ConstraintLayout. Callers set the names, the line mode and one shared color, or hide the arrow.
 */
package com.velbemex.core.ui.components.od

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.core.common.util.formatStation as toDisplayText
import app.ui.binding.TextRowBinding as ViewVerticalOdBinding

class VerticalODView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewVerticalOdBinding = ViewVerticalOdBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        binding.viewVerticalOdArrow.text = "\u2193"
        isFocusableInTouchMode = true
    }

    fun hideArrow() {
        binding.viewVerticalOdArrow.visibility = View.GONE
    }

    /**
     * Both names are shown after toDisplayText rather than exactly as given.
     */
    fun setOriginAndDestination(originName: String, destinationName: String) {
        binding.viewVerticalOdOrigin.text = originName.toDisplayText()
        binding.viewVerticalOdDestination.text = destinationName.toDisplayText()
    }

    /**
     * Passing false turns single line off but leaves any END ellipsize set by an earlier true call
     * in place.
     */
    fun setSingleLineMode(singleLine: Boolean) {
        binding.viewVerticalOdOrigin.setSingleLine(singleLine)
        binding.viewVerticalOdDestination.setSingleLine(singleLine)
        if (singleLine) {
            binding.viewVerticalOdOrigin.ellipsize = TextUtils.TruncateAt.END
            binding.viewVerticalOdDestination.ellipsize = TextUtils.TruncateAt.END
        }
    }

    /**
     * The arrow and both names always share one color.
     */
    fun setODColor(@ColorInt color: Int) {
        binding.viewVerticalOdArrow.setTextColor(color)
        binding.viewVerticalOdOrigin.setTextColor(color)
        binding.viewVerticalOdDestination.setTextColor(color)
    }
}
