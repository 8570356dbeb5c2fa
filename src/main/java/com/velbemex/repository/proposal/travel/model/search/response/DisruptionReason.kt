/*
 * Holds one disruption reason as a required code and description.
 */
package com.velbemex.repository.proposal.travel.model.search.response

data class DisruptionReason(
    val code: String,
    val description: String
)
