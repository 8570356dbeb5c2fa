/*
 * Builds a tab view as a vertical LinearLayout that holds an inflated picto-and-title binding.
 * Callers bind the title and an optional content description, then call setSelectedState on each
 * selection change, which paints the icon and the title the same selected or unselected color.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.res.ColorRes
import app.ui.binding.ImageTextBinding2 as ViewXsellTabItemBinding

/**
 * TabLayout view with picto [ImageView] and title
 */
class XsellTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * View Binding - inflated into this LinearLayout
     */
    private val binding: ViewXsellTabItemBinding = ViewXsellTabItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposed so an image loader can load straight into the picto.
     */
    val pictoView : ImageView
        get() = binding.viewXsellTabItemPicto

    init {
        this.orientation = VERTICAL
    }

    /**
     * Update view UI if tab is selected or not
     */
    fun setSelectedState(isSelected: Boolean) {
        val selectedColor = if (isSelected) {
            ContextCompat.getColor(context, ColorRes.tabSelected)
        } else {
            ContextCompat.getColor(context, ColorRes.tabUnselected)
        }

        // If the picto has no drawable yet, for example before an async load finishes, only the
        // title changes color. The wrapped drawable is what receives the tint.
        binding.viewXsellTabItemPicto.drawable?.let {
            DrawableCompat.setTint(DrawableCompat.wrap(it), selectedColor)
        }

        binding.viewXsellTabItemTitle.setTextColor(selectedColor)
    }


    /**
     * Assign view
     */
    fun bind(text: String, description: String?) {
        binding.viewXsellTabItemTitle.text = text
        // A null description leaves any existing contentDescription unchanged.
        description?.let {
            contentDescription = description
        }
    }
}
