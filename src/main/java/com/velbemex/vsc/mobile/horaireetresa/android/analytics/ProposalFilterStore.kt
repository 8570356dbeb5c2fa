package com.velbemex.vsc.mobile.horaireetresa.android.analytics

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.OutwardProposalsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.LowPriceScheduleView

/**
 * Clicks of the outward proposals page (the page HRAActivity tracks as OutwardPropositionsEvents);
 * ProposalAnalytics does the same for the inward page.
 */
class ProposalFilterStore private constructor() {

    fun onListToggled(view: LowPriceScheduleView) {
        if (view.context is OutwardProposalsActivity) {
            ProposalAnalytics.trackListToggled("PropositionAller", view)
        }
    }

    companion object {
        private val INSTANCE = ProposalFilterStore()

        @JvmStatic
        fun getInstance(): ProposalFilterStore = INSTANCE
    }
}
