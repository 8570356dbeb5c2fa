/*
 * Serializable offer that groups a list of proposals with total and average-duration figures and a
 * URL.
 */
package com.velbemex.core.model.proposal.blablacar

import java.io.Serializable

data class Offer (
        val averageDuration: Int,
        val totalProposals: Int,
        val url: String,
        val proposals: List<Proposal>
): Serializable
