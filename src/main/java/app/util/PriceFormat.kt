/*
 * Formats a price by passing the Double into the ouibot_price string resource.
 */
package app.util

import android.content.Context
import app.R

fun Double.formatPrice(context: Context): String =
    context.getString(R.string.ouibot_price, this)
