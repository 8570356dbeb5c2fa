/*
 * Declares what the comfort view asks of its presenter: seat-map availability, per-segment indices
 * and seat counts, segment lookup by id, placement choices built from options and earlier
 * selections, the selected placement, and error display. It extends Startable, so implementations
 * also follow that start contract.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import app.hra.base.Startable
import com.velbemex.core.model.proposal.SeatProposalType
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.train.PlacementChoice
import com.velbemex.core.model.proposal.train.PlacementOptions
import com.velbemex.core.model.proposal.train.PlacementSelection

interface ComfortPresenter : Startable {
    fun isSeatMapAvailable(): Boolean

    fun getPlacementIndex(segment: Segment?): Int

    fun isSeatMapSegment(segment: Segment?): Boolean

    fun getSeatCount(segment: Segment?): Int

    fun getSegmentIndex(segment: Segment?): Int

    fun findSegment(segmentId: String?): Segment?

    fun getSeatProposalType(segment: Segment?, placementOptions: PlacementOptions?): SeatProposalType?

    fun getPlacementChoices(segmentId: String, selections: List<PlacementSelection>?, options: PlacementOptions): Array<PlacementChoice?>?

    fun getOptionsCount(options: PlacementOptions?): Int

    fun getSelectedPlacement(): String

    fun showPlacementError()
}
