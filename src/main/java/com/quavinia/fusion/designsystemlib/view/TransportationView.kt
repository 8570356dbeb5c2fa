/*
 * Wraps a timeline view in a FrameLayout, configures it from XML with a single-step flag and a
 * format, and feeds it transportation segments. The width reaches the timeline once, from the
 * first layout pass with a positive measured width. setData replaces the segment list and
 * refreshes.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.quavinia.fusion.designsystemlib.R
import timeline.ModelObserver

class TransportationView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val timelineView: ModelObserver

    init {
        // With no attribute set, the pair falls back to false and INTERMEDIATE; an id that
        // Format.getByAttrId can't map also falls back to INTERMEDIATE.
        val (isSingleStep: Boolean, format: Format) = attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.TransportationView, 0, 0).run {
                val isSingleStep = getBoolean(R.styleable.TransportationView_isSingleStep, false)
                val defaultFormat = Format.INTERMEDIATE
                val extractedFormatId = getInt(R.styleable.TransportationView_transportationViewFormat, defaultFormat.index)
                val extractedFormat = Format.getByAttrId(extractedFormatId) ?: defaultFormat
                recycle()
                isSingleStep to extractedFormat
            }
        } ?: (false to Format.INTERMEDIATE)
        timelineView = ModelObserver(context, isSingleStep, format)
        addView(timelineView)
        // The listener stays registered through layouts with zero width and removes itself after
        // the first positive one, so it forwards no later size changes.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0) {
                    measuredWidth.let {
                        // Refreshes only when the width differs from the one the timeline already
                        // holds.
                        if (timelineView.availableWidth != it) {
                            timelineView.availableWidth = it
                            timelineView.refresh()
                        }
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    fun setData(transportationSegment: TransportationSegment?) {
        // A null segment becomes an empty list, which clears the timeline.
        setData(listOfNotNull(transportationSegment))
    }

    fun setTextAppearance(@StyleRes textAppearanceId: Int) {
        timelineView.textAppearance = textAppearanceId
    }

    fun setData(transportationSegments: List<TransportationSegment>?) {
        timelineView.apply {
            // A null list is also turned into an empty one before the refresh.
            segments = transportationSegments ?: emptyList()
            refresh()
        }
    }
}
