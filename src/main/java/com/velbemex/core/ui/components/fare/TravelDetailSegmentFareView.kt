/*
 * Shows the fare block of one travel segment. setup takes one TravelDetailSegmentFareViewData and
 * writes three lines: the train line, the fare name prefixed by a travel-name resource, and the
 * conditions converted to spanned text. Each private setter owns one text view and is called only
 * from setup.
 */
package com.velbemex.core.ui.components.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.ui.binding.ThreeTextBinding as ViewTravelDetailSegmentFareBinding
import com.velbemex.core.utils.android.extensions.toSpanned

class TravelDetailSegmentFareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTravelDetailSegmentFareBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setConditionsText(conditions: String?){
        binding.viewTravelDetailSegmentFareConditions.text = conditions.toSpanned()
    }

    private fun setFareNameText(fareName: String?, @StringRes fareTravelName: Int){
        // The resource text passes through a string template, so any styling it carries is
        // dropped. The line reads "<travel name> | <fareName>", and a null fareName prints as
        // "null".
        binding.viewTravelDetailSegmentFareName.text = "${context.getText(fareTravelName)} | $fareName"
    }

    private fun setTransporterText(trainNumber: String?, transporter: String?) {
        binding.viewTravelDetailSegmentFareTransporter.text = "$trainNumber - $transporter"
    }

    fun setup(travelDetailSegmentFareViewData: TravelDetailSegmentFareViewData){
        with(travelDetailSegmentFareViewData){
            // Writes "<trainLabel> - <trainNumber>" into the transporter view, and a null field
            // appears as "null" through the string template.
            setTransporterText(trainLabel, trainNumber)
            setFareNameText(fareName, travelNameResId)
            setConditionsText(fareConditions)
        }
    }
}
