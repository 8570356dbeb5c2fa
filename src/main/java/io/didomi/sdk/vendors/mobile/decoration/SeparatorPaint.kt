/*
 * Creates a new Paint on every call, so callers do not share one instance, coloured with the list
 * separator colour from the recycler view's context.
 */
package io.didomi.sdk.vendors.mobile.decoration

import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R

internal class SeparatorPaint(
    private val recyclerView: RecyclerView
) : () -> Paint {
    override fun invoke(): Paint {
        return Paint().apply {
            color = ContextCompat.getColor(recyclerView.context, R.color.didomi_list_separator)
        }
    }
}
