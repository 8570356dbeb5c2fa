// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the vendors list's separators, a line
// under each vendor row.
package io.didomi.sdk.vendors.mobile.decoration

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.vendors.mobile.adapter.VendorsAdapter
import io.didomi.sdk.vendors.mobile.adapter.VendorsItemViewHolder

class VendorsItemDecoration(
    recyclerView: RecyclerView,
    val listener: VendorsAdapter.OnVendorAdapterListener
) : RecyclerView.ItemDecoration() {

    private val paint = SeparatorPaint(recyclerView)()
    private val height = SeparatorHeight(recyclerView)()
    private val marginHorizontal = SeparatorMarginHorizontal(recyclerView)()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) !is VendorsItemViewHolder) continue
            val bottom = child.bottom.toFloat()
            canvas.drawRect(child.left + marginHorizontal, bottom - height, child.right - marginHorizontal, bottom, paint)
        }
    }
}
