/*
 * Groups ride proposals with their total count, average duration and a URL.
 */
package com.velbemex.repository.proposal.travel.model.blablacar

data class Offer(
        val averageDuration: Int,
        val totalProposals: Int,
        val url: String,
        val proposals: List<Proposal>
)
