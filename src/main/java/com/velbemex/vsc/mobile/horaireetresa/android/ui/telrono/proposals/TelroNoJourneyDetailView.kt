/*
 * Lays out a journey's segments as a vertical list. setSegments clears the view, builds one
 * TelroNoSegmentView per segment with a guide line drawable from createLineIcons, and after each
 * segment adds the next connection row if one is left. Connections are paired with segments by
 * order only, so the first connection follows the first segment, extra connections are dropped and
 * missing ones leave later segments without a row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velbemex.core.ui.components.TransportType
import com.velbemex.core.ui.components.segmentdetail.DetailConnectionRowView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnBoardServiceMapper
import com.velbemex.vsc.mobile.horaireetresa.android.binding.JourneyDetailsSegmentBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.mobileConnectionToViewData
import java.util.Locale

class TelroNoJourneyDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: JourneyDetailsSegmentBinding

    init {
        // Inflates the segment binding straight into this layout, then stacks children vertically
        // with the default horizontal padding and no vertical padding.
        binding = JourneyDetailsSegmentBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
        val padding = resources.getDimensionPixelSize(R.dimen.padding_default)
        setPadding(padding, 0, padding, 0)
    }

    private fun createConnectionView(connection: MobileConnection): DetailConnectionRowView {
            val connectionView = DetailConnectionRowView(context)
            connectionView.bind(mobileConnectionToViewData(connection), true, null, false)
            return connectionView
    }

    // One guide line drawable per segment: circle ends around point joints
    private fun createLineIcons(count: Int): ArrayList<Int> {
        val icons: ArrayList<Int> = ArrayList()
        // A single segment gets circles at both ends. Otherwise the first segment starts with a
        // circle, the last ends with one, and the middle ones have points at both ends, so a count
        // of 3 gives circle_point, point_point, point_circle.
        if (count == 1) {
            icons.add(R.drawable.line_circle_circle)
        } else {
            icons.add(R.drawable.line_circle_point)
            // Adds count - 2 middle entries, which is none when count is 2.
            icons.addAll(Array(count - 2) { R.drawable.line_point_point })
            icons.add(R.drawable.line_point_circle)
        }
        return icons
    }

    fun setSegments(segments: List<TelroNoSegment>?, connections: List<MobileConnection>?) {
        // Clears the rows from any earlier call, so calling this again replaces the journey
        // instead of stacking a second one below it.
        removeAllViews()
        // A null connection list becomes an empty iterator, so the segments are shown without any
        // connection rows.
        val connectionsIterator = connections?.iterator() ?: emptyList<MobileConnection>().iterator()
        // Null segments leave the view empty after the clear above.
        if (segments == null) {
            return
        }

        segments.let { list ->
            val guideLineDivisions = createLineIcons(list.size)
            guideLineDivisions.forEachIndexed { index, icon ->
                val segment = list[index]
                // Captured here because inside apply below, this is the new segment view, and
                // addView(this) there would try to add the view to itself.
                val segmentLayout = this@TelroNoJourneyDetailView
                TelroNoSegmentView(context).apply {

                    // Station names are upper-cased with the device's default locale before
                    // display.
                    setupView(
                        TelroNoSegmentView.ViewData(
                            guideLineIcon = icon,
                            departureStationName = segment.origin.label.uppercase(Locale.getDefault()),
                            departureTime = segment.departureDate,
                            destinationStationName = segment.destination.label.uppercase(Locale.getDefault()),
                            destinationTime = segment.arrivalDate,

                            travelClass = segment.travelClass,
                            number = segment.trainNumber,
                            label = segment.transporterLabel,
                            trainType = segment.trainType,
                            onboardServices = OnBoardServiceMapper.mapOnBoardServiceNamesToContents(
                                context,
                                segment.onboardServices
                            ),
                            duration = segment.durationInMillis!!,
                            transportType = TransportType.TRAIN.name
                        )
                    )
                    segmentLayout.addView(this)
                }
                // Connections are taken in order, one after each segment. With 3 segments and 2
                // connections the rows go segment, connection, segment, connection, segment. When
                // there are as many connections as segments, a row also follows the last segment.
                if (connectionsIterator.hasNext()) {
                    addView(createConnectionView(connectionsIterator.next()))
                }
            }
        }
    }
}
