/*
 * Forces an indeterminate spinner and styles it by API level. Before Android N it tints the
 * existing drawable with a colour, and from N on it replaces the drawable. Subclasses pick the
 * resources by overriding the two getters.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar as AndroidProgressBar
import androidx.core.content.res.ResourcesCompat
import app.res.ColorRes
import app.res.DrawableIds

/**
 * Progress bar with tintable drawable.
 */
open class ProgressBar(context: Context, attrs: AttributeSet?) : AndroidProgressBar(context, attrs) {

    init {
        isIndeterminate = true
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            indeterminateDrawable.setColorFilter(
                ResourcesCompat.getColor(resources, getColorFilter(), null),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            indeterminateDrawable = ResourcesCompat.getDrawable(resources, getLoaderDrawable(), null)
        }
    }

    /**
     * Both getters are called from the base constructor, so an override runs before the subclass's
     * own properties are set and must not read them.
     */
    open fun getColorFilter(): Int = ColorRes.loader_tint

    open fun getLoaderDrawable(): Int = DrawableIds.loader
}
