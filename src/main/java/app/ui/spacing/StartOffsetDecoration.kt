/*
 * Indents only the first adapter item by a fixed start gap and leaves every other item with the
 * default offsets.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartOffsetDecoration(private val offset: Int) : RecyclerView.ItemDecoration()  {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.getChildAdapterPosition(view) == 0) {
            // Replaces all four offsets at once, so with an offset of 16 the first item gets left
            // 16 and zero top, right and bottom.
            outRect.set(Rect(offset, 0, 0, 0))
        }
    }
}
