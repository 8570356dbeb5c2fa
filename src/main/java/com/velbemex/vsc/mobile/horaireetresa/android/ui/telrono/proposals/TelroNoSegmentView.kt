/*
 * Shows one train segment of a journey: station names, formatted departure and arrival times with
 * spoken descriptions, the trip duration, the shared segment contents component and a guide line
 * icon at the side. setupView is the only public entry and fills everything from one ViewData. The
 * icon is not set straight away. LayoutListener sets it once the details layout has a non-zero
 * height and then detaches itself.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.velbemex.core.ui.components.segmentcontents.OnboardService
import com.velbemex.core.ui.components.segmentcontents.SegmentContentsViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TicketViewHelper
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TelroNoSegmentBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getNameResId
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils
import app.activity.formatDuration
import app.activity.formatDurationSmart
import java.util.Date

class TelroNoSegmentView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so its child views exist before setupView runs and
     * before LayoutListener reads them.
     */
    private val binding: TelroNoSegmentBinding = TelroNoSegmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Registers a new listener on the details layout's observer. The icon itself is applied later,
     * on the first global layout pass in which that layout has a height.
     */
    private fun setLineImageOnLayout(lineIcon: Int) {
        val parentLayout = binding.segmentLayout
        val viewTreeObserver = parentLayout.viewTreeObserver
        val listener = LayoutListener(parentLayout, viewTreeObserver, this, lineIcon)
        viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun setupSegmentContents(
        number: String,
        label: String,
        onboardServices: List<OnboardService>,
        trainType: String,
        travelClass: UserTravelClass?,
        transportType: String
    ) {
        // Placement is hidden while onboard services and travel class are shown. trainType feeds
        // both the carrier logo lookup and transportCode. A null travel class gives no class
        // label; otherwise the class's name string resource is resolved.
        binding.contentsView.setupView(
            SegmentContentsViewData(
                isShowPlacement = false,
                isShowOnboardServices = true,
                isShowTravelClass = true,
                onboardServices = onboardServices,
                transportLabel = label,
                transportNumber = number,
                placements = null,
                carrierLogo = TicketViewHelper.resolveSegmentType(transportType, trainType),
                travelClass = travelClass?.let { binding.contentsView.resources.getString(it.getNameResId()) },
                transportType = transportType,
                transportCode = trainType,
                commercialInformationViewData = null
            )
        )
    }

    private fun setDepartureStationName(name: String) {
        binding.originStation.text = name
    }

    private fun setDepartureTime(departureDate: Date) {
        val departureTime = DateFormatUtils.formatStandardTime(departureDate, context)
        with(binding.originTime) {
            text = departureTime
            // The spoken description puts the booking_outward_top string before the formatted
            // time. The arrival side below uses booking_inward_top in the same way.
            contentDescription = "${resources.getString(R.string.booking_outward_top)} $departureTime"
        }
    }

    private fun setDestinationStationName(name: String) {
        binding.destinationStation.text = name
    }

    private fun setDestinationTime(destinationDate: Date) {
        val destinationTime = DateFormatUtils.formatStandardTime(destinationDate, context)
        with(binding.destinationTime) {
            text = destinationTime
            contentDescription = "${resources.getString(R.string.booking_inward_top)} $destinationTime"
        }
    }

    private fun setDuration(duration: Long) {
        with(binding.duration) {
            // A positive duration shows the short formatted text and reads out the
            // formatDurationSmart wording. Zero or a negative value hides the view entirely, so it
            // takes no space.
            if (duration > 0) {
                text = duration.formatDuration(context)
                contentDescription = duration.formatDurationSmart(context)
                visibility = VISIBLE
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * Sets the texts first, then queues the guide line icon, then fills the contents component.
     * The icon appears only after the next layout pass.
     */
    fun setupView(viewData: ViewData) {
        setDepartureStationName(viewData.departureStationName)
        setDepartureTime(viewData.departureTime)
        setDestinationStationName(viewData.destinationStationName)
        setDestinationTime(viewData.destinationTime)
        setDuration(viewData.duration)
        setLineImageOnLayout(viewData.guideLineIcon)

        setupSegmentContents(
            viewData.number,
            viewData.label,
            viewData.onboardServices,
            viewData.trainType,
            viewData.travelClass,
            viewData.transportType
        )
    }

    /**
     * guideLineIcon must be a drawable resource id. The journey detail view passes the duration in
     * milliseconds and the station names already upper-cased.
     */
    data class ViewData(
        @DrawableRes
        val guideLineIcon: Int,
        val departureStationName: String,
        val departureTime: Date,
        val destinationStationName: String,
        val destinationTime: Date,
        val travelClass: UserTravelClass,
        val number: String,
        val label: String,
        val trainType: String,
        val onboardServices: List<OnboardService>,
        val duration: Long,
        val transportType: String
    )

    // Sets the guide line icon once the details layout has been measured
    class LayoutListener(
        private val view: View,
        private val observer: ViewTreeObserver,
        private val segmentView: TelroNoSegmentView,
        private val lineIcon: Int
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout can fire several times. While the details layout still has zero
            // height, the listener stays registered and waits for a later pass.
            if (view.height == 0) return
            // The observer captured at registration may no longer be alive. In that case removal
            // goes through the view's current observer, so later passes do not set the icon again.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            // The icon is marked not important for accessibility, so screen readers leave it out
            // of what they announce.
            with(segmentView.binding.guidelineIcon) {
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                setImageResource(lineIcon)
            }
        }
    }
}
