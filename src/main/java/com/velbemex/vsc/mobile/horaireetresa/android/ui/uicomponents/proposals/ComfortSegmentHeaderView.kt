/*
 * A header for a comfort segment that fills station names, times and a carrier logo from setter
 * calls. The train label and class text is built by appending, so the order of the calls to
 * setTravelClass, setPhysicalSpace and appendSummary decides the final text. DateFormatUtils
 * formats the times.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ComfortSegmentHeaderBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils
import java.util.Date

class ComfortSegmentHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComfortSegmentHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Appends rather than replaces. For a label "TGV", calling this with "2" gives "TGV | 2", and
     * calling it again adds another segment.
     */
    fun setTravelClass(travelClass: String?) {
        binding.trainLabelAndClass.append(" | $travelClass")
    }

    fun setCarrierLogo(carrierBrand: CarrierBrand?) {
        // With a null brand, the current logo stays as it is.
        if (carrierBrand != null) {
            binding.carrierLogo.setImageDrawable(ContextCompat.getDrawable(context, carrierBrand.iconResId))
        }
    }

    fun setDepartureDate(departureDate: Date?) {
        binding.originTime.text = DateFormatUtils.formatStandardTime(departureDate, context)
    }

    fun setArrivalDate(arrivalDate: Date?) {
        binding.destinationTime.text = DateFormatUtils.formatStandardTime(arrivalDate, context)
    }

    fun setDepartureStationName(departureStationName: String?) {
        binding.origin.text = departureStationName
    }

    fun setDestinationStationName(destinationStationName: String?) {
        binding.destination.text = destinationStationName
    }

    fun setPhysicalSpace(physicalSpace: String?) {
        // Shares the label with setTravelClass. Calling it after that method gives "TGV | 2 |
        // upper" for "upper".
        binding.trainLabelAndClass.append(" | $physicalSpace")
    }

    fun appendSummary(highSpeedActivationVanLabel: String?, serviceActivationVanLabel: String?) {
        // Adds no leading separator, so the two labels join directly onto whatever the label
        // already holds.
        binding.trainLabelAndClass.append("$highSpeedActivationVanLabel $serviceActivationVanLabel")
    }
}
