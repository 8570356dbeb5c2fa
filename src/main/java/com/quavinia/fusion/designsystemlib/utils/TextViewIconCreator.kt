/*
 * Builds small text badges as TextViews from IconData colour parameters. Both create overloads
 * turn their input into colour ints and pass them, with the text, to buildIconView. That method
 * applies a shared style, a background tint, padding and a size. The resource-id overload looks
 * its colours up in resources. The hex overload parses strings and falls back to design-system
 * colours when a value is missing or unparseable.
 */
package com.quavinia.fusion.designsystemlib.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.utils.IconData.IconHexColorParams
import com.quavinia.fusion.designsystemlib.utils.IconData.IconIntColorParams

object TextViewIconCreator {
    fun create(
        context: Context,
        iconData: IconIntColorParams,
    ): TextView =
        buildIconView(
            context = context,
            color = ContextCompat.getColor(context, iconData.textColor),
            bgColor = ContextCompat.getColor(context, iconData.bgColor),
            text = iconData.text,
        )

    fun create(
        context: Context,
        iconData: IconHexColorParams,
    ): TextView {
        // A missing "#" is added, so "FF0000" becomes "#FF0000" before parsing. A null value stays
        // null.
        var hexColor = iconData.textHexColor
        hexColor =
            if (hexColor == null || hexColor.startsWith("#")) {
                hexColor
            } else {
                "#$hexColor"
            }
        val textColor =
            hexColor?.let {
                // A parse failure is logged and turned into null. As a result, a bad string and a
                // null string both end up as ds_white below.
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            } ?: ContextCompat.getColor(context, R.color.ds_white)

        var hexBgColor = iconData.bgHexColor
        hexBgColor =
            if (hexBgColor == null || hexBgColor.startsWith("#")) {
                hexBgColor
            } else {
                "#$hexBgColor"
            }
        // The background colour follows the same rules, but its fallback is ds_dark_grey_80.
        val bgColor =
            hexBgColor?.let {
                try {
                    Color.parseColor(it)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            } ?: ContextCompat.getColor(context, R.color.ds_dark_grey_80)

        return buildIconView(
            context = context,
            color = textColor,
            bgColor = bgColor,
            text = iconData.text,
        )
    }

    /**
     * The TextView is created with a themed context, so the ds_TransportationViewIcon_TextView
     * style supplies its defaults before the explicit settings below override them.
     */
    private fun buildIconView(
        context: Context,
        @ColorInt color: Int,
        @ColorInt bgColor: Int,
        text: String,
    ): TextView =
        TextView(ContextThemeWrapper(context, R.style.ds_TransportationViewIcon_TextView)).apply {
            this.text = text
            setTextColor(color)
            // This tints the background the view already has rather than setting a new drawable.
            ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(bgColor))
            val horizontalPadding = resources.getDimension(R.dimen.ds_created_icon_padding_sides)
            // Padding is set only on the sides. The height is fixed by the layout params below.
            setPadding(horizontalPadding.toInt(), 0, horizontalPadding.toInt(), 0)
            // The width wraps the text and the height is the fixed ds_icon_base dimension.
            layoutParams =
                LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    resources.getDimension(R.dimen.ds_icon_base).toInt(),
                )
        }
}
