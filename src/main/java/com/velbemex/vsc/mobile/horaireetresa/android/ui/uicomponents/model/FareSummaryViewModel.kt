package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Disruption
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.TravelType
import java.util.Date

/** A station of a journey row. */
class JourneyPlace(val name: String?)

/** One segment of a journey row: its stations, times and train label. */
class JourneySegment(
        val origin: JourneyPlace,
        val destination: JourneyPlace,
        val departureDate: Date?,
        val arrivalDate: Date?,
        val trainTypeLabel: String?
)

/** The delays of a disrupted journey, in minutes. */
class DisruptionInfo(val departureDelay: Long?, val arrivalDelay: Long?)

/**
 * What a journey proposal row (proposals.JourneyProposalView) shows of a journey or an after-sale travel: its
 * segments, duration in minutes and disruption.
 */
class FareSummaryViewModel(
        val segments: List<JourneySegment>,
        val duration: Long,
        val isFastest: Boolean,
        val disruption: DisruptionInfo?,
        val isConnectionModified: Boolean
) {
    val firstSegment: JourneySegment get() = segments.first()
    val lastSegment: JourneySegment get() = segments.last()

    companion object {

        @JvmStatic
        fun create(journey: MobileJourney): FareSummaryViewModel = FareSummaryViewModel(
                journey.segments.orEmpty().map {
                    JourneySegment(JourneyPlace(it.departureStation?.stationName), JourneyPlace(it.destinationStation?.stationName),
                            it.departureDate, it.arrivalDate, it.trainLabel)
                },
                minutes(journey.durationInMillis), false, journey.journeyDisruption.toInfo(), false)

        /** The row of the outward or inward journey; the journey alone decides what it shows. */
        @JvmStatic
        fun create(journey: MobileJourney, type: TravelType): FareSummaryViewModel = create(journey)

        @JvmStatic
        fun create(travel: AftersaleTravel): FareSummaryViewModel = FareSummaryViewModel(
                travel.segments.orEmpty().map {
                    JourneySegment(JourneyPlace(it.departureStation?.stationName), JourneyPlace(it.destinationStation?.stationName),
                            it.departureDate, it.arrivalDate, it.trainLabel)
                },
                minutes(travel.durationInMillis), false, travel.disruption.toInfo(), false)

        private fun minutes(millis: Long?): Long = (millis ?: 0L) / 60000L

        private fun Disruption?.toInfo(): DisruptionInfo? = this?.let { DisruptionInfo(it.departureDelay, it.arrivalDelay) }
    }
}
