package util

import android.content.Context
import androidx.core.content.ContextCompat

/** The colour of colorRes for the context's current configuration (day or night). */
fun resolveColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
