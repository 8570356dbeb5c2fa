/*
 * Draws a one-pixel line in the dividerColor resource under every visible child of a RecyclerView,
 * inset from both sides by the parent's padding plus margin_medium. A single shared ColorDrawable
 * gets new bounds for each child and is drawn straight onto the canvas after the children, so it
 * sits on top of them.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class CustomDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: ColorDrawable? =
        ColorDrawable(ContextCompat.getColor(context, R.color.dividerColor))

    private val margin: Float = context.resources.getDimension(R.dimen.margin_medium)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        dividerDrawable?.let { drawable ->
            val dividerStartPosition: Float = parent.paddingLeft + margin
            // With paddingLeft 0, paddingRight 0, margin 16 and width 360, the line runs from x 16
            // to 344; fractional values are truncated by toInt below.
            val dividerEndPosition: Float = parent.width - parent.paddingRight - margin

            parent.children.forEach { view ->
                val lp = view.layoutParams as RecyclerView.LayoutParams
                val dividerTopPosition: Int = view.bottom + lp.bottomMargin
                // The top sits just past the child's bottom margin, and a ColorDrawable reports an
                // intrinsic height of -1, so the coercion makes the line exactly 1 px high.
                drawable.setBounds(
                    dividerStartPosition.toInt(),
                    dividerTopPosition,
                    dividerEndPosition.toInt(),
                    dividerTopPosition + drawable.intrinsicHeight.coerceAtLeast(1)
                )
                drawable.draw(c)
            }
        }
    }

}
