/*
 * Shows one seat inside a custom ConstraintLayout with an inflated two-text layout. setupView is
 * the only entry point. It writes a formatted, partly enlarged and bolded seat number into the
 * detail text, then writes the placement into the title text and makes it visible. A null or empty
 * value skips its step, so that view keeps whatever text and visibility it had before.
 */
package com.velbemex.core.ui.components.segmentcontents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringRes
import app.ui.binding.TextPairBinding2 as SegmentPlacementLayoutBinding
import app.activity.bold as setBoldSpan
import app.activity.relativeSize as setRelativeSizeSpan

internal class SegmentPlacementView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: SegmentPlacementLayoutBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = SegmentPlacementLayoutBinding.inflate(inflater, this)
        background = ContextCompat.getDrawable(context, DrawableIds.segment_placement_background)
    }

    /**
     * The span size factor is the highlight text size divided by the normal seat text size, so 20
     * over 16 would enlarge the styled part by 1.25.
     */
    private fun getProportion(): Float {
        return resources.getDimension(DimenRes.seat_number_highlight_text_size) /
            resources.getDimension(DimenRes.seat_number_text_size)
    }

    private fun setSeatExtraInfos(seatPlacement: String?) {
        if (!seatPlacement.isNullOrEmpty()) {
            binding.titleText.text = seatPlacement
            binding.titleText.visibility = View.VISIBLE
        }
    }

    private fun setSeatNumber(seatNumber: String?) {
        if (!seatNumber.isNullOrEmpty()) {
            binding.detailText.text =
                binding.detailText.context.getString(StringRes.seat_number_format, seatNumber)

            // The styled range runs from the first space in the formatted string to its end, so
            // only the text after that space is enlarged and bolded.
            val start: Int = binding.detailText.text.indexOf(" ")
            val end: Int = binding.detailText.text.length

            binding.detailText.setRelativeSizeSpan(getProportion(), start, end)
            binding.detailText.setBoldSpan(start, end)
        }
    }

    fun setupView(viewData: SegmentSeatViewData) {
        setSeatNumber(viewData.seatNumber)
        setSeatExtraInfos(viewData.seatPlacement)
    }
}
