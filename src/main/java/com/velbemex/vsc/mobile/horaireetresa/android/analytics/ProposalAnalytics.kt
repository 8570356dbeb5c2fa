package com.velbemex.vsc.mobile.horaireetresa.android.analytics

import app.analytics.dorrivan.DorrivanManager
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.LowPriceScheduleView

/**
 * Clicks of the proposals list's low-price schedule view. Called before the view flips its state,
 * so isExpanded still tells the state the user leaves.
 */
class ProposalAnalytics private constructor() {

    fun onListToggled(view: LowPriceScheduleView) {
        DorrivanManager.trackClick(if (view.isExpanded) "Propositions_PrixBas_Fermer" else "Propositions_PrixBas_Ouvrir")
    }

    companion object {
        private val INSTANCE = ProposalAnalytics()

        @JvmStatic
        fun getInstance(): ProposalAnalytics = INSTANCE
    }
}
