/*
 * Renders one travel segment inside a ConstraintLayout: origin and destination stations with
 * addresses, scheduled and disrupted times, duration, platform, segment contents and an optional
 * message. bind is the entry point and calls the setup methods in a fixed order: stations first,
 * then times and duration, then progress-based styling and contents, then platform, message and
 * thumbnail. The order matters because later steps read state left by earlier ones. setupODFocus
 * skips station names that setupStation already struck through, and it skips the time views once
 * setupDepartureTime has set timeStyleAlreadyUpdated.
 */
package com.velbemex.core.ui.components.segmentdetail

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.dimens.DateFormatter
import app.common.util.toTitleCase
import app.res.ColorRes
import app.res.DrawableIds
import app.res.StringRes
import app.activity.formatDuration
import app.activity.formatDurationSmart
import app.ui.binding.SegmentDetailsBinding as ViewSegmentDetailBinding
import app.ui.text.setTintedCompoundDrawable
import com.velbemex.core.ui.components.segmentcontents.CarrierBrand
import com.velbemex.core.ui.components.segmentcontents.OnboardService
import com.velbemex.core.ui.components.proposal.OnBoardServicesAdapter
import com.velbemex.core.ui.components.segmentcontents.SegmentContentsViewData
import java.util.Date

class SegmentDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set to true by setupDepartureTime whenever a scheduled departure date exists, whether or not
     * it is delayed. After that, setupODFocus no longer recolours either time view. This class
     * only ever sets it to true.
     */
    var timeStyleAlreadyUpdated = false
    /**
     * Inflated with this view as parent, so the segment layout becomes this view's children at
     * construction.
     */
    val binding: ViewSegmentDetailBinding = ViewSegmentDetailBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Exposes the disruption area so callers can fill it; nothing in this class populates it.
     */
    val disruptionContainer: ViewGroup
        get() = binding.segmentDetailDisruption

    /**
     * Shared by the option, pet-folder and non-current progress branches of setupByTravelProgress.
     */
    private fun hideDurationAndContent() {
        binding.segmentDetailDuration.visibility = View.GONE
        binding.segmentDetailContent.visibility = View.GONE
    }

    /**
     * isPlatformShown is passed inverted to setupTimes, so duration and platform are mutually
     * exclusive. With isPlatformShown = true, duration is GONE and the platform shows if its
     * number is non-blank.
     */
    fun bind(
        viewData: SegmentDetailViewData,
        @DrawableRes thumbnailRes: Int,
        travelProgress: TimelineStatus,
        isShowPlacement: Boolean = true,
        isPlatformShown: Boolean = false,
        isShowOnboardServices: Boolean = true,
        onBoardServices: List<OnboardService>
    ) {
        setupOD(viewData)
        // Pet folders skip times and duration entirely. setupByTravelProgress also hides duration
        // and content for them.
        if (!viewData.isPetFolder) {
            setupTimes(viewData, !isPlatformShown)
        }
        setupByTravelProgress(viewData, travelProgress, isShowPlacement, isShowOnboardServices, onBoardServices)
        setupPlatform(viewData, isPlatformShown)
        setupMessageView(viewData.placementMessage)
        binding.thumbnail.setImageResource(thumbnailRes)
    }

    /**
     * The duration view is only hidden here, never made visible. A shown duration relies on the
     * layout's default visibility.
     */
    private fun setupDuration(viewData: SegmentDetailViewData, isShown: Boolean) {
        if (isShown) {
            val disruption = viewData.disruption
            val newDuration = disruption?.newDuration

            val isDelayed: Boolean
            val duration: Long
            // All three conditions must hold. A delay without newDuration falls back to the
            // scheduled durationInMillis and shows no delay icon.
            if (disruption != null && disruption.isDelayed && newDuration != null) {
                isDelayed = true
                // newDuration is in minutes; for example, 45 × 60 000 gives 2 700 000 ms.
                duration = newDuration.times(DateUtils.MINUTE_IN_MILLIS)
            } else {
                isDelayed = false
                duration = viewData.durationInMillis
            }

            binding.segmentDetailDuration.apply {
                text = duration.formatDuration(context)
                // The screen-reader text uses the "smart" formatter, while the visible text uses
                // the plain one.
                contentDescription = duration.formatDurationSmart(context)
                if (isDelayed) {
                    setTintedCompoundDrawable(context, this, ColorRes.delay_tint, DrawableIds.delay_icon)
                }
            }
        } else {
            binding.segmentDetailDuration.visibility = View.GONE
        }
    }

    private fun setupPlatform(viewData: SegmentDetailViewData, isShown: Boolean) {
        val platformNumber = viewData.formattedPlatformNumber
        // A blank number such as "  " counts as absent, so the platform view is hidden.
        val canShowPlatform = isShown && !platformNumber.isNullOrBlank()

        if (canShowPlatform) {
            binding.segmentDetailPlatform.apply {
                text = viewData.formattedPlatformNumber
                visibility = View.VISIBLE
            }
        } else {
            binding.segmentDetailPlatform.visibility = View.GONE
        }
    }

    private fun setupContent(
        viewData: SegmentDetailViewData,
        isShowPlacement: Boolean,
        isShowOnboardServices: Boolean,
        onBoardServices: List<OnboardService>
    ) {
        // Caller-supplied services come first, followed by viewData codes matched against the
        // adapter enum's labels. Unmatched codes are dropped by mapNotNull, and duplicates are
        // kept. When isShowOnboardServices is false, both sources are ignored.
        val services = if (isShowOnboardServices) onBoardServices + viewData.onboardServices.orEmpty().mapNotNull { code ->
            OnBoardServicesAdapter.OnBoardService.values().find { it.label == code }?.let { OnboardService(it.iconResId, it.descriptionResId) }
        } else emptyList()
        // Resolves the class to its display string; a null travelClass stays null.
        val travelClass = viewData.travelClass?.let { context.getString(it.nameResId) }

        binding.segmentDetailContent.setupView(
            SegmentContentsViewData(
                isShowPlacement = isShowPlacement,
                isShowOnboardServices = isShowOnboardServices,
                isShowTravelClass = viewData.isShowTravelClass,
                onboardServices = services,
                transportLabel = viewData.trainLabel,
                transportNumber = viewData.trainNumber,
                placements = viewData.placements,
                carrierLogo = if (viewData.transportKind.isNullOrBlank()) null else try {
                    // valueOf needs an exact, case-sensitive CarrierBrand constant name. Any other
                    // value throws, is caught, and yields no logo; a blank kind never reaches
                    // valueOf.
                    CarrierBrand.valueOf(viewData.transportKind!!)
                } catch (e: IllegalArgumentException) {
                    null
                },
                travelClass = travelClass,
                transportType = viewData.transportType,
                transportCode = viewData.trainType,
                commercialInformationViewData = viewData.commercialInformationViewData
            )
        )
    }

    private fun setupByTravelProgress(
        viewData: SegmentDetailViewData,
        travelProgress: TimelineStatus,
        isShowPlacement: Boolean,
        isShowOnboardServices: Boolean,
        onBoardServices: List<OnboardService>
    ) {
        // Options and pet folders hide duration and content whatever the progress, and keep their
        // default focus styling.
        if (viewData.isOption || viewData.isPetFolder) {
            hideDurationAndContent()
            return
        }
        when (travelProgress) {
            TimelineStatus.IN_SEGMENT -> {
                // The current segment gets bold, focused-colour labels and its full contents.
                setupODFocus(true)
                setupContent(viewData, isShowPlacement, isShowOnboardServices, onBoardServices)
            }
            TimelineStatus.BEFORE_END, TimelineStatus.IN_CONNECTION, TimelineStatus.AFTER -> {
                // Segments whose stage is past or ending are dimmed, shown in normal weight, and
                // collapsed.
                setupODFocus(false)
                hideDurationAndContent()
            }
            TimelineStatus.UPCOMING, TimelineStatus.BEFORE -> {
                // Future segments collapse without any focus styling change.
                hideDurationAndContent()
            }
            else -> {
                // Any other status shows contents but leaves the label styling untouched.
                setupContent(viewData, isShowPlacement, isShowOnboardServices, onBoardServices)
            }
        }
    }

    private fun setupStation(
        station: StationViewData?,
        newStation: StationViewData?,
        stationView: TextView,
        newStationView: TextView,
        addressView: TextView,
        showAddress: Boolean
    ) {
        // toTitleCase receives a possibly null name. A blank result keeps whatever text the view
        // already had.
        station?.stationName.toTitleCase().let {
            if (it.isNotBlank()) stationView.text = it
        }
        // Only a non-blank new name triggers the strike-through. A newStation with a blank name
        // leaves the original unstruck, but its address is still used below.
        newStation?.stationName.toTitleCase().let {
            if (it.isNotBlank()) {
                newStationView.apply {
                    text = it
                    visibility = View.VISIBLE
                }
                stationView.apply {
                    setTextColor(ContextCompat.getColor(this@SegmentDetailView.context, ColorRes.inactive_text))
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
        if (showAddress) {
            // The new station's address replaces the original one whenever a new station exists
            (if (newStation != null) newStation.address else station?.address).let {
                // When a new station exists but its address is blank, the original address is not
                // used as a fallback, and the view keeps its prior visibility.
                if (!it.isNullOrBlank()) {
                    addressView.apply {
                        text = it
                        visibility = View.VISIBLE
                    }

                    // The disruption colour marks the address as belonging to the replacement
                    // station.
                    if (newStation != null) {
                        addressView.setTextColor(ContextCompat.getColor(context, ColorRes.disruption_text))
                    }
                }
            }
        }
    }

    /**
     * New times are kept only for a delayed disruption and only when they differ from the
     * schedule. For example, if scheduled 10:00 becomes 10:00, nothing changes; if it becomes
     * 10:15, 10:00 is struck through and 10:15 is shown beside it.
     */
    private fun setupTimes(viewData: SegmentDetailViewData, isShown: Boolean) {
        var newDepartureDate: Date? = null
        var newArrivalDate: Date? = null

        viewData.disruption?.let {
            if (it.isDelayed) {
                val tempDepartureDate = viewData.disruption?.newDepartureDate
                if (tempDepartureDate != viewData.departureDate) newDepartureDate = tempDepartureDate
                val tempArrivalDate = viewData.disruption?.newArrivalDate
                if (tempArrivalDate != viewData.arrivalDate) newArrivalDate = tempArrivalDate
            }
        }

        setupDepartureTime(viewData, newDepartureDate)
        setupArrivalTime(viewData, newArrivalDate)
        setupDuration(viewData, isShown)
    }

    /**
     * Called from setupTimes before setupByTravelProgress, so the flag below is already set when
     * setupODFocus runs.
     */
    private fun setupDepartureTime(viewData: SegmentDetailViewData, newDepartureDate: Date?) {
        viewData.departureDate?.let {
            val formattedTime = DateFormatter.formatTime(it, context)
            binding.segmentDetailDepartureTime.apply {
                text = formattedTime
                if (newDepartureDate != null) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(ContextCompat.getColor(context, ColorRes.inactive_text))
                } else contentDescription = resources.getString(StringRes.departure_time_label) + " " + formattedTime
            }
            // Set even without a delay, which keeps the time colours from layout and this method
            // instead of the focus colours.
            timeStyleAlreadyUpdated = true
        }

        newDepartureDate?.let {
            val formattedTime = DateFormatter.formatTime(it, context)
            binding.segmentDetailNewDepartureTime.apply {
                text = formattedTime
                contentDescription = resources.getString(StringRes.departure_time_label) + " " + formattedTime
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mirrors setupDepartureTime but does not touch timeStyleAlreadyUpdated.
     */
    private fun setupArrivalTime(viewData: SegmentDetailViewData, newArrivalDate: Date?) {
        viewData.arrivalDate?.let {
            val formattedTime = DateFormatter.formatTime(it, context)
            binding.segmentDetailArrivalTime.apply {
                text = formattedTime
                if (newArrivalDate != null) {
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    setTextColor(ContextCompat.getColor(context, ColorRes.inactive_text))
                } else contentDescription = resources.getString(StringRes.arrival_time_label) + " " + formattedTime
            }
        }

        newArrivalDate?.let {
            val formattedTime = DateFormatter.formatTime(it, context)
            binding.segmentDetailNewArrivalTime.apply {
                text = formattedTime
                contentDescription = resources.getString(StringRes.arrival_time_label) + " " + formattedTime
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupMessageView(@androidx.annotation.StringRes messageRes: Int) {
        // A resource id of 0 means no message. The view is then left as it was, not hidden.
        if (messageRes != 0) binding.message.apply {
            setupTitle(context.getString(StringRes.segment_message_title))
            setupBody(context.getString(messageRes))
            visibility = View.VISIBLE
        }
    }

    /**
     * Both stations share viewData.showAddress; each takes its replacement from the disruption, if
     * any.
     */
    private fun setupOD(viewData: SegmentDetailViewData) {
        setupStation(
            station = viewData.departureStation,
            newStation = viewData.disruption?.newDepartureStation,
            stationView = binding.segmentDetailDepartureStation,
            newStationView = binding.segmentDetailNewDepartureStation,
            addressView = binding.segmentDetailDepartureStationAddress,
            viewData.showAddress
        )

        setupStation(
            station = viewData.arrivalStation,
            newStation = viewData.disruption?.newArrivalStation,
            stationView = binding.segmentDetailArrivalStation,
            newStationView = binding.segmentDetailNewArrivalStation,
            addressView = binding.segmentDetailArrivalStationAddress,
            showAddress = viewData.showAddress
        )
    }

    private fun setupODFocus(isFocused: Boolean) {
        // Date and label colours are currently identical in both branches, but they are kept as
        // separate slots.
        val (colorDate, color, labelStyle) = if (isFocused) Triple(
            ColorRes.focused_text,
            ColorRes.focused_text,
            Typeface.BOLD
        ) else Triple(ColorRes.inactive_text, ColorRes.inactive_text, Typeface.NORMAL)

        // Times are recoloured only when no departure date was bound during setupTimes.
        if (!timeStyleAlreadyUpdated) {
            binding.segmentDetailDepartureTime.setTextColor(ContextCompat.getColor(context, colorDate))
            binding.segmentDetailArrivalTime.setTextColor(ContextCompat.getColor(context, colorDate))
        }
        binding.segmentDetailDepartureStation.apply {
            // Struck-through names keep the inactive colour from setupStation, and only their
            // weight changes.
            if ((paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == 0) setTextColor(ContextCompat.getColor(context, color))
            setTypeface(null, labelStyle)
        }
        binding.segmentDetailArrivalStation.apply {
            if ((paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == 0) setTextColor(ContextCompat.getColor(context, color))
            setTypeface(null, labelStyle)
        }
    }
}
