/*
 * Adds extra bottom space below the last adapter item only, so the end of the list is not flush
 * against the RecyclerView's bottom edge.
 */
package sncf.oui.bot.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.bot.core.R

internal class BottomSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // The item count is nullable, so with no adapter this never matches and no offset is
        // added.
        if(itemPosition == parent.adapter?.itemCount?.minus(1)) {
            outRect.bottom = view.resources.getDimension(R.dimen.bot_spacing_bottom).toInt()
        }
    }
}
