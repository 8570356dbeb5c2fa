package com.velbemex.vsc.mobile.horaireetresa.android.analytics

import app.analytics.dorrivan.DorrivanManager
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InwardProposalsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.LowPriceScheduleView

/**
 * Clicks of the inward proposals page (the page HRAActivity tracks as InwardPropositionsEvents);
 * ProposalFilterStore does the same for the outward page.
 */
class ProposalAnalytics private constructor() {

    fun onListToggled(view: LowPriceScheduleView) {
        if (view.context is InwardProposalsActivity) {
            trackListToggled("PropositionRetour", view)
        }
    }

    companion object {
        private val INSTANCE = ProposalAnalytics()

        @JvmStatic
        fun getInstance(): ProposalAnalytics = INSTANCE

        /**
         * Called before the view flips its state, so isExpanded still tells the state the user leaves.
         */
        internal fun trackListToggled(page: String, view: LowPriceScheduleView) {
            DorrivanManager.trackClick(page + if (view.isExpanded) "_PrixBas_Fermer" else "_PrixBas_Ouvrir")
        }
    }
}
