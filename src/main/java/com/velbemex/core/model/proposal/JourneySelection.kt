/*
 * Mutable journey selection whose fields all start null and fill in later.
 */
package com.velbemex.core.model.proposal

import com.velbemex.core.model.proposal.train.PlacementSelection
import java.io.Serializable

data class JourneySelection(
		var journey: Journey? = null,
		var proposalId: Int? = null,
		var selectedProposal: Proposal? = null,
		var placements: List<PlacementSelection>? = null) : Serializable {


	companion object {
		/**
		 * Fixed version for Java serialization of this class.
		 */
		private const val serialVersionUID = 1L
	}

}
