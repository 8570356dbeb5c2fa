/*
 * Defines three ways to describe an icon: a drawable resource, or badge text with colours given as
 * resource ids or as optional hex strings.
 */
package com.quavinia.fusion.designsystemlib.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

sealed class IconData {
    data class DrawableResId(@DrawableRes val drawableRes: Int) : IconData()

    data class IconIntColorParams(
        val text: String,
        @ColorRes val textColor: Int,
        @ColorRes val bgColor: Int,
    ) : IconData()

    data class IconHexColorParams(
        val text: String,
        val textHexColor: String?,
        val bgHexColor: String?,
    ) : IconData()
}
