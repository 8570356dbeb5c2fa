package sncf.oui.bot.util.display

import android.content.Context
import android.util.TypedValue

/** Converts [dp] density-independent pixels to whole screen pixels. */
fun toPixels(context: Context, dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
