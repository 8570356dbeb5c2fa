/*
 * Renders one coach label and its comfort notes; SegmentContentsView adds one to its second row
 * per coach group. setupView runs three steps in order. First it writes the coach number into the
 * first text, with the number part enlarged and bolded. Next the space comfort string goes into
 * the second text. Last, the women-only note is added to whatever the second text already holds.
 * That order matters because the women-only step checks whether the second text is empty to pick
 * its wording.
 */
package com.velbemex.core.ui.components.segmentcontents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.content.R
import app.activity.bold as spanBoldSpan
import app.activity.relativeSize as spanRelativeProportion
import app.ui.binding.TwoTextBinding2 as SegmentCarrierLayoutBinding

/**
 * A custom view that shows a coach number and its comfort details.
 */
class SegmentCarrierView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // <editor-fold desc="PROPERTIES">
    private val binding = SegmentCarrierLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Ratio of comfort symbol size to comfort text size, used as the relative size span factor,
     * e.g. a 24px symbol over 12px text gives 2.0. It is recomputed on each read.
     */
    private val proportion: Float
        get() = resources.getDimension(R.dimen.comfort_symbol_size) / resources.getDimension(R.dimen.comfort_details_text_size)
    // </editor-fold>

    init {
        background = ContextCompat.getDrawable(context, R.drawable.segment_carrier_background)
    }

    // <editor-fold desc="PRIVATE">
    /**
     * Setup space comfort info. Returns the secondText TextView instance, or null when there is no space comfort.
     */
    private fun setupSpaceComfort(spaceComfort: Int?): TextView? {
        var comfortDesc: TextView? = null

        if (spaceComfort != null) {
            comfortDesc = binding.secondText
            // spaceComfort is a string resource id, not a numeric value, so getString resolves it
            // to the displayed text.
            comfortDesc.text = comfortDesc.resources.getString(spaceComfort)
            comfortDesc.visibility = View.VISIBLE
        }
        return comfortDesc
    }

    private fun setCarrierNumber(carrierNumber: String?) {
        // A null or empty coach number leaves the first text unchanged.
        if (!carrierNumber.isNullOrEmpty()) {
            with(binding.firstText) {
                text = context.getString(R.string.segment_coach_number, carrierNumber)
                // Styling starts at the first space of the formatted string and runs to its end,
                // so a result such as "Coach 12" gives the range 5 to 8, covering " 12".
                val labelStart = text.indexOf(" ")
                val labelEnd = text.length
                // Style
                spanRelativeProportion(proportion, labelStart, labelEnd)
                spanBoldSpan(labelStart, labelEnd)
            }
        }
    }

    private fun setWomenOnlyCompartment(isWomenOnlyCompartment: Boolean) {
        if (isWomenOnlyCompartment) {
            val comfortDesc = binding.secondText
            // With no comfort text set earlier, the plain women-only string is used; otherwise the
            // alternate string goes on a new line after the comfort text.
            if (comfortDesc.text.isEmpty())
                comfortDesc.text = comfortDesc.resources.getString(R.string.comfort_womenonly_compartment)
            else
                comfortDesc.text = "${comfortDesc.text} \n${comfortDesc.resources.getString(R.string.comfort_womenonly_compartment_new)}"
            comfortDesc.visibility = View.VISIBLE

        }
    }
    // </editor-fold>

    // <editor-fold desc="PUBLIC">
    /**
     * Content configuration.
     *
     * @param viewData An object that describes what to display in this view.
     */
    @JvmName("setupView")
    fun setupView(viewData: SegmentCarrierViewData) {
        setCarrierNumber(viewData.carrierNumber)
        setupSpaceComfort(viewData.spaceComfort)
        setWomenOnlyCompartment(viewData.isWomenOnlyCompartment)
    }
    // </editor-fold>
}
