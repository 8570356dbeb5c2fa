/*
 * Holds one leg's chosen journey, placements, proposal id and selected proposal in a Serializable
 * bean. ConvertFromModelJourneySelection fills it from the core proposal model, using each nested
 * type's Adapters converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.resaclient.Adapters
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposalJourney
import java.io.Serializable

class JourneySelection : Serializable {

    lateinit var journey: MobileProposalJourney
    var placements: List<PlacementSelection>? = null
    var proposalId: Int? = null
    var selectedProposal: MobileProposal? = null

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    class ConvertFromModelJourneySelection : Adapters.Convert<com.velbemex.core.model.proposal.JourneySelection?, JourneySelection> {
        override fun from(`in`: com.velbemex.core.model.proposal.JourneySelection?): JourneySelection {
            // Accepts a null input, in which case proposalId becomes 0, as it also does when only
            // the input's id is null. placements stays null unless the input has a placement list.
            // The lateinit journey is assigned here first.
            return JourneySelection().also {
                it.journey = Adapters.from(`in`?.journey, MobileProposalJourney.CreateFromModelJourney())
                it.proposalId = `in`?.proposalId ?: 0
                it.selectedProposal = Adapters.from(`in`?.selectedProposal, MobileProposal.CreateFromModel())
                it.placements = `in`?.placements?.let { Adapters.fromIterable(it, PlacementSelection.ConvertFromModel()) }
            }
        }
    }
}
