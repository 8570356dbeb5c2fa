/*
 * Adds a fixed gap beside each RecyclerView item: on the right for the first five layout positions
 * and on the left for the rest.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ColumnSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Layout position 4 gets its gap on the right, and position 5 and later fall to the left
        // branch.
        if (parent.getChildLayoutPosition(view) < 5) {
            outRect.right = spacing
        } else if (parent.getChildLayoutPosition(view) >= 5) {
            outRect.left = spacing
        }
    }
}
