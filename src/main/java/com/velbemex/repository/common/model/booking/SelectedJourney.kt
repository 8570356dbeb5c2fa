/*
 * Immutable holder joining a journey's segments with one proposal and its journey info; every
 * field is required.
 */
package com.velbemex.repository.common.model.booking

data class SelectedJourney(
    val segments: List<SelectedSegment>,
    val proposal: SelectedProposal,
    val journeyInfo: JourneyInfo
)
