/*
 * Provides top-level view helpers, exposed to Java as ViewUtils2: tinting a TextView's left icon
 * and its text, measuring heights, fading toolbar drawables on scroll and sizing a ListView to fit
 * its rows.
 */
@file:JvmName("ViewUtils2")

package app.ui.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.R

fun applyTintedDrawable(context: Context, view: TextView, baseColor: Int) {
    setTintedCompoundDrawable(context, view, baseColor, R.drawable.ic_compound_indicator)
}

fun setTintedCompoundDrawable(
    context: Context,
    view: TextView,
    baseColor: Int,
    drawableRes: Int
) {
    // baseColor is a color resource id, used for both the icon tint and the text color.
    val tintColor = ContextCompat.getColor(context, baseColor)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    val wrappedDrawable = DrawableCompat.wrap(drawable!!)
    // mutate() keeps the tint off other drawables loaded from the same resource.
    // setCompoundDrawables below needs the bounds set just before it.
    DrawableCompat.setTint(wrappedDrawable!!.mutate(), tintColor)

    wrappedDrawable.setBounds(0, 0, wrappedDrawable.intrinsicWidth, wrappedDrawable.intrinsicHeight)
    view.setCompoundDrawables(wrappedDrawable, null, null, null)
    view.setTextColor(ContextCompat.getColor(context, baseColor))
}

fun measureHeight(view: View, width: Int): Int {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return view.measuredHeight
}

fun updateToolbarAlpha(
    scrollThreshold: Int,
    scrollView: ScrollView,
    toolbar: Toolbar,
    drawables: List<Drawable>
) {
    val scrollY = scrollView.scrollY
    val newAlpha = if (scrollY <= scrollThreshold) {
        // Example: threshold 200 and scrollY 50 give ratio 0.25 and alpha 255 - 63.75, truncated
        // to 191.
        val ratio = Math.abs(scrollY).toDouble() / scrollThreshold
        toolbar.visibility = View.VISIBLE
        (0xFF - (0xFF * ratio)).toInt()
    } else {
        toolbar.visibility = View.GONE
        0x00
    }

    drawables.forEach { drawable ->
        drawable.alpha = newAlpha
    }
}

fun removeLayoutListener(treeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    treeObserver.removeOnGlobalLayoutListener(listener)
}

fun setListViewHeightToContent(listView: ListView) {
    val adapter: ListAdapter = listView.adapter ?: return

    var totalHeight = 0
    for (i in 0 until adapter.count) {
        // Each row is inflated fresh, with no recycled view, and measured at its natural size.
        val listItem = adapter.getView(i, null, listView)
        listItem.measure(0, 0)
        totalHeight += listItem.measuredHeight
    }

    listView.layoutParams = listView.layoutParams.apply {
        // Dividers sit only between rows: 3 rows of 40 px with 2 px dividers give 124. An empty
        // adapter gives 0.
        height = totalHeight + listView.dividerHeight * (adapter.count - 1).coerceAtLeast(0)
    }
}
