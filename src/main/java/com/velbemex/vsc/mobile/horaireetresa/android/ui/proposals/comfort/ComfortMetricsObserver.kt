/*
 * Reports, when booking starts, whether the comfort step offers a seat map, checking the journey
 * and proposal captured at construction for at least one qualifying segment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import androidx.fragment.app.FragmentActivity
import app.aftersale.rules.TransportCodeRules
import app.booking.proposals.ConfortEvents
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.PlacementModes
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.FeatureBookingLifecycleObserver

class ComfortMetricsObserver(activity: FragmentActivity,
                             private val journey: Journey?,
                             private val proposal: Proposal?)
    : FeatureBookingLifecycleObserver(activity) {

    override fun onBookingStart() {
        ConfortEvents.trackConfort(hasSeatMapOptions(journey, proposal))
    }

    /**
     * True when some segment passes the TransportCodeRules transport check and its last matching
     * placement option allows SEAT_MAP. Example: segments A and B, options only for A, A passing
     * with SEAT_MAP gives true; a null journey or no options gives false.
     */
    private fun hasSeatMapOptions(journey: Journey?, proposal: Proposal?): Boolean {
        // 1. Identify placement options for each segment
        val segmentToMap = journey?.segments?.associateBy({ it }, {
            proposal?.placementOptions
                    ?.filter { option -> option.relatedSegmentId == it.id }
                    ?.lastOrNull()
        })?.filterValues { it != null } // 2. Remove segments without options

        // 3. Keep only segments whose transport matches the rule and that allow the seat map
        return segmentToMap?.filter {
            TransportCodeRules.isOuigo(it.key.transport.kind) && it.value?.modesAllowed?.contains(PlacementModes.SEAT_MAP) ?: false
        }?.isNotEmpty() ?: false
    }
}
