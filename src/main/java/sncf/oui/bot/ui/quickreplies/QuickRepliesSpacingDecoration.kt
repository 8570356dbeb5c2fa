/*
 * Offsets list items horizontally, giving only the first adapter position a left offset of
 * margin_default truncated to whole pixels.
 */
package sncf.oui.bot.ui.quickreplies

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R

// Adds a left margin before the first item only.
public class QuickRepliesSpacingDecoration : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		super.getItemOffsets(outRect, view, parent, state)
		// Views being removed report NO_POSITION (-1), so they never get the offset.
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.left = view.resources
				.getDimension(R.dimen.margin_default).toInt()
		}
	}
}
