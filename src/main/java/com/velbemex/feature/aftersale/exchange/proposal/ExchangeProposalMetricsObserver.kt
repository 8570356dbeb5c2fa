/*
 * Reports a proposal page view each time the owning lifecycle resumes. The page name is a fixed
 * prefix followed by a suffix chosen from the travel type of the wishes.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import aftersale.exchange.events.ProposalPageTracking
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.common.TravelType

internal class ExchangeProposalMetricsObserver(
    private val exchangeWishes: ExchangeWishes
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // For example, an OUTWARD travel type yields the prefix followed by "Aller".
        ProposalPageTracking.trackProposalPage(
            "MonVoyageEchangeDevis${
                when (ExchangeJourneyHelper.getTravelType(exchangeWishes)) {
                    TravelType.OUTWARD -> "Aller"
                    TravelType.INWARD -> "Retour"
                }
            }"
        )
    }
}
