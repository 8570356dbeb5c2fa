package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.common.util.containsAllOf
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.proposal.PlacementSupplementaryOption
import com.velbemex.core.model.proposal.Proposal
import com.velbemex.core.model.proposal.train.PlacementOptions
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils

object PlacementChecker {
    
    /**
     * Forward-facing counts only when both FACING_FORWARD_ALLOWED and FACING_FORWARD are present.
     * Otherwise any non-empty preference list or a seat map request is enough. Null options allow
     * nothing.
     */
    fun allowsAnyPlacement(options: PlacementOptions?): Boolean {
        // a placement is allowed if the options contain the forward-facing options, or if some preferences
        // or a seat map request are allowed
        if (options == null) {
            return false
        }
        options.options?.let {
            if (it.containsAllOf(PlacementSupplementaryOption.FACING_FORWARD_ALLOWED, PlacementSupplementaryOption.FACING_FORWARD)) {
                return true
            }
        }
        return (CollectionUtils.isNotNullOrEmpty(options.seatPositionsAllowed) ||
                CollectionUtils.isNotNullOrEmpty(options.deckLevelsAllowed) ||
                CollectionUtils.isNotNullOrEmpty(options.coachTypesAllowed) ||
                CollectionUtils.isNotNullOrEmpty(options.spaceComfortsAllowed) ||
                options.seatMapRequest != null)
    }

    /**
     * False for null options or an empty berth level list. Berths are checked separately from
     * allowsAnyPlacement.
     */
    fun hasBerthLevels(options: PlacementOptions?) = !(options == null || options.berthLevelsAllowed.isEmpty())

    /**
     * False when the proposal has no placement options at all, since any on an empty list is
     * false.
     */
    fun hasAnyPlacement(proposal: Proposal): Boolean {
        // at least one combination is possible
        return proposal.placementOptions.any { allowsAnyPlacement(it) || hasBerthLevels(it) }
    }

    fun hasProSpace(options: PlacementOptions?): Boolean {
        // if any options or space comfort options, we check if ESPACE_PRO is allowed
        val comfortSpaces = options?.spaceComfortsAllowed
        // Null options or an empty comfort list both give false before any type is looked at.
        return if (CollectionUtils.isNullOrEmpty(comfortSpaces)) {
            false
        } else comfortSpaces?.asSequence()?.map { mobileSpaceComfort -> mobileSpaceComfort.type }
            ?.contains(SpaceComfortType.ESPACE_PRO) ?: false
    }
}
