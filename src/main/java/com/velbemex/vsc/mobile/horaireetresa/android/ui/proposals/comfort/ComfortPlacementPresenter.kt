/*
 * Presenter that feeds a comfort view with placement options for each segment and with resource
 * ids for its seat map colours and labels. On construction it registers itself with the view.
 * showPlacementError then builds a map from segment to options: on mixed train and bus journeys it
 * pads bus segments with empty options, and it picks one proposal option per segment by the
 * reclining-seat wish. It pushes each entry to the view in departure order. The remaining methods
 * answer view queries from the segment's transport, the proposal or the stored user preferences,
 * and keep no state of their own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort

import app.aftersale.rules.TransportCodeRules
import app.common.util.containsAllOf
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.SeatProposalType
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.train.PlacementChoice
import com.velbemex.core.model.proposal.train.PlacementInfo
import com.velbemex.core.model.proposal.train.PlacementOptions
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getNameResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel

class ComfortPlacementPresenter(
    private val view: ComfortView,// com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.comfort.ComfortView
    private val userWishes: UserWishes?,// com.velbemex.core.model.common.UserWishes
    private val proposal: Proposal?, // com.velbemex.core.model.proposal.Proposal
    private val journey: Journey?, // com.velbemex.core.model.proposal.Journey
    private val sharedPrefs: AppPreferences2 // com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
) : ComfortPresenter {
    init {
        // The view gets its startable in init, so it is wired as soon as the presenter is built.
        view.setStartable(this)
    }

    // The view starts the placement display itself through showPlacementError.
    override fun start() {}

    // Bus segments have no placement options, so they get empty default ones.
    private fun createDefaultPlacementOptions(): Map<Segment, PlacementOptions> {
        // With no journey or no segments, the result is an empty map and no defaults are added.
        val segments = journey?.segments ?: return mapOf()
        // A LinkedHashMap keeps the bus segments in journey order.
        val map: MutableMap<Segment, PlacementOptions> = LinkedHashMap()
        for (segment in segments) {
            if (segment.transport.type == "BUS") {

                val placementOptions = PlacementOptions(
                    segment.id,
                    TravelClass.UNIQUE,
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    emptyList(),
                    null,
                    emptyList(),
                    null,
                    null,
                    false,
                    emptyList(),
                    PlacementInfo(null),
                    null
                )



                map[segment] = placementOptions

            }
        }
        return map
    }

    override fun getPlacementChoices(
        segmentId : String,
        list: List<PlacementSelection>?,
        placementOptions : PlacementOptions
    ): Array<PlacementChoice?>? {
        // A null list or no selection for this segment gives an empty array, which differs from
        // the null returned when the selection has neither berths nor a code.
        val selection = list?.firstOrNull { it.segmentId == segmentId } ?: return arrayOf()
        // Berth levels take priority; the placement code is only read when there are no berth
        // levels.
        return if ( selection.berthLevels?.isNotEmpty() ?: false)
                selection.berthLevels?.toTypedArray()
            else if (! selection.placementCode.isNullOrEmpty())
                // Trailing empty pieces are dropped, so "A;B;" yields two codes. Each code is
                // looked up in seat positions, then deck levels, then coach types, then berth
                // levels. A code found in none of them becomes a null entry.
                selection.placementCode?.split(";")?.dropLastWhile { propertyStringValue -> propertyStringValue.isEmpty() }
                    ?.let { it1 ->
                        it1
                            .map { placement ->
                                placementOptions.seatPositionsAllowed.firstOrNull { toCompare -> placement == toCompare.code }
                                    ?: placementOptions.deckLevelsAllowed.firstOrNull { toCompare -> placement == toCompare.code }
                                    ?: placementOptions.coachTypesAllowed.firstOrNull { toCompare -> placement == toCompare.code }
                                    ?: placementOptions.berthLevelsAllowed.firstOrNull { toCompare -> placement == toCompare.code }
                            }
                            .toTypedArray()
                    }
            else null
    }

    override fun getPlacementIndex(segment: Segment?) : Int {
        val transportCode = segment?.transport?.kind
        return when {
                // TGV and Inoui are tested first, so a kind that matched several rules would get
                // the Inoui colour; anything unmatched gets the standard colour.
                TransportCodeRules.let { it.isTgv(transportCode) || it.isInoui(transportCode) } ->
                    R.color.seatmap_inoui
                TransportCodeRules.isIntercityTrain(transportCode) ->
                    R.color.seatmap_intercite
                TransportCodeRules.isLyria(transportCode) ->
                    R.color.seatmap_lyria
                TransportCodeRules.isOuigo(transportCode) ->
                    R.color.seatmap_ouigo
                else -> R.color.seatmap_standard
            }
    }

    override fun showPlacementError() {
        val map: MutableMap<Segment, PlacementOptions> = LinkedHashMap()
        // Defaults are only added when the journey has both train and bus features.
        journey?.features?.let { if (it.containsAllOf(JourneyFeature.TRAIN, JourneyFeature.BUS)) {
            map.putAll(createDefaultPlacementOptions())
        } }

        journey?.segments?.forEach { segment ->

             proposal?.placementOptions
                 ?.filter { it.relatedSegmentId == segment.id }
                 ?.let {
                     // A proposal option for a segment replaces any default entry already put for
                     // it.
                     if (it.isNotEmpty()) {
                         val wantsRecliningSeats = userWishes?.isRecliningSeats ?: false
                            map[segment] =
                                it.firstOrNull {
                                    // The expression parses as (seatProposal == RECLINING_SEAT) ==
                                    // wish, so the first option whose reclining status matches the
                                    // wish wins. If none matches, the last option is used.
                                    it.seatProposal == SeatProposalType.RECLINING_SEAT == wantsRecliningSeats
                                } ?: it.last()
                     }
                 }
        }
        // The map is reordered by segment departure date before each entry is shown.
        map.toSortedMap(compareBy { it.departureDate })
        .forEach {
            entry ->
            view.showSeatMap(entry.key, entry.value)
        }
    }

    override fun isSeatMapAvailable(): Boolean {
        // The value comes from the user stored in AppPreferences2 and defaults to false when there
        // is no user.
        return AppPreferences2.getUser()?.travelPreferences?.preferForward ?: false
    }

    override fun getSeatCount(segment: Segment?) =
        if (TransportCodeRules.isOuigo(segment?.transport?.kind) && !ProposalHelper2.hasOuigoPlusAdultFare(proposal)) {
            R.string.comfort_placement_seatmap_flag_optional
        } else {
            R.string.comfort_placement_seatmap_flag_included
        }

    override fun getOptionsCount(options: PlacementOptions?) =
        options?.let { it.travelClass.toLegacyModel().getNameResId() } ?: 0

    override fun getSegmentIndex(segment: Segment?) =
        if (TransportCodeRules.isOuigo(segment?.transport?.kind)) {
            R.string.comfort_placement_seatmap_CTA
        } else {
            R.string.comfort_placement_seatmap_CTA_free
        }

    /**
     * This is null only when the journey or its segments are null; an unknown id makes first
     * throw.
     */
    override fun findSegment(segmentId: String?) = journey?.segments?.first { it.id == segmentId }

    override fun getSeatProposalType(
        segment: Segment?,
        options: PlacementOptions?
    ): SeatProposalType? =
        if (TransportCodeRules.isNationalTrain(segment?.transport?.type)) {
            options?.seatProposal
        } else null

    override fun isSeatMapSegment(segment: Segment?): Boolean {
        return TransportCodeRules.isOuigo(segment?.transport?.kind)
    }

    override fun getSelectedPlacement() =
        (AppPreferences2.getUser()?.travelPreferences?.favouritePlacement?.name ?: FavouritePlacement.INDIFFERENT.name)

}
