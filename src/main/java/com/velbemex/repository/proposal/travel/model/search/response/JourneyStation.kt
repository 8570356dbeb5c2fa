/*
 * Describes a journey's departure or arrival station; the name and address may both be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.Address

data class JourneyStation(val name: String?,
                           val address : Address?)
