package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import app.analytics.dorrivan.DorrivanManager

/**
 * Clicks of the proposals screens (ProposalsBaseActivity): reloads, and the first journey chosen
 * for a search. reset starts a new search, so its first selection is sent again.
 */
class ProposalsPageTracker {

    private var journeySelected = false

    fun reset() {
        journeySelected = false
    }

    fun trackReload() {
        DorrivanManager.trackClick("Propositions_Rechargement")
    }

    fun trackJourneySelection() {
        if (!journeySelected) {
            journeySelected = true
            DorrivanManager.trackClick("Propositions_ChoixTrajet")
        }
    }
}
