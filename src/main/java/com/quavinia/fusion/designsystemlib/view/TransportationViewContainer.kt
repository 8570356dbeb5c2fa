/*
 * Shows transportation segments side by side, turning each segment's ViewItems for the current
 * format into a nested layout of text and icon views, with chevron separators between segments.
 * Any new segment list or maxWidth change removes and rebuilds all children, then measures the row
 * at its natural width. It drops trailing segment views until the row fits maxWidth, and if any
 * were dropped it appends a "..." marker when there is room. format, textAppearance, segmentMargin
 * and collapsed are only read during a rebuild, so they must be set first, and format throws if it
 * is still unset.
 */
package com.quavinia.fusion.designsystemlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.utils.TextViewIconCreator

@SuppressLint("ViewConstructor")
internal class TransportationViewContainer(context: Context) : LinearLayoutCompat(context) {

    private var segments: List<TransportationSegment> = emptyList()

    /**
     * Set as marginStart on every item after the first within a segment, and on both sides of each
     * separator.
     */
    var segmentMargin = 0

    lateinit var format: Format

    var textAppearance = 0

    /**
     * Only a real change starts a rebuild, so assigning the same width again keeps the current
     * views.
     */
    var maxWidth: Int = 0
        set(value) {
            if (field != value) {
                field = value
                refreshSegments()
            }
        }

    /**
     * When true, the first segment is skipped. Changing this flag alone does not rebuild the row.
     */
    var collapsed: Boolean = false

    /**
     * Passing null clears the row, because setSegments turns null into an empty list.
     */
    fun setSegment(data: TransportationSegment?) {
        setSegments(if (data == null) null else listOf(data))
    }

    fun setSegments(data: List<TransportationSegment>?) {
        applySegments(data ?: emptyList())
    }

    private fun applySegments(value: List<TransportationSegment>) {
        segments = value
        refreshSegments()
    }

    private fun refreshSegments() {
        // For a one-element list, drop(1) leaves an empty row. takeIf only turns an empty list
        // into null, which addSegments treats as nothing to add.
        val data = if (collapsed) {
            segments.takeIf { it.isNotEmpty() }?.drop(1)
        } else {
            segments
        }
        rebuildViews(data)
        requestLayout()
    }

    /**
     * Order matters: the trim step reads the measuredWidth left by addSegments, and dots are only
     * added if the trim step removed something.
     */
    private fun rebuildViews(data: List<TransportationSegment>?) {
        removeAllViews()
        addSegments(data)
        if (trimOverflowViews()) {
            addOverflowDots()
        }
    }

    private fun addSegments(data: List<TransportationSegment>?) {
        // lastIndex lets every segment except the last end with a separator. For example, three
        // segments get chevrons after indices 0 and 1.
        val segmentViews = data?.mapIndexed { index, segment ->
            createSegmentView(index, segment, data.lastIndex)
        }
        runAndMeasure {
            segmentViews?.forEach { addView(it) }
        }
    }

    /**
     * Removes trailing children while the container is wider than [maxWidth], keeping at least one.
     * Returns true if any child was removed.
     */
    private fun trimOverflowViews(): Boolean {
        var dotsNeeded = false
        // Each pass removes the last segment view and measures again. The loop stops at one child
        // even if that child is still wider than maxWidth.
        while (measuredWidth > maxWidth && 1 < childCount) {
            runAndMeasure {
                removeViewAt(childCount - 1)
                dotsNeeded = true
            }
        }
        return dotsNeeded
    }

    /**
     * Appends a "..." marker, dropping one more child first if the marker would not fit.
     */
    private fun addOverflowDots() {
        val textView = createTextView("...")
        // Zero specs mean UNSPECIFIED, so the marker reports its natural width.
        textView.measure(0, 0)
        // Example: with maxWidth 300, a row of 280 and a marker of 30, the total 310 is over 300.
        // One more child is dropped, and the check below runs against the new width.
        if ((textView.measuredWidth + measuredWidth) > maxWidth && childCount > 0) {
            runAndMeasure {
                removeViewAt(childCount - 1)
            }
        }
        if ((textView.measuredWidth + measuredWidth) <= maxWidth) {
            runAndMeasure {
                addView(textView)
            }
        }
    }

    /**
     * Measuring after each change keeps measuredWidth at the row's natural width, which every
     * width check here depends on.
     */
    private fun runAndMeasure(block: () -> Unit) {
        block()
        measure(0, 0)
    }

    private fun createSegmentView(index: Int, segment: TransportationSegment, lastIndex: Int): LinearLayoutCompat {
        val viewItems = segment.toViewItems(format).map { item ->
            when (item) {
                is ViewItem.Text -> createTextView(item.value)
                is ViewItem.Icon -> {
                    // If the drawable id does not resolve, the result is null, and filterNotNull
                    // drops that item.
                    val view = when (val iconData = item.data) {
                        is IconData.DrawableResId -> context.getDrawable(iconData.drawableRes)?.let { createIconView(it) }

                        is IconData.IconIntColorParams -> {
                            TextViewIconCreator.create(context, iconData)
                        }
                        is IconData.IconHexColorParams -> {
                            TextViewIconCreator.create(context, iconData)
                        }
                    }
                    view?.contentDescription = item.contentDescription
                    view
                }
            }
        }.filterNotNull()

        return LinearLayoutCompat(context).apply {
            // Inside this lambda, index is the item's position. The separator check below uses the
            // outer segment index.
            viewItems.forEachIndexed { index, view ->
                if (0 < index) {
                    applySegmentMargin(view)
                }
                addView(view)
            }
            if (index < lastIndex) {
                addView(createSeparatorView())
            }
        }
    }

    /**
     * The cast requires layoutParams to be set already, as the text and icon factories in this
     * class do.
     */
    private fun applySegmentMargin(view: View): View {
        (view.layoutParams as LayoutParams).marginStart = segmentMargin
        return view
    }

    private fun createTextView(text: String): TextView {
        return TextView(context).apply {
            setText(text)
            TextViewCompat.setTextAppearance(this, textAppearance)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun createIconView(drawable: Drawable): ImageView {
        return ImageView(context, null, 0, R.style.ds_TransportationViewIcon).apply {
            setImageDrawable(drawable)
            // Both sides use ds_icon_base, so every icon is square.
            layoutParams = LayoutParams(
                resources.getDimension(R.dimen.ds_icon_base).toInt(),
                resources.getDimension(R.dimen.ds_icon_base).toInt(),
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun createSeparatorView(): View? {
        return context.getDrawable(R.drawable.ds_chevron_right)
            ?.let { createIconView(it) }
            ?.apply {
                // Replaces the square icon params with a fixed separator width and full parent
                // height.
                layoutParams = LayoutParams(
                    resources.getDimension(R.dimen.ds_transportation_view_separator_width).toInt(),
                    LayoutParams.MATCH_PARENT,
                ).apply {
                    marginStart = segmentMargin
                    marginEnd = segmentMargin
                }
            }
    }
}
