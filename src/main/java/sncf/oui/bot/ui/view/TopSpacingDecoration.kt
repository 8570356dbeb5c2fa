/*
 * Adds extra top space above the first adapter item only, so the list does not start flush against
 * the RecyclerView's top edge.
 */
package sncf.oui.bot.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.bot.core.R

internal class TopSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // Unattached views report NO_POSITION (-1), so they never get the offset.
        if(itemPosition == 0) {
            outRect.top = view.resources.getDimension(R.dimen.bot_spacing_top).toInt()
        }
    }
}
