/*
 * Two flags, both false unless the response sets them.
 */
package com.velbemex.repository.proposal.travel.model.search.response

data class TrainCalendarEligibility(val eligible: Boolean = false, val mandatory: Boolean = false)
