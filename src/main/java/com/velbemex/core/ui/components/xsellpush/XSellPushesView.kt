/*
 * Lays out cross-sell push tiles in one horizontal, centered row. The constructor adds a single
 * LinearLayout child below a top margin. addItem creates and binds an XSellPushItemView, appends
 * it to that row and returns it. removeAllViews clears only the row and leaves the row itself in
 * the table, so later addItem calls still have a place to put tiles.
 */
package com.velbemex.core.ui.components.xsellpush

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import app.core.ui.kit.R

class XSellPushesView(context: Context, attrs: AttributeSet?) : TableLayout(context, attrs) {

    private val itemContainer: LinearLayout

    init {
        val layoutParams = TableLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(0, resources.getDimensionPixelSize(R.dimen.push_items_top_margin), 0, 0)
        }
        itemContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(itemContainer, layoutParams)
    }

    fun addItem(pushTitleResId: Int, pushInterestResId: Int, pushImgResId: Int): XSellPushItemView {
        val xSellPushItemView = XSellPushItemView(context).apply {
            bind(pushTitleResId, pushInterestResId, pushImgResId)
        }

        // The first tile keeps default layout params; each later tile gets a fixed width and a
        // left margin that spaces it from the previous tile.
        if (itemContainer.childCount > 0) {
            val leftMargin = resources.getDimensionPixelSize(R.dimen.push_item_left_margin)
            val itemWidth = resources.getDimensionPixelSize(R.dimen.push_item_width)
            val layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(leftMargin, 0, 0, 0)
            }
            xSellPushItemView.layoutParams = layoutParams
        }

        itemContainer.addView(xSellPushItemView)
        return xSellPushItemView
    }

    override fun removeAllViews() {
        itemContainer.removeAllViews()
    }
}
