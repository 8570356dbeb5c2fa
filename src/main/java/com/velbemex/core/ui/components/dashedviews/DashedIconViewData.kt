/*
 * Carries an icon resource and a color for DashedIconView.setupView, and compares by both values.
 */
package com.velbemex.core.ui.components.dashedviews

import androidx.annotation.ColorInt

class DashedIconViewData(val icon: Int, @ColorInt val color: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashedIconViewData) return false

        if (icon != other.icon) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields; for example, icon 1 and color 2 give 31 * 1 + 2 = 33.
        var result = icon
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "DashedIconViewData(icon=$icon, color=$color)"
    }
}
